/*
 * Base class whose final toString always throws a NullPointerException, because throwing null
 * raises one, and subclasses cannot override it.
 */
package unnamed;

public class ThrowingBase {
   @Override
   public final String toString() {
      throw null;
   }
}
