/*
 * Decodes a ForegroundPriorityConfig from its "priorities" list, decoding each element with
 * ForegroundPriority.Companion; fromBundle and toBundle pass this codec to CodecUtil.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.config.foregroundpriority.ForegroundPriority;
import com.android.onboarding.config.foregroundpriority.ForegroundPriorityConfig;

import java.util.List;

public final class ForegroundPriorityConfigCodec implements BundleCodec2 {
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
      List list;

      // A missing list becomes the shared empty list, so the config never receives null, and an
      // empty bundle yields a config with no priorities.
      List codecList = CodecUtil.getCodecList(bundle, "priorities", ForegroundPriority.Companion);
      if (codecList != null) {
         list = ListHelpers.toList(codecList);
      } else {
         list = EmptyListObject.INSTANCE;
      }
      return new ForegroundPriorityConfig(list);
   }
}
