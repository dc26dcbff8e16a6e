/*
 * Decodes a WorkerForegroundPriority from its "workerId" and "priority" strings, with fromBundle
 * and toBundle passing this codec to CodecUtil.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.config.workerforegroundpriority.WorkerForegroundPriority;

public final class WorkerForegroundPriorityCodec implements BundleCodec2 {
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
      String string = CodecUtil.getString(bundle, "workerId");
      String string2 = CodecUtil.getString(bundle, "priority");
      // The worker id goes to the constructor first and the priority second, matching the read
      // order.
      WorkerForegroundPriority INSTANCE = new WorkerForegroundPriority(string, string2);
      return INSTANCE;
   }
}
