/*
 * Prefixes each message with a bracketed tag and sends it to one shared log.
 */
package unnamed;

public final class TagLogger {
    public static final dvg LOG = dvg.k("SetupWizard");
    public final String prefix;

    /**
     * For example, new TagLogger("Wifi").warn("off") logs "[Wifi] off"; the Class constructor uses
     * the simple class name as the tag.
     */
    public TagLogger(String str) {
        prefix = "[" + str + "] ";
    }

    public TagLogger(Class cls) {
        this(cls.getSimpleName());
    }

    /**
     * The text is passed as a "%s" argument, so percent signs in it are not read as format
     * specifiers.
     */
    public final void warn(String str) {
        ((dve)((dve) LOG.f()).i("com/google/android/setupwizard/common/util/Logger", "w", 85, "Logger.java")).s("%s", prefix.concat(str));
    }

    public final void debug(String str) {
        ((dve)((dve) LOG.b()).i("com/google/android/setupwizard/common/util/Logger", "d", 63, "Logger.java")).s("%s", prefix.concat(str));
    }
}
