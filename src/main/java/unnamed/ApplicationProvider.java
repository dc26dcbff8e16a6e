package unnamed;

/**
 * An Application implements this to supply its own SingletonCache instead of DEFAULT.
 */
public interface ApplicationProvider {
    SingletonCache getSingletonCache();
}
