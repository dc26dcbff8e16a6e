/*
 * Successful task outcome wrapping one possibly null value, compared and hashed by that value
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends TaskResult {
   private final Object result;

   public SuccessResult(Object result) {
      this.result = result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this == other) {
         equal = true;
      } else if (!(other instanceof SuccessResult)) {
         equal = false;
      } else {
         SuccessResult success = (SuccessResult)other;
         equal = Intrinsics.areEqual(this.result, success.result);
      }

      return equal;
   }

   /**
    * A null result hashes to 0; otherwise the result's own hash is returned unchanged.
    */
   @Override
   public final int hashCode() {
      Object result = this.result;
      int hash;
      if (result == null) {
         hash = 0;
      } else {
         hash = result.hashCode();
      }

      return hash;
   }

   /**
    * Printed as "Success(result=...)", with null shown as "null".
    */
   @Override
   public final String toString() {
      Object result = this.result;
      return "Success(result=" + result + ")";
   }
}
