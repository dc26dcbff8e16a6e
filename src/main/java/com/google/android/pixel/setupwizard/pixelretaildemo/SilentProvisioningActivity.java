/*
 * Silently provisions a retail demo device owner during setup and broadcasts each failure back as
 * a result bundle. onCreate starts a dedicated HandlerThread and posts a background task once,
 * guarded by a saved-state flag that onSaveInstanceState sets, and onDestroy quits that thread.
 * provisionDeviceOwner checks the launching intent's extras and calls the setup wizard provision
 * content provider. On success it hands an ActivityTask to the UI thread, and every failure path
 * goes through sendProvisioningResult. onActivityResult turns the returned result into the next
 * setup action and finishes.
 */
package com.google.android.pixel.setupwizard.pixelretaildemo;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupdesign.transition.TransitionHelper;

import unnamed.ActivityTask;
import unnamed.BaseSetupActivity;

/** The provisioning activity to set up retail demo. */
public class SilentProvisioningActivity extends BaseSetupActivity {
    public static final Logger LOGGER = new Logger(SilentProvisioningActivity.class);
    /**
     * Handler on backgroundThread's looper. It is null until onCreate starts the thread and is
     * null again after onDestroy.
     */
    Handler backgroundHandler;

    private HandlerThread backgroundThread;

    /**
     * Every caller here passes a failure code, so SUCCESSFUL is always false. FACTORY_RESET and
     * REFLOW share one value: true for RESULT_UNKNOWN and RESULT_LOADING_RDM_CONFIG_FAILED, and
     * false for RESULT_PROVISIONING_RDM_FAILED or any other code.
     */
    private void sendProvisioningResult(String result) {
        final Bundle resultBundle = new Bundle();
        resultBundle.putString("RESULT_CODE", result);
        resultBundle.putBoolean("SUCCESSFUL", false);
        final boolean needFactoryReset =
                TextUtils.equals(result, "RESULT_UNKNOWN")
                        || TextUtils.equals(result, "RESULT_LOADING_RDM_CONFIG_FAILED");
        resultBundle.putBoolean("FACTORY_RESET", needFactoryReset);
        resultBundle.putBoolean("REFLOW", needFactoryReset);

        final Intent intent =
                new Intent("com.google.android.factoryota.LISTEN_CONFIG_RESULT")
                        .putExtra("CONFIG_RESULT", resultBundle);
        sendBroadcast(intent);
    }

