/*
 * Holds only a shared LogWrapper tagged "SystemResUtils" and has no methods.
 */
package unnamed;

public final class SystemResUtils {

    public static final LogWrapper LOG = new LogWrapper("SystemResUtils", null);
}
