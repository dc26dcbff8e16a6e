/*
 * Binder proxy that wraps an IBinder under the ISetupCompatService interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class SetupCompatServiceStub extends BaseBinderProxy implements IInterface
{
    public SetupCompatServiceStub(IBinder iBinder)
    {
        super(iBinder, "com.google.android.setupcompat.ISetupCompatService");
    }
}
