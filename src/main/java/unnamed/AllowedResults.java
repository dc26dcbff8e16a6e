/*
 * Lets a contract report the set of results it may produce.
 */
package unnamed;

import java.util.Set;

public interface AllowedResults {
  Set getAllowedResults();
}
