/*
 * Rebuilds an enum constant from a PersistableBundle by matching the stored key against each
 * constant's getKey, falling back to a fixed constant when none matches. The plain conversions
 * delegate to CodecUtil with this codec.
 */
package unnamed;

import android.os.PersistableBundle;

import java.util.Iterator;

public final class EnumBundleCodec implements BundleCodec2 {
   /**
    * Cast to EnumValuesList when iterated, so it must be of that type.
    */
   final EnumValues entries;
   /**
    * Returned whenever no entry's key matches; if it is null, the lookup returns null.
    */
   final Enum fallback;

   public EnumBundleCodec(EnumValues entries, Enum fallback) {
      this.entries = entries;
      this.fallback = fallback;
   }

   @Override
   public final Object fromBundle(PersistableBundle bundle) {
      return CodecUtil.decode(this, bundle);
   }

   @Override
   public final Object serialize(Object value) {
      return CodecUtil.encode(this, value);
   }

   /**
    * A null bundle makes the getClass call throw NullPointerException before the key is read.
    */
   @Override
   public final Object fromBundleOrDefault(PersistableBundle bundle) {
      ((Object) bundle).getClass();
      String key = BundleKeys.readKey(bundle);
      Iterator iterator = new EnumValuesIterator((EnumValuesList) this.entries);

      Object match;
      while (true) {
         if (iterator.hasNext()) {
            Object candidate = iterator.next();
            // Each entry must implement KeyedBundleConvertible, or the cast throws
            // ClassCastException. The null-safe comparison lets a null key match an entry whose
            // key is also null.
            if (!StdlibIntrinsics.areEqual(((KeyedBundleConvertible)((Enum)candidate)).getKey(), key)) {
               continue;
            }

            match = candidate;
            break;
         }

         // Reached only when the iterator runs out. Example: with entries keyed "a" and "b", the
         // key "b" returns the second entry and "z" returns the fallback.
         match = null;
         break;
      }

      Enum found = (Enum)match;
      Enum chosen;
      if (found == null) {
         chosen = this.fallback;
      } else {
         chosen = found;
      }

      return chosen;
   }
}
