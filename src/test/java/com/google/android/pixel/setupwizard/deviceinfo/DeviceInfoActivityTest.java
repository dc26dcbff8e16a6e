/*
 * Robolectric tests for the device-info step. The first test fakes two modem slots with their
 * IMEIs, two card entries of which one carries an EID, and a build serial. It then launches the
 * activity and checks each row's title and value, which rows draw a barcode, the locale-picker
 * launch and the Done button. The second test resolves the activity by component through the
 * package manager and starts it with setup-wizard extras. The helpers walk the decor view tree by
 * id, so row assertions index the returned lists by row position.
 */
package com.google.android.pixel.setupwizard.deviceinfo;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.pixel.setupwizard.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoActivityTest {

  @Test
  public void listsIdentifiers_drawsBarcodeOnExpand_opensLocalePicker_doneCloses() {
    Application app = RuntimeEnvironment.getApplication();
    // The permissions are granted before launch so the activity may read the phone-state
    // identifiers from the shadow telephony manager.
    shadowOf(app).grantPermissions(
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PRIVILEGED_PHONE_STATE);
    ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
    telephony.setActiveModemCount(2);
    telephony.setImei(0, "350000000000001");
    telephony.setImei(1, "350000000000002");
    // Slot index 1 is marked primary, so the expected rows put its IMEI (ending 0002) first as
    // "SIM slot 1" and the slot-0 IMEI second as "SIM slot 2".
    telephony.setPrimaryImeiSlotIndex(1);
    // The first card entry has a null EID and the second carries one, and the assertions expect
    // exactly one EID row.
    telephony.setUiccCardsInfo(List.of(
        new UiccCardInfo(false, 0, null, 0, false, false, List.of()),
        new UiccCardInfo(true, 1, "89049032000000000000000000000011", 1, false, false, List.of())));
    ShadowBuild.setSerial("SERIAL123");

    DeviceInfoActivity activity = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
    // setup() drives the activity through resume; idle() then runs work it posted or scheduled
    // within the next 100 ms.
    idle();

    // The primary IMEI is slot 1, the other one slot 2; then the EID and the serial number.
    assertThat(texts(activity, R.id.sud_items_title)).containsExactly(
        "IMEI (SIM slot 1)", "IMEI (SIM slot 2)", "EID", "Serial number").inOrder();
    // Summaries line up with the titles by index: the primary IMEI, the other IMEI, the EID, then
    // the serial.
    assertThat(texts(activity, R.id.sud_items_summary)).containsExactly(
        "350000000000002", "350000000000001", "89049032000000000000000000000011", "SERIAL123")
        .inOrder();
    // Row 0 (the first IMEI) already has a barcode bitmap after launch, while row 3 (the serial)
    // has none until it is expanded.
    assertThat(barcode(activity, 0)).isNotNull();
    assertThat(barcode(activity, 3)).isNull();

    // Clicking the fourth expand button draws the serial's barcode; its bitmap height must equal
    // the image view's height, so the bitmap is sized to the laid-out view.
    all(activity, R.id.sud_items_expand_button).get(3).performClick();
    idle();
    assertThat(barcode(activity, 3).getHeight())
        .isEqualTo(all(activity, R.id.device_info_barcode).get(3).getHeight());

    activity.findViewById(R.id.setup_locale_entry_button).performClick();
    // The locale entry starts the region picker for a result, under request code 12003.
    IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(picker.intent.getAction())
        .isEqualTo("com.google.android.settings.localepicker.LOCALE_REGION_PICKER");
    assertThat(picker.requestCode).isEqualTo(12003);

    // Done finishes without setting a result, so the result code stays RESULT_CANCELED.
    footerButton(activity, "Done").performClick();
    assertThat(activity.isFinishing()).isTrue();
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_CANCELED);
  }

  @Test
  public void wizardManagerStartsItByComponent_withoutAnActionBar() throws Exception {
    ComponentName component =
        new ComponentName("com.google.android.pixel.setupwizard", DeviceInfoActivity.class.getName());
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    // The test requires the component to be exported, because it is started by explicit component.
    assertThat(pm.getActivityInfo(component, 0).exported).isTrue();

    Intent intent = new Intent().setComponent(component).putExtra("firstRun", true)
        .putExtra("theme", "glif_v4_light").putExtra("wizardBundle", new Bundle());
    DeviceInfoActivity activity =
        Robolectric.buildActivity(DeviceInfoActivity.class, intent).setup().get();
    // Launched with the wizard's extras and theme, the activity shows no action bar.
    assertThat(activity.getActionBar()).isNull();
  }

  private static void idle() {
    // This advances the main looper's clock by 100 ms, which runs delayed tasks due in that window
    // as well as ones already posted.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /** The views with this id, in layout order: one per row for the rows' views. */
  private static List<View> all(Activity activity, int id) {
    List<View> found = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), id, found);
    return found;
  }

  /**
   * Pre-order depth-first walk: a parent is added before its children, and children in index
   * order, so matches come out in layout order.
   */
  private static void collect(View view, int id, List<View> found) {
    if (view.getId() == id) {
      found.add(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), id, found);
      }
    }
  }

  private static List<String> texts(Activity activity, int id) {
    List<String> texts = new ArrayList<>();
    for (View view : all(activity, id)) {
      // Every match is cast to TextView, so a non-text view with this id would throw
      // ClassCastException.
      texts.add(((TextView) view).getText().toString());
    }
    return texts;
  }

  private static Bitmap barcode(Activity activity, int row) {
    ImageView image = (ImageView) all(activity, R.id.device_info_barcode).get(row);
    // The result is null when the image has no drawable; otherwise the drawable must be a
    // BitmapDrawable or the cast fails.
    return image.getDrawable() == null ? null : ((BitmapDrawable) image.getDrawable()).getBitmap();
  }

  private static View footerButton(Activity activity, String text) {
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    // Takes the first view whose text matches; it throws IndexOutOfBoundsException when none does.
    return found.get(0);
  }
}
