/*
 * Runs a task that may first wait for the delay carried on the request, then returns a result
 * holding the attempt number given at construction; the holder is passed only to the
 * ProviderAdapter handed to the base Task.
 */
package unnamed

import java.time.Duration
import kotlinx.coroutines.delay

class DiagnosisProviderTask(holder: NodeComponentHolder, private val attempt: Int) : Task<DiagnosisRequest, DiagnosisResult>(ProviderAdapter(holder)) {
    protected override suspend fun collectDiagnosis(request: DiagnosisRequest): DiagnosisResult {
        LOG.log("Collecting diagnostic information")
        val pause: Duration? = request.delay
        if (pause != null) {
            LOG.log("Delaying for $pause before execution")
            // Converting with toMillis truncates sub-millisecond precision, so a 1.5 ms pause
            // waits 1 ms; a zero or negative value does not suspend.
            delay(pause.toMillis())
        }
        return DiagnosisResult(attempt)
    }

    companion object {
        private val LOG = AtomicSlot("DiagnosisProviderTask")
    }
}
