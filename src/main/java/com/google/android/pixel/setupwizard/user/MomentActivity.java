/*
 * Decides during setup whether to show a page of feature items or skip past it. When shown, the
 * page uses one of two layouts chosen by momentLayoutSwitch: an illustrated screen with a Lottie
 * header and an optional tiled watermark, or a list of item cards. onCreate first checks the page
 * flag and the child-account capability, then runs checks specific to the layout, including the
 * "hasSeenMoment" preference. Any failing check calls ActivityHelper.nextAction with its own code
 * and finishes. The footer button marks the page seen in the setup flow, and onBackFromNextAction
 * clears that mark so going back shows the page again.
 */
package com.google.android.pixel.setupwizard.user;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.logging.MetricsLogger;
import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.FeatureFlag;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.pixel.setupwizard.util.SharedPrefs;
import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.template.DescriptionMixin;
import com.google.android.setupdesign.template.HeaderImageMixin;
import com.google.android.setupdesign.transition.TransitionHelper;
import com.google.android.setupdesign.util.ThemeHelper;
import com.google.android.setupdesign.view.PromoCardView;

import java.io.InputStream;
import java.time.InstantSource;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.AceEligibilityData;
import unnamed.BaseSetupActivity;
import unnamed.ByteChunks;
import unnamed.CapabilityReader;
import unnamed.DeviceFeatures;
import unnamed.IllustrationImages;
import unnamed.MessageBuilder;
import unnamed.MomentItemsEvent;
import unnamed.PartnerConfigReader;
import unnamed.PixelMomentEvent;
import unnamed.SkipOptInData;
import unnamed.WizardUtils;

