/*
 * Immutable holder of a single validity flag, with equality, hashing and text all taken from that
 * flag.
 */
package unnamed;

public final class AttachedResult {
   private final boolean valid;
   public AttachedResult(boolean valid) {
      this.valid = valid;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else {
         if (!(object instanceof AttachedResult)) {
            return false;
         } else {
            AttachedResult other = (AttachedResult) object;
            if (this.valid != other.valid) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values never
      // collide.
      int i = Boolean.hashCode(valid);
      return i;
   }

   @Override
   public final String toString() {
      String str = "AttachedResult(valid=" + valid + ")";
      return str;
   }
}
