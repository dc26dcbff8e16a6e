/*
 * Immutable failed task outcome: an optional throwable plus a failure reason. Equality, hashing
 * and the "Failure(...)" text all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult extends TaskResult {
   private final Throwable throwable;
   private final FailureReason failureReason;

   /**
    * With no arguments it uses a null throwable and a NamedFailureReason labelled "undefined".
    */
   public FailureResult() {
      this((Throwable)null, new NamedFailureReason("undefined"));
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this != other) {
         matched: {
            if (other instanceof FailureResult) {
               FailureResult result = (FailureResult)other;
               // The null-safe comparison treats two null throwables as equal, so results with the
               // same reason and no throwable compare equal.
               if (Intrinsics.areEqual(this.throwable, result.throwable) && Intrinsics.areEqual(this.failureReason, result.failureReason)) {
                  break matched;
               }
            }

            equal = false;
            return equal;
         }
      }

      equal = true;
      return equal;
   }

   @Override
   public final int hashCode() {
      Throwable throwable = this.throwable;
      int hash;
      if (throwable == null) {
         hash = 0;
      } else {
         hash = throwable.hashCode();
      }

      // A null throwable contributes 0. Example: with no throwable and a reason whose hash is 7,
      // the result is 0 * 31 + 7 = 7. A null reason would throw NullPointerException here.
      return hash * 31 + this.failureReason.hashCode();
   }

   /**
    * The text prints "Failure", not the class name, and calls toString on both fields, where null
    * prints as "null".
    */
   @Override
   public final String toString() {
      Throwable throwable = this.throwable;
      FailureReason failureReason = this.failureReason;
      return "Failure(throwable=" + throwable + ", failureReason=" + failureReason + ")";
   }

   public FailureResult(Throwable throwable, FailureReason failureReason) {
      this.throwable = throwable;
      this.failureReason = failureReason;
   }
}
