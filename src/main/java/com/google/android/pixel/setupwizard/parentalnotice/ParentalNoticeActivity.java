/*
 * Builds a setup screen of three bullet points and an info footer, all with icons tinted one
 * colour. With SetupFlags.PARENTAL_SETUP on, it shows a primary and a secondary footer button,
 * hides two text views and replaces the description and bullet texts; with it off, it shows a
 * single next button. Each button handler writes the global setting show_parental_setup_intent (1
 * or 0) and then calls finishWithResult. That method reads the flag again, so the buttons built in
 * onCreate and the way the result is delivered only match while the flag keeps its value.
 */
package com.google.android.pixel.setupwizard.parentalnotice;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.BulletPointView;
import com.google.android.setupdesign.view.InfoFooterView;
import com.google.android.setupdesign.view.RichTextView;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseSetupActivity;
import unnamed.LocalePickerHelper;
import unnamed.ParentalNoticeNode;
import unnamed.SetupFlags;

/**
 * Shows the parental notice. The footer buttons and most of the text depend on
 * SetupFlags.PARENTAL_SETUP, which is read again when the result is reported.
 */
public class ParentalNoticeActivity extends BaseSetupActivity {
    public static final Logger logger = new Logger(ParentalNoticeActivity.class);

    /**
     * The id must name a BulletPointView in the layout set by setContentView, so this may only run
     * after that call.
     */
    private final void setBulletTint(int bullet, int color) {
        ((BulletPointView) findViewById(bullet)).icon.setTint(color);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ParentalNoticeNode.INSTANCE.validate(this, getIntent());
        logger.i("ParentalNoticeActivity onCreate");
        setContentView(2131492953);
        GlifLayout glifLayout = requireViewById(2131296592);
        // The English-only texts are applied before the flag branch, so with the flag on the first
        // bullet's summary is overwritten again below and only the footer text from here remains.
        if (LocalePickerHelper.getInstance(this).isLocaleSet()) {
            String language = Locale.getDefault().getLanguage();
            String language2 = Locale.ENGLISH.getLanguage();
            // Only the language parts are compared: a default locale of en_GB yields "en", which
            // equals Locale.ENGLISH's "en", so the override applies; "fr" skips it.
            if (Intrinsics.areEqual(language, language2)) {
                ((BulletPointView) findViewById(2131296402)).setSummary(getString(2131755116));
                ((InfoFooterView) findViewById(2131296543)).setFooterText(getString(2131755284));
            }
        }
        // One colour resolved here tints all three bullet icons and the footer icon.
        int i = getColor(2131100571);
        setBulletTint(2131296402, i);
        setBulletTint(2131296444, i);
        setBulletTint(2131296396, i);
        InfoFooterView infoFooterView = (InfoFooterView) findViewById(2131296543);
        infoFooterView.icon.setTint(i);
        FooterBarMixin footerButtons = glifLayout.getMixin(FooterBarMixin.class);
        if ((Boolean) SetupFlags.PARENTAL_SETUP.get()) {
            FooterButton.Builder primaryBuilder = new FooterButton.Builder(this);
            primaryBuilder.setText(2131755290);
            primaryBuilder.setListener(view -> onSetupButtonClicked());
            primaryBuilder.setButtonType(5);
            primaryBuilder.setTheme(2131821151);
            footerButtons.setPrimaryButton(primaryBuilder.build());
            FooterButton.Builder secondaryBuilder = new FooterButton.Builder(this);
            secondaryBuilder.setText(2131755291);
            secondaryBuilder.setListener(view -> onNextButtonClicked());
            secondaryBuilder.setButtonType(7);
            secondaryBuilder.setTheme(2131821152);
            footerButtons.setSecondaryButton(secondaryBuilder.build(), false);
            RichTextView richTextView = (RichTextView) findViewById(2131296438);
            // Both text views also give up their space.
            richTextView.setVisibility(View.GONE);
            RichTextView richTextView2 = (RichTextView) findViewById(2131296437);
            richTextView2.setVisibility(View.GONE);
            glifLayout.setDescriptionText(getString(2131755286));
            ((BulletPointView) findViewById(2131296402)).setSummary(getString(2131755289));
            ((BulletPointView) findViewById(2131296444)).setSummary(getString(2131755292));
            BulletPointView bulletPointView = (BulletPointView) findViewById(2131296396);
            // The string is stored in the view's title field and kept in a local in the same step,
            // so the null branch still records the title.
            String title = (String) (bulletPointView.title = getString(2131755288));
            RichTextView titleView = bulletPointView.titleView;
            // The title is applied and made visible only when the view is present. Otherwise only
            // the body text below is set.
            if (titleView != null) {
                titleView.setText(title);
                bulletPointView.titleView.setVisibility(View.VISIBLE);
            }
            bulletPointView.setSummary(getString(2131755287));
            // Returning here keeps the single next button below from replacing the primary button
            // just set.
            return;
        }
        // With the flag off only this button exists, and onNextButtonClicked then finishes with -1
        // (RESULT_OK).
        FooterButton.Builder nextBuilder = new FooterButton.Builder(this);
        nextBuilder.setText(2131755279);
        nextBuilder.setListener(view -> onNextButtonClicked());
        nextBuilder.setButtonType(5);
        nextBuilder.setTheme(2131821151);
        footerButtons.setPrimaryButton(nextBuilder.build());
    }

    /**
     * With the flag on, the result goes to the wizard manager and finish() is not called here. With
     * it off, the standard activity result is set and the activity finishes.
     */
    public final void finishWithResult(int i) {
        if ((Boolean) SetupFlags.PARENTAL_SETUP.get()) {
            ActivityHelper.nextAction(i, this);
            return;
        }
        setResult(i);
        finish();
    }

    public final void onSetupButtonClicked() {
        logger.i("ParentalNoticeActivity onSetupButtonClicked");
        // Writes 1 before finishing, so the value is in place before the result reaches the next
        // step; -1 is RESULT_OK.
        Settings.Global.putInt(getContentResolver(), "show_parental_setup_intent", 1);
        finishWithResult(-1);
    }

    public final void onNextButtonClicked() {
        logger.i("ParentalNoticeActivity onNextButtonClicked");
        Settings.Global.putInt(getContentResolver(), "show_parental_setup_intent", 0);
        // Worked case: flag on gives 1 (RESULT_FIRST_USER), which goes to
        // ActivityHelper.nextAction; flag off gives -1, which goes to setResult. Both paths first
        // store 0 in the setting.
        finishWithResult(((Boolean) SetupFlags.PARENTAL_SETUP.get()).booleanValue() ? 1 : -1);
    }
}
