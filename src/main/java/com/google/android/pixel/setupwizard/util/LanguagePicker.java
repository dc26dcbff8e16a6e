/*
 * Button showing the selected locale's label that opens a two-level locale list in an AlertDialog.
 * Tapping a language with several regions swaps in a region list. A region, or a language with
 * exactly one region, is applied to the button and reported to the listener, and then the dialog
 * closes. The dialog and adapter fields live only while the dialog is open and are cleared in
 * onDismiss, so the next click starts again from the top-level list. Whether the dialog was open
 * is kept in the saved instance state, and the dialog reopens on restore.
 */
package com.google.android.pixel.setupwizard.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.app.LocaleHelper;
import com.android.internal.app.LocaleStore;
import com.android.internal.app.SuggestedLocaleAdapter;
import com.google.android.pixel.setupwizard.R;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A configurable widget that presents a dialog for the user to select the locale used by the
 * application. The current locale's label will be referenced as the text of this widget.
 */
public class LanguagePicker
    extends WrapButton
    implements View.OnClickListener, AdapterView.OnItemClickListener,
    DialogInterface.OnDismissListener {

  /**
   * Receives the locale chosen in the dialog; setLocale does not call it.
   */
  public interface OnLanguageSelectedListener {

    void onLanguageSelected(Locale locale);
  }

  /**
   * Language tags handed to LocaleStore so that the listed locales leave them out; never null,
   * because setLocaleOptions swaps null for an empty set.
   */
  private HashSet<String> mLangTagsToIgnore;
  /**
   * Non-null from showPickerDialog until onDismiss clears it; onClick checks it to avoid opening a
   * second dialog.
   */
  private AlertDialog mDialog;
  /**
   * The adapter currently shown: either the top-level language list or, after a language tap, that
   * language's region list.
   */
  private ListAdapter mAdapter;

  /**
   * Kept so that a configuration change can rebuild the content description in the new resource
   * language.
   */
  private CharSequence mLabel;
  private OnLanguageSelectedListener mOnLanguageSelectedListener;
  private Locale mSelectedLocale;

  public LanguagePicker(Context context) {
    this(context, null);
  }

  public LanguagePicker(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LanguagePicker(Context context, AttributeSet attrs, int defStyle) {
    // The default style resource is the platform's borderless Material button.
    this(context, attrs, defStyle, android.R.style.Widget_Material_Button_Borderless);
  }

  public LanguagePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    mLangTagsToIgnore = new HashSet<>();
    setOnClickListener(this);
  }

  public boolean isDialogShowing() {
    return mDialog != null && mDialog.isShowing();
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    final SavedState state = new SavedState(superState);
    // Only the open flag is saved, not which list level was showing, so a restore reopens on
    // whatever mAdapter holds; for a newly built view that is the top-level list.
    state.mIsDialogShown = isDialogShowing();
    return state;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    // The cast assumes the state came from onSaveInstanceState above.
    final SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    if (savedState.mIsDialogShown) {
      mDialog = showPickerDialog();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Cancelling closes the dialog so it does not outlive the view's window; the dismiss listener
    // then clears mDialog and mAdapter.
    if (mDialog != null) {
      mDialog.cancel();
    }
    super.onDetachedFromWindow();
  }

  @Override
  public void onClick(View view) {
    // A second tap while the dialog is open is ignored.
    if (mDialog == null) {
      mDialog = showPickerDialog();
    }
  }

  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Rebuilds the description so the surrounding string follows the new configuration's language
    // while the stored label stays the same.
    setContentDescription(
        getResources().getString(R.string.welcome_language_picker_content_description, mLabel));
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    LocaleStore.LocaleInfo locale = (LocaleStore.LocaleInfo) parent.getItemAtPosition(position);
    // Entries without a parent are top-level languages that act as categories; entries with a
    // parent are specific locales that can be applied directly.
    if (locale.getParent() == null) {
      // Category item, let's show the second list
      if (mDialog != null) {
        final TextView title = (TextView) mDialog.findViewById(R.id.language_picker_title_view);
        final Locale loc = locale.getLocale();
        title.setText(LocaleHelper.getDisplayName(loc, loc, true));
        title.setTextLocale(loc);
        int direction = TextUtils.getLayoutDirectionFromLocale(loc);
        title.setLayoutDirection(direction);
        title.setTextDirection(
            direction == View.LAYOUT_DIRECTION_RTL
                ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
      }
      // The region list is built from the tapped language. Any count other than one keeps the
      // dialog open on the new list. Exactly one entry is taken at once, so a language with a
      // single region needs only one tap.
      mAdapter = createSuggestedAdapter(locale);
      if (mAdapter.getCount() != 1) {
        if (mDialog != null) {
          mDialog.getListView().setAdapter(mAdapter);
        }
        return;
      }
      locale = (LocaleStore.LocaleInfo) mAdapter.getItem(0);
    }
    // The native full name becomes the button label, so the label appears in the chosen language
    // itself.
    setLocale(locale.getLocale(), locale.getFullNameNative());
    if (mOnLanguageSelectedListener != null) {
      mOnLanguageSelectedListener.onLanguageSelected(locale.getLocale());
    }
    // Dismissing triggers onDismiss, which resets the list for the next opening.
    if (mDialog != null) {
      mDialog.dismiss();
    }
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    // Clearing both fields lets the next click build a new dialog that starts from the top-level
    // list.
    mAdapter = null;
    mDialog = null;
  }

  public void setOnLanguageSelectedListener(OnLanguageSelectedListener listener) {
    mOnLanguageSelectedListener = listener;
  }

  public void setLocale(Locale locale) {
    // The label here comes from LocaleHelper's display name, unlike the dialog path, which uses
    // the native full name.
    setLocale(locale, LocaleHelper.getDisplayName(locale, true));
  }

  public void setLocale(Locale locale, String label) {
    mSelectedLocale = locale;
    mLabel = label;
    setTextLocale(locale);
    setText(label);
    setContentDescription(
        getResources().getString(R.string.welcome_language_picker_content_description, label));
    // Lays the button out right-to-left for locales written right-to-left.
    setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(locale));
  }

  public void updateSimCountries() {
    LocaleStore.updateSimCountries(getContext());
  }

  public HashSet<String> getLangTagsToIgnore() {
    // Returns the live set, so changes the caller makes appear in lists built later.
    return mLangTagsToIgnore;
  }

  public void setLocaleOptions(HashSet<String> langTagsToIgnore) {
    mLangTagsToIgnore = langTagsToIgnore == null ? new HashSet<>() : langTagsToIgnore;
    // Rebuilds the top-level list at once and swaps it into an open dialog, even one that is
    // showing a region list.
    mAdapter = createSuggestedAdapter(null);
    if (mDialog != null) {
      final ListView listView = mDialog.getListView();
      if (listView != null) {
        listView.setAdapter(mAdapter);
      }
    }
  }

  private ListAdapter createSuggestedAdapter(LocaleStore.LocaleInfo parent) {
    // A null parent asks for the top-level language list. A parent asks for that language's
    // regions, which are sorted and labelled in the parent's own locale rather than in the device
    // default.
    final boolean isForCountry = parent != null;
    final Context context = getContext();
    final Set<LocaleStore.LocaleInfo> localeInfos =
        LocaleStore.getLevelLocales(context, mLangTagsToIgnore, parent, true);
    final Locale displayLocale = isForCountry ? parent.getLocale() : Locale.getDefault();
    SuggestedLocaleAdapter adapter =
        new SuggestedLocaleAdapter(localeInfos, isForCountry);
    adapter.sort(new LocaleHelper.LocaleInfoComparator(displayLocale, isForCountry));
    adapter.setDisplayLocale(context, displayLocale);
    return adapter;
  }

  private AlertDialog showPickerDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    View dialogTitleView =
        LayoutInflater.from(builder.getContext())
            .inflate(R.layout.language_picker_title, null, false);
    // Reuses an adapter prepared by setLocaleOptions; otherwise starts from the top-level list.
    if (mAdapter == null) {
      mAdapter = createSuggestedAdapter(null);
    }
    AlertDialog dialog =
        builder
            .setCustomTitle(dialogTitleView)
            .setNegativeButton(R.string.cancel_button_label,
                (dialogInterface, which) -> dialogInterface.dismiss())
            .setAdapter(mAdapter, null)
            .show();
    // The dismiss listener covers every way the dialog closes: cancel, the negative button, and
    // the dismiss call in onItemClick.
    dialog.setOnDismissListener(this);
    dialog.getListView().setOnItemClickListener(this);
    return dialog;
  }

  /**
   * Adds the dialog-open flag to the view's saved state.
   */
  private static class SavedState extends BaseSavedState {

    boolean mIsDialogShown;

    SavedState(Parcelable superState) {
      super(superState);
    }

    SavedState(Parcel source) {
      super(source);
      // The flag travels as an int: it is written as 1 for shown, and any non-zero value reads
      // back as shown.
      mIsDialogShown = source.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeInt(mIsDialogShown ? 1 : 0);
    }

    /**
     * The platform finds this field by name to rebuild the state from a parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SavedState> CREATOR =
        new Parcelable.Creator<SavedState>() {
          @Override
          public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
          }

          @Override
          public SavedState[] newArray(int size) {
            return new SavedState[size];
          }
        };
  }
}
