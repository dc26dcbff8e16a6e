/*
 * Builds a gRPC service definition for the companion endpoint. create wraps the executor in a
 * coroutine dispatcher, registers one unary handler per method descriptor, and wraps the whole
 * service in an interceptor that asks the package policy before any handler starts. Both
 * descriptors come from unary, which pairs proto-lite marshallers with a full method name under
 * SERVICE_NAME. A denied call is closed at once, so its handler never runs.
 */
package unnamed

import android.content.Context
import com.google.protobuf.MessageLite
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.kotlin.ServerCalls
import io.grpc.protobuf.lite.ProtoLiteUtils
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The companion endpoint's service: the OEM tips companion service. Each call is first checked
 * against the package policy. IsInteractiveGuidanceAvailable is answered by the Ask Pixel check;
 * GetCompanionTips lists the tips this app binds, and it binds none, so its response is empty.
 */
object CompanionServices {
    const val SERVICE_NAME =
        "com.google.android.apps.restore.onboarding.setupcompanion.oemtipscompanionservice.OemTipsCompanionService"

    @JvmField
    val GET_COMPANION_TIPS = unary(
        "GetCompanionTips", GetCompanionTipsRequest.DEFAULT_INSTANCE, GetCompanionTipsResponse.DEFAULT_INSTANCE)

    @JvmField
    val IS_INTERACTIVE_GUIDANCE_AVAILABLE = unary(
        "IsInteractiveGuidanceAvailable",
        IsInteractiveGuidanceAvailableRequest.DEFAULT_INSTANCE,
        IsInteractiveGuidanceAvailableResponse.DEFAULT_INSTANCE)

    @JvmStatic
    fun create(context: Context, policy: PackagePolicy, executor: Executor): ServerServiceDefinition {
        val dispatcher = executor.asCoroutineDispatcher()
        // Both the availability check and its invoker are handed the dispatcher built from the
        // executor.
        val guidance = AskPixelAvailabilityCheck(dispatcher, AskPixelInvoker(dispatcher, FeatureAvailabilityStub()))
        val service = ServerServiceDefinition.builder(SERVICE_NAME)
            .addMethod(ServerCalls.unaryServerMethodDefinition(dispatcher, GET_COMPANION_TIPS) {
                GetCompanionTipsResponse.DEFAULT_INSTANCE
            })
            .addMethod(ServerCalls.unaryServerMethodDefinition(guidance.context, IS_INTERACTIVE_GUIDANCE_AVAILABLE) {
                guidance.checkAvailability()
            })
            .build()
        return ServerInterceptors.intercept(service, object : ServerInterceptor {
            override fun <ReqT, RespT> interceptCall(
                call: ServerCall<ReqT, RespT>, headers: Metadata, next: ServerCallHandler<ReqT, RespT>,
            ): ServerCall.Listener<ReqT> {
                // A call that carries no remote uid attribute is checked as uid -1.
                val status = policy.checkAuthorization(context, call.attributes.get(BinderServer.REMOTE_UID) ?: -1)
                if (status.isOk) {
                    return next.startCall(call, headers)
                }
                call.close(status, Metadata())
                // The returned listener ignores every client event, since the call has already
                // been closed.
                return object : ServerCall.Listener<ReqT>() {}
            }
        })
    }

    /**
     * The marshallers parse and serialize through the given default instances; the full name joins
     * the service name and the method name with a slash.
     */
    private fun <ReqT : MessageLite, RespT : MessageLite> unary(name: String, request: ReqT, response: RespT) =
        MethodDescriptor.newBuilder(ProtoLiteUtils.marshaller(request), ProtoLiteUtils.marshaller(response))
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, name))
            .build()
}
