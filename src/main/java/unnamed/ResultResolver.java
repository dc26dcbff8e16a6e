/*
 * Abstract task that turns IntentData into a result. A subclass's resolveEnumResult is tried
 * first, and only when it returns null is the payload parsed with the contract from getResultSpec.
 * resolve returns the plain value, toOutcome returns the outcome object, and perform and execute
 * both just call resolve.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ResultResolver extends BaseTask implements Resolver {

  @Override
  public final Object resolve(Object intentData) {
    intentData.getClass();
    IntentData data = (IntentData) intentData;

    Enum result = resolveEnumResult(data);
    // An enum result is wrapped in EnumResult and unwrapped; otherwise the value is taken from the
    // parsed result.
    Object output = (result != null)
      ? new EnumResult(result).unwrap()
      : parseResult(getResultSpec(), data.payload()).value;

    return output;
  }

  public abstract Enum resolveEnumResult(IntentData intentData);

  @Override
  public final Object toOutcome(IntentData intentData) {
    intentData.getClass();

    Enum result = resolveEnumResult(intentData);

    // Same choice as resolve, but the outcome object is returned instead of its value.
    return (result != null)
      ? new EnumResult(result)
      : parseResult(getResultSpec(), intentData.payload());
  }

  public abstract IntentContract getResultSpec();

  @Override
  public final Object perform(IntentData intentData, Continuation continuation) {
    return resolve(intentData);
  }

  @Override
  public final Object execute(IntentData input) {
    return resolve(input);
  }
}
