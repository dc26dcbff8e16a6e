// Stands in for androidx.lifecycle's LifecycleOwner (androidx is not served).
package unnamed;

public interface EventDispatcher {
  Lifecycle lifecycle();
}
