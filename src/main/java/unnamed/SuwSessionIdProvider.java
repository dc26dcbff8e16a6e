package unnamed;

import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.pixel.setupwizard.util.LocalPrefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

/** Class for suw session ID provider. */
public final class SuwSessionIdProvider {
    private static final Logger LOG = new Logger(SuwSessionIdProvider.class);

    /** Private constructor of SuwSessionIdProvider to prevent instantiation. */
    private SuwSessionIdProvider() {}

    /**
     * Read suw session id from shared preferences or query from setup wizard provider if needed.
     * Return -1 if failed to get the suw session id.
     */
    public static Long getSuwSessionId(Context context) {
        // -1 means there is no session id, both in preferences and in the return value.
        long suwSessionId = -1L;
        SharedPreferences sharedPreferences = LocalPrefs.get(context);
        long sessionId = sharedPreferences.getLong("suw_session_id", -1L);
        Logger logWrapper = LOG;
        logWrapper.d("Get suw_session_id=" + sessionId);
        // A stored id is returned without querying the provider.
        if (sessionId != -1L) {
            return sessionId;
        }
        try {
            Uri uri =
                    new Uri.Builder()
                            .scheme("content")
                            .authority("com.google.android.setupwizard.partner")
                            .build();
            Bundle suwSessionIdUri =
                    context.getContentResolver()
                            .call(uri, "getSuwSessionId", null, null);
            if (suwSessionIdUri != null && suwSessionIdUri.containsKey("suwSessionIdInt64")) {
                long val = suwSessionIdUri.getLong("suwSessionIdInt64", -1L);
                // Only a real id is stored, so a -1 from the provider leads to another query on
                // the next call.
                if (val != -1L) {
                    LocalPrefs.get(context).edit().putLong("suw_session_id", val).apply();
                    logWrapper.i("Update suw_session_id=" + val);
                }
                // Returns the provider's value even when it is -1.
                return val;
            }
        } catch (IllegalArgumentException ex) {
            // An unreachable provider yields -1.
            LOG.w("Failed to find SUW content.");
        }
        return suwSessionId;
    }
}
