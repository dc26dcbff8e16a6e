/*
 * Holds a context and its UserManager for user checks, plus a boolean system-property flag,
 * defaulting to false, for running setup without a main user.
 */
package unnamed;

import com.google.android.pixel.setupwizard.util.Logger;

import android.content.Context;
import android.os.UserManager;

public final class SetupUserHelper {
    public static final SystemProperty enableSuwWithoutMainUser;
    public static final Logger LOG = new Logger(SetupUserHelper.class);
    public final Context context;
    public final UserManager userManager;

    static {
        enableSuwWithoutMainUser = SystemProperty.createBoolean("setupwizard.feature.enable_suw_without_main_user",
                false);
    }

    public SetupUserHelper(Context context) {
        this.context = context;
        this.userManager = context.getSystemService(UserManager.class);
    }

    /**
     * Static passthrough to the platform's headless-system-user-mode check, so it needs no
     * instance.
     */
    public static final boolean isHeadlessSystemUser() {
        return UserManager.isHeadlessSystemUserMode();
    }
}
