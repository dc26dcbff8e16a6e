package unnamed

import android.os.PersistableBundle

/**
 * What the moment precalculation found: whether consent is granted, whether the device is
 * supported, four consent settings, and the Footprints service's mobile consents (null when the
 * service could not be reached).
 */
data class ConsentSettingsResult(
    val consentGranted: Boolean,
    val supportedDevice: Boolean,
    val setting186: Boolean,
    val setting187: Boolean,
    val setting145: Boolean,
    val setting162: Boolean,
    val mobileConsents: GetMobileConsentsResponse?,
) : BundleConvertible {
    override fun toPersistableBundle(): PersistableBundle = PersistableBundle().apply {
        putBoolean("consentGranted", consentGranted)
        putBoolean("supportedDevice", supportedDevice)
        putBoolean("setting186", setting186)
        putBoolean("setting187", setting187)
        putBoolean("setting145", setting145)
        putBoolean("setting162", setting162)
        putBoolean("hasMobileConsents", mobileConsents != null)
    }
}
