/*
 * Wraps an OkHttpClient supplied by the caller and exposes it as the public service field. It also
 * keeps a shared Logger and parses the JSON media type once at class load.
 */
package unnamed;

import com.google.android.pixel.setupwizard.util.Logger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * Client for JSON requests.
 */
public final class JsonApiClient implements ClientProvider {
    public static final Logger LOG = new Logger(JsonApiClient.class);

    public final OkHttpClient service;

    static {
        RequestBody.Companion client = RequestBody.Companion;
        MediaType.parse("application/json; charset=utf-8");
    }

    public JsonApiClient(OkHttpClient service) {
        this.service = service;
    }
}
