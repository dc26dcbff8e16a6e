/*
 * Activity that exposes a LifecycleTracker as its Lifecycle and sends key events through
 * KeyEventDispatch. It moves the tracker to CREATED before saving instance state. onCreate passes
 * the activity to ByteChunks for injection after the platform setup.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public class OnboardingActivity extends Activity implements EventDispatcher, KeyEventComponent {
   public final LifecycleTracker lifecycleTracker;

   public OnboardingActivity() {
      // The map is created and dropped without being stored.
      new SimpleMap(0);
      lifecycleTracker = new LifecycleTracker(this);
   }

   /**
    * Gives callers a path to the platform's default key dispatch that skips this class's
    * overridden dispatchKeyEvent.
    */
   @Override
   public final boolean superDispatchKeyEvent(KeyEvent event) {
      event.getClass();
      return super.dispatchKeyEvent(event);
   }

   /**
    * A null event fails at getClass before KeyEventDispatch decides how the event is handled.
    */
   @Override
   public boolean dispatchKeyEvent(KeyEvent event) {
      event.getClass();
      this.getWindow().getDecorView().getClass();
      int[] keyCodes = ViewKeyEvents.keyCodes;
      return KeyEventDispatch.dispatch(this, event);
   }

   @Override
   public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
      event.getClass();
      this.getWindow().getDecorView().getClass();
      int[] keyCodes = ViewKeyEvents.keyCodes;
      return super.dispatchKeyShortcutEvent(event);
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      int marker = LifecycleReports.marker;
      ByteChunks.injectInto(this);
   }

   @Override
   protected void onSaveInstanceState(Bundle bundle) {
      bundle.getClass();
      // The tracker is set to CREATED before the platform saves state.
      this.lifecycleTracker.setCurrentState(LifecycleState.CREATED);
      super.onSaveInstanceState(bundle);
   }

   @Override
   public final Lifecycle getLifecycle() {
      return this.lifecycleTracker;
   }
}
