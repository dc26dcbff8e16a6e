/*
 * Turns PersistableBundle records back into onboarding objects such as configs, chained contracts,
 * pending actions, node descriptors, metadata stores and wizard actions. Each instance is a codec
 * whose only state is caseId, and fromBundle switches on it either to read keys inline or to call
 * one of the static parsers here. The chained-contract parsers share one pattern: branch on
 * "cc.SUBTYPE", re-check "cc.TYPE" and "cc.SUBTYPE", require target, session, callback ref and
 * service intent, then fill optional fields and fallbacks. The annotation helpers come as a pair:
 * collectAnnotationMetadata builds an AnnotatedClassMetadata from a class's annotations, and
 * parseTypeMetadata rebuilds one from its NAME, CANONICAL_NAME and DATA keys.
 */
package unnamed;

import android.os.PersistableBundle;
import android.util.Base64;
import android.util.Log;

import com.android.onboarding.config.OnboardingConfig;
import com.android.onboarding.config.WaitingScreenConfig;
import com.android.onboarding.config.foregroundpriority.ForegroundPriorityConfig;
import com.android.onboarding.config.workerforegroundpriority.WorkerForegroundPriorityConfig;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.google.android.wizardmanager.WizardAction;
import com.google.android.wizardmanager.WizardActionDependency;
import com.google.android.wizardmanager.WizardBranchArray;

import j$.time.Duration;
import j$.time.Instant;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances hold nothing but caseId, so one instance can be shared and reused for any number of
 * bundles.
 */
public final class TypeDescriptors implements BundleCodec2 {
    /**
     * WIZARD_ACTION uses id 20, which has no case of its own and so reaches the default branch of
     * fromBundle that builds a WizardAction; the other constants match explicit cases.
     */
    public static final TypeDescriptors WIZARD_ACTION = new TypeDescriptors(20);
    public static final TypeDescriptors TASK_NODE = new TypeDescriptors(11);
    public static final TypeDescriptors NODE_REF = new TypeDescriptors(10);
    public static final TypeDescriptors PENDING_ACTION = new TypeDescriptors(9);
    public static final TypeDescriptors TASK_CHAINED = new TypeDescriptors(6);
    public static final TypeDescriptors ACTIVITY_CHAINED = new TypeDescriptors(3);

    /**
     * Picks the branch in decode, encode and fromBundle; ids 0 to 19 each have a case, and every
     * other value falls to the WizardAction default.
     */
    private final int caseId;

    public TypeDescriptors(int caseId) {
        this.caseId = caseId;
    }

