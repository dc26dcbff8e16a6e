// Stands in for the onboarding task library's diagnosis task base (not served): a task of the
// diagnosis contract, which collects its result for the decoded request.
package unnamed


abstract class Task<Req, Res>(private val contract: ProviderAdapter) : BaseTask2<Req>() {
    protected abstract suspend fun collectDiagnosis(request: Req): Res

    override suspend fun invoke(input: Req): Any = collectDiagnosis(input) as Any

    override fun getTaskContract(): TaskContract = contract
}
