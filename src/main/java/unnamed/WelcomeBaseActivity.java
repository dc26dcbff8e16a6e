/*
 * Base for the welcome activity that injects dependencies once from the generated activity
 * component. It assumes the concrete instance is a WelcomeActivity.
 */
package unnamed;

import com.google.android.pixel.setupwizard.user.WelcomeActivity;

public class WelcomeBaseActivity extends BaseActivity {

    private boolean injected = false;

    public WelcomeBaseActivity() {
        // Registers callback 7 at construction, before any lifecycle method runs.
        this.addCallback(new ActivityCallback(this, 7));
    }

    @Override
    public final void inject() {
        // The flag makes repeated inject calls do nothing after the first.
        if (!this.injected) {
            this.injected = true;
            ActivityComponent activityComponent = (ActivityComponent) this.componentManager().generatedComponent();
            // Throws ClassCastException if a subclass other than WelcomeActivity calls this.
            WelcomeActivity activity = (WelcomeActivity) this;
            activity.scope = activityComponent.getScope();
            DependencyGraph graph = activityComponent.graph;
            activity.dependency = graph.provideDependency();
            EagerDependency eagerDependency = (EagerDependency) graph.eagerDependencyProvider.get();
            activity.controller = (WelcomeController) graph.controllerProvider.get();
            activity.settings = graph.provideSettings();
            activity.viewModel = new InteractionJankTracker(0);
        }
    }
}
