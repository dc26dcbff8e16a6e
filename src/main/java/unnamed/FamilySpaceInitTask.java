/*
 * Task that asks an installed FamilySpace app to initialize itself by calling the
 * "initFamilySpace" method on its "familyspace" content provider. When the package is not
 * installed it only logs a skip reason. Provider failures of type IllegalArgumentException or
 * SecurityException are logged as warnings, and any other exception propagates. Apart from that
 * case it returns an OK EnumResult whether or not initialization ran.
 */
package unnamed;

import com.google.android.pixel.setupwizard.util.Logger;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Objects;

public final class FamilySpaceInitTask extends BaseTask {

    private static final Logger LOG = new Logger(FamilySpaceInitTask.class);

    private final FamilySpacePreSyncTask stateType = FamilySpacePreSyncTask.INSTANCE;

    public FamilySpaceInitTask(Context context) {
        // getClass on each service makes construction fail with NullPointerException if the
        // context lacks a resolver or package manager.
        context.getContentResolver().getClass();
        context.getPackageManager().getClass();
    }

    @Override
    public final Object execute(IntentData intentData) {
        Context context = this.getContext();
        boolean z;
        try {
            // Presence of the package is tested by whether getPackageInfo throws
            // NameNotFoundException.
            context.getPackageManager().getPackageInfo("com.google.android.apps.pixel.familyspace", 0);
            z = true;
        } catch (PackageManager.NameNotFoundException notFound) {
            z = false;
        }

        if (!z) {
            String skipReason = "Skip FamilySpace is not installed";
            LOG.i("Skip trigger FamilySpace initialization, reason=" + skipReason);
        } else {
            try {
                Uri e = (new android.net.Uri.Builder()).scheme("content").authority("familyspace").build();
                context.getContentResolver().call(e, "initFamilySpace", null, null);
                LOG.i("trigger FamilySpace initialization success");
            } catch (Exception e1) {
                Objects.checkIndex(0, 3);
                // Only these two exception types are tolerated; anything else escapes execute.
                if (!(e1 instanceof IllegalArgumentException) && !(e1 instanceof SecurityException)) {
                    throw e1;
                }

                LOG.w("trigger FamilySpace initialization failed", e1);
            }
        }

        FamilySpaceResult result = FamilySpaceResult.OK;
        return new EnumResult(result);
    }

    @Override
    public final TaskContract getContract() {
        return this.stateType;
    }
}
