/*
 * Contract for the invisible disable-experimental-features screen, converting between a
 * DisableExperimentalArgs and an Intent with a fixed action. performCreateIntent writes the action
 * name, the flag only when true, and the extras, while performExtractArgument reads the same keys
 * back. Both result operations throw, so this contract produces no result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
  e = @UiSpec(type = UiType.INVISIBLE),
  g = "com.google.android.setupwizard/setupwizard",
  h = "DisableExperimentalFeatures")
public final class DisableExperimentalFeaturesNode extends OnboardingState {
  /**
   * Shared single instance.
   */
  public static final DisableExperimentalFeaturesNode INSTANCE =
      new DisableExperimentalFeaturesNode();

  @Override
  public final Object performExtractArgument(Intent intent) {
    // getClass is used as a null check: a null intent throws NullPointerException here.
    intent.getClass();
    Bundle bundle = intent.getExtras();
    // Missing extras are treated as an empty bundle so the copy below always gets a bundle.
    if (bundle == null) {
      bundle = new Bundle();
    }
    WizardStateBundle wizardStateBundle =
        (WizardStateBundle) ByteChunks.getExtra(new Bundle(bundle), "extras", WizardStateBundle.CONVERTER);
    String nextAction = intent.getStringExtra("nextAction");
    int nextActionInt;
    if (nextAction == null) {
      // A missing action is an IllegalStateException, unlike an unknown action, which is an
      // IllegalArgumentException.
      throw new IllegalStateException("Missing nextAction");
    } else {
      // The hash code picks a candidate and equals confirms it, so any other string, even one with
      // a matching hash, throws IllegalArgumentException; for example "GO_BACK" gives 1 and
      // "RESTART_ONBOARDING" gives 2.
      switch (nextAction.hashCode()) {
        case -144043413:
          if (nextAction.equals("RESTART_ONBOARDING")) {
            nextActionInt = 2;
          } else {
            throw new IllegalArgumentException();
          }
          break;
        case 939720158:
          if (nextAction.equals("GO_BACK")) {
            nextActionInt = 1;
          } else {
            throw new IllegalArgumentException();
          }
          break;
        default:
          throw new IllegalArgumentException();
      }
    }
    // An absent flag reads as false, matching performCreateIntent, which writes the flag only when
    // it is true.
    boolean forceLaunch = intent.getBooleanExtra("forceLeaveUws", false);
    return new DisableExperimentalArgs(nextActionInt, forceLaunch, wizardStateBundle);
  }

  @Override
  public final Object performParseResult(IntentResult resultIntent) {
    resultIntent.getClass();
    // This contract parses no result; every call throws.
    throw new NotSupportedError();
  }

  @Override
  public final Intent performCreateIntent(Context context, Object data) {
    DisableExperimentalArgs args = (DisableExperimentalArgs) data;
    context.getClass();
    args.getClass();
    Intent intent = new Intent("com.android.setupwizard.DISABLE_EXPERIMENTAL");
    intent.addCategory("android.intent.category.DEFAULT");
    // Writes the action by name, which performExtractArgument maps back to codes 1 and 2.
    intent.putExtra("nextAction", TaskOutcome.nextActionName(args.nextAction));
    if (args.forceLeaveUws) {
      intent.putExtra("forceLeaveUws", true);
    }
    WizardStateBundle wizardStateBundle = args.extras;
    if (wizardStateBundle != null) {
      // The extras are written twice: as a chunked extra under "extras", and as plain wizard
      // extras copied across through a temporary Intent.
      ByteChunks.putExtra(intent, "extras", wizardStateBundle);
      Intent wizardExtrasIntent = new Intent();
      wizardExtrasIntent.putExtras(wizardStateBundle.toBundle());
      SetupWizardUtils.copyWizardExtras(wizardExtrasIntent, intent);
    }
    return intent;
  }

  @Override
  public final IntentResult performSetResult(Object output) {
    ((VoidValue) output).getClass();
    // Setting a result is not supported either.
    throw new NotSupportedError();
  }
}
