/*
 * Sets up the welcome screen's Lottie animations, vibration and accessibility, all from the
 * constructor, using views looked up by id in WelcomeActivity's layout. The welcome view either
 * starts at once or waits behind a pre-welcome animation whose WelcomeAnimationListener later
 * shows it and calls attachAnimationListeners. LottieAnimatorListener kinds 0, 1 and 2 call back
 * into the vibrator, the views and isRingerSilenced, and the static animationStarted flag carries
 * the loading animation's state into later controllers. secondaryView is assigned only when the
 * welcome view exists, so attachAnimationListeners can use welcomeView whenever secondaryView is
 * non-null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Trace;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.pixel.setupwizard.user.WelcomeActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

public final class WelcomeAnimationController {
    private static final LogWrapper log = new LogWrapper(WelcomeAnimationController.class);
    /**
     * Static and shared by every controller; set true by the kind 1 listener when the loading
     * animation starts, and read here to go straight to the fallback view.
     */
    public static boolean animationStarted = false;
    /**
     * The listener fields are created lazily and reused, so later calls to
     * attachAnimationListeners pass the same objects.
     */
    public Animator.AnimatorListener loopListener;
    public Animator.AnimatorListener vibrationListener;
    public final WelcomeActivity activity;
    static final FeatureFlag isAnimationEnabled = FeatureFlag.fromVersion(2131034117);
    public final ButtonInfo primaryButton;
    public LottieAnimationView loadingFallbackView;
    public LottieAnimationView loadingView;
    public LottieAnimationView secondaryView;
    public final Vibrator vibrator;
    private final InteractionJankTracker preferenceHelper;
    final LottieAnimationView delightfulView;
    public final LottieAnimationView welcomeView;
    public final ButtonInfo secondaryButton;
    public Animator.AnimatorListener lottieListener;
    /**
     * Selects p(3) in configureRenderMode when enabled and p(1) otherwise.
     */
    static final FeatureFlag useSoftwareRenderMode = FeatureFlag.fromSystemProperty("welcome_animation_use_software_render_mode", true);

    public WelcomeAnimationController(WelcomeActivity welcomeActivity, InteractionJankTracker preferenceHelper) {
        this.activity = welcomeActivity;
        this.preferenceHelper = preferenceHelper;
        this.vibrator = welcomeActivity.getSystemService(Vibrator.class);
        this.primaryButton = createButtonInfo(2131755364);
        this.secondaryButton = createButtonInfo(2131755363);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.findViewById(2131296342);
        this.welcomeView = lottieAnimationView;
        // Without a welcome view, secondaryView stays null, which makes attachAnimationListeners
        // attach nothing and skips the accessibility setup below.
        if (lottieAnimationView != null) {
            preferenceHelper.trackInteraction(WelcomeActivity.class.getSimpleName(), lottieAnimationView, 45);
            InputStream openRawResource = this.activity.getResources().openRawResource(2131689477);
            this.secondaryView = (LottieAnimationView) this.activity.findViewById(2131296343);
            InputStream openRawResource2 = this.activity.getResources().openRawResource(2131689535);
            LottieAnimationView lottieAnimationView2 = this.secondaryView;
            if (lottieAnimationView2 != null) {
                // secondaryView is optional; it gets its raw stream only when present.
                lottieAnimationView2.q(openRawResource2);
            }
            lottieAnimationView.q(openRawResource);

            configureRenderMode(lottieAnimationView);
            setupLottieStrings(lottieAnimationView);
        }
        LottieAnimationView lottieAnimationView3 = (LottieAnimationView) this.activity.findViewById(2131296548);
        this.delightfulView = lottieAnimationView3;
        SharedPreferences g = PreferencesUtil.getSharedPreferences(this.activity);
        // Without a delightfulView, or with the flag off, the welcome listeners are attached and
        // e() is called at once on the welcome view, if the layout has one.
        if (lottieAnimationView3 == null || !isAnimationEnabled.isEnabled(this.activity)) {
            attachAnimationListeners();
            if (lottieAnimationView != null) {
                lottieAnimationView.e();
            }
        } else {
            int delightfulValue = DelightfulConstants.defaultValue;
            PartnerConfigCache.delightfulSetupBundle = PartnerConfigCache.fetchBundle(this.activity, "isDelightfulSetupEnabled", PartnerConfigCache.delightfulSetupBundle);
            Bundle bundle = PartnerConfigCache.delightfulSetupBundle;
            // Partner config decides when its bundle has entries; otherwise the intent extra does,
            // and the pre-welcome path also needs hasChosenLocale to be false or unset. Example:
            // empty bundle, extra true and hasChosenLocale false play the pre-welcome animation;
            // hasChosenLocale true starts the welcome view directly.
            if ((bundle != null && !bundle.isEmpty() ? PartnerConfigCache.delightfulSetupBundle.getBoolean("isDelightfulSetupEnabled", false) : this.activity.getIntent().getBooleanExtra("isDelightfulSetupEnabled", false)) && !g.getBoolean("hasChosenLocale", false)) {
                // The trace section is closed in finally even when a step throws.
                Trace.beginSection("DelightfulWelcome#playPreWelcomeAnimation");
                try {
                    lottieAnimationView3.setVisibility(View.VISIBLE);
                    configureRenderMode(lottieAnimationView3);
                    // Both ids must exist in the layout, since the results are used without a null
                    // check.
                    this.activity.findViewById(2131296799).setVisibility(View.GONE);
                    this.activity.findViewById(2131296436).setVisibility(View.GONE);
                    if (lottieAnimationView != null) {
                        lottieAnimationView.setVisibility(View.GONE);
                    }
                    lottieAnimationView3.m(0);
                    // This listener later makes the welcome view visible, calls
                    // attachAnimationListeners, calls e() on it and hides the pre-welcome view.
                    WelcomeAnimationListener welcomeAnimationListener = new WelcomeAnimationListener(this);
                    InputStream openRawResource3 = this.activity.getResources().openRawResource(2131689526);
                    lottieAnimationView3.a(welcomeAnimationListener);
                    lottieAnimationView3.q(openRawResource3);
                    setupLottieStrings(lottieAnimationView3);

                } finally {
                    Trace.endSection();
                }
            } else {
                attachAnimationListeners();
                if (lottieAnimationView != null) {
                    lottieAnimationView.e();
                }
            }
        }
        // Loading views are set up on every path, apart from the welcome branch above.
        this.loadingView = (LottieAnimationView) this.activity.findViewById(2131296447);
        LottieAnimationView lottieAnimationView4 = (LottieAnimationView) this.activity.findViewById(2131296489);
        this.loadingFallbackView = lottieAnimationView4;
        if (this.loadingView != null) {
            try {
                InputStream openRawResource4 = this.activity.getResources().openRawResource(2131689504);
                InputStream openRawResource5 = this.activity.getResources().openRawResource(2131689516);
                // Only loadingView is null-checked; when it exists, loadingFallbackView must exist
                // too.
                this.loadingView.q(openRawResource4);
                this.loadingFallbackView.q(openRawResource5);
                ArrayList arrayList = new ArrayList();
                Collections.addAll(arrayList, this.activity.getResources().getStringArray(2130903069));

                LottieStringLoader.getInstance().applyCustomizations(this.activity, this.loadingView, arrayList);
                LottieStringLoader.getInstance().applyCustomizations(this.activity, this.loadingFallbackView, arrayList);
                boolean started = animationStarted;
                LottieAnimationView lottieAnimationView5 = this.loadingView;
                // Once any loading animation has started, even under an earlier controller, this
                // one shows the fallback view at once instead of restarting loadingView.
                if (started) {
                    lottieAnimationView5.setVisibility(View.GONE);
                    this.loadingFallbackView.setVisibility(View.VISIBLE);
                    this.loadingFallbackView.e();
                } else {
                    lottieAnimationView5.e();
                }
                if (this.loopListener == null) {
                    this.loopListener = new LottieAnimatorListener(this, 1);
                }
                // The kind 1 listener goes on loadingView even when it was just hidden.
                this.loadingView.a(this.loopListener);
            } catch (RuntimeException e) {
                log.error("Failed to load lottie animation", e);
            }
        }
        if (lottieAnimationView != null) {
            lottieAnimationView.setContentDescription(this.activity.getString(2131755367));
            // createAccessibilityDelegate reads welcomeView, so it is called only inside this null
            // check.
            pd createAccessibilityDelegate = createAccessibilityDelegate();
            qb.g(lottieAnimationView, createAccessibilityDelegate);
        }
    }


    private final ButtonInfo createButtonInfo(int resId) {
        return new ButtonInfo(null, 16, this.activity.getString(resId), null, null);
    }

    private final void setupLottieStrings(LottieAnimationView lottieAnimationView) {
        ArrayList arrayList = new ArrayList();
        // Customizations come from a string array resource, applied by the shared
        // LottieStringLoader.
        Collections.addAll(arrayList, this.activity.getResources().getStringArray(2130903067));
        WelcomeActivity welcomeActivity = this.activity;
        LottieStringLoader.getInstance().applyCustomizations(welcomeActivity, lottieAnimationView, arrayList);
    }

    private final void configureRenderMode(LottieAnimationView lottieAnimationView) {
        if (useSoftwareRenderMode.isEnabled(this.activity)) {
            lottieAnimationView.p(3);
        } else {
            lottieAnimationView.p(1);
        }
    }

    /**
     * Uses primitive 2 when the vibrator supports it, else primitive 7, at scale 0.3 with a 50 ms
     * delay. Example: a vibrator lacking 2 gets a single primitive 7 at 0.3.
     */
    public final VibrationEffect buildVibrationEffect() {
        int i;
        VibrationEffect compose;

        int[] iArr = {2};
        if (true != this.vibrator.areAllPrimitivesSupported(iArr)) {
            i = 7;
        } else {
            i = 2;
        }
        VibrationEffect.Composition startComposition = VibrationEffect.startComposition();
        startComposition.addPrimitive(i, 0.3f, 50);
        compose = startComposition.compose();
        return compose;
    }

    /**
     * Picks PrimaryButtonAccessibilityDelegate when welcomeView.o() is true, else the secondary
     * one; welcomeView must not be null.
     */
    public final pd createAccessibilityDelegate() {
        if (this.welcomeView.o()) {
            return new PrimaryButtonAccessibilityDelegate(this);
        }
        return new SecondaryButtonAccessibilityDelegate(this);
    }

    public final void attachAnimationListeners() {
        int[] iArr = {2};
        // Listeners are made and attached only when primitive 2 or 7 is supported, and only with a
        // secondaryView; kind 2 goes to welcomeView, kind 0 to secondaryView.
        if (this.vibrator.areAllPrimitivesSupported(iArr) || this.vibrator.areAllPrimitivesSupported(7)) {
            if (this.vibrationListener == null) {
                this.vibrationListener = new LottieAnimatorListener(this, 0);
            }
            if (this.lottieListener == null) {
                this.lottieListener = new LottieAnimatorListener(this, 2);
            }
            if (this.secondaryView != null) {
                this.welcomeView.a(this.lottieListener);
                this.secondaryView.a(this.vibrationListener);
            }
        }
    }

    final boolean isRingerSilenced() {
        AudioManager audioManager = this.activity.getSystemService(AudioManager.class);
        WelcomeActivity welcomeActivity = this.activity;
        SetupStateProvider setupStateProvider = welcomeActivity.accessibilityHelper;
        // True when the setup state provider exists and is active, or the ringer mode is 0
        // (silent); kind 0 listeners then skip vibrating.
        return (setupStateProvider != null && setupStateProvider.isActive()) || audioManager.getRingerMode() == 0;
    }

    /**
     * The animated value is unboxed as Integer, so the animator must produce ints, as
     * ValueAnimator.ofInt does.
     */
    public static void setButtonWidth(Button button, ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        layoutParams.width = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        button.setLayoutParams(layoutParams);
    }

}
