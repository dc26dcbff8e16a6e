/*
 * Holds a context and a mutable settings object for accessibility appearance, plus the content URI
 * naming the appearance provider; get returns the instance shared through SingletonCache.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/** Class for accessibility appearance settings. */
public final class AppearanceRepository {
    public static final Uri APPEARANCE_URI =
            new Uri.Builder()
                    .scheme("content")
                    .authority("com.android.settings.matcha.accessibilityappearanceprovider")
                    .build();

    public static final LogWrapper LOG = new LogWrapper(AppearanceRepository.class);

    /**
     * Null until some caller assigns it, since nothing in this class loads it.
     */
    public AppearanceSettings settings;

    public final Context context;

    public AppearanceRepository(Context context) {
        this.context = context;
    }

    public static AppearanceRepository get(Context context) {
        return (AppearanceRepository) SingletonCache.getOrCreate(context,
                AppearanceRepository.class, new ServiceFactory(8));
    }
}
