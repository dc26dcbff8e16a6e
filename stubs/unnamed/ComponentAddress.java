// Stands in for grpc-binder's AndroidComponentAddress (not served): the bound component a binder
// server listens on.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import java.net.SocketAddress;

public final class ComponentAddress extends SocketAddress {
  private final ComponentName component;

  private ComponentAddress(ComponentName component) {
    this.component = component;
  }

  public static ComponentAddress forComponent(Context component) {
    return new ComponentAddress(new ComponentName(component, component.getClass()));
  }

  @Override
  public String toString() {
    return "ComponentAddress[" + component.flattenToShortString() + "]";
  }
}
