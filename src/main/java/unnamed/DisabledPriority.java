/*
 * Stateless PriorityState for the disabled case. Every instance equals every other, so the shared
 * DISABLED can stand for all of them.
 */
package unnamed;

public final class DisabledPriority implements PriorityState {
   public static final DisabledPriority DISABLED = new DisabledPriority(0);

   private DisabledPriority() {}

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else {
         boolean cond = object instanceof DisabledPriority;
         if (!cond) {
            return false;
         } else {
            DisabledPriority other = (DisabledPriority) object;
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A fixed hash keeps all instances, which are all equal, hashing alike.
      int i = 1421003910;
      return i;
   }

   @Override
   public final String toString() {
      String str = "Disabled";
      return str;
   }

   /**
    * The int argument is ignored; DISABLED is built through this constructor.
    */
   public DisabledPriority(int i) {}
}
