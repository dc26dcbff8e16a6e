package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * Fetches the headstart profile for the device account and logs its status. The result is true
 * only when the fetch reports success.
 */
class HeadstartProfileFetcher(
    private val clientConfig: ClientConfig,
    private val profileService: fvn,
) : PrecalculationTask() {
    private val taskContract = HeadStartSyncTask

    private fun logProfileStatus(context: Context, status: String) {
        val builder = ProfileStatusEvent.DEFAULT_INSTANCE.k()
        builder.m()
        (builder.b as ProfileStatusEvent).apply {
            bitField0 = bitField0 or 1
            this.status = status
        }
        val profileStatusEvent = builder.j() as ProfileStatusEvent
        EventLogger.getInstance(context).log(100, PreferencesUtil.buildLogEvent(10, profileStatusEvent))
        val parentalNoticeLogger = ParentalNoticeEventLogger(context, clientConfig)
        // The parental-notice copy wraps the same status event and is sent only when the flag is
        // on.
        if (FeatureFlags.loggingEnabled.isEnabled(parentalNoticeLogger.context)) {
            val noticeBuilder = ParentalNoticeEvent.DEFAULT_INSTANCE.k()
            noticeBuilder.m()
            (noticeBuilder.b as ParentalNoticeEvent).apply {
                this.profileStatusEvent = profileStatusEvent
                bitField0 = bitField0 or 2
            }
            parentalNoticeLogger.logEvent(noticeBuilder.j() as ParentalNoticeEvent, 249607)
        }
    }

    override suspend fun compute(): Any {
        // Without an account, nothing is fetched or logged.
        val account = AccountFeatureHelper.getAccount(getContext())
        if (account == null) {
            return HeadstartFetchResult(false)
        }
        val response = (profileService.a(getContext()) as HeadstartProfileClient).fetchProfile(account)
        if (response.success) {
            LOG.info("Headstart profile fetch succeeded.")
            val context = getContext()
            val profile = response.profile
            // A null profile, or one with no "status" key, logs
            // SETUP_WIZARD_PROFILE_STATUS_INVALID.
            val status = (profile ?: JSONObject()).optString("status", "SETUP_WIZARD_PROFILE_STATUS_INVALID")
            logProfileStatus(context, status)
            return HeadstartFetchResult(true)
        }
        val error = response.error
        LOG.warn("Headstart profile fetch failed with error: $error")
        // On failure the error text is logged as the status, or "Unknown error" when it is null.
        logProfileStatus(getContext(), error ?: "Unknown error")
        return HeadstartFetchResult(false)
    }

    override fun getTaskContract(): TaskContract = taskContract

    companion object {
        const val RESULT_CODE_OK = 0
        private val LOG = LogWrapper(HeadstartProfileFetcher::class.java)
    }
}
