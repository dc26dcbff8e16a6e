/*
 * Decodes a WorkerForegroundPriorityConfig from its "priorities" list, decoding each element with
 * WorkerForegroundPriority.Companion; fromBundle and toBundle pass this codec to CodecUtil.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.config.workerforegroundpriority.WorkerForegroundPriority;
import com.android.onboarding.config.workerforegroundpriority.WorkerForegroundPriorityConfig;

import java.util.List;

public final class WorkerForegroundPriorityConfigCodec implements BundleCodec2 {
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

      // A missing "priorities" entry yields the shared empty list, so the config always receives a
      // list; a present list is passed through ListHelpers.toList first.
      List codecList = CodecUtil.getCodecList(bundle, "priorities", WorkerForegroundPriority.Companion);
      if (codecList != null) {
         list = ListHelpers.toList(codecList);
      } else {
         list = EmptyListObject.INSTANCE;
      }
      return new WorkerForegroundPriorityConfig(list);
   }
}
