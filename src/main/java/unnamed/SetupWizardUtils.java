/*
 * Collects static helpers for a setup wizard: nested platform trace sections, partner-configured
 * styling of text, icons, margins, padding and footers, activity transitions, intent extras,
 * wizard action dependencies, reflection and log formatting. Most styling helpers read values from
 * PartnerConfigCache by PartnerConfigKey and change a view only when the key is configured and the
 * value is usable. The trace helpers work together: startTraceWith makes a new section the
 * thread's current one, and beginTrace and endTrace must be paired on the same section so the
 * platform trace stack stays balanced. Several lookups go from a view to its Activity and the
 * TemplateLayout that holds a fixed view id, and their callers catch the cast and argument errors
 * this can raise.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemProperties;
import android.os.Trace;
import android.provider.Settings;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.RichTextView;
import com.google.android.wizardmanager.WizardAction;
import com.google.android.wizardmanager.WizardActionDependency;
import com.google.android.wizardmanager.WizardStack;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SetupWizardUtils {

    public SetupWizardUtils() {}

    /**
     * Pushes one platform section for each level of the parent chain, plus one label section at
     * the top. For root, child and grandchild on the current thread it pushes root's label, then
     * root's, child's and grandchild's names: four sections. The climb stops at the first section
     * that belongs to another thread, and that section's label opens the stack.
     */
    public static void beginTrace(TraceSection traceSection) {
        if (isOffCurrentThread(traceSection)) {
            Trace.beginSection(traceSection.getLabel());
            beginSectionNamed(traceSection);
        }
        else if (traceSection.getParent() == null) {
            Trace.beginSection(traceSection.getLabel());
            beginSectionNamed(traceSection);
        } else {
            beginTrace(traceSection.getParent());
            beginSectionNamed(traceSection);
        }
    }

    /**
     * Pops exactly as many sections as beginTrace pushed for the same section, so the two must be
     * called with the same argument. Example: grandchild pops one, child pops one, root pops two,
     * which makes four, matching the begin example.
     */
    public static void endTrace(TraceSection traceSection) {
        if (isOffCurrentThread(traceSection)) {
            Trace.endSection();
            Trace.endSection();
        }
        else if (traceSection.getParent() == null) {
            Trace.endSection();
            Trace.endSection();
        } else {
            Trace.endSection();
            endTrace(traceSection.getParent());
        }
    }

    /**
     * The name is cut rather than rejected, so a 200-character name is traced as its first 127
     * characters.
     */
    public static void beginSectionNamed(TraceSection traceSection) {
        String sectionName = traceSection.getName();
        // Trace section names are limited to 127 characters
        if (sectionName.length() > 127) {
            sectionName = sectionName.substring(0, 127);
        }
        Trace.beginSection(sectionName);
    }

    /**
     * Compares against the thread recorded in the section, so a section created on one thread and
     * traced from another is treated as a root by beginTrace and endTrace.
     */
    public static boolean isOffCurrentThread(TraceSection traceSection) {
        return traceSection.getThread() != Thread.currentThread();
    }
    
    /**
     * Synchronous variant using the default options; the section is created as not async.
     */
    public static TraceToken startTraceNamed(String str) {
        return startTraceWith(str, TraceOptionsDefaults.DEFAULT, false);
    }

    /**
     * Same as startTraceNamed except that the new section is created as async.
     */
    public static TraceToken startTraceAsync(String str) {
        return startTraceWith(str, TraceOptionsDefaults.DEFAULT, true);
    }

    /**
     * Builds the next section from the thread's current value and stores it as the new current
     * section. NOT_SET marks a thread with no trace state yet: it is reset to null and the
     * returned token records that this call set it up. A null current value starts a new root with
     * a fresh UUID and its trace id. A TraceSectionFactory creates the section itself. Any other
     * value must be a TraceSection, and the new section becomes its child.
     */
    public static TraceToken startTraceWith(String tag, TraceOptions options, boolean isAsync) {
        TraceThreadState trace = TraceContext.currentThreadState();
        TraceSection traceSection;
        boolean createPrimordial = false;
        Object leafSection = trace.value;
        if (leafSection == TraceSentinel.NOT_SET) {
            createPrimordial = true;
            TraceContext.setCurrentSection(trace, null);
            leafSection = null;
        }
        if (leafSection == null) {
            final UUID uuid = TraceIdGenerator.INSTANCE.nextUuid();
            String uuidString = TraceIds.toTraceId(uuid);
            // The root always gets the NOOP listener; the registered listeners are only visited
            // with a TraceListenerConsumer, and nothing they return is passed on here.
            TraceListener listener = TraceListenerDefaults.NOOP;
            TraceListenerList traceListenerList = TraceContext.listeners();
            if (!traceListenerList.isEmpty()) {
                traceListenerList.forEach(new TraceListenerConsumer(2));
            }
            traceSection = new TraceSectionImpl(uuid, uuidString, tag, options, listener, isAsync, trace);
        }
        else if (leafSection instanceof TraceSectionFactory) {
            TraceSectionFactory traceSectionFactory = (TraceSectionFactory) leafSection;
            traceSection = traceSectionFactory.createSection(tag, options, isAsync, trace);
        }
        else {
            traceSection = ((TraceSection) leafSection).createChild(tag, options, trace);
        }
        // The new section stays current until other code replaces it; this method never restores
        // the previous one.
        TraceContext.setCurrentSection(trace, traceSection);
        return new TraceToken(traceSection, createPrimordial);
    }

    /**
     * The function is wrapped by TraceWrappers.wrapFunction before being handed on with the same
     * future and executor.
     */
    public static efg transformFutureAsync(
            efg listenableFuture,
            TransformFunction function,
            Executor executor) {
        return eds.h(listenableFuture, TraceWrappers.wrapFunction(function), executor);
    }

    /**
     * Only the fallback is wrapped, by TraceWrappers.wrapFallback; the future, exception class and
     * executor are passed on unchanged.
     */
    public static efg catchingFuture(
            efg listenableFuture,
            Class cls,
            edy fallback,
            Executor executor) {
        return ecz.i(listenableFuture, cls, TraceWrappers.wrapFallback(fallback), executor);
    }

    /**
     * Loads the class by name and calls its static getInstance with a null receiver and no
     * arguments; any reflection failure comes back as a WizardException.
     */
    public static Object getJankMonitorInstance() {
        return SetupWizardUtils.invokeMethodByClassName("com.android.internal.jank.InteractionJankMonitor",
                "getInstance", null, new Object[]{});
    }


    /**
     * Looks up end(int) by reflection and calls it on the instance from getJankMonitorInstance.
     * The Boolean it returns is unboxed and then dropped.
     */
    public static void endJankInteraction(int cuj) {
        ((Boolean) SetupWizardUtils.invokeMethodByClassName("com.android.internal.jank.InteractionJankMonitor",
                "end", getJankMonitorInstance(), new Object[]{(int) cuj},
                int.class)).booleanValue();
    }


    /**
     * Returns null whenever fwj.s reports true for the property value; otherwise returns the value
     * as read.
     */
    public static String getSystemProperty(String key) {
      String value = SystemProperties.get(key);
        if (!fwj.s(value)) {
          return value;
        }
        return null;
    }

    /**
     * Every partner key is applied only when the style names it and the partner config has it. A
     * zero color and a non-positive size or line height leave the view unchanged. A null view does
     * nothing at all.
     */
    public static void applyPartnerTextStyle(TextView textView, PartnerTextStyle textStyle) {
        if (textView != null) {
            PartnerConfigKey textColorKey = textStyle.textColor;
            Context context = textView.getContext();
            if (textColorKey != null) {
                if (PartnerConfigCache.get(context).hasConfig(textColorKey)) {
                    int textColor = PartnerConfigCache.get(context).getColor(context, textColorKey);
                    if (textColor != 0) {
                        textView.setTextColor(textColor);
                    }
                }
            }
            PartnerConfigKey linkTextColorKey = textStyle.linkTextColor;
            if (linkTextColorKey != null) {
                // Full-screen views keep their own link color even when the partner configures
                // one.
                if (PartnerConfigCache.get(context).hasConfig(linkTextColorKey) && !isFullScreenView(textView)) {
                    int linkTextColor = PartnerConfigCache.get(context).getColor(context, linkTextColorKey);
                    if (linkTextColor != 0) {
                        textView.setLinkTextColor(linkTextColor);
                    }
                }
            }
            PartnerConfigKey textSizeKey = textStyle.textSize;
            if (textSizeKey != null) {
                if (PartnerConfigCache.get(context).hasConfig(textSizeKey)) {
                    float textSize = PartnerConfigCache.get(context).getDimension(context, textSizeKey, 0.0f);
                    if (textSize > 0.0f) {
                        // Unit 0 is raw pixels, so the partner dimension is used exactly as
                        // returned.
                        textView.setTextSize(0, textSize);
                    }
                }
            }
            if (PartnerConfigCache.isExtendedStylingEnabled(context)) {
                PartnerConfigKey lineHeightKey = textStyle.lineHeight;
                if (lineHeightKey != null) {
                    if (PartnerConfigCache.get(context).hasConfig(lineHeightKey)) {
                        float lineHeight = PartnerConfigCache.get(context).getDimension(context, lineHeightKey, 0.0f);
                        if (lineHeight > 0.0f) {
                            // The line height is rounded to whole pixels, so 20.6 becomes 21.
                            textView.setLineHeight(Math.round(lineHeight));
                        }
                    }
                }
            }
            PartnerConfigKey fontVariationKey = textStyle.fontVariation;
            String fontVariationValue = null;
            boolean isFontVariationSet;
            if (fontVariationKey != null) {
                if (PartnerConfigCache.get(context).hasConfig(fontVariationKey)) {
                    fontVariationValue = PartnerConfigCache.get(context).getString(context, fontVariationKey);
                    // A configured but empty variation string counts as not set, so font family
                    // and weight still apply and no variation settings are written.
                    isFontVariationSet = isNonEmpty(fontVariationValue);
                } else {
                    isFontVariationSet = false;
                }
            } else {
                isFontVariationSet = false;
            }
            PartnerConfigKey fontFamilyKey = textStyle.fontFamily;
            Typeface customTypeface = null;

            if (fontFamilyKey != null) {
                // A non-empty font variation takes precedence, so family and weight are skipped
                // when it is set.
                if (PartnerConfigCache.get(context).hasConfig(fontFamilyKey) && !isFontVariationSet) {
                    customTypeface = Typeface.create(PartnerConfigCache.get(context).getString(context, fontFamilyKey), 0);
                }
            }

            if (PartnerConfigCache.isFontWeightEnabled(context)) {
                PartnerConfigKey fontWeightKey = textStyle.fontWeight;
                if (fontWeightKey != null) {
                    if (PartnerConfigCache.get(context).hasConfig(fontWeightKey) && !isFontVariationSet) {
                        // The weight defaults to 400 when the value cannot be read. It is layered
                        // on the partner family typeface when there is one, otherwise on the
                        // view's current typeface, and is never italic.
                        int fontWeight = PartnerConfigCache.get(context).getInteger(context, fontWeightKey, 400);
                        if (customTypeface == null) {
                            customTypeface = textView.getTypeface();
                        }
                        customTypeface = Typeface.create(customTypeface, fontWeight, false);
                    }
                }
            }
            if (customTypeface != null) {
                textView.setTypeface(customTypeface);
            }
            if (isNonEmpty(fontVariationValue)) {
                try {
                    // Errors from a malformed variation string are logged and do not stop the
                    // remaining styling.
                    textView.setFontVariationSettings(fontVariationValue);
                } catch (Exception e) {
                    Log.e("TextViewPartnerStyler", "Failed to set font variation settings: " + e.getMessage());
                }
            }
            if (textView instanceof RichTextView) {
                PartnerConfigKey richTextFontFamilyKey = textStyle.richTextFontFamily;
                if (richTextFontFamilyKey != null) {
                    if (PartnerConfigCache.get(context).hasConfig(richTextFontFamilyKey)) {
                        Typeface richTextTypeface = Typeface.create(PartnerConfigCache.get(context).getString(context, richTextFontFamilyKey), 0);
                        if (richTextTypeface != null) {
                            // This is a static field on RichTextView, so the typeface is stored
                            // for the class as a whole rather than on this one view.
                            RichTextView.a = richTextTypeface;
                        }
                    }
                }
            }
            applyPartnerTopBottomMargins(textView, textStyle);
            // Unlike the partner keys, gravity from the style is always applied.
            textView.setGravity(textStyle.gravity);
        }
    }

    /**
     * Changes margins only when the view sits in a LinearLayout; other parent types are left as
     * they are. A missing or unconfigured key keeps the existing margin on that side. Partner
     * dimensions are cut to int, so 12.7 becomes 12.
     */
    public static void applyPartnerTopBottomMargins(TextView textView, PartnerTextStyle textStyle) {
        PartnerConfigKey topMarginKey = textStyle.topMargin;
        if (topMarginKey != null || textStyle.bottomMargin != null) {
            Context context = textView.getContext();
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
                int topMargin = topMarginKey != null && PartnerConfigCache.get(context).hasConfig(topMarginKey) ? (int) PartnerConfigCache.get(context).getDimension(context, topMarginKey, 0.0f) : linearParams.topMargin;
                PartnerConfigKey bottomMarginKey = textStyle.bottomMargin;
                int bottomMargin = bottomMarginKey != null && PartnerConfigCache.get(context).hasConfig(bottomMarginKey) ? (int) PartnerConfigCache.get(context).getDimension(context, bottomMarginKey, 0.0f) : linearParams.bottomMargin;
                linearParams.setMargins(linearParams.leftMargin, topMargin, linearParams.rightMargin, bottomMargin);
                textView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Matching ignores case through a Locale.ROOT lowercase, so "Center" and "CENTER" both match.
     * A missing value or any other word gives 0, meaning no gravity override. The hash comparison
     * only picks the candidate; equals decides.
     */
    public static int getLayoutGravity(Context context) {
        String gravity = PartnerConfigCache.get(context).getString(context, PartnerConfigKey.CONFIG_LAYOUT_GRAVITY);
        if (gravity == null) {
            return 0;
        }
        String lowerCase = gravity.toLowerCase(Locale.ROOT);
        int hashCode = lowerCase.hashCode();
        if (hashCode != -1364013995) {
            if (hashCode == 109757538 && lowerCase.equals("start")) {
                return 8388611;
            }
        } else if (lowerCase.equals("center")) {
            return 17;
        }
        return 0;
    }

    /**
     * The check runs in order: a GlifLayout view answers for itself through B(), then a GlifLayout
     * found around the activity's content answers through B(). Otherwise the theme flag (default
     * false) or the partner glif-modal flag must be on and isModalWizard must also report true.
     */
    public static boolean isGlifModalLayout(View view) {
        if (view == null) {
            return false;
        }
        if (view instanceof GlifLayout) {
            return ((GlifLayout) view).B();
        }
        Context context = view.getContext();
        try {
            Activity activity = PartnerConfigCache.getActivity(context);
            TemplateLayout findTemplateLayout = findTemplateLayout(activity);
            if (findTemplateLayout instanceof GlifLayout) {
                return ((GlifLayout) findTemplateLayout).B();
            }
        } catch (ClassCastException | IllegalArgumentException unused) {
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{2130969831});
        boolean attributeValue = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        boolean layoutEnabled = attributeValue || PartnerConfigCache.isGlifModalEnabled(context);
        if (!isModalWizard(context) || !layoutEnabled) {
            return false;
        }
        return true;
    }

    private static boolean isNonEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * A ModalLayout view decides for itself; every other non-null view defers to its context
     * through isModalWizard.
     */
    public static boolean isModalView(View view) {
        if (view == null) {
            return false;
        }
        if (view instanceof ModalLayout) {
            return ((ModalLayout) view).isModal();
        }
        return isModalWizard(view.getContext());
    }

    /**
     * Returns the parent of the view with this id. The cast throws ClassCastException when that
     * parent is not a TemplateLayout, which is why each caller catches it.
     */
    private static TemplateLayout findTemplateLayout(Activity activity) {
        View findViewById;
        if (activity == null || (findViewById = activity.findViewById(2131296628)) == null) {
            return null;
        }
        return (TemplateLayout) findViewById.getParent();
    }

    /**
     * Always false when the partner config is not available. Otherwise a ModalLayout around the
     * activity's content decides. If there is none, the result is true when the activity intent
     * carries isSetupFlow, or when the theme attribute is true. That attribute defaults to true,
     * so a theme without it counts as modal.
     */
    private static boolean isModalWizard(Context context) {
        boolean isModal = false;
        if (PartnerConfigCache.get(context).isAvailable()) {
            Activity activity = null;
            try {
                activity = PartnerConfigCache.getActivity(context);
                if (activity != null) {
                    TemplateLayout findTemplateLayout = findTemplateLayout(activity);
                    if (findTemplateLayout instanceof ModalLayout) {
                        return ((ModalLayout) findTemplateLayout).isModal();
                    }
                }
            } catch (ClassCastException | IllegalArgumentException unused) {
            }
            boolean setupFlow = activity != null ? isSetupFlow(activity.getIntent()) : false;
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{2130969651});
            boolean attributeValue = obtainStyledAttributes.getBoolean(0, true);
            obtainStyledAttributes.recycle();
            if (setupFlow || attributeValue) {
                isModal = true;
            }
        }
        return isModal;
    }

    /**
     * A GlifLayout around the activity answers through d(); otherwise the partner cache decides by
     * activity. Errors from resolving the activity or casting the layout count as not full screen.
     */
    public static boolean isFullScreenView(View view) {
        Context context = view.getContext();
        try {
            Activity activity = PartnerConfigCache.getActivity(context);
            TemplateLayout findTemplateLayout = findTemplateLayout(activity);
            if (findTemplateLayout instanceof GlifLayout) {
                return ((GlifLayout) findTemplateLayout).d();
            }
            return PartnerConfigCache.isFullScreenActivity(activity);
        } catch (ClassCastException | IllegalArgumentException unused) {
            return false;
        }
    }

    /**
     * Picks one of two animation resources for entering and one of two for leaving, depending on
     * whether dynamic color is enabled.
     */
    private static int getModalTransitionStyle(Context context, boolean enter) {
        if (enter) {
            return PartnerConfigCache.isDynamicColorEnabled(context) ? 2130772016 : 2130772015;
        }
        return PartnerConfigCache.isDynamicColorEnabled(context) ? 2130772013 : 2130772012;
    }

    /**
     * Acts only on modal views and only when at least one of the start or end margins is
     * configured. Each configured partner margin has a theme dimension subtracted from it, because
     * the theme already contributes that amount. Example: a partner start of 24 px and a theme
     * value of 8 px gives a start of 16 px. Sides without a partner value keep the view's current
     * padding.
     */
    public static void applyStartEndMargins(View view) {
        if (view != null) {
            Context context = view.getContext();
            boolean hasStartMargin = PartnerConfigCache.get(context).hasConfig(PartnerConfigKey.CONFIG_LAYOUT_MARGIN_START);
            boolean hasEndMargin = PartnerConfigCache.get(context).hasConfig(PartnerConfigKey.CONFIG_LAYOUT_MARGIN_END);
            if (isModalView(view)) {
                boolean useCustomStartMargin = false;
                if (hasStartMargin) {
                    useCustomStartMargin = true;
                } else if (!hasEndMargin) {
                    return;
                }
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{2130969783, 2130969782});
                int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, 0);
                int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(1, 0);
                obtainStyledAttributes.recycle();
                int startPadding = useCustomStartMargin ?
                      ((int) PartnerConfigCache.get(context).getDimension(context, PartnerConfigKey.CONFIG_LAYOUT_MARGIN_START, 0.0f)) - dimensionPixelSize :
                      view.getPaddingStart();

                int endPadding;
                if (hasEndMargin) {
                    endPadding = ((int) PartnerConfigCache.get(context).getDimension(context, PartnerConfigKey.CONFIG_LAYOUT_MARGIN_END, 0.0f)) - dimensionPixelSize2;
                    // The view with this id takes its end value from the start config, so both of
                    // its sides match.
                    if (view.getId() == 2131296678) {
                        endPadding = ((int) PartnerConfigCache.get(context).getDimension(context, PartnerConfigKey.CONFIG_LAYOUT_MARGIN_START, 0.0f)) - dimensionPixelSize2;
                    }
                } else {
                    endPadding = view.getPaddingEnd();
                    if (view.getId() == 2131296678) {
                        endPadding = view.getPaddingStart();
                    }
                }

                // Writes only on a change, so calling this again with the same config does not
                // request a new layout.
                if (startPadding != view.getPaddingStart() || endPadding != view.getPaddingEnd()) {
                    if (view.getId() == 2131296678) {
                        // The view with this id gets margins in its layout params instead of
                        // padding. Params that are not MarginLayoutParams are copied into new ones
                        // first.
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ?
                                                                          (ViewGroup.MarginLayoutParams) layoutParams :
                                                                          new ViewGroup.MarginLayoutParams(layoutParams);
                        marginLayoutParams.setMargins(startPadding, marginLayoutParams.topMargin, endPadding, marginLayoutParams.bottomMargin);
                        view.setLayoutParams(marginLayoutParams);
                    } else {
                        view.setPadding(startPadding, view.getPaddingTop(), endPadding, view.getPaddingBottom());
                    }
                }

            }
        }
    }

    /**
     * Same rules as applyStartEndMargins, but partner values become padding directly, with no
     * theme dimension subtracted and no view getting special treatment. Example: a partner start
     * of 24 px sets paddingStart to 24.
     */
    public static void applyStartEndPadding(View view) {
        if (view != null) {
            Context context = view.getContext();
            boolean hasStartPadding = PartnerConfigCache.get(context).hasConfig(PartnerConfigKey.CONFIG_LAYOUT_MARGIN_START);
            boolean hasEndPadding = PartnerConfigCache.get(context).hasConfig(PartnerConfigKey.CONFIG_LAYOUT_MARGIN_END);
            if (isModalView(view)) {
                boolean useCustomStartPadding = false;
                int startPadding;
                int endPadding;
                if (hasStartPadding) {
                    useCustomStartPadding = true;
                } else if (!hasEndPadding) {
                    return;
                }

                startPadding = useCustomStartPadding ? (int) PartnerConfigCache.get(context).getDimension(context, PartnerConfigKey.CONFIG_LAYOUT_MARGIN_START, 0.0f) : view.getPaddingStart();
                endPadding = hasEndPadding ? (int) PartnerConfigCache.get(context).getDimension(context, PartnerConfigKey.CONFIG_LAYOUT_MARGIN_END, 0.0f) : view.getPaddingEnd();
                if (startPadding != view.getPaddingStart() || endPadding != view.getPaddingEnd()) {
                    view.setPadding(startPadding, view.getPaddingTop(), endPadding, view.getPaddingBottom());
                }
            }
        }
    }

    /**
     * Without a positive partner icon size, the result is the default resource size. With one, the
     * icon size replaces the part of one resource dimension taken by another: 48 - 24 + 32 = 56 px
     * for an icon of 32 px.
     */
    public static int getBackButtonSize(Context context) {
        int dimension = (int) context.getResources().getDimension(2131166491);

        PartnerConfigKey partnerConfigKey = PartnerConfigKey.CONFIG_BACK_BUTTON_ICON_SIZE;

        if (PartnerConfigCache.get(context).hasConfig(partnerConfigKey)) {
            int iconSize = (int) PartnerConfigCache.get(context).getDimension(context, partnerConfigKey, 0.0f);

            if (iconSize > 0) {
                dimension = context.getResources().getDimensionPixelSize(2131166495)
                        - context.getResources().getDimensionPixelSize(2131166492) + iconSize;
            }
        }

        return dimension;
    }

    /**
     * Only a missing key falls back to the default. A configured 0 returns 0, and fractions are
     * cut, so 10.9 gives 10.
     */
    public static int getConfigDimension(Context context, PartnerConfigKey sizeKey, int defaultSize) {
      int sizeInPx;
      PartnerConfigCache partnerConfig = PartnerConfigCache.get(context);
      if (partnerConfig.hasConfig(sizeKey)) {
          sizeInPx = (int) partnerConfig.getDimension(context, sizeKey, 0.0f);
      }
      else {
          sizeInPx = defaultSize;
      }
      return sizeInPx;
    }

    /**
     * Does nothing unless both the icon and its container exist. Gravity is set only when the
     * partner gravity is nonzero, the icon is in a FrameLayout, and extended styling is not active
     * outside an embedded layout. A configured icon size sets the height. Non-Lottie icons get
     * wrap_content width; Lottie icons get a width from their aspect ratio, or a square when the
     * drawable has no size.
     */
    public static void applyIconStyle(ImageView iconView, FrameLayout iconContainer) {
        if (iconView != null) {
            if (iconContainer != null) {
                Context context = iconView.getContext();
                int layoutGravity = getLayoutGravity(context);
                int iconMarginDiff = 0;
                if (!(layoutGravity == 0 || (PartnerConfigCache.isExtendedStylingEnabled(context) && !PartnerConfigCache.isEmbeddedLayout(context)) || !(iconView.getLayoutParams() instanceof FrameLayout.LayoutParams))) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iconView.getLayoutParams();
                    layoutParams.gravity = layoutGravity;
                    iconView.setLayoutParams(layoutParams);
                }

                if (PartnerConfigCache.get(context).hasConfig(PartnerConfigKey.CONFIG_ICON_SIZE)) {
                    boolean isLottie = iconView instanceof LottieAnimationView;
                    if (!isLottie) {
                        iconView.getViewTreeObserver().addOnPreDrawListener(new IconPreDrawListener(iconView, 2));
                    }
                    ViewGroup.LayoutParams layoutParams2 = iconView.getLayoutParams();
                    layoutParams2.height = (int) PartnerConfigCache.get(context).getDimension(context, PartnerConfigKey.CONFIG_ICON_SIZE, 0.0f);
                    if (isLottie) {
                        layoutParams2.width = layoutParams2.height;
                    } else {
                        layoutParams2.width = -2;
                    }
                    iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    Drawable drawable = iconView.getDrawable();
                    // A drawable more than twice as wide as it is tall has its height capped, and
                    // the amount removed is kept for the top margin. Example: a 300x100 drawable
                    // (300 > 200), a config height of 80 and a cap of 60 give a height of 60 and a
                    // difference of 20; a Lottie icon then gets width 60*300/100 = 180.
                    if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                            && drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight() << 1) {
                        // Wide landscape icons are capped to a maximum height
                        int dimensionPixelSize = (int) context.getResources().getDimension(2131166636);
                        if (layoutParams2.height > dimensionPixelSize) {
                            iconMarginDiff = layoutParams2.height - dimensionPixelSize;
                            layoutParams2.height = dimensionPixelSize;
                        }
                        if (isLottie) {
                            layoutParams2.width = (int) ((((float) layoutParams2.height) * ((float) drawable.getIntrinsicWidth())) / ((float) drawable.getIntrinsicHeight()));
                        }
                    } else if (isLottie && drawable != null && drawable.getIntrinsicHeight() > 0
                            && drawable.getIntrinsicWidth() > 0) {
                        layoutParams2.width = (int) ((((float) layoutParams2.height) * ((float) drawable.getIntrinsicWidth())) / ((float) drawable.getIntrinsicHeight()));
                    }
                    iconView.setLayoutParams(layoutParams2);
                }
                ViewGroup.LayoutParams layoutParams = iconContainer.getLayoutParams();
                if (PartnerConfigCache.get(context).hasConfig(PartnerConfigKey.CONFIG_ICON_MARGIN_TOP) && (layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                    ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams;
                    int marginTop = (int) PartnerConfigCache.get(context).getDimension(context, PartnerConfigKey.CONFIG_ICON_MARGIN_TOP, 0.0f);
                    // With extended styling, half of the height difference is added back, which
                    // centers the smaller icon in the space it had. When the back button is taller
                    // than a positive icon size, half that gap is also added. Example: a margin of
                    // 16 and a difference of 20 give 26; a back button of 56 and an icon of 48 add
                    // 4, for 30. Without extended styling, the whole difference is added.
                    if (PartnerConfigCache.isExtendedStylingEnabled(context)) {
                        int centeredMarginTop = marginTop + (iconMarginDiff / 2);
                        int dimensionPixelSize2 = (int) context.getResources().getDimension(2131166604);
                        int dimensionPixelSize3 = (int) PartnerConfigCache.get(context).getDimension(context, PartnerConfigKey.CONFIG_ICON_SIZE, (float) dimensionPixelSize2);
                        int backButtonSize = getBackButtonSize(context);
                        marginTop = (backButtonSize <= dimensionPixelSize3 || dimensionPixelSize3 <= 0) ? centeredMarginTop : ((backButtonSize - dimensionPixelSize3) / 2) + centeredMarginTop;
                    } else {
                        marginTop += iconMarginDiff;
                    }
                    layoutParams2.setMargins(layoutParams2.leftMargin, marginTop, layoutParams2.rightMargin, layoutParams2.bottomMargin);
                }
            }
        }
    }

    /**
     * Acts only when the footer mixin's view exists and is visible (0 is View.VISIBLE). It moves
     * the footer view into a FrameLayout container, falling back to a second id, and pins it to
     * the bottom start with partner margins. The footer is then linked for accessibility so it is
     * read before the button bar.
     */
    public static void styleFooterLayout(TemplateLayout templateLayout) {
        FooterMixin footerMixin = (FooterMixin) templateLayout.j(FooterMixin.class);
        if (footerMixin != null && footerMixin.getView() != null && footerMixin.getView().getVisibility() == 0) {
            Context context = templateLayout.getContext();
            context.getClass();
            View footerView = templateLayout.g(2131296682);
            FrameLayout frameLayout = (FrameLayout) templateLayout.g(2131296625);
            if (footerView != null) {
                if (frameLayout == null) {
                    frameLayout = (FrameLayout) templateLayout.g(2131296628);
                }
                if (frameLayout != null) {
                    // The footer is moved unless fwj.d returns true for its current parent and the
                    // container. It is detached first, because Android refuses to add a view that
                    // still has a parent.
                    if (!fwj.d(footerView.getParent(), frameLayout)) {
                        ViewParent parent = footerView.getParent();
                        ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                        if (parentGroup != null) {
                            parentGroup.removeView(footerView);
                        }
                        frameLayout.addView(footerView);
                    }
                    PartnerConfigCache partnerConfig = PartnerConfigCache.get(context);
                    int bottomMargin = (int) partnerConfig.getDimension(context, PartnerConfigKey.CONFIG_FOOTER_BUTTON_PADDING_BOTTOM, 0.0f);
                    int marginStart = (int) partnerConfig.getDimension(context, PartnerConfigKey.CONFIG_LAYOUT_MARGIN_START, 0.0f);
                    ButtonBarMixin buttonBarMixin = (ButtonBarMixin) templateLayout.j(ButtonBarMixin.class);
                    // The inset adjustment is skipped while the modal-dialog feature is on, and
                    // then the plain partner padding is the bottom margin.
                    if (!PartnerConfigCache.isFeatureEnabled(context, "isSuwUseModalDialogEnabled")) {
                        if (PartnerConfigCache.isEmbeddedLayout(context) && buttonBarMixin != null) {
                            buttonBarMixin.refreshLayout();
                        }
                        Activity activity = PartnerConfigCache.getActivity(templateLayout.getContext());
                        Window window = activity != null ? activity.getWindow() : null;
                        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                        // Soft input adjust mode "nothing"
                        boolean adjustNothing = attributes != null && (attributes.softInputMode & 0xf0) == 48;
                        re insets = pw.a(templateLayout);
                        // Which inset types are measured depends on whether the window uses the
                        // adjust-nothing soft input mode.
                        int insetTypes = adjustNothing ? 519 : 527;
                        int bottomInset = insets != null ? insets.f(insetTypes).e : 0;
                        LinearLayout buttonBar;
                        // A visible button bar takes the bottom inset on top of the partner
                        // padding. Without one, the footer sits flush at the bottom whenever there
                        // is an inset.
                        if (buttonBarMixin != null && (buttonBar = buttonBarMixin.buttonBar) != null && buttonBar.getVisibility() != View.GONE) {
                            bottomMargin += bottomInset;
                        } else if (bottomInset > 0) {
                            bottomMargin = 0;
                        }
                    }
                    ViewGroup.LayoutParams layoutParams = footerView.getLayoutParams();
                    FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
                    if (layoutParams2 == null) {
                        layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
                    }
                    // The params are rewritten only when gravity, start margin or bottom margin
                    // differ. End and top margins are cleared only on such a rewrite.
                    if (!(layoutParams2.gravity == 8388691 && layoutParams2.getMarginStart() == marginStart && layoutParams2.bottomMargin == bottomMargin)) {
                        layoutParams2.gravity = 8388691;
                        layoutParams2.setMarginStart(marginStart);
                        layoutParams2.setMarginEnd(0);
                        layoutParams2.topMargin = 0;
                        layoutParams2.bottomMargin = bottomMargin;
                        footerView.setLayoutParams(layoutParams2);
                    }
                    LinearLayout buttonBarLayout;
                    if (buttonBarMixin != null) {
                        buttonBarLayout = buttonBarMixin.buttonBar;
                    } else {
                        buttonBarLayout = null;
                    }
                    if (buttonBarLayout != null) {
                        ButtonBarMixin.attachAccessibility(footerView, buttonBarLayout);
                        footerView.setAccessibilityTraversalBefore(buttonBarLayout.getId());
                    }
                }
            }
        }
    }

    /**
     * No override is made when getTransitionAnimation returns null. The activity-transition API is
     * used only for the no-animation pair; every other pair goes through
     * overridePendingTransition.
     */
    public static void overrideEnterTransition(Activity activity, int transition) {
      TransitionAnim transitionAnim;
      transitionAnim = getTransitionAnimation(activity, transition, false);
        if (transitionAnim != null) {
            if (transitionAnim.useActivityTransition) {
                activity.overrideActivityTransition(1, transitionAnim.enterAnim, transitionAnim.exitAnim);
            } else {
                activity.overridePendingTransition(transitionAnim.enterAnim, transitionAnim.exitAnim);
            }
        }
    }

    /**
     * Same as overrideEnterTransition, with the exit variant of each animation pair and 0 as the
     * override type.
     */
    public static void overrideExitTransition(Activity activity, int transition) {
        TransitionAnim transitionAnim;
        transitionAnim = getTransitionAnimation(activity, transition, true);
        if (transitionAnim != null) {
            if (transitionAnim.useActivityTransition) {
                activity.overrideActivityTransition(0, transitionAnim.enterAnim, transitionAnim.exitAnim);
            } else {
                activity.overridePendingTransition(transitionAnim.enterAnim, transitionAnim.exitAnim);
            }
        }
    }

    /**
     * The choice runs in this order. With modal view active and the disable flag on, it returns an
     * empty pair through the activity-transition API. When modal transitions are enabled, only
     * transition 6 gets an animation, and every other value returns null. Otherwise 3 uses fade
     * pairs, 4 uses its own pairs, and 2 or 6 use the default pair at the end. Any other value
     * returns null.
     */
    private static TransitionAnim getTransitionAnimation(Context context, int transition, boolean isExit) {
        int exitAnimId;
        int enterAnimId;
        if (PartnerConfigCache.isModalViewEnabled(context) && PartnerConfigCache.isFeatureEnabled(context, "isSuwDisableTransitionsInModalViewActive")) {
            return new TransitionAnim(0, 0, true);
        }
        if (PartnerConfigCache.isModalTransitionEnabled(context)) {
            if (transition != 6) {
                return null;
            }
            transition = 6;
        }
        if (transition == 6) {
            if (PartnerConfigCache.isModalTransitionEnabled(context)) {
                if (isExit) {
                    return new TransitionAnim(getModalTransitionStyle(context, true), 2130772017, false);
                }
                return new TransitionAnim(getModalTransitionStyle(context, false), 2130772014, false);
            }
        } else if (transition != 2) {
            if (transition == 3) {
                if (isExit) {
                    return new TransitionAnim(android.R.anim.fade_in, 2130772026, false);
                }
                return new TransitionAnim(2130772026, android.R.anim.fade_out, false);
            } else if (transition != 4) {
                return null;
            } else {
                if (isExit) {
                    return new TransitionAnim(2130772020, 2130772021, false);
                }
                return new TransitionAnim(2130772018, 2130772019, false);
            }
        }
        if (true == isExit) {
            exitAnimId = 2130772025;
        } else {
            exitAnimId = 2130772023;
        }
        if (true == isExit) {
            enterAnimId = 2130772024;
        } else {
            enterAnimId = 2130772022;
        }
        return new TransitionAnim(enterAnimId, exitAnimId, false);
    }

    /**
     * The range is read before removal because a span no longer attached reports -1. Each new span
     * then covers the old range with flags 0.
     */
    public static void replaceSpan(Spannable spannable, Object oldSpan, Object... newSpans) {
        int spanStart = spannable.getSpanStart(oldSpan);
        int spanEnd = spannable.getSpanEnd(oldSpan);
        spannable.removeSpan(oldSpan);
        for (Object obj : newSpans) {
            spannable.setSpan(obj, spanStart, spanEnd, 0);
        }
    }

    /**
     * Copies from the first intent to the second. Missing booleans are written explicitly as
     * false, a missing lifecycle as 0, and absent bundles or theme as null, so the target never
     * keeps older values for these keys.
     */
    public static void copyWizardExtras(Intent intent, Intent intent2) {
        intent2.putExtra("wizardBundle", intent.getBundleExtra("wizardBundle"));
        intent2.putExtra("pendingActivityMetadata", intent.getBundleExtra("pendingActivityMetadata"));
        Iterator it = Arrays.asList("firstRun", "deferredSetup", "preDeferredSetup", "portalSetup", "isSetupFlow", "isSuwSuggestedActionFlow").iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            intent2.putExtra(str, intent.getBooleanExtra(str, false));
        }
        intent2.putExtra("suw_lifecycle", intent.getIntExtra("suw_lifecycle", 0));
        intent2.putExtra("theme", intent.getStringExtra("theme"));
    }

    /**
     * A null intent or a missing extra counts as not in the setup flow.
     */
    public static boolean isSetupFlow(Intent intent) {
        if (intent != null) {
            return intent.getBooleanExtra("isSetupFlow", false);
        }
        return false;
    }

    public static boolean isDeferredSetup(Intent intent) {
        return intent != null && intent.getBooleanExtra("deferredSetup", false);
    }

    public static boolean isPreDeferredSetup(Intent intent) {
        return intent != null && intent.getBooleanExtra("preDeferredSetup", false);
    }

    /**
     * Only the value 1 counts as complete; a missing setting reads as 0.
     */
    public static boolean isUserSetupComplete(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete", 0) == 1;
    }

    /**
     * Only an absent keyboard or a hidden one rule it out, so an undefined keyboard type still
     * returns true.
     */
    public static boolean isHardwareKeyboardAvailable(Context context) {
        Configuration config = context.getResources().getConfiguration();

        if (config.keyboard == Configuration.KEYBOARD_NOKEYS) {
            return false;
        }
        if (config.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            return false;

        }
        return true;
    }

    /**
     * Builds a single-action leaf that names the target action id. A null result code is passed
     * through as is.
     */
    public static WizardActionDependency createActionDependency(String targetActionId, ActionScope scope, RequirementType requirement, Integer requiredResultCode) {
        return new WizardActionDependency(scope, GroupingType.ACTION, targetActionId,
                                          ftc.a_2,
                                          requirement,
                                          requiredResultCode,
                                          null);
    }

    /**
     * Unit 1 is density-independent pixels, and the result is cut to int, so 10 dp at density 1.5
     * gives 15 px.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The parser is closed in the finally block even when parsing throws.
     */
    public static FooterButton inflateFooterButton(int xmlRes, Context context) {
        XmlResourceParser parser = context.getResources().getXml(xmlRes);
        try {
            return parseFooterButton(parser, context);
        } finally {
            parser.close();
        }
    }

    /**
     * Skips to the first start tag (2) or the end of the document (1). The root element must be
     * named FooterButton, and its attributes become the button's AttributeSet. Parser and I/O
     * errors are rethrown as InflateException with the position where available.
     */
    private static FooterButton parseFooterButton(XmlPullParser parser, Context context) {
      AttributeSet as;

        as = Xml.asAttributeSet(parser);


        try {
            int type;
            do {
                type = parser.next();
            } while (type != 2 && type != 1);
            if (type != 2) {
                throw new InflateException(parser.getPositionDescription() + ": No start tag found!");
            }else if (parser.getName().equals("FooterButton")) {
                FooterButton footerButton = new FooterButton(context, as);
                return footerButton;
            }
            else {
                throw new InflateException(parser.getPositionDescription() + ": not a FooterButton");
            }
        } catch (XmlPullParserException e) {
            throw new InflateException(e.getMessage(), e);
        } catch (IOException e2) {
            throw new InflateException(parser.getPositionDescription() + ": " + e2.getMessage(), e2);
        }
    }

    /**
     * 0 and every value outside 1 to 5 map to "NONE".
     */
    public static String getButtonStyleName(int buttonStyle) {
        String nameStyle;
        if(buttonStyle == 1) {
            nameStyle = "UNKNOWN";
        }
        else if(buttonStyle == 2) {
            nameStyle = "DEFAULT_SOLID";
        }
        else if(buttonStyle == 3) {
            nameStyle = "DEFAULT_GRADIENT";
        }
        else if(buttonStyle == 4) {
            nameStyle = "ACTIONABLE_GRADIENT";
        }
        else if(buttonStyle == 5) {
            nameStyle = "ERROR_SOLID";
        }
        else {
          nameStyle = "NONE";
        }
        return nameStyle;
    }

    /**
     * Only the bits under mask 48 are compared, so uiMode 33 gives 32 and true, while 17 gives 16
     * and false.
     */
    public static boolean isNightMode(Configuration configuration) {
        boolean nightTheme;

        if((configuration.uiMode & 48) == 32) {
          nightTheme = true;
        }
        else {
          nightTheme=false;
        }
        return nightTheme;
    }

    /**
     * Groups the given list under ALL_OF with no target id.
     */
    public static WizardActionDependency allOfDependency(List list, ActionScope dependencyType) {
        return new WizardActionDependency(dependencyType, GroupingType.ALL_OF, null, list, null, null, 48, null);
    }

    /**
     * Same as allOfDependency but grouped under ANY_OF.
     */
    public static WizardActionDependency anyOfDependency(List list, ActionScope dependencyType) {
        return new WizardActionDependency(dependencyType, GroupingType.ANY_OF, null, list, null, null, 48, null);
    }

    /**
     * Wraps the single dependency, via fng.e, as the only child of a NOT group.
     */
    public static WizardActionDependency notDependency(WizardActionDependency dependency, ActionScope dependencyType) {
        return new WizardActionDependency(dependencyType, GroupingType.NOT, null, fng.e(dependency), null, null, 48, null);
    }

    /**
     * Bits of i override the arguments: bit 2 forces EXECUTION scope and bit 4 forces COMPLETED.
     * With i = 6 both passed values are ignored. The result code is always null.
     */
    public static WizardActionDependency createDefaultDependency(String actionId, ActionScope dependencyType, RequirementType requirementType, int i) {
        if ((i & 2) != 0) {
          dependencyType = ActionScope.EXECUTION;
        }
        if ((i & 4) != 0) {
          requirementType = RequirementType.COMPLETED;
        }
        return createActionDependency(actionId, dependencyType, requirementType, (Integer) null);
    }

    /**
     * A missing class surfaces as an unchecked WizardException with the class name in the message.
     */
    public static Class loadClass(String subSystemName) {
        try {
          return Class.forName(subSystemName);
        } catch (ClassNotFoundException e) {
            throw new WizardException("Error get Class:" + subSystemName + ", " + e.getMessage(), e);
        }
    }

    /**
     * getDeclaredMethod finds only methods declared on that exact class, not inherited ones. Pass
     * null as the target for static methods. Lookup and invocation failures become
     * WizardException, including exceptions thrown by the invoked method itself.
     */
    public static Object invokeMethod(Class subSystemClass, String methodName, Object methodObject, Object[] methodArgs, Class... methodParameter) {
        Method method;
        try {
            method = subSystemClass.getDeclaredMethod(methodName, methodParameter);
        } catch (NoSuchMethodException e) {
            throw new WizardException(e);
        }
        try {
            return method != null ? method.invoke(methodObject, methodArgs) : null;
        } catch (InvocationTargetException | IllegalAccessException e) {
            throw new WizardException(e);
        }
    }

    /**
     * Combines loadClass and invokeMethod, so both failure paths raise WizardException.
     */
    public static Object invokeMethodByClassName(String subSystemName, String methodName, Object subSystemObject, Object[] methodArgs, Class... methodParameter) {
      Class subSystemClass;
      subSystemClass = loadClass(subSystemName);
      return invokeMethod(subSystemClass, methodName, subSystemObject, methodArgs, methodParameter);
    }

    /**
     * Picks the constructor whose parameter types are given and calls it with the matching
     * arguments. Every reflection failure becomes WizardException.
     */
    public static Object createAmbientDisplayConfiguration(Object[] constructorArgs, Class... constructorParams) {
      try {
        return loadClass("android.hardware.display.AmbientDisplayConfiguration").getDeclaredConstructor(constructorParams).newInstance(constructorArgs);
      } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            throw new WizardException(e);
        }
    }

    /**
     * Returns the first constant whose value matches; an unknown value throws
     * IllegalArgumentException.
     */
    public static GroupingType groupingTypeFromValue(int value) {
        GroupingType type = null;
        for (GroupingType groupingType : GroupingType.values()) {
            if (groupingType.value == value) {
                type = groupingType;
                break;
            }
        }
        if (type != null) {
            return type;
        }
        throw new IllegalArgumentException(ErrorMessages.withValue(value, "Unknown GroupingType value: "));
    }

    /**
     * Linear search over ActionScope, with the same unknown-value rule as groupingTypeFromValue.
     */
    public static ActionScope dependencyTypeFromValue(int value) {
        ActionScope type = null;
        for (ActionScope dependencyType : ActionScope.values()) {
            if (dependencyType.value == value) {
                type = dependencyType;
                break;
            }
        }
        if (type != null) {
            return type;
        }
        throw new IllegalArgumentException(ErrorMessages.withValue(value, "Unknown DependencyType value: "));
    }

    /**
     * Formats through formatLogMessage, so the caller's position is added to the message.
     */
    public static void logDebug(String argMsg) {
      String getMsg;

      getMsg = formatLogMessage(argMsg);
        Log.d("WizardManager", getMsg);
    }

    /**
     * Error-level twin of logDebug with the same tag and format.
     */
    public static void logError(String argMsg) {
        String getMsg;

        getMsg = formatLogMessage(argMsg);
        Log.e("WizardManager", getMsg);
    }

    // Formats as "m b [f:n]": caller method, message, caller file and line number.
    // The method name is left out when the message already starts with it.
    public static String formatLogMessage(String argMsg) {
      StackTraceElement element;
      int capacity;
      // A fixed stack depth picks the frame, so the reported caller is right only when this runs
      // through exactly one wrapper such as logDebug or logError. Calling it directly or through
      // extra layers reports a different frame.
      element = Thread.currentThread().getStackTrace()[4];
      // The capacity is only an estimate; the builder grows if the line number or other parts take
      // more room.
      capacity = "m b [f:n]".length() + argMsg.length() + element.getMethodName().length() + element.getFileName().length();
      StringBuilder sb = new StringBuilder(capacity + 4);
      boolean msgAppended = false;
      int i = 0;

      String formatStr2 = "m b [f:n]";

         for(int formatStrLength = formatStr2.length(); i < formatStrLength; i++) {
           char current = formatStr2.charAt(i);
           if ( current != 'b') {
             if (current != 'f') {
               if (current != 'm') {
                 if (current != 'n') {
                   sb.append(current);
                 }
                 else {
                   sb.append(element.getLineNumber());
                 }
               }
               else {
                   String methodName = element.getMethodName();
                   int firstWhitespace = argMsg.indexOf(' ');
                   String expectedMethodName = firstWhitespace >= 0 ? argMsg.substring(0, firstWhitespace) : argMsg;
                   if (!methodName.equalsIgnoreCase(expectedMethodName)) {
                     sb.append(methodName);
                   }
                   else {
                     // When the message's first word already equals the method name, ignoring
                     // case, the method is left out and the spaces after it are skipped. Example:
                     // "onCreate done" gives "onCreate done [Foo.java:42]", not "onCreate onCreate
                     // done".
                     while ( i + 1 < "m b [f:n]".length()) {
                       if (!Character.isWhitespace("m b [f:n]".charAt(i + 1))) break;
                       i++;
                     }
                   }
               }
             }
             else {
               String fileName = element.getFileName();
               sb.append(fileName);
             }
           }
           else {
           sb.append(argMsg);
           msgAppended = true;
           }
        }
       if (!msgAppended) sb.append(argMsg);

        return sb.toString();
    }

    public static WizardStateBundle getWizardManagerExtras(Intent intent) {
        Bundle getBundle;
        Bundle bundleStack;
        WizardStack stack;
        WizardAction action;

        // Fails at once with NullPointerException on a null intent.
        intent.getClass();
        getBundle = intent.getExtras();
        if (getBundle == null) {
            throw new IllegalStateException("Tried to extract WizardManagerExtras but no extras exist");
        }
        bundleStack = getBundle.getBundle("wizardBundle");
        if (bundleStack == null) {
            throw new IllegalStateException("Missing Wizard Bundle");
        }
        // The persisted byte form is tried first. Only when it is absent must the stack and action
        // both be present as separate entries, and each missing one throws IllegalStateException.
        WizardBundle wizardBundle = (WizardBundle) ByteChunks.readPersistable(bundleStack, "persistable_wizard_bundle", WizardBundle.CODEC);
        if (wizardBundle == null) {
            stack = (WizardStack) aba.f(bundleStack, "stack", WizardStack.class);
            if (stack == null) {
                throw new IllegalStateException("Missing WizardStack");
            }
            action = (WizardAction) aba.f(bundleStack, "action", WizardAction.class);
            if (action == null) {
                throw new IllegalStateException("Missing WizardAction");
            }
            wizardBundle = new WizardBundle(stack, action);
        }
        SetupWizardExtras savedExtr = BundleCodec.fromBaseBundle(getBundle);
        Map bundleMap = ByteChunks.readMap(getBundle, CodecRegistry.DEFAULT);
        // A missing map is replaced by ftd.a_2, so the result never carries a null map.
        return new WizardStateBundle(wizardBundle, savedExtr, bundleMap == null ? ftd.a_2 : bundleMap);
    }

    /**
     * Copies the array in order so later changes to it do not show through. Any null element
     * throws NullPointerException at getClass. An empty array gives an empty list.
     */
    public static List unmodifiableListOf(Object[] elements) {
      ArrayList list;
      int appendSize;
      list = new ArrayList(elements.length);
      appendSize = elements.length;
      for (int i = 0; i < appendSize; i++) {
          Object obj = elements[i];
          obj.getClass();
          list.add(obj);
      }
      return DesugarCollections.unmodifiableList(list);
    }

    public static RequirementType requirementTypeFromValue(int value) {
        RequirementType type = null;
        for (RequirementType requirementType : RequirementType.values()) {
            if (requirementType.value == value) {
                type = requirementType;
                break;
            }
        }
        if (type != null) {
            return type;
        }
        throw new IllegalArgumentException(ErrorMessages.withValue(value, "Unknown RequirementType value: "));
    }

    /**
     * Returns the same instance when there is no ASCII uppercase letter. Otherwise it copies once
     * and flips bit 0x20 from the first uppercase letter onward, so "abC" becomes "abc". Non-ASCII
     * characters stay unchanged.
     */
    public static String toLowerCaseAscii(String convert) {
        int length = convert.length();
        int index = 0;
        while (index < length) {
            if (!isUpperCaseAscii(convert.charAt(index))) {
                index++;
            } else {
                char[] charArray = convert.toCharArray();
                for (int i2 = index; i2 < length; i2++) {
                    char c = charArray[i2];
                    if (isUpperCaseAscii(c)) {
                        charArray[i2] = (char) (c ^ ' ');
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return convert;
    }

    /**
     * Equal references or equal characters match directly. For differing characters, both are ORed
     * with 0x20 and reduced by 'a'. Since char arithmetic is unsigned, non-letters wrap to values
     * of 26 or more and fail. Example: 'A' and 'a' both give 0 and match. '@' and '`' both give
     * '`' after the OR, but that wraps past 25, so they do not match.
     */
    public static boolean equalsIgnoreCaseAscii(CharSequence compare, CharSequence base) {
        int length = compare.length();
        if (compare == base) {
            return true;
        }
        if (!(length == base.length())) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = compare.charAt(i);
            char charAt2 = base.charAt(i);
            if (charAt != charAt2) {
                char c = charAt2;
                char c2 = (char) (((char) (charAt | ' ')) - 'a');
                if (!(c2 < 26 && c2 == ((char) (((char) (c | ' ')) - 'a')))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isLowerCaseAscii(char c) {
        return c >= 'a' && c <= 'z';
    }

    public static boolean isUpperCaseAscii(char c) {
        return c >= 'A' && c <= 'Z';
    }

    public SetupWizardUtils(char[] cs) {}

    public SetupWizardUtils(int i) {}
}
