/*
 * Runs one of many small deferred tasks, chosen by the kind fixed at construction and applied to
 * the payload object, so one Runnable class can be posted to executors, to the main thread or as a
 * future listener. Each numbered kind casts payload to the type its branch expects, and any kind
 * outside 0 to 19 falls to the touch-handling default, so a kind paired with the wrong payload
 * fails with a ClassCastException when run. Branches act on flag loaders and registries, bottom
 * sheets, buttons, progress indicators, transient bars and a setup flow. Some chain new instances:
 * kind 4 attaches kind 8 to a registration future, and kind 6 posts kind 7.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.StrictMode;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;

import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class DispatchRunnable implements Runnable {
    private final int kind;

    /**
     * The object the chosen branch casts and acts on; its required type depends on kind.
     */
    public final Object payload;

    public DispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch(kind) {
            case 0: {
                // Commits directly, without the refreshable and GMS checks that kind 2 applies.
                FlagLoader loader = (FlagLoader)payload;
                loader.commit();
                return;
            }
            case 1: {
                // Ends asynchronous handling of the broadcast this PendingResult came from.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)payload;
                pendingResult.finish();
                return;
            }
            case 2: {
                FlagLoader loader = (FlagLoader)payload;
                // When GMS is available, a refreshable loader is not refreshed here; its config is
                // queued in the shared FlagLoader.deferred collection instead. Every other loader,
                // including each non-refreshable one, is refreshed directly.
                if (loader.refreshable && GmsSupport.isAvailable(loader.config.context)) {
                    FlagLoader.deferred.add(loader.config);
                    return;
                }

                loader.refresh();
                return;
            }
            case 3: {
                FlagLoader loader = (FlagLoader)payload;
                ConfigSnapshot config = loader.config;

                // Starts an asynchronous store update for the loader's holder and attaches a
                // ResultCheck to the returned result; both the update and the check run on the
                // config's executor.
                AsyncResult future = FlagStores.forConfig(config).update(new StoreUpdate(loader.holder, 3), config.executor());
                future.addListener(new ResultCheck(loader, future, 15), config.executor());
                return;
            }
            case 4: {
                StorageType fileType = StorageType.FILE;
                // Adds a file-storage change listener at most once per storage bit, then builds
                // the registry-wide registration at most once; when the config provider yields no
                // ProcessConfig, nothing is registered.
                FlagChangeListener listener = new FlagChangeListener(0);
                FlagUpdateRegistry registry = ((FlagLoader)payload).config.updateRegistry;
                ProcessConfig info = (ProcessConfig)registry.configProvider.get();
                if (info == null) {
                    AsyncResult done = AsyncResults.DONE;
                    return;
                }

                // Each storage type owns one bit of registeredMask; for example, a bit value of 2
                // gives 1 << 2 = 4, and a mask of 1 becomes 1 | 4 = 5 once the listener is added.
                int bit = 1 << fileType.bit;
                // The unlocked check skips the lock when the bit is already set; the re-check
                // under the listeners lock stops two threads that both passed it from adding the
                // listener twice.
                if ((bit & registry.registeredMask) == 0) {
                    CopyOnWriteArrayList listeners = registry.listeners;
                    synchronized (listeners) {
                        int mask = registry.registeredMask;
                        if ((mask & bit) == 0) {
                            listeners.add(listener);
                            registry.registeredMask = mask | bit;
                        }
                    }
                }

                // The same double-checked pattern on registry.lock lets concurrent runs create
                // only one registration future.
                if (registry.registration == null) {
                    synchronized (registry.lock) {
                        if (registry.registration == null) {
                            AsyncResult future;
                            Context context = registry.context;
                            // With GMS available, the registration is a connection future
                            // transformed by BoundFunction on the registry's executor; otherwise
                            // the local FlagStore registers a RegisterCallback directly.
                            if (GmsSupport.isAvailable(context)) {
                                ClientOptions options = new ClientOptions(5);
                                LazyValue value = registry.executorProvider;
                                future = AsyncTransforms.transform(GmsSupport.connect(context, options, (Executor)value.get()),
                                        new BoundFunction(registry, info, 5),
                                        (Executor)value.get());
                            } else {
                                future = ((FlagStore)registry.storeProvider.get()).register(new RegisterCallback(registry, info));
                            }

                            registry.registration = future;
                            // A kind-8 runnable awaits the registration and only logs a failure,
                            // so a failed registration does not throw out of this listener.
                            registry.registration.addListener(new DispatchRunnable(registry.registration, 8),
                                    (Executor)registry.executorProvider.get());
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            case 5: {
                // Gives every store in the holder's map a kind-0 ConditionalAction, which
                // refreshes a loader only when it is refreshable, then clears holder.instance
                // while holding the holder's monitor.
                ConditionalAction self = new ConditionalAction(0);
                LazyServiceHolder holder = (LazyServiceHolder)payload;
                ConcurrentMap services = (ConcurrentMap) holder.context;

                for (FlagStore store : (Collection<FlagStore>) services.values()) {
                    store.dispatch(self);
                }

                synchronized (holder) {
                    holder.instance = null;
                }
                return;
            }
            case 6: {
                Object o = payload;
                try {
                    // Awaits on the current thread; an ExecutionException is not rethrown here but
                    // posted as kind 7, which rethrows its cause wrapped in a RuntimeException on
                    // the main thread.
                    FutureChecks.await((Future) o);
                } catch (ExecutionException e) {
                    MainThread.post(new DispatchRunnable(e, 7));
                }
                return;
            }
            case 7: {
                ExecutionException e = (ExecutionException) payload;
                throw new RuntimeException(e.getCause());
            }
            case 8: {
                Future e = (Future) payload;
                try {
                    // The registration outcome is only observed: any exception from awaiting is
                    // logged at info level and swallowed, which can leave flags stale.
                    FutureChecks.await(e);
                } catch (Exception e2) {
                    Log.i("PhFlagUpdateRegistry", "Failed to register flag update listener which may lead to stale flags.", e2);
                }
                return;
            }
            case 9: {
                // killOnUpdate is read when this runs; a true value kills the process by pid, with
                // System.exit(0) following as a second way to end it, while false leaves the
                // process running.
                boolean restart = (Boolean) ((LazyValue) ((ProcessConfig) payload).killOnUpdate).get();
                if (restart) {
                    Log.i("PhenotypeProcessReaper",  "Killing process to refresh experiment configuration");
                    int pid = android.os.Process.myPid();
                    android.os.Process.killProcess(pid);
                    System.exit(0);
                    return;
                }
                return;
            }
            case 10: {
                try {
                    FutureChecks.await((Future) payload);
                } catch (Exception e) {
                    // A failure to get storage info is logged only when the tag is loggable at
                    // DEBUG (level 3) and is otherwise ignored; success needs no further work.
                    if (Log.isLoggable("StorageInfoHandler", 3)) {
                        Log.d("StorageInfoHandler", "Failed to get storage info from GMS", e);
                    }
                    return;
                }
                return;
            }
            case 11: {
                // Installs the payload's StrictMode thread policy on whichever thread runs this,
                // so it must be posted to the thread whose policy should change.
                StrictMode.setThreadPolicy((StrictMode.ThreadPolicy) payload);
                return;
            }
            case 12: {
                SettlingTracker listener = (SettlingTracker) payload;
                // Cleared first so a later settle step can be scheduled again. While the drag
                // helper read from behavior.y is non-null and still settling, settling continues
                // toward targetState; once it stops, targetState goes to behavior.ab only when
                // behavior.x equals 2.
                listener.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) listener.behavior;
                DragHelper dragHelper = behavior.y;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    listener.continueSettlingToState(listener.targetState);
                } else if (behavior.x == 2) {
                    behavior.ab(listener.targetState);
                }
                return;
            }
            case 13: {
                // The radius is 11 percent of the shape size, truncated: a size of 40 gives 0.11 *
                // 40 = 4.4, stored as 4. When either tested flag is false or no shape info comes
                // back, it stays 0; it is stored on the button before k() and invalidate run.
                int radius = 0;
                MaterialButton button = (MaterialButton) payload;
                if (button.f && button.h) {
                    ShapeInfo shapeState = button.b.a(false);
                    if (shapeState != null) {
                        float size = shapeState.getSize();
                        radius = (int) (0.11F * size);
                    }
                }
                button.g = radius;
                button.k();
                button.invalidate();
                return;
            }
            case 14: {
                IndicatorView progress = (IndicatorView) payload;
                progress.showNow();
                return;
            }
            case 15: {
                IndicatorView indeterminate = (IndicatorView) payload;
                ((IndicatorDrawable) indeterminate.getCurrentDrawable()).updateVisibility(false, false, true);
                if ((indeterminate.getProgressDrawable() == null ||
                        !indeterminate.getProgressDrawable().isVisible()) &&
                        (indeterminate.getIndeterminateDrawable() == null ||
                        !indeterminate.getIndeterminateDrawable().isVisible())) {
                    // The view keeps its layout space.
                    indeterminate.setVisibility(View.INVISIBLE);
                    return;
                }

                return;
            }
            case 16: {
                // Keeps the bar's bottom edge at least gestureInset pixels above the window
                // bottom, counting its current translation. For example, a window height of 2000
                // with the view's top at 1700 and a height of 200 puts its bottom at 1900, a gap
                // of 100; with translation 0 and gestureInset 150 it is short by 50, so
                // bottomMargin grows by 50. A null view or context makes this do nothing.
                TransientBar self = (TransientBar) payload;
                BarView scrimView = self.view;
                if (scrimView == null) {
                    return;
                }
                Context context = self.context;
                if (context == null) {
                    return;
                }
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
                Rect windowBounds = metrics.getBounds();
                int windowBottom = windowBounds.height();
                int[] location = new int[2];
                scrimView.getLocationInWindow(location);
                // The window y of the view's bottom edge: its top in the window plus its height.
                int scrimTop = location[1] + scrimView.getHeight();
                int scrimBottom = windowBottom - scrimTop;
                int translation = (int) scrimView.getTranslationY();
                int totalBottom = scrimBottom + translation;
                int insetBottom = self.gestureInset;
                // A total already at or above the inset only records the inset and changes no
                // layout.
                if (totalBottom >= insetBottom) {
                    self.appliedGestureInset = insetBottom;
                    return;
                }
                ViewGroup.LayoutParams layoutParams = scrimView.getLayoutParams();
                // The margin can be adjusted only through MarginLayoutParams; otherwise
                // appliedGestureInset stays unchanged and a warning is logged.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    self.appliedGestureInset = self.gestureInset;
                    int difference = self.gestureInset - totalBottom;
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    marginLayoutParams.bottomMargin += difference;
                    scrimView.requestLayout();
                    return;
                }
                Log.w(TransientBar.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                return;
            }
            case 17: {
                TransientBar self = (TransientBar) payload;
                self.showView();
                return;
            }
            case 18: {
                Object o = payload;
                TransientBar self = (TransientBar) o;
                BarView scrimView = self.view;
                if (scrimView == null) {
                    return;
                }

                ViewParent parent = scrimView.getParent();
                // It is set only while the view is attached to a parent.
                if (parent != null) {
                    scrimView.setVisibility(View.VISIBLE);
                }

                // Shows the bar with one of two entrance animations, chosen by the view's
                // animationMode.
                int insertionMode = scrimView.animationMode;
                if (insertionMode == 1) {
                    // Mode 1 fades alpha from 0 to 1 while scaling from 0.8 to 1, played together
                    // in one AnimatorSet, so both share fadeDuration and a single FadeInListener.
                    ValueAnimator alphaAnimator = self.createAlphaAnimator(0.0F, 1.0F);
                    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8F, 1.0F);
                    TimeInterpolator interpolator = self.fadeInterpolator;
                    scaleAnimator.setInterpolator(interpolator);
                    BarUpdateListener listener = new BarUpdateListener(o, 2);
                    scaleAnimator.addUpdateListener(listener);

                    AnimatorSet animatorSet = new AnimatorSet();
                    Animator[] animators = new Animator[2];
                    animators[0] = alphaAnimator;
                    animators[1] = scaleAnimator;
                    animatorSet.playTogether(animators);

                    int c = self.fadeDuration;
                    animatorSet.setDuration((long) c);
                    FadeInListener fadeListener = new FadeInListener(self);
                    animatorSet.addListener(fadeListener);
                    animatorSet.start();
                } else {
                    int[] translations = new int[2];
                    // Every other mode slides from getTranslationYBottom() up to 0 over
                    // slideDuration; the start offset is set on the view before the animator
                    // starts, so the slide begins from that value.
                    int translationStart = self.getTranslationYBottom();
                    translations[0] = translationStart;
                    translations[1] = 0;
                    scrimView.setTranslationY((float) translationStart);
                    ValueAnimator slideAnimator = new ValueAnimator();
                    slideAnimator.setIntValues(translations);
                    TimeInterpolator interpolator = self.slideInterpolator;
                    slideAnimator.setInterpolator(interpolator);
                    int duration = self.slideDuration;
                    slideAnimator.setDuration((long) duration);
                    SlideInListener slideListener = new SlideInListener(self);
                    slideAnimator.addListener(slideListener);
                    BarUpdateListener listener = new BarUpdateListener(o, 3);
                    slideAnimator.addUpdateListener(listener);
                    slideAnimator.start();
                }
                return;
            }
            case 19: {
                SetupStateProvider self = (SetupStateProvider) payload;
                // Enables the shortcut once the flow is at step 2 or later and the shortcut is not
                // already on; readyToEnable is set in every case, which lets a later two-finger
                // touch in the default branch enable it.
                int step = self.flow.step;
                if (step >= 2 && !self.isShortcutEnabled()) {
                    self.enableShortcut();
                }
                self.readyToEnable = true;
                return;
            }
            default: {
                // With no callback or no last event the dispatcher is only reset. Otherwise the
                // branch works on a history-free copy, and only events with two or more pointers
                // act on the SetupStateProvider behind the callback, and only while its shortcut
                // is not yet enabled.
                TouchDispatcher dispatcher = (TouchDispatcher) payload;
                Object next = dispatcher.callback;
                if (next == null) {
                    dispatcher.reset(null);
                    return;
                }

                MotionEvent currentEvent = dispatcher.lastEvent;
                if (currentEvent == null) {
                    dispatcher.reset(null);
                    return;
                }

                MotionEvent copy = MotionEvent.obtainNoHistory(currentEvent);
                TouchCallback callback = dispatcher.callback;
                int pointerCount = copy.getPointerCount();
                if (pointerCount >= 2) {
                    SetupStateProvider self = (SetupStateProvider) callback.target;
                    boolean fallbackNeeded = self.isShortcutEnabled();
                    if (!fallbackNeeded) {
                        // The first qualifying touch only speaks the prompt and sets promptSpoken
                        // so the prompt is not repeated; later touches enable the shortcut, but
                        // only after kind 19 has set readyToEnable.
                        if (!self.promptSpoken) {
                            self.promptSpoken = true;
                            Bundle params = new Bundle();
                            String key = "utteranceId";
                            String value = "continueToEnable";
                            params.putString(key, value);

                            Locale locale = self.getSpeechLocale();
                            TextToSpeech tts = self.textToSpeech;
                            if (tts != null) {
                                tts.setLanguage(locale);
                            }

                            // The phrase is loaded through a context whose configuration carries
                            // the speech locale, so the text matches the language set on the
                            // engine rather than the device locale.
                            Context context = self.context;
                            Resources resources = context.getResources();
                            Configuration config = resources.getConfiguration();
                            Configuration localizedConfig = new Configuration(config);
                            localizedConfig.setLocale(locale);

                            Context localizedContext = context.createConfigurationContext(localizedConfig);
                            int stringResId = 2131755101;
                            String phrase = localizedContext.getString(stringResId);

                            TextToSpeech speechEngine = self.textToSpeech;
                            if (speechEngine != null) {
                                // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, which drops any queued
                                // speech; the utterance id is passed both in params and as the id
                                // argument.
                                speechEngine.speak(phrase, 0, params, value);
                            }
                        } else {
                            boolean pendingRetry = self.readyToEnable;
                            if (pendingRetry) {
                                self.enableShortcut();
                            }
                        }
                    }
                }
                // Every path that reaches here recycles the copy and resets the dispatcher,
                // including events with fewer than two pointers.
                copy.recycle();
                dispatcher.reset(null);
                return;
            }
        }
    }

    public DispatchRunnable(Object payload, int kind, byte[] marker) {
        this.kind = kind;
        this.payload = payload;
    }
}
