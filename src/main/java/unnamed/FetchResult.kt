package unnamed

import org.json.JSONObject

/**
 * Outcome of a headstart profile fetch: the profile when it succeeded, the error text when not.
 */
data class FetchResult(val success: Boolean, val profile: JSONObject?, val error: String?)
