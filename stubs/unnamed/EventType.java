// Stands in for androidx.lifecycle's Lifecycle.Event (androidx is not served).
package unnamed;

public enum EventType { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }
