/*
 * Fetches a profile for the device's account during setup and reports its status. compute obtains
 * an AuthTokenSource from the injected factory, fetches for the account, and passes either the
 * profile's status string or the error text to logProfileStatus. That helper always logs a
 * ProfileStatusEvent through MetricsLogger. When the logging policy allows, it also sends the
 * event wrapped in a ParentalNoticeEvent inside a SetupEvent. The returned result records only
 * whether the fetch succeeded.
 */
package unnamed

import android.content.Context
import com.google.android.pixel.setupwizard.account.AccountHelper
import com.google.android.pixel.setupwizard.logging.MetricsLogger
import com.google.android.pixel.setupwizard.util.Logger
import org.json.JSONObject

class HeadstartProfileFetcher(
    private val clientConfig: LoggerHandle,
    private val profileService: (Context) -> Any,
) : PrecalculationTask() {
    private val taskContract = HeadStartSyncTask.INSTANCE

    private fun logProfileStatus(context: Context, status: String) {
        val builder = ProfileStatusEvent.DEFAULT_INSTANCE.k()
        builder.m()
        (builder.b as ProfileStatusEvent).apply {
            bitField0 = bitField0 or 1
            this.status = status
        }
        val profileStatusEvent = builder.j() as ProfileStatusEvent
        // This metrics event is logged on every call, whatever the policy below decides.
        MetricsLogger.logEvent(context, 10, profileStatusEvent.toByteArray())
        val parentalNoticeLogger = ParentalNoticeEventLogger(context, clientConfig)
        // The parental-notice copy is sent only when the policy passes for the logger's own
        // context.
        if (BaseSetupActivity.loggingPolicy.get(parentalNoticeLogger.context)) {
            val noticeBuilder = ParentalNoticeEvent.DEFAULT_INSTANCE.k()
            noticeBuilder.m()
            (noticeBuilder.b as ParentalNoticeEvent).apply {
                this.profileStatusEvent = profileStatusEvent
                // The notice uses a field named hasBits where the other messages use bitField0;
                // bit 2 marks the nested status event as present.
                hasBits = hasBits or 2
            }
            // The notice goes out as the setup event that carries it, as logParentalNotice sends it.
            val setupBuilder = SetupEvent.defaultInstance.k()
            setupBuilder.m()
            (setupBuilder.b as SetupEvent).apply {
                parentalNotice = noticeBuilder.j() as ParentalNoticeEvent
                bitField0 = bitField0 or 64
            }
            parentalNoticeLogger.logEvent(setupBuilder.j() as SetupEvent, 249607)
        }
    }

    override suspend fun compute(): BundleConvertible {
        val account = AccountHelper.getAccount(getContext())
        // Without an account no fetch is attempted and no status is logged.
        if (account == null) {
            return HeadstartFetchResult(false)
        }
        val response = (profileService(getContext()) as AuthTokenSource).fetchAuthToken(account)
        if (response.success) {
            LOG.i("Headstart profile fetch succeeded.")
            val context = getContext()
            val profile = response.profile
            // A missing profile and a missing status key both give the fallback; for example, an
            // empty object yields SETUP_WIZARD_PROFILE_STATUS_INVALID.
            val status = (profile ?: JSONObject()).optString("status", "SETUP_WIZARD_PROFILE_STATUS_INVALID")
            logProfileStatus(context, status)
            return HeadstartFetchResult(true)
        }
        val error = response.error
        LOG.w("Headstart profile fetch failed with error: $error")
        // On failure the error text becomes the logged status, or "Unknown error" when the error
        // is null. The result is false either way.
        logProfileStatus(getContext(), error ?: "Unknown error")
        return HeadstartFetchResult(false)
    }

    override fun getTaskContract(): TaskContract = taskContract

    companion object {
        const val RESULT_CODE_OK = 0
        private val LOG = Logger(HeadstartProfileFetcher::class.java)
    }
}
