package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

/** Base of the setup dialogs: a subclass makes its dialog in createDialog(). */
public abstract class SetupDialogFragment extends DialogFragment {
  public abstract Dialog createDialog();

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return createDialog();
  }

  /** The context; throws IllegalStateException when the fragment is not attached. */
  public final Context requireContext() {
    Context context = getContext();
    if (context == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to a context.");
    }
    return context;
  }

  /** The host activity; throws IllegalStateException when the fragment is not attached. */
  public final Activity requireActivity() {
    Activity activity = getActivity();
    if (activity == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
    }
    return activity;
  }
}