/** The activity of Moment setup page in Pixel Suw */
public final class MomentActivity extends BaseSetupActivity
    implements ActivityHelper.OnBackFromNextActionListener {
  private static final Logger LOG = new Logger(MomentActivity.class);

  // When enabled, the illustrated moment screen is shown instead of the item list.
  static final FeatureFlag momentLayoutSwitch =
      FeatureFlag.withResource("moment_illustrated_page", R.bool.moment_illustrated_page);

  /**
   * Read from the launching intent in onCreate, before super.onCreate. When false, the
   * "hasSeenMoment" check never skips the page, and the done button does not record the page as
   * seen.
   */
  public boolean isFromSetupFlow = false;

  // Moment page item views
  private View chatItemView;
  private View memoryItemView;
  private View imagineItemView;
  private View circleItemView;
  private View addMeItemView;

  // Footer
  private FooterBarMixin footerMixin;
  /**
   * Cached partner-config strings, null until first read. A getter calls PartnerConfigReader again
   * whenever the stored value is still null, so a key that returns null is looked up on every
   * call.
   */
  private String momentPageFlag;
  private String chatItemFlag;
  private String memoryItemFlag;
  private String imagineItemFlag;
  private String circleItemFlag;
  private String addMeItemFlag;
  private String agsaAssistancePageFlag;
  private String aceFeatureFlag;
  private String watermarkFlag;
  private String spoonFeatureFlag;
  private String agentPageFlag;

  @Override
  protected final void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
    // The expressive style is used only when the theme is both supported and enabled. Otherwise
    // the plain GLIF V3 day/night style is applied. Either style is applied before super runs.
    if (ThemeHelper.isExpressiveThemeSupported(this) && ThemeHelper.isExpressiveThemeEnabled(this)) {
      theme.applyStyle(R.style.SudThemeGlifV3_DayNight_Expressive, true);
    } else {
      theme.applyStyle(R.style.SudThemeGlifV3_DayNight, true);
    }
    super.onApplyThemeResource(theme, resid, first);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    TransitionHelper.applyForwardTransition(this, 6);
    // Read before super.onCreate and used by both layout branches. Only the value 2 lets the page
    // continue. The value 1 finishes with code 106, and any other value finishes with code 103.
    int skipReason = CapabilityReader.readInt(this, "has_child_restrictions_on_pixel_intelligence_feature_capability");

    isFromSetupFlow = WizardUtils.isSetupFlow(getIntent());

    super.onCreate(savedInstanceState);

    // FLAG_SECURE is set on every path, including paths that finish right away. It keeps the
    // window content out of screenshots and off non-secure displays.
    getWindow()
        .setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

    // The same resource-backed flag picks between the illustrated branch and the list branch. Both
    // branches repeat the page-flag and capability checks with the same next-action codes.
    if (MomentActivity.momentLayoutSwitch.get(this)) {
      // Check moment page feature is enabled
      if (!isMomentPageEnabled()) {
        LOG.i("Skip moment page, reason=momentFeatureEnable flag disable");
        ActivityHelper.nextAction(101, this);
        finish();

      } else {
        // Check child account capability
        if (skipReason == 1) {
          LOG.i("Skip moment page, reason=skip for child account");
          ActivityHelper.nextAction(106, this);
          finish();
        } else if (skipReason != 2) {
          LOG.w("Skip moment page, reason=the getChildAccountCapability capability fail");
          ActivityHelper.nextAction(103, this);
          finish();
        } else {
          final SharedPreferences preferences = SharedPrefs.get(this);
          // The page is skipped only when it was already seen and the activity was started by the
          // setup flow. Outside the setup flow it shows every time.
          if (!preferences.getBoolean("hasSeenMoment", false) || !isFromSetupFlow) {

            // When neither the Spoon nor the Agent page applies, this page also needs
            // precalculated data marked ACE-eligible and the ACE flag set. Missing extras or
            // missing data skip ahead.
            boolean relatedFeaturesEnabled = true;
            if (!shouldShowSpoonPage() && !shouldShowAgentPage()) {
              AceEligibilityData momentData;
              if (getIntent().getExtras() != null) {
                momentData =
                    (AceEligibilityData) ByteChunks.getProto(
                        getIntent().getExtras(),
                        "ace_precalculated_data",
                        AceEligibilityData.factory);
              } else {
                momentData = null;
              }
              if (momentData != null) {
                if (!momentData.aceEligible || !isAceFeatureEnabled()) {
                  relatedFeaturesEnabled = false;
                }
              } else {
                LOG.w("Skip moment page, reason=momentData is null");
                relatedFeaturesEnabled = false;
              }
              if (!relatedFeaturesEnabled) {
                LOG.i("Skip moment page, reason=related features are disabled");
                // skipToNextPage asks for finish, but onCreate keeps running.
                // relatedFeaturesEnabled staying false is what stops the layout from being built
                // below.
                skipToNextPage();
              }
            }

            if (relatedFeaturesEnabled) {
              // Each of these calls parses the intent extra again and may log, so the Spoon check
              // runs a second time here.
              LOG.i(
                  "Spoon page status: " + shouldShowSpoonPage() + " Agent page status: " + shouldShowAgentPage());

              // Both branches inflate the same layout. This branch hides the agsa screen and shows
              // the moment screen inside it.
              setContentView(R.layout.moment_setup_main_page);

              // Show illustration
              findViewById(R.id.agsa_screen).setVisibility(View.GONE);
              findViewById(R.id.moment_screen).setVisibility(View.VISIBLE);

              GlifLayout mGlifLayout = findViewById(R.id.setup_wizard_layout);
              // The description text view of the GLIF layout is reused to show the headline.
              // updateVisibility is called after the text is set so that the view is shown.
              DescriptionMixin mixin = (DescriptionMixin) mGlifLayout.getMixin(DescriptionMixin.class);
              TextView headerView = mixin.getTextView();
              if (headerView != null) {
                headerView.setText(R.string.manage_ai_applications_headline);
                mixin.updateVisibility();
              } else {
                Log.w(
                    "DescriptionMixin",
                    "Fail to set text due to either invalid resource id or text view not found.");
              }

              showLottieIllustration();

              // The watermark is drawn only when the cached flag is exactly "true". A null value
              // or any other string leaves the page without a watermark.
              String flag1 = this.watermarkFlag;
              if (flag1 == null) {
                flag1 = PartnerConfigReader.getStringFeature(this, "feature_enable_watermark");
                this.watermarkFlag = flag1;
              }
              if (flag1 != null && flag1.equals("true")) {
                // The second watermark line is the current UTC time in yyyy/MM/dd HH:mm:ss form,
                // followed by a space and the display locale. The first line is the build ID.
                LocalDateTime dateTime = InstantSource.system().instant()
                    .atZone(ZoneOffset.UTC).toLocalDateTime();
                List<String> watermarkStrings = Arrays.asList(
                        Build.ID,
                        dateTime.format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")) + " "
                            + Locale.getDefault(Locale.Category.DISPLAY));
                float textSize = getResources().getDimension(R.dimen.debug_watermark_text_size);

                int textColor = getResources().getColor(R.color.debug_watermark_text_color);
                Typeface baseFont = Typeface.create(getResources().getString(R.string.gf_font_family_medium), Typeface.NORMAL);
                Typeface roboto = Typeface.create(baseFont, getResources().getInteger(R.integer.debug_watermark_text_weight), false);

                Resources resources = getResources();
                float textOpacity = resources.getFloat(
                    R.dimen.debug_watermark_text_opacity);
                // Only the alpha channel is scaled by the opacity dimension, and the result is
                // rounded. For example, an alpha of 200 with opacity 0.5 gives 100, while red,
                // green and blue stay as they are.
                textColor = Color.argb(Math.round(Color.alpha(textColor) * textOpacity),
                    Color.red(textColor), Color.green(textColor), Color.blue(textColor));

                Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(roboto);
                textPaint.setTextSize(textSize);
                textPaint.setColor(textColor);
                textPaint.setTextAlign(Paint.Align.LEFT);

                // ascent is negative, so negating it gives the distance from a line's top to its
                // baseline. Text drawn at y plus this value fits below y.
                float watermarkTextYLabelShift = -textPaint.ascent();
                float maxTextLength = 0;
                for (String text : watermarkStrings) {
                  maxTextLength = Math.max(maxTextLength, textPaint.measureText(text));
                }
                // The tile is as wide as the widest line times a multiplier, and as tall as
                // (descent - ascent) per line times the line count times another multiplier. For
                // example, ascent -30, descent 8, two lines and a multiplier of 1.5 give 38 * 2 *
                // 1.5 = 114. Both sizes are truncated to int, and Bitmap.createBitmap throws if
                // either ends up 0.
                float tileWidth = maxTextLength * getResources().getFloat(
                    R.dimen.debug_watermark_tile_width_multiplier);
                float tileHeight = (textPaint.descent() + watermarkTextYLabelShift)
                    * watermarkStrings.size() * getResources().getFloat(
                    R.dimen.debug_watermark_tile_height_multiplier);

                Bitmap bitmap = Bitmap.createBitmap((int) tileWidth, (int) tileHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                float y = 0;
                // Baselines advance by the ascent height only, not by the full line height. With
                // ascent -30 the two lines sit at baselines 30 and 60.
                for (String line : watermarkStrings) {
                  canvas.drawText(line, 0, y + watermarkTextYLabelShift, textPaint);
                  y -= textPaint.ascent();
                }

                int tiltDegrees = getResources().getInteger(R.integer.debug_watermark_tilt_degrees);

                Matrix matrix = new Matrix();
                // The rotation turns about the origin. createBitmap with this matrix returns a new
                // bitmap sized to the rotated content, with filtering on.
                matrix.postRotate(tiltDegrees);
                Bitmap rotatedBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                        true);
                BitmapDrawable watermarkBackgroundPattern = new BitmapDrawable(rotatedBitmap);
                // Repeating on both axes tiles the rotated bitmap across the whole frame it backs.
                watermarkBackgroundPattern.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                watermarkBackgroundPattern.setDither(true);

                // Adds the watermark as the top layer so it isn't blocked by other views.
                FrameLayout mTextView = new FrameLayout(this);
                mTextView.setBackground(watermarkBackgroundPattern);
                mTextView.setVisibility(View.VISIBLE);

                // This fixed id lets the watermark view be found by id.
                mTextView.setId(R.id.testDrawBackgroundIdentifier);

                // The frame is added as the last child of the window's content view, so it is
                // drawn after the page layout.
                ViewGroup rootLayout = findViewById(android.R.id.content);
                rootLayout.addView(mTextView);
              }
            }
          } else {
            LOG.i("Skip moment page, reason=User has seen moment page");
            skipToNextPage();
          }
        }
      }
    } else {
      // Check moment page feature is enabled
      if (!isMomentPageEnabled()) {
        LOG.i("Skip moment page, reason=momentFeatureEnable flag disable");
        ActivityHelper.nextAction(101, this);
        finish();

      } else {

        // Check child account capability
        if (skipReason == 1) {
          LOG.i("Skip moment page, reason=skip for child account");
          ActivityHelper.nextAction(106, this);
          finish();
        } else if (skipReason != 2) {
          LOG.w("Skip moment page, reason=the getChildAccountCapability capability fail");
          ActivityHelper.nextAction(103, this);
          finish();
        } else {
          // The page is skipped unless at least two items are enabled. For example, with only chat
          // and memory enabled the count is 2 and the page shows. With only chat enabled the count
          // is 1 and the page is skipped.
          int itemCount = 0;
          if (isChatItemEnabled()) {
            itemCount++;
          }
          if (isMemoryItemEnabled()) {
            itemCount++;
          }
          if (isImagineItemEnabled()) {
            itemCount++;
          }
          if (isCircleItemEnabled()) {
            itemCount++;
          }
          if (isAddMeItemEnabled()) {
            itemCount++;
          }

          if (itemCount <= 1) {
            LOG.i("Skip moment page, reason=moment page has only one item");
            skipToNextPage();
          } else {
            final SharedPreferences preferences = SharedPrefs.get(this);
            if (!preferences.getBoolean("hasSeenMoment", false) || !isFromSetupFlow) {

              setContentView(R.layout.moment_setup_main_page);

              // Find item views
              chatItemView = findViewById(R.id.chat_item_container);
              memoryItemView = findViewById(R.id.memory_item_container);
              imagineItemView = findViewById(R.id.imagine_item_container);
              circleItemView = findViewById(R.id.circle_item_container);
              addMeItemView = findViewById(R.id.add_me_item_container);

              // Display order here is chat, circle, add me, memory, imagine, which differs from
              // the counting order above. firstVisible and lastVisible track the first and last
              // shown cards in that display order.
              View firstVisible = null;
              View lastVisible = null;
              if (isChatItemEnabled()) {
                chatItemView.setVisibility(View.VISIBLE);
                firstVisible = chatItemView;
                lastVisible = chatItemView;
              }
              if (isCircleItemEnabled()) {
                circleItemView.setVisibility(View.VISIBLE);
                if (firstVisible == null) {
                  firstVisible = circleItemView;
                }
                lastVisible = circleItemView;
              }
              if (isAddMeItemEnabled()) {
                addMeItemView.setVisibility(View.VISIBLE);
                if (firstVisible == null) {
                  firstVisible = addMeItemView;
                }
                lastVisible = addMeItemView;
              }
              if (isMemoryItemEnabled()) {
                memoryItemView.setVisibility(View.VISIBLE);
                if (firstVisible == null) {
                  firstVisible = memoryItemView;
                }
                lastVisible = memoryItemView;
              }
              if (isImagineItemEnabled()) {
                imagineItemView.setVisibility(View.VISIBLE);
                if (firstVisible == null) {
                  firstVisible = imagineItemView;
                }
                lastVisible = imagineItemView;
              }

              // Only under the expressive GLIF theme are the first and last cards flagged and
              // refreshed. The casts require these containers to be PromoCardView.
              if (ThemeHelper.isGlifExpressiveEnabled(this) && firstVisible != null && lastVisible != null) {
                PromoCardView firstCardView = (PromoCardView) firstVisible;
                firstCardView.a = true;
                firstCardView.a();
                PromoCardView lastCardView = (PromoCardView) lastVisible;
                lastCardView.b = true;
                lastCardView.a();
              }

              // Each block below calls ensureMutable before writing to builder.instance, and ORs
              // in one presence bit per field: 1 chat, 2 memory, 4 imagine, 8 circle, 0x10 add me.
              // All five fields are therefore marked present even when false. For example, with
              // chat and circle enabled, presenceBits is 0x1F, chatEnabled and circleEnabled are
              // true, and the rest are false.
              PixelMomentEvent item = new PixelMomentEvent(
                  isChatItemEnabled(),
                  isMemoryItemEnabled(),
                  isImagineItemEnabled(),
                  isCircleItemEnabled(),
                  isAddMeItemEnabled());
              SetupCompatServiceInvoker bivc = SetupCompatServiceInvoker.get(getApplicationContext());
              MessageBuilder builder = MomentItemsEvent.DEFAULT_INSTANCE.newBuilder();
              boolean chatEnabled = item.chatItemEnable;
              builder.ensureMutable();
              MomentItemsEvent chatEvent = (MomentItemsEvent) builder.instance;
              chatEvent.presenceBits |= 1;
              chatEvent.chatEnabled = chatEnabled;
              boolean memoryEnabled = item.memoryItemEnable;
              builder.ensureMutable();
              MomentItemsEvent memoryEvent = (MomentItemsEvent) builder.instance;
              memoryEvent.presenceBits |= 2;
              memoryEvent.memoryEnabled = memoryEnabled;
              boolean imagineEnabled = item.imagineItemEnable;
              builder.ensureMutable();
              MomentItemsEvent imagineEvent = (MomentItemsEvent) builder.instance;
              imagineEvent.presenceBits |= 4;
              imagineEvent.imagineEnabled = imagineEnabled;
              boolean circleEnabled = item.circleItemEnable;
              builder.ensureMutable();
              MomentItemsEvent circleEvent = (MomentItemsEvent) builder.instance;
              circleEvent.presenceBits = 8 | circleEvent.presenceBits;
              circleEvent.circleEnabled = circleEnabled;
              boolean addMeEnabled = item.addMeItemEnable;
              builder.ensureMutable();
              MomentItemsEvent addMeEvent = (MomentItemsEvent) builder.instance;
              addMeEvent.presenceBits |= 0x10;
              addMeEvent.addMeEnabled = addMeEnabled;
              // The built event is wrapped by MetricsLogger with event type 5 and sent through the
              // setup-compat service.
              bivc.logMetricEvent(100, MetricsLogger.makeBundleForEvent(5, (MomentItemsEvent) builder.build()));

            } else {
              LOG.i("Skip moment page, reason=User has seen moment page");
              skipToNextPage();
            }
          }
        }
      }
    }

    // This runs after every branch above, including the skip branches. The footer and header are
    // set up only when a layout with this id is found.
    GlifLayout mGlifLayout = this.findViewById(R.id.setup_wizard_layout);
    if (mGlifLayout != null) {
      this.footerMixin = (FooterBarMixin) mGlifLayout.getMixin(FooterBarMixin.class);

      // primary button
      FooterButton.Builder primaryButtonMixin = new FooterButton.Builder(this);
      primaryButtonMixin.setText(R.string.done_button_label);
      primaryButtonMixin.setListener(
          v -> {
            // Records the page as seen in the setup flow, then ends the step.
            if (isFromSetupFlow) {
              SharedPrefs.get(this).edit().putBoolean("hasSeenMoment", true).apply();
            }
            // When the agsa assistance flag is "true", the code passed is 105. Otherwise it is -1.
            ActivityHelper.nextAction(isAgsaAssistancePageEnabled() ? 105 : -1, this);
          });
      primaryButtonMixin.setButtonType(5);
      primaryButtonMixin.setTheme(R.style.SudGlifButton_Secondary);
      footerMixin.setPrimaryButton(primaryButtonMixin.build());

      if (ThemeHelper.isGlifExpressiveEnabled(this)) {
        HeaderImageMixin illustration =
            (HeaderImageMixin) mGlifLayout.getMixin(HeaderImageMixin.class);
        illustration.setImage(R.drawable.moment_header_illustration);
        TypedValue typedValue = new TypedValue();
        // The illustration background takes its color from the theme attribute
        // sud_illustrationBackground, resolved with references followed. typedValue.data is used
        // as the color.
        this.getTheme().resolveAttribute(R.attr.sud_illustrationBackground, typedValue, true);
        int surfaceColor = typedValue.data;
        illustration.setBackgroundColor(surfaceColor);
      }

      bindLayout(mGlifLayout, 243507);
    }
  }

  /**
   * Only the exact string "true" for "enable_ace_screen" enables the feature. The value is cached
   * in aceFeatureFlag after a non-null read.
   */
  private boolean isAceFeatureEnabled() {
    String enableAceValue = aceFeatureFlag;
    if (enableAceValue == null) {
      enableAceValue = PartnerConfigReader.getStringFeature(this, "enable_ace_screen");
      aceFeatureFlag = enableAceValue;
    }
    return enableAceValue != null && enableAceValue.equals("true");
  }

  /**
   * When WizardUtils reports the partner value as default, the answer comes from the device's
   * PIXEL_2024_EXPERIENCE feature, which is checked twice, once for the log and once for the
   * result. Otherwise only an exact "true" enables the page.
   */
  private boolean isMomentPageEnabled() {
    String enablePixelExperienceValue = momentPageFlag;
    if (enablePixelExperienceValue == null) {
      enablePixelExperienceValue =
          PartnerConfigReader.getStringFeature(this, "feature_enable_pixel_moment_page");
      momentPageFlag = enablePixelExperienceValue;
    }

    if (WizardUtils.isDefaultValue(enablePixelExperienceValue)) {
      LOG.i("server flag is default, use device eligibility for moment page");
      final DeviceFeatures deviceAttrs = DeviceFeatures.from(this);
      LOG.i(
          "Device check for moment page: "
              + deviceAttrs.hasFeature(
                  "com.google.android.feature.PIXEL_2024_EXPERIENCE"));
      return deviceAttrs.hasFeature(
              "com.google.android.feature.PIXEL_2024_EXPERIENCE");
    }

    return enablePixelExperienceValue.equals("true");
  }

  /**
   * The five item getters share one pattern. Each reads its own partner key once, caches the
   * string, and returns true only for an exact "true".
   */
  private boolean isAddMeItemEnabled() {
    String enablePixelAddMeItemValue = addMeItemFlag;
    if (enablePixelAddMeItemValue == null) {
      enablePixelAddMeItemValue =
          PartnerConfigReader.getStringFeature(this, "feature_enable_pixel_add_me_item_in_moment_page");
      addMeItemFlag = enablePixelAddMeItemValue;
    }
    return enablePixelAddMeItemValue != null && enablePixelAddMeItemValue.equals("true");
  }

  /**
   * True when the pearl page flag is "true" and the intent carries no transferred consent. Absent
   * extras or absent data count as not transferred.
   */
  private boolean shouldShowAgentPage() {
    String agentPageEnable = agentPageFlag;
    if (agentPageEnable == null) {
      agentPageEnable = PartnerConfigReader.getStringFeature(this, "feature_enable_pearl_page");
      agentPageFlag = agentPageEnable;
    }
    if (agentPageEnable == null || !agentPageEnable.equals("true")) {
      return false;
    }

    SkipOptInData intentExtra;
    if (getIntent().getExtras() != null) {
      intentExtra =
          (SkipOptInData) ByteChunks.getProto(
              getIntent().getExtras(), "skipPixelScreenshotsOptIn", SkipOptInData.factory);
    } else {
      intentExtra = null;
    }
    if (intentExtra == null || !intentExtra.skipOptIn) {
      return true;
    } else {
      LOG.i("Agent page will be skipped, reason=consent has been transferred");
      return false;
    }
  }

  private boolean isChatItemEnabled() {
    String enablePixelChatItemValue = chatItemFlag;
    if (enablePixelChatItemValue == null) {
      enablePixelChatItemValue =
          PartnerConfigReader.getStringFeature(this, "feature_enable_pixel_chat_item_in_moment_page");
      chatItemFlag = enablePixelChatItemValue;
    }
    return enablePixelChatItemValue != null && enablePixelChatItemValue.equals("true");
  }

  private boolean isCircleItemEnabled() {
    String enablePixelCircleItemValue = circleItemFlag;
    if (enablePixelCircleItemValue == null) {
      enablePixelCircleItemValue =
          PartnerConfigReader.getStringFeature(this, "feature_enable_pixel_circle_item_in_moment_page");
      circleItemFlag = enablePixelCircleItemValue;
    }
    return enablePixelCircleItemValue != null && enablePixelCircleItemValue.equals("true");
  }

  private boolean isImagineItemEnabled() {
    String enablePixelImagineItemValue = imagineItemFlag;
    if (enablePixelImagineItemValue == null) {
      enablePixelImagineItemValue =
          PartnerConfigReader.getStringFeature(this, "feature_enable_pixel_imagine_item_in_moment_page");
      imagineItemFlag = enablePixelImagineItemValue;
    }
    return enablePixelImagineItemValue != null && enablePixelImagineItemValue.equals("true");
  }

  private boolean isMemoryItemEnabled() {
    String enablePixelMemoryItemValue = memoryItemFlag;
    if (enablePixelMemoryItemValue == null) {
      enablePixelMemoryItemValue =
          PartnerConfigReader.getStringFeature(this, "feature_enable_pixel_memory_item_in_moment_page");
      memoryItemFlag = enablePixelMemoryItemValue;
    }
    return enablePixelMemoryItemValue != null && enablePixelMemoryItemValue.equals("true");
  }

  /**
   * Returns true only when the spoon flag is "true" and the Spoon page replaces ACE. It replaces
   * ACE when the precalculated data sets shouldShowMagicCueInSuw, or when the ACE flag is not
   * "true". For example, with no extras and the ACE flag "true", the replace value is false, so
   * the result is false.
   */
  private boolean shouldShowSpoonPage() {
    AceEligibilityData momentData;
    if (getIntent().getExtras() != null) {
      momentData =
          (AceEligibilityData) ByteChunks.getProto(
              getIntent().getExtras(), "ace_precalculated_data", AceEligibilityData.factory);
    } else {
      momentData = null;
    }
    boolean hasSpoonReplacedAce =
        momentData != null ? momentData.shouldShowMagicCueInSuw : false;
    boolean isAceFeatureFlagEnabled = isAceFeatureEnabled();
    boolean shouldSpoonReplaceAce = hasSpoonReplacedAce || !isAceFeatureFlagEnabled;

    String enableSpoon = spoonFeatureFlag;
    // The field is written directly, and the local only decides whether to read. Once a non-null
    // value is stored it is reused.
    if (enableSpoon == null) {
      spoonFeatureFlag = PartnerConfigReader.getStringFeature(this, "feature_enable_spoon_page");
    }

    LOG.i(
        "shouldShowSpoonPage: spoonPageEnable="
            + spoonFeatureFlag
            + ", shouldSpoonReplaceAce="
            + shouldSpoonReplaceAce
            + ", isAceFeatureFlagEnabled="
            + isAceFeatureFlagEnabled);

    return spoonFeatureFlag != null
        && spoonFeatureFlag.equals("true")
        && shouldSpoonReplaceAce;
  }

  /**
   * Public, and read by the footer listener and skipToNextPage to choose between next-action codes
   * 105 and others. The value is cached after a non-null read.
   */
  public final boolean isAgsaAssistancePageEnabled() {
    String enableAgsaAssistance = this.agsaAssistancePageFlag;
    if (enableAgsaAssistance == null) {
      enableAgsaAssistance = PartnerConfigReader.getStringFeature(this, "feature_enable_agsa_assistance_page");
      this.agsaAssistancePageFlag = enableAgsaAssistance;
    }
    return enableAgsaAssistance != null && enableAgsaAssistance.equals("true");
  }

  @Override
  public final void onBackFromNextAction() {
    // Clearing the seen mark when coming back from the next step means the setup flow shows this
    // page again instead of skipping it.
    SharedPreferences preferences = SharedPrefs.get(this);
    preferences.edit().putBoolean("hasSeenMoment", false).apply();
  }

  /**
   * Loads the raw Lottie JSON, binds the image names from the moment_illustration array through
   * IllustrationImages, then plays the animation. A null view, a missing resource or an illegal
   * state is logged, and the page carries on without the animation.
   */
  private void showLottieIllustration() {
    // Load Lottie JSON into animationView and start it
    try {
      InputStream jsonStream = getResources().openRawResource(R.raw.moment_lottie);
      LottieAnimationView animationView = (LottieAnimationView) findViewById(R.id.moment_header_illustration);
      animationView.setAnimation(jsonStream, null);
      List<String> momentImageList = new ArrayList<>();
      String[] momentImageArray = getResources().getStringArray(R.array.moment_illustration);
      Collections.addAll(momentImageList, momentImageArray);
      IllustrationImages.getInstance().bind(this, animationView, momentImageList);

      animationView.playAnimation();
      if (animationView != null) {
        animationView.setVisibility(View.VISIBLE);
      }
    } catch (NullPointerException | Resources.NotFoundException | IllegalStateException e) {
      LOG.e("Can't display moment lottie illustration.");
    }
  }

  /**
   * Uses 105 when the agsa assistance page is enabled, and 104 otherwise, then finishes.
   */
  private void skipToNextPage() {
    if (this.isAgsaAssistancePageEnabled()) {
      ActivityHelper.nextAction(105, this);
    } else {
      ActivityHelper.nextAction(104, this);
    }
    finish();
  }
}
