package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Used for tracking of Jank in animations.
 *
 * <p>This class wraps com.android.internal.jank.InteractionJankMonitor.
 *
 * <pre>com.android.internal.jank.InteractionJankMonitor.Configuration.Builder
 *   withView(int type, View view)
 *   setTag(String tag)
 *   setTimeout(long timeout)
 * </pre>
 */
public final class InteractionJankTracker {
    private static final MessageWriter LOG = new MessageWriter("dhw", null);

    public InteractionJankTracker() {}

    /**
     * Starts tracking a interaction jank of the animation on the view.
     *
     * @param tag the tag to identify the animation
     * @param view the view that is being animated
     * @param cujType the interaction type passed to InteractionJankMonitor
     */
    public final void trackInteraction(String tag, LottieAnimationView view, int cujType) {
        // Null checks: a null tag or view throws before any reflection is attempted.
        tag.getClass();
        view.getClass();
        try {
            // withView is invoked with a null target. Integer.TYPE selects the primitive int
            // parameter.
            MessageWriter builder =
                    new MessageWriter(
                            SetupWizardUtils.invokeMethodByClassName(
                                    "com.android.internal.jank.InteractionJankMonitor$Configuration$Builder",
                                    "withView",
                                    null,
                                    new Object[] {Integer.valueOf(cujType), view},
                                    Integer.TYPE,
                                    View.class));
            Object obj = builder.target;
            SetupWizardUtils.invokeMethodByClassName(
                    "com.android.internal.jank.InteractionJankMonitor$Configuration$Builder",
                    "setTag",
                    obj,
                    new Object[] {tag},
                    String.class);
            // The timeout is 4000 ms, passed as a primitive long.
            SetupWizardUtils.invokeMethodByClassName(
                    "com.android.internal.jank.InteractionJankMonitor$Configuration$Builder",
                    "setTimeout",
                    obj,
                    new Object[] {4000L},
                    Long.TYPE);
            // Nothing is reported until the animation starts, because the listener calls begin
            // then.
            view.addAnimatorListener(new JankAnimatorListener(builder, view, cujType));
        } catch (RuntimeException e) {
            // A RuntimeException from any reflective step leaves the view without a listener, so
            // the animation runs untracked.
            LOG.logInfo("InterruptionJankMonitor not found");
        }
    }

    public InteractionJankTracker(int unused) {}
}
