package unnamed

import android.os.PersistableBundle

/**
 * Whether the headstart profile of the device's account was fetched.
 */
data class HeadstartFetchResult(val success: Boolean) : BundleConvertible {
    override fun toPersistableBundle(): PersistableBundle =
        PersistableBundle().apply { putBoolean("success", success) }
}
