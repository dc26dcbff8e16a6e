package unnamed;

import android.content.ComponentName;

/** A holder of a component that may be finishing, as SpoonSkipCheck's cases 2 and 3 read it. */
public interface ComponentHolder {
  ComponentName getComponentName();

  boolean isFinishing();
}
