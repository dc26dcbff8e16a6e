/*
 * Wraps an IBinder, passing BinderProxyBase the partner setup service interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class PartnerSetupServiceProxy extends BinderProxyBase implements IInterface {
    public PartnerSetupServiceProxy(IBinder binder) {
        super(binder, "com.google.android.setupwizard.carrier.IPartnerSetupService");
    }
}
