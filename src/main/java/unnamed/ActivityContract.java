/*
 * Builds and reads back the Intent that carries an OrchestratorArgument to a target activity.
 * performCreateIntent writes the wizard state, the already-executed flag and either a result or a
 * task (with an optional fallback) as extras, and performExtractArgument rebuilds an
 * OrchestratorArgument from them. Both methods must agree on the keys "extras", "result", "task"
 * and "fallback". Subclasses supply only the component and the action.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import j$.util.Objects;

import java.util.Map;

public abstract class ActivityContract extends IntentArgumentContract {
    public abstract ComponentName getComponent();

    /**
     * May return null, in which case performCreateIntent leaves the Intent without an action.
     */
    public abstract String getAction();

    @Override
    public final Intent performCreateIntent(Context context, Object o) {
        OrchestratorArgument argument = (OrchestratorArgument) o;
        // getClass() on a null context or argument throws NullPointerException before any Intent
        // is built.
        context.getClass();
        argument.getClass();
        Intent wrapper = new Intent();
        if (this.getAction() != null) {
            wrapper.setAction(this.getAction());
        }

        wrapper.setComponent(this.getComponent());
        wrapper.addCategory("android.intent.category.DEFAULT");
        WizardStateBundle stateBundle = argument.extras;
        // The whole state bundle goes under "extras", which is the only key performExtractArgument
        // requires for the state.
        ByteChunks.putExtra(wrapper, "extras", stateBundle);
        // A scratch Intent holds the state's plain Bundle form only so it can be passed to
        // copyWizardExtras with wrapper.
        Intent wizardIntent = new Intent();
        wizardIntent.putExtras(stateBundle.toBundle());
        SetupWizardUtils.copyWizardExtras(wizardIntent, wrapper);
        // The flag is written only when true; the reader defaults it to false, so an absent extra
        // means false.
        if (argument.actionAlreadyExecuted) {
            wrapper.putExtra("com.google.android.setupwizard.extra.ACTION_ALREADY_EXECUTED", true);
        }

        CodecUtil action2 = argument.action;
        Objects.checkIndex(0, 3);
        // Only ResultAction and TaskAction are accepted; any other action, including null, fails
        // both instanceof checks and throws IllegalBranchException.
        if (action2 instanceof ResultAction) {
            ByteChunks.putExtra(wrapper, "result", ((ResultAction) action2).result);
        } else {
            if (!(action2 instanceof TaskAction)) {
                throw new IllegalBranchException();
            }
            TaskAction task = (TaskAction) action2;
            ByteChunks.putExtra(wrapper, "task", task.task);
            PendingContract fallback = task.fallback;
            // The "fallback" key is omitted when null, matching the optional read in
            // performExtractArgument.
            if (fallback != null) {
                ByteChunks.putExtra(wrapper, "fallback", fallback);
            }
        }
        return wrapper;
    }

    @Override
    public final Object performExtractArgument(Intent intent) {
        CodecUtil result;
        Bundle extras;
        Bundle packed;
        intent.getClass();
        // Missing extras become an empty Bundle, so the later lookup fails with "Missing extras"
        // rather than a NullPointerException.
        extras = intent.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }

        // The lookups work on a copy, so the intent's own extras are not changed.
        Bundle bundle = new Bundle(extras);
        Map actions = ByteChunks.getTypedMap(bundle, CodecRegistry.CONVERTER);
        if (actions == null) {
            actions = EmptyMap.INSTANCE;
        }

        WizardStateBundle stateBundle = (WizardStateBundle) ByteChunks.getTyped(bundle, "extras", WizardStateBundle.CONVERTER);
        if (stateBundle == null) {
            throw new IllegalStateException("Missing extras");
        }
        Map newActions = stateBundle.actionMap;
        // The larger action map wins, and on a tie the one decoded from the intent's bundle wins:
        // state 3 entries vs bundle 2 keeps the state's map, 2 vs 2 keeps the bundle's.
        if (newActions.size() <= actions.size()) {
            newActions = actions;
        }
        SetupWizardExtras setupWizardExtras = stateBundle.setupExtras;
        WizardBundle wizardBundle = stateBundle.wizardBundle;
        // Only the action map may be replaced; the wizard bundle and setup extras come from the
        // decoded state unchanged.
        WizardStateBundle wizardStateBundle = new WizardStateBundle(wizardBundle, setupWizardExtras, newActions);
        // "result" is checked first, so an intent holding both "result" and "task" is read as a
        // ResultAction and the task is ignored.
        boolean hasResult = intent.hasExtra("result");
        if (hasResult) {
            packed = intent.getExtras();
            NodeResult result1;
            if (packed == null || (result1 = (NodeResult) ByteChunks.getTyped(packed, "result", NodeResult.CONVERTER)) == null) {
                throw new IllegalStateException("Missing result");
            }
            result = new ResultAction(result1);
        } else {
            // With neither key present, the argument has no action and extraction fails.
            if (!intent.hasExtra("task")) {
                throw new IllegalStateException("Missing action");
            }
            packed = intent.getExtras();
            PendingResultContract pendingType;
            if (packed == null || (pendingType = (PendingResultContract) ByteChunks.getTyped(packed, "task", PendingResultType.CONVERTER)) == null) {
                throw new IllegalStateException("Missing task");
            }
            packed = intent.getExtras();
            // The fallback is optional: null extras or an absent key leave it null in the rebuilt
            // TaskAction.
            PendingActivity pendingContract = null;
            if (packed != null) {
                pendingContract = (PendingActivity) ByteChunks.getTyped(packed, "fallback", PendingContract.CONVERTER);
            }
            result = new TaskAction(pendingType, pendingContract);
        }
        String str = "com.google.android.setupwizard.extra.ACTION_ALREADY_EXECUTED";
        boolean actionAlreadyExecuted = intent.getBooleanExtra(str, false);
        OrchestratorArgument orchestratorArgument = new OrchestratorArgument(wizardStateBundle, result, actionAlreadyExecuted);
        return orchestratorArgument;
    }

    public ActivityContract() {
        super(0);
    }
}
