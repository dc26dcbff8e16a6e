/*
 * Reads and writes several wizard types through PersistableBundle, choosing the type by the mode
 * number given to the constructor. fromBundle and toBundle pass this codec to CodecUtil.
 * fromBundleOrDefault holds the per-mode decoding, reading fixed keys and failing with
 * IllegalStateException where a mandatory entry is missing. The modes nest: dependencies decode
 * their children through CHILDREN_CODEC, stacks decode each entry through
 * ActionCodec.WIZARD_ACTION, mode 5 combines a stack with an action, and the default mode wraps a
 * stored WizardBundle together with setup extras and metadata into a WizardSession.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.util.Log;

import com.android.onboarding.config.WaitingScreenConfig;
import com.google.android.wizardmanager.WizardAction;
import com.google.android.wizardmanager.WizardActionDependency;
import com.google.android.wizardmanager.WizardBranchArray;
import com.google.android.wizardmanager.WizardStack;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleCodec implements BundleCodec2 {
   /**
    * Shared instance for mode 3, which rebuilds a WizardStack; mode 5 reads its "stack" entry
    * through it.
    */
   public static final BundleCodec STACK_CODEC = new BundleCodec(3);
   /**
    * Shared instance for mode 2, which rebuilds a WizardBranchArray.
    */
   public static final BundleCodec BRANCH_ARRAY_CODEC = new BundleCodec(2);
   /**
    * Shared instance for mode 1, which rebuilds a WizardActionDependency; that mode reads its
    * "children" list through this same instance, so nested dependencies decode recursively.
    */
   public static final BundleCodec CHILDREN_CODEC = new BundleCodec(1);
   // Selects which type this codec reads and writes.
   private final int caseId;

   @Override
   public final Object fromBundle(PersistableBundle bundle) {
      // Every mode other than 4 passes the call to CodecUtil together with this codec, so the
      // chosen mode goes with it.
      switch (this.caseId) {
         case 0:
            return CodecUtil.decode(this, bundle);
         case 1:
            return CodecUtil.decode(this, bundle);
         case 2:
            return CodecUtil.decode(this, bundle);
         case 3:
            return CodecUtil.decode(this, bundle);
         case 4:
            throw null;
         case 5:
            return CodecUtil.decode(this, bundle);
         default:
            return CodecUtil.decode(this, bundle);
      }
   }

   @Override
   public final Object toBundle(Object obj) {
      // Mirrors fromBundle: every mode other than 4 passes the object and this codec to CodecUtil.
      switch (this.caseId) {
         case 0:
            return CodecUtil.encode(this, obj);
         case 1:
            return CodecUtil.encode(this, obj);
         case 2:
            return CodecUtil.encode(this, obj);
         case 3:
            return CodecUtil.encode(this, obj);
         case 4:
            throw null;
         case 5:
            return CodecUtil.encode(this, obj);
         default:
            return CodecUtil.encode(this, obj);
      }
   }

   @Override
   public final Object fromBundleOrDefault(PersistableBundle bundle) {
      switch (this.caseId) {
         case 0:
            // Mode 0 builds a WaitingScreenConfig from the "contract" string alone.
            String contract = bundle.getString("contract");
            return new WaitingScreenConfig(contract);
         case 1:
            // Mode 1 maps three stored integers to the scope, the grouping and the trigger; a
            // missing "requirement_type" reads as 0 before the lookup.
            ActionScope scope = WizardDependencies.dependencyTypeFromValue(bundle.getInt("dependency_type"));
            GroupingType type;
            int groupingValue = bundle.getInt("grouping_type");
            int requirementValue = bundle.getInt("requirement_type", 0);
            type = WizardDependencies.groupingTypeFromValue(groupingValue);
            scope = scope;
            ActionTrigger trigger = WizardDependencies.requirementTypeFromValue(requirementValue);
            String str = bundle.getString("action_id");
            // "result_code" is optional: when it is absent the value is null rather than 0, so a
            // stored 0 and a missing code stay distinct.
            Integer temp2 = bundle.containsKey("result_code") ? bundle.getInt("result_code") : null;
            // A missing children list becomes the empty list, so the grouping branches below never
            // see null.
            List list = CodecUtil.getCodecList(bundle, "children", CHILDREN_CODEC);
            if (list == null) {
               list = EmptyListObject.INSTANCE;
            }
            // The grouping ordinal picks the shape. 0 is a single leaf built from the action id,
            // scope, trigger and result code. 1 and 2 wrap the whole child list. 3 wraps only the
            // first child. Any other ordinal throws NoMatchingBranchException.
            switch (type.ordinal()) {
               case 0:
                  return WizardDependencies.createActionDependency(str, scope, trigger, temp2);
               case 1:
                  return WizardDependencies.allOfDependency(ListHelpers.toList(list), scope);
               case 2:
                  return WizardDependencies.anyOfDependency(ListHelpers.toList(list), scope);
               case 3:
                  return WizardDependencies.notDependency((WizardActionDependency) ListHelpers.first(ListHelpers.toList(list)), scope);
               default:
                  throw new NoMatchingBranchException();
            }
         case 2:
            WizardBranchArray WizardBranchArray = new WizardBranchArray();
            WizardBranchArray array = WizardBranchArray;
            // Mode 2 copies the two default ids first. It then reads action ids from maps whose
            // keys are stringified integers, so key "3" becomes put(3, ...).
            array.setDefaultActionId(bundle.getString("default_action_id"));
            array.setDefaultPrimaryActionId(bundle.getString("default_primary_action_id"));
            PersistableBundle persistableBundle = bundle.getPersistableBundle("map");
            if (persistableBundle == null) {
               // The main map is mandatory, and a non-numeric key would make Integer.parseInt
               // throw NumberFormatException.
               throw new IllegalStateException("Missing map");
            }
            for (String key : persistableBundle.keySet()) {
               array.put(Integer.parseInt(key), persistableBundle.getString(key));
            }
            // The primary map is optional and is skipped when absent.
            PersistableBundle persistableBundle3 = bundle.getPersistableBundle("primary_map");
            if (persistableBundle3 != null) {
               for (String str2 : persistableBundle3.keySet()) {
                  array.putPrimaryActionId(Integer.parseInt(str2), persistableBundle3.getString(str2));
               }
            }
            return array;
         case 3:
            WizardStack WizardStack = new WizardStack();
            WizardStack stack = WizardStack;
            // Mode 3 reads entries stored under the keys "0" to size-1 and pushes them in that
            // index order; a missing "size" reads as 0 and yields an empty stack.
            int size = bundle.getInt("size");
            for (int i = 0; i < size; i++) {
               // Each entry is decoded separately, so a null or malformed entry is logged and
               // dropped while the rest still load; with size 3 and a bad entry at 1, entries 0
               // and 2 are pushed.
               try {
                  WizardAction fromBundle = (WizardAction) CodecUtil.getCodecValue(bundle, String.valueOf(i), ActionCodec.WIZARD_ACTION);
                  if (fromBundle == null) {
                     Log.w("WizardManager", WizardDependencies.formatLogMessage("Skipping null WizardStack entry at index " + i + ", this could cause some actions/flows to be skipped."));
                  } else {
                     stack.push(fromBundle);
                  }
               } catch (RuntimeException e) {
                  Log.e("WizardManager", WizardDependencies.formatLogMessage("Dropping malformed WizardStack entry at index " + i + ", this could cause some actions/flows to be skipped."), e);
               }
            }
            return stack;
         case 4:
            throw null;
         case 5:
            // Mode 5 needs both a stack and an action. The stack is checked first, so a bundle
            // missing both reports the missing WizardStack.
            Object codecValue = CodecUtil.getCodecValue(bundle, "stack", STACK_CODEC);
            if (codecValue != null) {
               Object obj2 = codecValue;
               Object codecValue2 = CodecUtil.getCodecValue(bundle, "action", ActionCodec.WIZARD_ACTION);
               if (codecValue2 != null) {
                  Object obj3 = codecValue2;
                  WizardBundle wizardBundle = new WizardBundle((WizardStack) obj2, (WizardAction) obj3);
                  return wizardBundle;
               }
               throw new IllegalStateException("Missing WizardAction");
            }
            throw new IllegalStateException("Missing WizardStack");
         default:
            // The default mode rebuilds a WizardSession. Its stored WizardBundle is mandatory, and
            // the extras are read from the same top-level bundle rather than a nested one.
            WizardBundle storedBundle = (WizardBundle) CodecUtil.getCodecValue(bundle, "wizardBundle", WizardBundle.CODEC);
            if (storedBundle == null) {
               throw new IllegalStateException("Missing WizardBundle");
            }
            int marker = SetupWizardExtras.MARKER;
            SetupWizardExtras extras = fromPersistableBundle(bundle);
            ActionCodec valueCodec = MetadataCodecs.VALUE;
            KeyCodec keyCodec = ActivityKey.CODEC;
            // Pending metadata is optional: when absent the session gets an empty map; when
            // present it is decoded with ActivityKey keys and MetadataCodecs values.
            PersistableBundle metadataBundle = bundle.getPersistableBundle("pendingActivityMetadata");
            Map metadata;
            if (metadataBundle != null) {
               metadata = new MapCodec(keyCodec, valueCodec).readMap(metadataBundle);
            } else {
               metadata = null;
            }
            Map pendingMetadata = null;
            if (metadata != null) {
               // The LinkedHashMap is presized from the decoded map's size and keeps its iteration
               // order.
               int capacity = MapHelpers.mapCapacity(((BuilderMap) metadata).size);
               pendingMetadata = new LinkedHashMap<>(capacity);
               // Re-key the entries by the id of each activity key.
               for (Map.Entry entry : (Set<Map.Entry>) metadata.entrySet()) {
                  // Two keys that share an id collapse into one entry, and the later value wins.
                  pendingMetadata.put(((ActivityKey) entry.getKey()).id, entry.getValue());
               }
            }
            Map metadataOrEmpty = pendingMetadata == null ? EmptyMapObject.INSTANCE : pendingMetadata;
            return new WizardSession(storedBundle, extras, metadataOrEmpty);
      }
   }

   /**
    * Any caseId outside 0 to 5 falls to the default branches, which decode a WizardSession.
    */
   public BundleCodec(int caseId) {
      this.caseId = caseId;
   }

   public static final SetupWizardExtras fromPersistableBundle(PersistableBundle persistableBundle) {
      // PersistableBundle is a BaseBundle, so this reuses the shared reader.
      return fromBaseBundle(persistableBundle);
   }

   public static final SetupWizardExtras fromBaseBundle(BaseBundle baseBundle) {
      // Each missing key reads as 0 or false, so a missing lifecycle is matched as the value 0.
      int lifecycleValue = baseBundle.getInt("suw_lifecycle");
      boolean wasRan = baseBundle.getBoolean("firstRun");
      boolean boolean2 = baseBundle.getBoolean("deferredSetup");
      boolean boolean3 = baseBundle.getBoolean("preDeferredSetup");
      boolean boolean4 = baseBundle.getBoolean("portalSetup");
      boolean boolean5 = baseBundle.getBoolean("customSetup");
      boolean boolean6 = baseBundle.getBoolean("isSetupFlow");
      boolean boolean7 = baseBundle.getBoolean("isSuwSuggestedActionFlow");
      EnumEntryList entries = SuwLifecycle.entries;
      Iterator iterator = new ListBaseIterator((ListBase) entries);
      Object match;
      // Find the lifecycle whose value matches the stored one.
      do {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }
         match = iterator.next();
      } while (((SuwLifecycle) match).value != lifecycleValue);
      SuwLifecycle suwLifecycle = (SuwLifecycle) match;
      // A value that no entry carries falls back to SuwLifecycle.UNKNOWN rather than failing.
      SuwLifecycle fromValue = suwLifecycle == null ? SuwLifecycle.UNKNOWN : suwLifecycle;
      String str = baseBundle.getString("theme");
      // Arguments follow the read order: "firstRun" first, then the remaining flags, the lifecycle
      // and finally the theme.
      return new SetupWizardExtras(wasRan, boolean2, boolean3, boolean4, boolean5, boolean6, boolean7, fromValue, str);
   }
}
