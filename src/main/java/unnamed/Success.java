/*
 * Value that pairs an activity result code with an optional Intent, compared, hashed and printed
 * by both fields.
 */
package unnamed;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class Success {
   public final int resultCode;
   public final Intent intent;
   public Success(int resultCode, Intent intent) {
      this.resultCode = resultCode;
      this.intent = intent;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else {
         if (!(object instanceof Success)) {
            return false;
         } else {
            Success other = (Success) object;
            if (resultCode != other.resultCode) {
               return false;
            } else if (!Intrinsics.areEqual(intent, other.intent)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      Intent intent = this.intent;
      int i = 0;
      if (intent != null) {
         i = intent.hashCode();
      }
      // The hash follows the 31-multiplier scheme, with a null intent counting as 0; resultCode 2
      // with no intent gives 2 * 31 + 0 = 62.
      int i2 = this.resultCode * 31 + i;
      return i2;
   }

   @Override
   public final String toString() {
      String str = "Success(resultCode=" + resultCode + ", intent=" + intent + ")";
      return str;
   }
}
