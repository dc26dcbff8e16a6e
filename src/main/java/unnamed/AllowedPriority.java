/*
 * Immutable PriorityState value that carries one integer rank. Equality, hashing and text all
 * depend on that rank alone, so two instances with the same rank can stand in for each other as
 * map keys or set members.
 */
package unnamed;

public final class AllowedPriority implements PriorityState {
   private final int priorityRank;

   public AllowedPriority(int priorityRank) {
      this.priorityRank = priorityRank;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else {
         if (!(object instanceof AllowedPriority)) {
            return false;
         } else {
            AllowedPriority other = (AllowedPriority) object;
            if (priorityRank != other.priorityRank) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the rank itself (rank 5 hashes to 5), so equal ranks always hash alike, as
      // equals requires.
      int priorityRank = this.priorityRank;
      return priorityRank;
   }

   @Override
   public final String toString() {
      return "Allowed(priorityRank=" + priorityRank + ")";
   }
}
