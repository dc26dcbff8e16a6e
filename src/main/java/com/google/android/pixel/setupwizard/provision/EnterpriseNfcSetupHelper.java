package com.google.android.pixel.setupwizard.provision;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;

import com.google.android.pixel.setupwizard.util.Logger;

import java.util.Objects;

/**
 * This utility class implements the foreground dispatch system for NFC setup.
 *
 * <p>This class covers the code related to setting up the foreground dispatch system, which
 * is neccessary for NFC setup functionality. The NFC support enables the user to provision using
 * an external device, such as a Phone(NFC capable).
 */
public abstract class EnterpriseNfcSetupHelper {
    private static final Logger LOG = new Logger(EnterpriseNfcSetupHelper.class);

    /**
     * Tries to enable foreground dispatch, causing Setup Wizard take priority in
     * handling NFC intents before other apps. This allows the Wizard to capture
     * NFC communication during the setup process.
     *
     * @param activity The activity to be used as the foreground dispather.
     */
    public static void tryEnableForegroundDispatch(Activity activity) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        // If the static lookup yields no adapter, the NfcManager service is tried; with no adapter
        // from either, the method does nothing.
        if (null == adapter) {
            NfcManager manager = activity.getSystemService(NfcManager.class);
            adapter = manager.getDefaultAdapter();
        }
        if (adapter != null) {
            // The intent targets this activity's own class, and SINGLE_TOP delivers a scanned tag
            // to the running instance instead of stacking a new copy.
            Intent nfcIntent = new Intent(activity, activity.getClass());
            nfcIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent nfcPendingIntent =
                    createPendingIntentWithIntent(activity, nfcIntent);
            IntentFilter[] nfcIntentFilters = createNfcIntentFilter();
            // Null tech lists mean only the NDEF filters decide which tags are routed to this
            // activity.
            adapter.enableForegroundDispatch(activity, nfcPendingIntent, nfcIntentFilters, null);
        }
    }

    /**
     * Tries to disable foreground dispatch. This method should be called when NFC setup is no
     * longer needed.
     *
     * @param activity The activity previously set as the foreground dispatcher.
     */
    public static void tryDisableForegroundDispatch(Activity activity) {
        // This uses the same lookup as enabling, so it finds the same adapter; with none found,
        // the call does nothing.
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (null == adapter) {
            NfcManager manager = activity.getSystemService(NfcManager.class);
            adapter = manager.getDefaultAdapter();
        }
        if (adapter != null) {
            adapter.disableForegroundDispatch(activity);
        }
    }

    /**
     * Creates an {@code IntentFilter} for NFC communication during setup.
     *
     * @return An array containing a single {@code IntentFilter} for NFC-related intents.
     */
    public static IntentFilter[] createNfcIntentFilter() {
        IntentFilter nfcIntentFilter = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);

        nfcIntentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // This MIME type must stay identical to the one checked in isProcessingNfcIntent, or a
            // dispatched tag will not be recognized.
            nfcIntentFilter
                    .addDataType("application/com.android.managedprovisioning");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // The error is only logged, and the filter is still returned without a data type.
            LOG.e("Error setting MIME type.");
        }

        return new IntentFilter[]{ nfcIntentFilter };
    }

    /**
     * Creates a {@code PendingIntent} wrapping an {@code Intent} for NFC.
     *
     * @param context The context for creating the PendingIntent.
     * @param intent The intent to be wrapped.
     * @return A PendingIntent wrapping the provided intent.
     */
    public static PendingIntent createPendingIntentWithIntent(
            Context context, Intent intent) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(intent);
        // FLAG_MUTABLE lets the NFC system fill the tag data into the intent. With a fixed request
        // code of 0, repeated calls reuse one PendingIntent and replace its extras.
        return PendingIntent.getActivity(
                context,
                0/* requestCode */,
                intent/* intent */,
                PendingIntent.FLAG_MUTABLE
                        | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Checks if the received intent is a result of a successful NFC scan.
     *
     * @param intent The intent to be checked.
     * @return true if the intent is from a successful NFC scan, false otherwise.
     */
    public static boolean isProcessingNfcIntent(Intent intent) {
        Objects.requireNonNull(intent);
        // Both checks must hold: an NDEF tag of any other MIME type returns false.
        return NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())
                && "application/com.android.managedprovisioning".equals(intent.getType());
    }

    /**
     * Initiates the process of saving NFC intent data for provisioning.
     *
     * @param activity The activity initiating the save.
     * @param nfcIntent The intent containing NFC data.
     * @param requestCode The request code for the resulting activity.
     */
    public static void startSavingNfcIntent(
            Activity activity, Intent nfcIntent, int requestCode) {
        Objects.requireNonNull(activity);
        Objects.requireNonNull(nfcIntent);

        // Extract provisioning intent using nfcIntent.
        DevicePolicyManager dpm = activity.getSystemService(DevicePolicyManager.class);
        Intent nfcMdmIntent = dpm.createProvisioningIntentFromNfcIntent(nfcIntent);

        // A null result starts nothing, so the caller receives no result for requestCode.
        if (nfcMdmIntent != null) {
            // Start new activity to save provisioning intent as startActivity.
            Intent setProvisioningExtras =
                    new Intent("com.android.setupwizard.SET_PROVISIONING_EXTRAS");
            // Only the extras of the provisioning intent are forwarded; its action and data are
            // dropped.
            setProvisioningExtras.putExtra(
                    "android.app.extra.PROVISIONING_PARAMS", nfcMdmIntent.getExtras());
            activity.startActivityForResult(setProvisioningExtras, requestCode);
        }
    }
}
