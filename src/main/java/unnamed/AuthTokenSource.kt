package unnamed

import android.accounts.Account

/**
 * Fetches the headstart profile of an account; the fetch's outcome, never an exception.
 */
interface AuthTokenSource {
    suspend fun fetchAuthToken(account: Account): FetchResult
}
