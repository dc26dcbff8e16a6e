/*
 * Decodes a ForegroundPriority from its node, action and disabled entries, with fromBundle and
 * toBundle passing this codec to CodecUtil. matches compares a candidate name, the second
 * argument, against a pattern, the first argument, which may hold a '*' wildcard.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.config.foregroundpriority.ForegroundPriority;

import j$.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

public final class ForegroundPriorityCodec implements BundleCodec2 {
   @Override
   public final Object fromBundle(PersistableBundle bundle) {
      return CodecUtil.decode(this, bundle);
   }

   @Override
   public final Object toBundle(Object obj) {
      return CodecUtil.encode(this, obj);
   }

   @Override
   public final Object fromBundleOrDefault(PersistableBundle bundle) {
      // Node and action come straight from the bundle, so either is null when absent; the disabled
      // flag goes through CodecUtil.getBoolean.
      return new ForegroundPriority(bundle.getString("node"), bundle.getString("action"), CodecUtil.getBoolean(bundle, "disabled"));
   }

   public static final boolean matches(String str, String str2) {
      // Patterns with a wildcard are compiled once and cached.
      if (Decode.contains(str, '*')) {
         ConcurrentHashMap cache = ForegroundPriority.regexCache;
         CodeMapper mapper = new CodeMapper(6);
         // The cache is keyed by the raw pattern string, and the mapper runs only when that string
         // has no entry yet, so two calls with "setup*" share one matcher.
         GlobMatcher impl = (GlobMatcher) ConcurrentMap$_EL.computeIfAbsent(cache, str, new FunctionAdapter(mapper, 1));
         return impl.match(str2);
      } else {
         // Without a wildcard, the pattern must equal the candidate exactly.
         return Decode.areEqual(str, str2);
      }
   }
}
