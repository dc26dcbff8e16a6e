// Stand-in for androidx activity's ActivityResultRegistry (an AAR, not served here): gives each
// registered callback a request code, starts the contract's intent under it, and hands the result
// that comes back under that code to the callback.
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public abstract class ResultRegistry {
  /** Above the 16-bit request codes the screens pass themselves. */
  private static final int FIRST_REQUEST_CODE = 0x10000;

  public final Map<String, Integer> keyToRequestCode = new HashMap<>();
  public final List<String> launchedKeys = new ArrayList<>();
  private final Map<Integer, String> requestCodeToKey = new HashMap<>();
  private final Map<String, ResultContract> contracts = new HashMap<>();
  private final Map<String, Consumer<Object>> callbacks = new HashMap<>();

  /** Starts the contract's intent for {@code input} under {@code requestCode}. */
  public abstract void onLaunch(int requestCode, ResultContract contract, Object input);

  public final RegisteredResultLauncher register(
      String key, ResultContract contract, Consumer<Object> callback) {
    Integer requestCode = keyToRequestCode.get(key);
    if (requestCode == null) {
      requestCode = FIRST_REQUEST_CODE + keyToRequestCode.size();
      keyToRequestCode.put(key, requestCode);
      requestCodeToKey.put(requestCode, key);
    }
    contracts.put(key, contract);
    callbacks.put(key, callback);
    return new RegisteredResultLauncher(this, key, contract);
  }

  /** Hands a result to its callback; false when no launch of this registry used the code. */
  public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
    String key = requestCodeToKey.get(requestCode);
    if (key == null || !launchedKeys.remove(key)) {
      return false;
    }
    callbacks.get(key).accept(contracts.get(key).parseResult(resultCode, data));
    return true;
  }
}