    /**
     * A missing "type" key and a stored code that no entry has both end in UNKNOWN, because the
     * fallback's own code is the read default and a failed search is replaced by the fallback.
     */
    public static final InterruptReason parseType(PersistableBundle persistableBundle) {
        Object match;
        InterruptReason fallback = InterruptReason.UNKNOWN;
        int code = persistableBundle.getInt("type", fallback.code);
        // Entries are scanned in order and the first one whose code equals the stored one wins, so
        // if two entries shared a code the later one could never be returned.
        Iterator iterator = new fsr((fsu) InterruptReason.ENTRIES);
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            if (((InterruptReason) match).code == code) {
                break;
            }
        }
        InterruptReason found = (InterruptReason) match;
        if (found == null) {
            found = fallback;
        }
        return found;
    }

    /**
     * Chooses the builder from the value under "cc.SUBTYPE": "ActivityToTask" is built inline,
     * "ActivityToActivity" goes to parseActivityToActivity, and any other subtype throws
     * IllegalStateException with that value in the message.
     */
    public static final ChainedActivityContract parseActivityChainedContract(PersistableBundle persistableBundle) {
        String it = persistableBundle.getString("cc.SUBTYPE");
        ChainedActivityContract contract;
        if (fwj.d(it, "ActivityToTask")) {
            // Subtype dispatch alone is not trusted: the bundle must also hold "Activity" under
            // "cc.TYPE". These checks throw IllegalArgumentException, unlike the
            // IllegalStateException for an unknown subtype.
            if (!fwj.d(persistableBundle.getString("cc.TYPE"), "Activity")) {
                throw new IllegalArgumentException("Invalid type");
            }
            if (!fwj.d(persistableBundle.getString("cc.SUBTYPE"), "ActivityToTask")) {
                throw new IllegalArgumentException("Invalid subtype");
            }
            // Target, session, callback ref and service intent are mandatory; each missing one
            // throws IllegalArgumentException with the same "Required value was null." message, so
            // the message does not say which key was absent.
            Object target = CodecUtil.readValue(persistableBundle, "cc.TARGET", PendingActivityCodec.CODEC);
            if (target == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            PendingActivity activity = (PendingActivity) target;
            PersistableBundle rootSession = persistableBundle.getPersistableBundle("cc.SESSION");
            if (rootSession == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The state bundle is optional and is passed on as null when absent.
            PersistableBundle state = persistableBundle.getPersistableBundle("cc.STATE");
            Object callbackRefValue = CodecUtil.readValue(persistableBundle, "cc.KEY_CALLBACK_REF", ReferenceCodecs.CALLBACK_REF);
            if (callbackRefValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            CallbackRef callbackRef = (CallbackRef) callbackRefValue;
            Object serviceIntentValue = CodecUtil.readValue(persistableBundle, "cc.KEY_CALLBACK_SERVICE_INTENT", IntentData.CREATOR);
            if (serviceIntentValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            IntentData serviceIntent = (IntentData) serviceIntentValue;
            int userId = getCallbackUserId(persistableBundle);
            // Only a runtime string that is present gets converted; a missing key leaves the
            // estimate null instead of failing.
            String runtime = persistableBundle.getString("cc.KEY_ESTIMATED_CALLBACK_RUNTIME");
            fyo estimatedRuntime;
            if (runtime != null) {
                estimatedRuntime = new fyo(fwj.f(runtime));
            } else {
                estimatedRuntime = null;
            }
            // The metadata store is optional and may be null, while the failure flag is read
            // through CodecUtil.readBoolean.
            OnboardingMetadataStore metadataStore = (OnboardingMetadataStore) CodecUtil.readValue(persistableBundle, "cc.KEY_CALLBACK_METADATA_STORE", OnboardingMetadataStore.CODEC);
            boolean handlesFailure = CodecUtil.readBoolean(persistableBundle, "cc.HANDLES_FAILURE");
            String callbackKey = persistableBundle.getString("cc.KEY_CALLBACK_KEY");
            // Without an explicit "cc.KEY_CALLBACK_KEY" the key is the target's node ref identity,
            // so two contracts to the same activity with no stored key end up with the same key.
            String key = callbackKey == null ? activity.asNodeRef().identity() : callbackKey;
            contract = new ActivityToTaskContract(rootSession, activity, callbackRef, serviceIntent, estimatedRuntime, metadataStore, handlesFailure, userId, state, key);
        } else {
            if (!fwj.d(it, "ActivityToActivity")) {
                throw new IllegalStateException("Unknown ChainedContract.Activity type " + it);
            }
            contract = parseActivityToActivity(persistableBundle);
        }
        return contract;
    }

    /**
     * Reads the same mandatory fields as the ActivityToTask branch but no state, runtime, metadata
     * store or failure flag. It repeats the type and subtype checks because fromBundle case 4
     * calls it directly, without the subtype dispatch in front.
     */
    public static final ActivityToActivityContract parseActivityToActivity(PersistableBundle persistableBundle) {
        if (!fwj.d(persistableBundle.getString("cc.TYPE"), "Activity")) {
            throw new IllegalArgumentException("Invalid type");
        }
        if (!fwj.d(persistableBundle.getString("cc.SUBTYPE"), "ActivityToActivity")) {
            throw new IllegalArgumentException("Invalid subtype");
        }
        Object target = CodecUtil.readValue(persistableBundle, "cc.TARGET", PendingActivityCodec.CODEC);
        if (target == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        PendingActivity activity = (PendingActivity) target;
        PersistableBundle rootSession = persistableBundle.getPersistableBundle("cc.SESSION");
        if (rootSession == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Object callbackRefValue = CodecUtil.readValue(persistableBundle, "cc.KEY_CALLBACK_REF", ReferenceCodecs.CALLBACK_REF);
        if (callbackRefValue == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        CallbackRef callbackRef = (CallbackRef) callbackRefValue;
        Object serviceIntentValue = CodecUtil.readValue(persistableBundle, "cc.KEY_CALLBACK_SERVICE_INTENT", IntentData.CREATOR);
        if (serviceIntentValue == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        IntentData serviceIntent = (IntentData) serviceIntentValue;
        int userId = getCallbackUserId(persistableBundle);
        String callbackKey = persistableBundle.getString("cc.KEY_CALLBACK_KEY");
        String key = callbackKey == null ? activity.asNodeRef().identity() : callbackKey;
        return new ActivityToActivityContract(rootSession, activity, callbackRef, serviceIntent, userId, key);
    }

    public static final int getCallbackUserId(PersistableBundle persistableBundle) {
        // -69 marks a missing value; fall back to the user of this process
        int it = persistableBundle.getInt("cc.KEY_CALLBACK_USER_ID", -69);
        if (it == -69) {
            // Android gives each user a block of 100000 UIDs, so integer division gives the user
            // number; for example UID 1010123 divided by 100000 gives user 10.
            it = android.os.Process.myUid() / 100000;
            Log.w("ChainedContract", "Callback user ID is not set, using current user ID: " + it);
        }
        return it;
    }

    /**
     * Mirrors the activity parser for tasks: the target is decoded with PendingResultCodec and
     * "cc.TYPE" must be "Task". "TaskToTask" is built inline with the most fields,
     * "TaskToActivity" below with only the mandatory ones, and any other subtype throws
     * IllegalStateException.
     */
    public static final ChainedTaskContract parseTaskChainedContract(PersistableBundle persistableBundle) {
        String it = persistableBundle.getString("cc.SUBTYPE");
        if (fwj.d(it, "TaskToTask")) {
            if (!fwj.d(persistableBundle.getString("cc.TYPE"), "Task")) {
                throw new IllegalArgumentException("Invalid type");
            }
            if (!fwj.d(persistableBundle.getString("cc.SUBTYPE"), "TaskToTask")) {
                throw new IllegalArgumentException("Invalid subtype");
            }
            Object target = CodecUtil.readValue(persistableBundle, "cc.TARGET", PendingResultCodec.CODEC);
            if (target == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            PendingResultContract task = (PendingResultContract) target;
            PersistableBundle rootSession = persistableBundle.getPersistableBundle("cc.SESSION");
            if (rootSession == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // As in the activity branch, the state bundle is optional and may be null.
            PersistableBundle state = persistableBundle.getPersistableBundle("cc.STATE");
            Object callbackRefValue = CodecUtil.readValue(persistableBundle, "cc.KEY_CALLBACK_REF", ReferenceCodecs.CALLBACK_REF);
            if (callbackRefValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            CallbackRef callbackRef = (CallbackRef) callbackRefValue;
            Object serviceIntentValue = CodecUtil.readValue(persistableBundle, "cc.KEY_CALLBACK_SERVICE_INTENT", IntentData.CREATOR);
            if (serviceIntentValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            IntentData serviceIntent = (IntentData) serviceIntentValue;
            CallbackSource storedSource = (CallbackSource) CodecUtil.readValue(persistableBundle, "cc.KEY_CALLBACK_SOURCE", ReferenceCodecs.CALLBACK_SOURCE);
            // When no callback source is stored, the target task itself serves as the source, so a
            // missing key never leaves the source null.
            CallbackSource source = storedSource == null ? task : storedSource;
            OnboardingMetadataStore metadataStore = (OnboardingMetadataStore) CodecUtil.readValue(persistableBundle, "cc.KEY_CALLBACK_METADATA_STORE", OnboardingMetadataStore.CODEC);
            String runtime = persistableBundle.getString("cc.KEY_ESTIMATED_CALLBACK_RUNTIME");
            fyo estimatedRuntime;
            if (runtime != null) {
                estimatedRuntime = new fyo(fwj.f(runtime));
            } else {
                estimatedRuntime = null;
            }
            boolean handlesFailure = CodecUtil.readBoolean(persistableBundle, "cc.HANDLES_FAILURE");
            int userId = getCallbackUserId(persistableBundle);
            String callbackKey = persistableBundle.getString("cc.KEY_CALLBACK_KEY");
            // Same key fallback as the activity parsers, using the task's node ref identity.
            String key = callbackKey == null ? task.asNodeRef().identity() : callbackKey;
            return new TaskToTaskContract(rootSession, task, callbackRef, serviceIntent, source, estimatedRuntime, metadataStore, handlesFailure, userId, state, key);
        }
        // Only "TaskToActivity" reaches the code below; every other subtype that is not
        // "TaskToTask" stops here.
        if (!fwj.d(it, "TaskToActivity")) {
            throw new IllegalStateException("Unknown ChainedContract.Task type " + it);
        }
        if (!fwj.d(persistableBundle.getString("cc.TYPE"), "Task")) {
            throw new IllegalArgumentException("Invalid type");
        }
        if (!fwj.d(persistableBundle.getString("cc.SUBTYPE"), "TaskToActivity")) {
            throw new IllegalArgumentException("Invalid subtype");
        }
        Object target = CodecUtil.readValue(persistableBundle, "cc.TARGET", PendingResultCodec.CODEC);
        if (target == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        PendingResultContract task = (PendingResultContract) target;
        PersistableBundle rootSession = persistableBundle.getPersistableBundle("cc.SESSION");
        if (rootSession == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Object callbackRefValue = CodecUtil.readValue(persistableBundle, "cc.KEY_CALLBACK_REF", ReferenceCodecs.CALLBACK_REF);
        if (callbackRefValue == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        CallbackRef callbackRef = (CallbackRef) callbackRefValue;
        Object serviceIntentValue = CodecUtil.readValue(persistableBundle, "cc.KEY_CALLBACK_SERVICE_INTENT", IntentData.CREATOR);
        if (serviceIntentValue == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        IntentData serviceIntent = (IntentData) serviceIntentValue;
        int userId = getCallbackUserId(persistableBundle);
        String callbackKey = persistableBundle.getString("cc.KEY_CALLBACK_KEY");
        String key = callbackKey == null ? task.asNodeRef().identity() : callbackKey;
        // The TaskToActivity form carries no state, callback source, runtime, metadata store or
        // failure flag, only the mandatory fields plus user ID and key.
        return new TaskToActivityContract(rootSession, task, callbackRef, serviceIntent, userId, key);
    }

    /**
     * Never throws on the type value: no "ci.TYPE" gives NullCallbackInput, the two known names
     * get their own classes, and any other string gives GenericCallbackInput. Every choice
     * receives the whole bundle to read for itself.
     */
    public static final CallbackInput parseCallbackInput(PersistableBundle persistableBundle) {
        String type = persistableBundle.getString("ci.TYPE");
        return type == null ? new NullCallbackInput(persistableBundle) : type.equals("TaskCallbackInput") ? new TaskCallbackInput(persistableBundle) : type.equals("ActivityCallbackInput") ? new ActivityCallbackInput(persistableBundle) : new GenericCallbackInput(persistableBundle);
    }

    /**
     * Case 10 (NODE_REF) lands here; ContractParser reads the bundle and the result is wrapped in
     * a PendingActivityContract.
     */
    public static final PendingActivity parseChainedNode(PersistableBundle persistableBundle) {
        return new PendingActivityContract(ContractParser.parsePendingActivity(persistableBundle));
    }

    /**
     * Case 11 (TASK_NODE) reads no keys here; the whole bundle is handed to
     * BundledPendingResultContract.
     */
    public static final PendingResultContract parseTaskNode(PersistableBundle persistableBundle) {
        return new BundledPendingResultContract(persistableBundle);
    }

    /**
     * Works in stages: flatten the type's annotations, expanding repeatable containers; keep only
     * those matched against installedAnnotations; group them by annotation type; encode each group
     * with the encoder and name looked up for that type; store each encoded list as one ListCodec
     * bundle under the looked-up name. The result also carries the class name and canonical name.
     */
    public static final AnnotatedClassMetadata collectAnnotationMetadata(fxj type, fxj[] installedAnnotations, Map encoders, Map names) {
        Annotation[] it = fei.F(type).getAnnotations();
        ArrayList typeAnnotations = new ArrayList();
        for (Annotation it2 : it) {
            List by;
            try {
                // A container of repeated annotations exposes them through value()
                Class classifier = fei.F(fei.H(it2));
                // Any failed requirement here, and any reflection error, lands in the catch, so no
                // single annotation aborts the scan; the catch branch builds from it2 alone
                // instead of from value().
                if (classifier.getMethods().length != 5) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Method valueMethod = classifier.getMethod("value", new Class[0]);
                if (valueMethod == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                if (!valueMethod.getReturnType().isArray()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Class componentType = valueMethod.getReturnType().getComponentType();
                // The array returned by value() must hold annotations; a value() returning, say,
                // String[] means it2 is not treated as a container.
                if (componentType == null || !componentType.isAnnotation()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Object it4 = valueMethod.invoke(it2, new Object[0]);
                by = fng.F((Annotation[]) it4);
            } catch (Throwable th) {
                by = fng.e(it2);
            }
            fng.u(typeAnnotations, by);
        }
        ArrayList installed = new ArrayList();
        // The flattened list is filtered against installedAnnotations by each annotation's type,
        // so annotations outside that set are dropped before grouping and encoding.
        for (Object obj : typeAnnotations) {
            if (fng.Q(installedAnnotations, fei.H((Annotation) obj))) {
                installed.add(obj);
            }
        }
        // A LinkedHashMap keeps first-seen order; annotations of types A, B, A give groups A with
        // two entries, then B with one.
        Map grouped = new LinkedHashMap();
        for (Object next : installed) {
            fxj annotationType = fei.H((Annotation) next);
            Object group = grouped.get(annotationType);
            if (group == null) {
                group = new ArrayList();
                grouped.put(annotationType, group);
            }
            ((List) group).add(next);
        }
        // Names and encoders are looked up by annotation type, so both maps need an entry for
        // every type that survives the filter.
        Collection collection = new ArrayList(grouped.size());
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            fxj key = (fxj) entry.getKey();
            List value = (List) entry.getValue();
            String name = (String) frw.o(names, key);
            fvn encoder = (fvn) frw.o(encoders, key);
            ArrayList encoded = new ArrayList(fng.v(value));
            for (Object annotation : value) {
                encoded.add((EncodedAnnotation) encoder.a(annotation));
            }
            PersistableBundle bundle = ListCodec.INSTANCE.toBundle(encoded);
            collection.add(new fsf(name, bundle));
        }
        Map data = frw.t(collection);
        // Both names are required, so a type whose name or canonical name comes back null is
        // rejected with IllegalArgumentException.
        String className = fei.F(type).getName();
        if (className == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String canonicalName = fei.F(type).getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new AnnotatedClassMetadata(className, canonicalName, data);
    }

    /**
     * Inverse of collectAnnotationMetadata: NAME, CANONICAL_NAME and DATA are all required. DATA
     * is read through a MapCodec whose key and value sides are adapters around KeyConverters.KEY
     * and ValueConverters.VALUE.
     */
    public static final AnnotatedClassMetadata parseTypeMetadata(PersistableBundle persistableBundle) {
        String name = persistableBundle.getString("NAME");
        if (name == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String canonicalName = persistableBundle.getString("CANONICAL_NAME");
        if (canonicalName == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        KeyConverter keyConverter = KeyConverters.KEY;
        FunctionAdapter keyAdapter = new FunctionAdapter(keyConverter, 2);
        ValueConverter valueConverter = ValueConverters.VALUE;
        FunctionAdapter valueAdapter = new FunctionAdapter(valueConverter, 3);
        Object data = CodecUtil.readValue(persistableBundle, "DATA", new MapCodec(keyAdapter, valueAdapter));
        if (data == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new AnnotatedClassMetadata(name, canonicalName, (Map) data);
    }

    @Override
    public final Object decode(PersistableBundle persistableBundle) {
        switch (caseId) {
            case 5:
            case 7:
            case 16:
                throw null;
            default:
                return CodecUtil.decode(this, persistableBundle);
        }
    }

    @Override
    public final Object encode(Object t) {
        switch (caseId) {
            case 5:
            case 7:
            case 16:
                throw null;
            default:
                return CodecUtil.encode(this, t);
        }
    }

    /**
     * The named constants reach cases 3, 6, 9, 10 and 11 and, through id 20, the default branch.
     */
    @Override
    public final Object fromBundle(PersistableBundle persistableBundle) {
        switch (caseId) {
            // Case 0: all four config fields are optional, so an empty bundle yields an
            // OnboardingConfig with every field null.
            case 0: {
                WaitingScreenConfig waitingScreenConfig = (WaitingScreenConfig) CodecUtil.readValue(persistableBundle, "waitingScreenConfig", WaitingScreenConfig.Companion);
                WorkerForegroundPriorityConfig workerForegroundPriorityConfig = (WorkerForegroundPriorityConfig) CodecUtil.readValue(persistableBundle, "workerForegroundPriorityConfig", WorkerForegroundPriorityConfig.Companion);
                ForegroundPriorityConfig foregroundPriorityConfig = (ForegroundPriorityConfig) CodecUtil.readValue(persistableBundle, "foregroundPriorityConfig", ForegroundPriorityConfig.Companion);
                String configUri = persistableBundle.getString("configUri");
                return new OnboardingConfig(waitingScreenConfig, workerForegroundPriorityConfig, foregroundPriorityConfig, configUri);
            }
            case 1: {
                // Case 1: "next_activity" is optional and the result may wrap null.
                ActivityToActivityContract nextActivity = (ActivityToActivityContract) CodecUtil.readValue(persistableBundle, "next_activity", ActivityToActivityContract.CODEC);
                return new NextActivityResult(nextActivity);
            }
            case 2:
                return parseType(persistableBundle);
            case 3:
                return parseActivityChainedContract(persistableBundle);
            case 4:
                return parseActivityToActivity(persistableBundle);
            case 5:
                throw null;
            case 6:
                return parseTaskChainedContract(persistableBundle);
            case 7:
                throw null;
            // Case 8: an empty bundle means a default store. Otherwise "lastUpdate" is read as
            // epoch seconds, where a stored 60 gives the epoch plus one minute and a missing key
            // reads as 0. The inner "bundle" is required, and without it an IllegalStateException
            // is thrown.
            case 8: {
                if (persistableBundle.isEmpty()) {
                    return new OnboardingMetadataStore();
                }
                long epochSecond = persistableBundle.getLong("lastUpdate");
                Instant ofEpochSecond = Instant.ofEpochSecond(epochSecond);
                PersistableBundle bundle = persistableBundle.getPersistableBundle("bundle");
                if (bundle != null) {
                    return new OnboardingMetadataStore(ofEpochSecond, bundle);
                }
                throw new IllegalStateException("Missing bundle in OnboardingMetadataStore");
            }
            case 9: {
                // Case 9 (PENDING_ACTION): the stored type tag chooses between the activity and
                // task converters, and any other tag, including an absent one, throws
                // IllegalStateException.
                String string = persistableBundle.getString("com.android.onboarding.pending.TYPE");
                if (fwj.d(string, "ACTIVITY")) {
                    return PendingActivityConverter.parse(persistableBundle);
                }
                if (fwj.d(string, "TASK")) {
                    return PendingResultConverter.parse(persistableBundle);
                }
                throw new IllegalStateException("Type " + string + " is unrecognised");
            }
            case 10:
                return parseChainedNode(persistableBundle);
            case 11:
                return parseTaskNode(persistableBundle);
            case 12: {
                // Case 12: "ONBOARDING_NODE" is the only mandatory key. "WORKER_ID" reads as -1
                // when absent, and the precalculation fields come back null when missing.
                boolean readBoolean = CodecUtil.readBoolean(persistableBundle, "IS_TASK");
                boolean readBoolean2 = CodecUtil.readBoolean(persistableBundle, "IS_ACTIVITY");
                Object readValue = CodecUtil.readValue(persistableBundle, "ONBOARDING_NODE", OnboardingNode.CODEC);
                if (readValue == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                int workerId = persistableBundle.getInt("WORKER_ID", -1);
                PrecalculationResult precalculationResult = (PrecalculationResult) CodecUtil.readValue(persistableBundle, "USES_PRECALCULATION_RESULT", PrecalculationResultCodec.CONVERTER);
                Precalculation precalculation = (Precalculation) CodecUtil.readValue(persistableBundle, "PRECALCULATION", Precalculation.CODEC);
                // A present "HAS_TASK_ALTERNATIVE" bundle means an alternative exists; when it is
                // absent, taskAlternative stays null.
                PersistableBundle persistableBundle2 = persistableBundle.getPersistableBundle("HAS_TASK_ALTERNATIVE");
                TaskAlternative taskAlternative = null;
                if (persistableBundle2 != null) {
                    if (!persistableBundle2.containsKey("requiredChanges")) {
                        // Default "requiredChanges" to an empty list when it is absent
                        PersistableBundle completed = new PersistableBundle(persistableBundle2);
                        completed.putPersistableBundle("requiredChanges", ListCodec.INSTANCE.toBundle(ftc.a_2));
                        taskAlternative = (TaskAlternative) NodeDescriptor.INSTANCE.fromBundle(completed);
                    } else {
                        taskAlternative = (TaskAlternative) NodeDescriptor.INSTANCE.fromBundle(persistableBundle2);
                    }
                }
                boolean crossProcessSynchronous = CodecUtil.readBoolean(persistableBundle, "IS_CROSS_PROCESS_SYNCHRONOUS");
                return new NodeWithPrecalculation(readBoolean, readBoolean2, (OnboardingNodeRef) readValue, workerId, precalculationResult, precalculation, taskAlternative, crossProcessSynchronous);
            }
            case 13:
            case 14:
                // Cases 13 and 14 pass their own caseId to a fresh DiagnosisCodec on each call.
                return new DiagnosisCodec(caseId).fromBundle(persistableBundle);
            case 15: {
                // Case 15: the reference is read by ReferenceCodecs and "INPUT" is required; the
                // input bundle is kept as-is, not decoded.
                NodeReference reference = ReferenceCodecs.parseNodeReference(persistableBundle);
                PersistableBundle input = persistableBundle.getPersistableBundle("INPUT");
                if (input == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return new NodeInput(reference, input);
            }
            case 16:
                throw null;
            case 17:
            case 18:
            case 19:
                // Cases 17 to 19 pass their caseId to a fresh PrecalculatedDataCodec, as cases 13
                // and 14 do with DiagnosisCodec.
                return new PrecalculatedDataCodec(caseId).fromBundle(persistableBundle);
            default: {
                // Default branch (WIZARD_ACTION and any unlisted id): "script_uri" and "branches"
                // are required and throw IllegalStateException when absent. "index" reads as 0 if
                // missing, the string fields may stay null, and "primary" defaults to false.
                String scriptUri = persistableBundle.getString("script_uri");
                if (scriptUri == null) {
                    throw new IllegalStateException("Missing SCRIPT_URI");
                }
                int index = persistableBundle.getInt("index");
                WizardBranchArray branches = (WizardBranchArray) CodecUtil.readValue(persistableBundle, "branches", BundleCodec.BRANCH_ARRAY_CODEC);
                if (branches == null) {
                    throw new IllegalStateException("Missing BRANCHES");
                }
                WizardActionBuilder builder = new WizardActionBuilder(scriptUri, index);
                builder.id = persistableBundle.getString("id");
                builder.uri = persistableBundle.getString("uri");
                builder.node = persistableBundle.getString("node");
                builder.ifLifecycle = persistableBundle.getString("if_lifecycle");
                builder.flow = persistableBundle.getString("flow");
                builder.ifFlow = persistableBundle.getString("if_flow");
                builder.branches = branches;
                BundleCodec bundleCodec = BundleCodec.CHILDREN_CODEC;
                // Enter and exit dependency trees use the same children codec under different
                // keys, and either may be null when its key is absent.
                builder.setEnterDependency((WizardActionDependency) CodecUtil.readValue(persistableBundle, "dependency_tree", bundleCodec));
                builder.setExitDependency((WizardActionDependency) CodecUtil.readValue(persistableBundle, "ui_dependency_tree", bundleCodec));
                builder.config = (OnboardingConfig) CodecUtil.readValue(persistableBundle, "config", OnboardingConfig.Companion);
                builder.primary = persistableBundle.getBoolean("primary", false);
                return new WizardAction(builder);
            }
        }
    }
}