    /**
     * Any result other than RESULT_OK is logged and forwarded as action code 1, while RESULT_OK
     * (-1) passes through unchanged. For example, a cancelled child result (0) becomes
     * nextAction(1). The activity finishes either way.
     */
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            LOGGER.e("Unknown error in FactoryProvisioningFinishedActivity.");
        }
        ActivityHelper.nextAction(
                (resultCode != Activity.RESULT_OK) ? 1 : Activity.RESULT_OK, this);
        finish();
    }

    /**
     * Transition and theme are applied before super.onCreate and setContentView, so the theme is
     * in place when the layout inflates.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        TransitionHelper.applyForwardTransition(this);
        ActivityHelper.setThemeFromConfig(this);
        super.onCreate(savedInstanceState);
        setContentView(2131492959);
        // The background task is posted only on a fresh launch. A recreated instance carries
        // activity_created=true from onSaveInstanceState and skips this block, so the task is not
        // posted again after a recreation such as a rotation.
        if (backgroundHandler == null
                && (savedInstanceState == null
                        || !savedInstanceState.getBoolean("activity_created", false))) {

            backgroundThread = new HandlerThread("SilentProvisioningBackground");
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
            // ActivityTask code 9 runs on the background looper rather than on the UI thread.
            backgroundHandler.post(new ActivityTask(this, 9, null));
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // backgroundThread stays null on a recreated instance that skipped the start, so in that
        // case there is nothing to quit.
        if (backgroundThread != null) {
            // Stop the background provisioning thread.
            backgroundThread.quit();
            backgroundHandler = null;
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Makes the next onCreate that receives this bundle skip starting another background
        // thread and task.
        outState.putBoolean("activity_created", true);
    }

    /**
     * Asks setup wizard to provision the retail demo device owner. Failures are reported through
     * the com.google.android.factoryota.LISTEN_CONFIG_RESULT broadcast with one of these result
     * codes: RESULT_LOADING_RDM_CONFIG_FAILED when the intent extras are invalid,
     * RESULT_PROVISIONING_RDM_FAILED when provisioning fails, and RESULT_UNKNOWN for other errors.
     *
     * @return whether provisioning operation was successful.
     */
    public final boolean provisionDeviceOwner() {
        Intent receivedIntent = getIntent();
        Bundle params = new Bundle();
        // Params are filled only when both extras are present and the component name parses, in
        // flattened "package/class" form, to the com.google.android.retaildemo package. For
        // example, "com.google.android.retaildemo/.Receiver" passes, while a string with no slash
        // unflattens to null and leaves params empty.
        if (receivedIntent != null
                && receivedIntent.hasExtra("provision_component_name")
                && receivedIntent.hasExtra("provision_locale")) {
            String componentName = receivedIntent.getStringExtra("provision_component_name");
            ComponentName component =
                    componentName == null ? null : ComponentName.unflattenFromString(componentName);
            if (component != null
                    && "com.google.android.retaildemo".equals(component.getPackageName())) {
                params.putString("provision_component_name", componentName);
                params.putString("provision_locale", receivedIntent.getStringExtra("provision_locale"));
                // leave_all_system_apps_enabled defaults to true when the extra is absent.
                params.putBoolean(
                        "leave_all_system_apps_enabled",
                        receivedIntent.getBooleanExtra("leave_all_system_apps_enabled", true));
            }
        }
        // An empty bundle is the single signal for every validation failure above: missing intent,
        // missing extras, unparsable component or wrong package.
        if (params.isEmpty()) {
            LOGGER.e("The invalid intent extra.");
            sendProvisioningResult("RESULT_LOADING_RDM_CONFIG_FAILED");
            return false;
        }
        try {
            // ContentResolver.call runs the provider method provision_device_owner synchronously.
            // The returned bundle carries provisioning_success and, on failure,
            // provisioning_failure_message.
            Uri uri =
                    new Uri.Builder()
                            .scheme("content")
                            .authority("com.google.android.setupwizard.provision")
                            .build();
            Bundle resultBundle =
                    getContentResolver().call(uri, "provision_device_owner", null, params);
            // A null bundle is reported as RESULT_UNKNOWN and falls through to the final return
            // false.
            if (resultBundle == null) {
                LOGGER.e("Unknown error");
                sendProvisioningResult("RESULT_UNKNOWN");
            } else {
                if (resultBundle.getBoolean("provisioning_success", false)) {
                    // Success queues ActivityTask code 7 through runOnUiThread. This is the only
                    // path that returns true.
                    runOnUiThread(new ActivityTask(this, 7, null));
                    return true;
                }
                LOGGER.e(
                        "provisionDeviceOwner failed, "
                                + resultBundle.getString("provisioning_failure_message"));
                sendProvisioningResult("RESULT_PROVISIONING_RDM_FAILED");
                return false;
            }
        } catch (UnsupportedOperationException e) {
            // Every exception from the provider call, whether a rejected method, a failed caller
            // validation or anything else, maps to RESULT_UNKNOWN and therefore sets the factory
            // reset flags.
            LOGGER.e("Invalid method called", e);
            sendProvisioningResult("RESULT_UNKNOWN");
        } catch (SecurityException e) {
            LOGGER.e("Failed to pass the caller validation", e);
            sendProvisioningResult("RESULT_UNKNOWN");
        } catch (Exception e) {
            LOGGER.e("Exception happened during the provisioning", e);
            sendProvisioningResult("RESULT_UNKNOWN");
        }
        return false;
    }
}
