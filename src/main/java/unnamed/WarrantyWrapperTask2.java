/*
 * Setup task for the digital warranty page. The constructor registers a persistable state slot and
 * a result handler for the settings warranty contract; that handler has a timeout, a result
 * continuation and a fallback continuation. execute skips the page when the feature flag is off,
 * when the device is already provisioned, or when the settings activity cannot be resolved.
 * Otherwise it saves the incoming intent data in the state slot and returns a pending launch
 * request. The fallback continuation later reads that saved state, so the save must happen before
 * the launch.
 */
package unnamed;

import com.google.android.pixel.setupwizard.util.Logger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import android.provider.Settings;

import com.google.android.pixel.setupwizard.util.FeatureFlag;

import kotlin.jvm.functions.Function1;

public final class WarrantyWrapperTask2 extends BaseTask {
    public static final Logger LOG = new Logger("WarrantyWrapperTask");

    /**
     * Read through a system property and false unless set.
     */
    private static final FeatureFlag showWarrantyFlag = FeatureFlag.withSystemProp("show_digital_warranty", false);
    static final StateProperty[] stateKeys;

    static {
        // Holds one property reference, whose name becomes the key of the single state container.
        stateKeys = new StateProperty[]{new StatePropertyReference(WarrantyWrapperTask2.class)};
    }

    public WarrantyWrapperTask2() {
        IntentDataCreator creator = IntentData.CREATOR;
        PersistableBundleEncoder encoder = PersistableBundleEncoder.INSTANCE;
        creator.getClass();
        StateProperty property = stateKeys[0];
        property.getClass();
        String stateKey = property.getName();
        StateRegistry registry = this.states;
        stateKey.getClass();
        // State containers can only be added while the registry is unlocked, which is during
        // construction.
        if ((Boolean) ((ValueProvider) registry.lockedProvider).value()) {
            throw new IllegalStateException("Adding new state containers is only allowed during task creation!");
        }
        // Each key may hold only one container; a second registration under the same name throws.
        if (registry.containers.get(stateKey) != null) {
            String message = Helpers.surround(stateKey, "State container for key ", " already exists!");
            throw new IllegalStateException(message);
        }
        PersistableState state = new PersistableState(encoder, stateKey);
        registry.containers.put(stateKey, state);
        this.warrantyState = state;

        SuwWarrantyContract contract = SuwWarrantyContract.INSTANCE;
        long defaultTimeout = BaseTask.DEFAULT_TIMEOUT;
        Timeout timeout = new Timeout(defaultTimeout);
        WarrantyFallbackContinuation fallback = new WarrantyFallbackContinuation(this, null);
        ResultMode mode = ResultMode.DEFAULT;
        Function1 continuation = fallback;
        WarrantyResultContinuation resultContinuation = new WarrantyResultContinuation(null, this);
        contract.getClass();
        SuspendResultAdapter adapter = new SuspendResultAdapter(resultContinuation, null, 1);
        // Result handlers must be registered before the task counts as created.
        if (this.isCreated()) {
            throw new IllegalStateException("Registering for task result should only be done at task initialisation time.");
        }

        // The key combines the contract's node ref with the current handler count. The first
        // handler gets index 0, so registering the same contract again gets a different key.
        String key = OnboardingTaskContractCompanion.toKey(StringCodec.encode(contract.asNodeRef(), this.resultHandlers.size()));
        if (this.resultHandlers.containsKey(key)) {
            String message = "Task result handler for " + contract + " is already registered under key " + key;
            throw new IllegalStateException(message);
        }

        TaskResultRegistration registration = new TaskResultRegistration(this, mode, contract.getResultDecoder(), new BundleEntryFormatter(contract, 3), timeout, new CodeMapper(8), adapter, continuation, key);
        // Only the first registration for a contract identity is stored under that identity; later
        // ones are reachable by their own key only.
        if (!this.resultHandlers.containsKey(contract.identity())) {
            this.resultHandlers.put(contract.identity(), registration);
        }

        this.resultHandlers.put(key, registration);
        this.taskResultHandler = registration;
    }

    @Override
    public final Object execute(IntentData intentData) {
        TaskOutcome result;
        if (!WarrantyWrapperTask2.showWarrantyFlag.get(this.getContext())) {
            String skipReason = "SHOW_WARRANTY_SCREEN flag is disabled";
            LOG.i("Skip warranty page, reason=" + skipReason);
            WarrantyResult skip = WarrantyResult.SKIP;
            return new EnumResult(skip);
        } else {
            // A missing setting reads as 0, which counts as not provisioned.
            int provisionedSetting = Settings.Global.getInt(this.getContext().getContentResolver(), "device_provisioned", 0);
            int isDeviceProvisioned = provisionedSetting;
            if (isDeviceProvisioned == 1) {
                String skipReason = "DEVICE_PROVISIONED is true";
                LOG.w("Skip warranty page, reason=" + skipReason);
                WarrantyResult skip = WarrantyResult.SKIP;
                return new EnumResult(skip);
            } else {
                Context context = this.getContext();
                Intent intent = new Intent("com.google.android.settings.warranty.SUW_DIGITAL_WARRANTY").setPackage("com.android.settings");
                intent.getClass();
                // A null component means no activity in the settings package answers the action,
                // so the page is skipped.
                ComponentName it = intent.resolveActivity(context.getPackageManager());

                if (it != null) {
                    LOG.d("Launching SuwWarrantyTask in settings.");
                    StateHolder stateHolder = this.warrantyState;
                    stateKeys[0].getClass();
                    ((PersistableState) stateHolder).setValue(intentData);
                    ResultRegistration registration = this.taskResultHandler;
                    registration.getClass();
                    TaskResultRegistration taskRegistration = (TaskResultRegistration) registration;
                    Object input = taskRegistration.inputMapper.map(intentData);
                    Boolean.TRUE.booleanValue();
                    PersistableBundle extras = new PersistableBundle();
                    BaseTask task = taskRegistration.task;
                    PersistableBundle stateBundle = task.states.toPersistableBundle();
                    WarrantyWrapperTask contract = ((WarrantyWrapperTask2) task).serviceIntentProvider;
                    IntentData serviceIntent = contract.getTaskServiceIntent();
                    Object encoded = taskRegistration.argumentEncoder.encode(input);
                    int requestCode = ((CodedRequest) input).getRequestCode();
                    Timeout timeout = taskRegistration.timeout;
                    String key = taskRegistration.key;
                    TaskEnvironment environment = task.environment;
                    // Bundles everything the framework needs to launch the contract and route its
                    // result back under this registration's key: mapped input, encoded arguments,
                    // request code, timeout and state snapshot.
                    LaunchRequest action = new LaunchRequest(extras, (ContractInput) input, task, serviceIntent, (EncodedArgument) encoded, timeout, environment, true, requestCode, stateBundle, key);
                    PendingLaunch launch = new PendingLaunch(true, action);
                    result = new LaunchResult(launch);
                } else {
                    String skipReason = "Cannot start warranty activity";
                    LOG.w("Skip warranty page, reason=" + skipReason);
                    WarrantyResult skip = WarrantyResult.SKIP;
                    result = new EnumResult(skip);
                }
                return result;
            }
        }
    }

    @Override
    public final TaskContract getContract() {
        return this.serviceIntentProvider;
    }

    public final WarrantyWrapperTask serviceIntentProvider = WarrantyWrapperTask.INSTANCE;
    public final StateHolder warrantyState;

    private final ResultRegistration taskResultHandler;
}
