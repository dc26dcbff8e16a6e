/*
 * Builds TapAndPayClient instances for the Api declared in TapAndPayApi. The options object is
 * cast to TapAndPayOptions, so a non-null value of another type fails there; the client receives
 * the context, looper, both callbacks and the client options.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class TapAndPayClientFactory extends ClientBuilder {

    public TapAndPayClientFactory() {
        super(null);
    }

    @Override
    public final ApiClient buildClient(Context context, Looper handler, ClientOptions2 options, Object objOptions, ConnectionCallbacks2 connectionCallbacks, ConnectionFailedListener2 connectionFailedListener)
    {
        TapAndPayOptions tapOptions = (TapAndPayOptions) objOptions;
        return new TapAndPayClient(context, handler, connectionCallbacks, connectionFailedListener,  options);
    }

}
