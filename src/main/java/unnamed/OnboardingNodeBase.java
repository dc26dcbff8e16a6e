/*
 * Intent contract in which the input and the argument are the same Intent. performCreateIntent
 * runs the prepareIntent hook on the caller's Intent and returns that same object, and
 * performExtractArgument returns the Intent it was given. Subclasses change what gets sent by
 * overriding prepareIntent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.CollectionsKt;

import kotlin.collections.CollectionsKt;

public class OnboardingNodeBase extends IntentContract implements AllowedResults {
  public OnboardingNodeBase(Collection collection) {
    this();
    CollectionsKt.toSet(collection);
  }

  @Override
  public final Set getAllowedResults() {
    throw null;
  }

  @Override
  public Intent performCreateIntent(Context context, Object data) {
    Intent intent = (Intent) data;
    // The cast makes this call pick the Intent overload, so it runs prepareIntent rather than
    // calling this method again.
    performCreateIntent(context, intent);
    return intent;
  }

  protected final Intent performCreateIntent(Context context, Intent intent) {
    context.getClass();
    intent.getClass();
    prepareIntent(context, intent);
    return intent;
  }

  protected final Intent extractArgumentIntent(Intent intent) {
    intent.getClass();
    return intent;
  }

  /**
   * Hook for subclasses to change the outgoing Intent in place; the default only checks both
   * arguments for null.
   */
  protected void prepareIntent(Context context, Intent intent) {
    context.getClass();
    intent.getClass();
  }

  @Override
  public Object performExtractArgument(Intent intent) {
    extractArgumentIntent(intent);
    return intent;
  }

  public OnboardingNodeBase() {}

  public OnboardingNodeBase(int i) {
    super(0);
  }
}
