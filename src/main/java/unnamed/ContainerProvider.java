/*
 * Lets the application context supply its own ComponentRegistry, which findContainer then uses
 * instead of DEFAULT.
 */
package unnamed;

public interface ContainerProvider {
    ComponentRegistry getContainer();
}
