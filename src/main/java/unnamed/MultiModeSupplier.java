/*
 * Supplier that runs one of many unrelated actions, chosen by caseId, each reading source as a
 * different type. Some cases return a value: a Boolean, a holder, a state object, a component, or
 * source itself. Others perform a side effect and return Unit or null. The caller must pair each
 * caseId with a source of the matching type, or the cast inside that case throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.UserHandle;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.pixel.setupwizard.user.SpoonWrapper;
import com.google.android.pixel.setupwizard.user.WelcomeActivity;

import j$.time.Instant;
import j$.util.Optional;

public final class MultiModeSupplier implements Supplier2 {
    private final int caseId;
    public final Object source;

    public MultiModeSupplier(Object source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object get() {
        Boolean result = null;
        int one = 1;
        boolean enabled = false;
        switch (this.caseId) {
            // Launches an onboarding activity with fresh node ids and records a launch event; the
            // case then breaks and returns null.
            case 0: {
                WelcomeActivity activity = (WelcomeActivity) this.source;
                Intent intent = activity.getIntent();
                WizardStateBundle extras = null;
                try {
                    extras = SetupWizardUtils.getWizardManagerExtras(intent);
                } catch (Exception e) {
                    extras = null;
                }

                Api api = activity.activityScope;

                DisableExperimentalArgs args = new DisableExperimentalArgs(one, false, extras);

                Object provider = api.launcherProvider;
                OnboardingLauncher launcher = ((LauncherProvider) provider).launcher(args);

                Object contextObject = api.context;
                long nodeId = OnboardingTaskContractCompanion.newNodeId();
                Context context = (Context) contextObject;
                long sourceNodeId = IntentNodeIds.fromContext(context);
                Intent launchIntent = launcher.createIntent(context, args);
                // The new node id travels in the intent extra so the launched activity can
                // identify its node.
                launchIntent.putExtra("com.android.onboarding.ONBOARDING_NODE_ID", nodeId);
                launcher.onStateChanged(false, sourceNodeId, nodeId);
                EventRecorder recorder = EventRecorders.current;
                Object mappedInput = launcher.mapInput(args);
                Instant instant = Instant.now();
                instant.getClass();
                instant.getClass();
                NodeRef nodeRef = launcher.asNodeRef();
                recorder.record(new LaunchEvent(nodeRef, sourceNodeId, nodeId, mappedInput, instant));
                int targetUserId = ((LauncherProvider) provider).getTargetUserId(args);
                // Dividing a uid by 100000 gives its Android user id, for example uid 1010123
                // gives user 10. A target user other than the current one is launched with
                // startActivityAsUser on that user's handle.
                if (targetUserId != android.os.Process.myUid() / 100000) {
                    UserHandle userHandleForUid = UserHandle.getUserHandleForUid(targetUserId * 100000);
                    userHandleForUid.getClass();
                    context.startActivityAsUser(launchIntent, userHandleForUid);
                } else {
                    context.startActivity(launchIntent, null);
                }

                launchIntent.getLongExtra("com.android.onboarding.ONBOARDING_NODE_ID", -1);
                break;
            }
            case 1: {
                // Returns whether the WelcomeActivity intent marks deferred setup.
                result = SetupWizardUtils.isDeferredSetup(((SpoonWrapper) this.source).getIntent());
                break;
            }
            case 2: {
                PopupController holder = (PopupController) this.source;
                // A popup is dismissed only while its anchor view is still attached; otherwise the
                // controller is released.
                if (holder.anchor.isAttachedToWindow()) {
                    PopupWindow popup = holder.popup;
                    if (popup != null) {
                        popup.dismiss();
                    }
                } else {
                    holder.release();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Context context = ((SetupViewModel) this.source).appContext;
                return new ContextHolder(context);
            }
            case 4: {
                Object owner = this.source;
                UpdateStream updates = ((SetupViewModel) owner).getStore().updates;
                StateCollector collector = new StateCollector(updates, owner, 0);
                Scope scope = ViewModelScopes.scopeOf((ViewModelBase) owner);
                StartStrategy strategy = new StartStrategy();
                // Builds a read-only state seeded with a default UiState. The state is fed by
                // collecting the store's updates in the view model's scope, and the job is
                // returned alongside it.
                UiState initialState = new UiState(6, false, 0, null, null, null, null, null, false, false, false, false, null, null, null, false, null, null, null);
                boolean debugEnabled = DebugFlags.ENABLED;
                int bufferSize = ChannelDefaults.BUFFER_SIZE;
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                MutableState state = StateFlows.create(initialState);
                // The start argument is 4 unless the strategy equals the default strategy, in
                // which case it is 1.
                JobHandle job = Launchers.launch(scope, emptyContext, true != Intrinsics.areEqual(strategy, StartStrategies.DEFAULT) ? 4 : one, new StateSharingBlock(strategy, collector, state, initialState, null, 2));
                return new ReadOnlyState(state, job);
            }
            case 5: {
                // The queried bundle is cached in a static field, so later readers of
                // PartnerConfigStore see this result.
                PartnerConfigStore.oneTapBundle = PartnerConfigStore.queryBundle(((OneTapHost) this.source).context, "isOneTapEnabled", "SetupWizard One Tap status unknown; return as false.");
                Bundle oneTapBundle = PartnerConfigStore.oneTapBundle;
                // A null or empty bundle yields false; otherwise the stored flag is read with a
                // default of false.
                if (oneTapBundle != null && !oneTapBundle.isEmpty()) {
                    enabled = PartnerConfigStore.oneTapBundle.getBoolean("isOneTapEnabled", false);
                } else {
                    Log.d("PartnerConfigHelper", "isOneTapEnabled: false because oneTapBundle is null or empty");
                }
                return enabled;
            }
            case 6: {
                SetupViewModel viewModel = ((OneTapHost) this.source).viewModel;
                if (viewModel != null) {
                    viewModel.active = false;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Returns true only for layout direction 1, which is RTL.
                return ((View) this.source).getLayoutDirection() != 1 ? false : one != 0;
            }
            case 8: {
                Context context = (Context) this.source;
                return new ContextComponent(context, 1, null);
            }
            case 9: {
                ComponentRegistry registry = ComponentRegistry.INSTANCE;

                Object o = ((Provider) this.source).get();
                o.getClass();
                // An empty Optional yields null.
                return (OptionalComponent) ((Optional) o).orElse(null);
            }
            case 10: {
                return ((MainThreadHolder) this.source).current();
            }
            case 11: {
                CachedFlag flag = (CachedFlag) this.source;
                // When the flag is overridden this returns false, because enabled is still false
                // at this point; otherwise it asks the delegate.
                return !flag.overridden ? flag.delegate.isEnabled() : enabled;
            }
            case 12: {
                // Cases 12 and 14 hand back source unchanged.
                return this.source;
            }
            case 13: {
                return SupplierUtils.wrap((Supplier2) this.source);
            }
            case 14:
                return this.source;
            default: {
                ((ProgressController) this.source).update(false, 2, 0);
                return Unit.INSTANCE;
            }
        }
        return result;
    }
}
