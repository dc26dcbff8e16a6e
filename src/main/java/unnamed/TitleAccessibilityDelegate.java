/*
 * Each time node info is built, the host's content description becomes the item's current title,
 * spanned end to end by a verbatim TtsSpan.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.TtsSpan;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.pixel.setupwizard.deviceinfo.DeviceInfoItem;

/** Has screen readers spell the device info item's title character by character. */
public final class TitleAccessibilityDelegate extends View.AccessibilityDelegate {
  private final DeviceInfoItem item;

  public TitleAccessibilityDelegate(DeviceInfoItem item) {
    this.item = item;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    // super runs first, so the rest of the node info stays as the platform set it.
    super.onInitializeAccessibilityNodeInfo(host, info);
    SpannableString text = new SpannableString(item.getTitle());
    text.setSpan(new TtsSpan.VerbatimBuilder(text.toString()).build(), 0, text.length(), 0);
    info.setContentDescription(text);
  }
}
