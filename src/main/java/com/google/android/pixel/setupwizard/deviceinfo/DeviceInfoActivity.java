/*
 * A setup screen that lists the device's IMEIs, eUICC EIDs and serial number as expandable items
 * in a recycler layout. Its primary footer button closes the screen, and a locale picker entry is
 * added when one is available. The primary IMEI and each active modem slot's IMEI go through
 * addImeiItem, which drops empty and repeated values and numbers the kept ones consecutively.
 * onResume recomputes the visibility of the locale entry.
 */
package com.google.android.pixel.setupwizard.deviceinfo;

import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.text.TextUtils;
import android.widget.Button;

import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.transition.TransitionHelper;

import java.util.HashSet;
import java.util.List;

import unnamed.BaseSetupActivity;
import unnamed.DeviceInfoNode;
import unnamed.ItemListAdapter;
import unnamed.LocalePickerHelper;

public class DeviceInfoActivity extends BaseSetupActivity {
	private static final Logger logger = new Logger(DeviceInfoActivity.class);

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DeviceInfoNode.INSTANCE.validate(this, getIntent());
		TransitionHelper.applyForwardTransition(this, 2);

		setContentView(2131492909);

		final GlifRecyclerLayout glifRecyclerLayout = (GlifRecyclerLayout) findViewById(2131296592);

		final ItemGroup categories = (ItemGroup) ((ItemGroup) ((ItemListAdapter) glifRecyclerLayout.E()).root).i(2131296394);

		// Without a TelephonyManager no IMEI or EID items are added, and numSlots below becomes 0.
		TelephonyManager tm = getSystemService(TelephonyManager.class);
		if (tm == null) {
			logger.i("telephonyManager is null");
		} else {
			final HashSet<String> seenImeis = new HashSet<String>();
			int availableSlotNumber = 1;
			String imei = null;
			// If the primary IMEI can't be read, imei stays null, addImeiItem adds nothing, and
			// the counter stays at 1.
			try {
				imei = tm.getPrimaryImei();
				if (TextUtils.isEmpty(imei)) {
					logger.i("primaryImei is not found");
				}
			} catch (SecurityException e) {
				logger.e("SecurityException. Required READ_PRIVILEGED_PHONE_STATE.",e);
			} catch (RuntimeException e) {
				logger.e("Unexpected exception.", e);
			}

			// availableSlotNumber advances only when an item is added, so the labels have no gaps.
			// Example: primary A, slot 0 A and slot 1 B give A as 1 and B as 2, with the duplicate
			// skipped.
			if (addImeiItem(categories, imei, 1, seenImeis) == true) {
				availableSlotNumber++;
			}

			final int numSlots = tm.getActiveModemCount();
			for (int i = 0; i < numSlots; ++i) {
				if (addImeiItem(categories, tm.getImei(i), availableSlotNumber, seenImeis) == true) {
					++availableSlotNumber;
				}
			}
		}

		final int numSlots = tm != null ? tm.getActiveModemCount() : 0;
		logger.i("Number of slots in device: " + numSlots);
		boolean seenEuicc = false;
		// The card list is queried once per slot until a pass finds an eUICC with a non-empty EID.
		// That pass adds every such card, and the later passes are skipped. EID items start
		// expanded.
		for (int i = 0; i < numSlots; ++i) {
			if (!seenEuicc) {
				final List<UiccCardInfo> cardInfos = tm.getUiccCardsInfo();
				if (cardInfos != null) {
					for (UiccCardInfo cardInfo : cardInfos) {
						if (cardInfo == null) {
							continue;
						}
						if (!cardInfo.isEuicc()) {
							continue;
						}
						String eid = cardInfo.getEid();
						if (!TextUtils.isEmpty(eid)) {
							categories.b(new DeviceInfoItem(getString(2131755118), eid, true));
							seenEuicc = true;
						}
					}
				}
			}
		}

		// The serial item is added only when the serial is non-empty, and it starts collapsed.
		String serial = Build.getSerial();
		if (!TextUtils.isEmpty(serial)) {
			categories.b(new DeviceInfoItem(getString(2131755321), serial, false));
		}

		final FooterBarMixin mixin = ((GlifLayout) findViewById(2131296592)).getMixin(FooterBarMixin.class);
		FooterButton.Builder builder = new FooterButton.Builder(this);
		builder.setText(2131755113);
		builder.setButtonType(4);
		builder.setTheme(2131821151);
		FooterButton config = builder.build();
		mixin.setPrimaryButton(config);
		// The primary button only closes the screen.
		config.setOnClickListener(v -> finish());

		// The locale entry may be absent; when present, its click opens the locale picker.
		Button accessibilityButton = LocalePickerHelper.getInstance(this).setupLocaleEntry(glifRecyclerLayout, this);
		if (accessibilityButton != null) {
			accessibilityButton.setOnClickListener(v -> LocalePickerHelper.launchLocalePicker(this));
		}

		bindLayout((GlifLayout) findViewById(2131296592), 243509);
	}

	@Override
	protected final void onResume() {
		super.onResume();
		// Runs on every resume, so the entry's visibility is recomputed each time the screen comes
		// back.
		Button l10nButton = (Button) ((GlifLayout) findViewById(2131296592)).findManagedViewById(2131296487);

		if (l10nButton == null) {
			logger.i("Locale picker entry button is null");
		} else {
			LocalePickerHelper.getInstance(this).updateEntryVisibility(l10nButton);
		}
	}

	/**
	 * Returns true only when the IMEI is non-empty and not already in seenImeis. In that case it
	 * records the value and adds an item titled with slotNumber, expanded only for slot 1.
	 */
	private final boolean addImeiItem(ItemGroup group, String imei, int slotNumber, HashSet<String> seenImeis) {
		logger.i("Added IMEI for slot: "+slotNumber);
		if (TextUtils.isEmpty(imei)) {
			return false;
		}
		if (seenImeis.contains(imei)) {
			return false;
		}

		final String title = getString(2131755140, slotNumber);
		final DeviceInfoItem item = new DeviceInfoItem(title, imei, slotNumber == 1 ? true : false);
		seenImeis.add(imei);
		group.b(item);
		return true;
	}
}
