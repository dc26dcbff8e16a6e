/*
 * Prefetches consent data for the device's account during setup. It builds a
 * GetMobileConsentsRequest that describes the client, the locale and the device, and sends it as a
 * blocking unary gRPC call on a stub scoped to the account and the OAuth scope. It then reads
 * several settings through a per-account ConsentClient held in ConsentCache. The call's response,
 * or null if the call failed, is returned in a ConsentSettingsResult together with booleans
 * derived from those settings and from device features. The cache entry for an account is created
 * once under the cache lock, which also registers a broadcast receiver, and is reused afterwards.
 */
package unnamed

import android.accounts.Account
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.google.android.pixel.setupwizard.account.AccountHelper
import com.google.android.pixel.setupwizard.phenotype.PhenotypeFlags
import com.google.android.pixel.setupwizard.util.Logger
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.common.util.concurrent.Futures
import io.grpc.MethodDescriptor
import io.grpc.stub.ClientCalls
import java.util.Locale
import java.util.concurrent.Executor

class ConsentStringsFetcher(
    private val consentCache: ConsentCache,
    private val stubFactory: FootprintsServiceStub,
) : PrecalculationTask() {
    private val taskContract = MomentPrecalculationTask.INSTANCE

    /**
     * Every proto message here is built the same way: k() gives a builder from the default
     * instance, m() comes before each write into builder.b, and j() produces the message. Each
     * field write also ORs that field's presence bit into bitField0.
     */
    override suspend fun compute(): BundleConvertible {
        val account = AccountHelper.getAccount(getContext())
        // With no account, nothing is fetched: every flag is false and the response is null.
        if (account == null) {
            LOG.w("No account found on the device.")
            return ConsentSettingsResult(false, false, false, false, false, false, null)
        }
        // The account option is applied first, and the scopes option is layered on the returned
        // stub below. Only the final stub makes the call.
        val accountStub = stubFactory.withOption(AccountOption.KEY, AccountOption(account.name)) as FootprintsServiceStub
        val authScopes = AuthScopes(ImmutableSet.of(OAuthScope("https://www.googleapis.com/auth/webhistory")), ImmutableMap.of())
        val scopes = authScopes.scopes
        // The scope set built just above holds exactly one scope, so this check passes with the
        // current setup.
        Preconditions.checkArgument(!scopes.isEmpty(), "Cannot get token for empty scope set")
        HashSet<Any>()
        val extras = authScopes.extras.entries.iterator()
        // Any extra entry fails the request setup.
        if (extras.hasNext()) {
            extras.next().value
            throw NullPointerException()
        }
        val stub = accountStub.withOption(ScopesOption.KEY, ScopesOption(authScopes)) as FootprintsServiceStub
        LOG.i("Fetching consent strings from FootprintsService")
        val context: Context = getContext()
        val requestDefault = GetMobileConsentsRequest.DEFAULT_INSTANCE
        val requestBuilder = requestDefault.k()
        // ClientInfo receives three fields, whose presence bits 4, 0x10 and 1 combine to 0x15. The
        // numeric values are sent as they stand.
        val clientInfoBuilder = ClientInfo.DEFAULT_INSTANCE.k()
        clientInfoBuilder.m()
        (clientInfoBuilder.b as ClientInfo).apply {
            clientId = 13
            bitField0 = bitField0 or 4
        }
        clientInfoBuilder.m()
        (clientInfoBuilder.b as ClientInfo).apply {
            platform = 12
            bitField0 = bitField0 or 0x10
        }
        clientInfoBuilder.m()
        (clientInfoBuilder.b as ClientInfo).apply {
            bitField0 = bitField0 or 1
            version = 84503059
        }
        val clientInfo = clientInfoBuilder.j() as ClientInfo
        requestBuilder.m()
        (requestBuilder.b as GetMobileConsentsRequest).apply {
            this.clientInfo = clientInfo
            bitField0 = bitField0 or 1
        }
        val requestContextBuilder = RequestContext.DEFAULT_INSTANCE.k()
        requestContextBuilder.m()
        (requestContextBuilder.b as RequestContext).apply {
            surface = 45
            bitField0 = bitField0 or 1
        }
        val localeBuilder = LocaleInfo.DEFAULT_INSTANCE.k()
        // The tag is read from the default locale at the moment of the call, in BCP 47 form such
        // as en-US.
        val languageTag = Locale.getDefault().toLanguageTag()
        localeBuilder.m()
        (localeBuilder.b as LocaleInfo).apply {
            bitField0 = bitField0 or 1
            this.languageTag = languageTag
        }
        // The locale is attached only after it is fully built, which sets presence bit 2 of the
        // request context.
        requestContextBuilder.m()
        (requestContextBuilder.b as RequestContext).apply {
            locale = localeBuilder.j() as LocaleInfo
            bitField0 = bitField0 or 2
        }
        val optionsBuilder = ConsentOptions.DEFAULT_INSTANCE.k()
        optionsBuilder.m()
        (optionsBuilder.b as ConsentOptions).apply {
            mode = 0
            bitField0 = bitField0 or 2
        }
        requestContextBuilder.m()
        (requestContextBuilder.b as RequestContext).apply {
            options = optionsBuilder.j() as ConsentOptions
            bitField0 = bitField0 or 4
        }
        val deviceContextBuilder = DeviceContext.DEFAULT_INSTANCE.k()
        val deviceBuilder = AndroidDevice.DEFAULT_INSTANCE.k()
        // initialize runs before getDeviceId, so the ID is read from a source already set up with
        // this context.
        TimeSource.initialize(context)
        val deviceId = TimeSource.getDeviceId()
        deviceBuilder.m()
        (deviceBuilder.b as AndroidDevice).apply {
            bitField0 = bitField0 or 1
            this.deviceId = deviceId
        }
        val brand = Build.BRAND
        deviceBuilder.m()
        (deviceBuilder.b as AndroidDevice).apply {
            bitField0 = bitField0 or 2
            this.brand = brand
        }
        val model = Build.MODEL
        deviceBuilder.m()
        (deviceBuilder.b as AndroidDevice).apply {
            bitField0 = bitField0 or 4
            this.model = model
        }
        val device = deviceBuilder.j() as AndroidDevice
        deviceContextBuilder.m()
        (deviceContextBuilder.b as DeviceContext).apply {
            androidDevice = device
            deviceCase = 1
        }
        requestContextBuilder.m()
        (requestContextBuilder.b as RequestContext).apply {
            this.device = deviceContextBuilder.j() as DeviceContext
            // After this write the request context carries bits 1, 2, 4 and 0x40, that is 0x47.
            bitField0 = bitField0 or 0x40
        }
        val requestContext = requestContextBuilder.j() as RequestContext
        requestBuilder.m()
        (requestBuilder.b as GetMobileConsentsRequest).apply {
            this.requestContext = requestContext
            bitField0 = bitField0 or 2
        }
        val request = requestBuilder.j() as GetMobileConsentsRequest
        // The whole call sits inside try, so any failure, including the exception that
        // getUnchecked throws for a failed future, yields a null response instead of ending
        // compute.
        val response: GetMobileConsentsResponse? = try {
            val channel = stub.channel
            // Double-checked lazy initialization: the shared descriptor is read without a lock,
            // then read again under the class lock, so only one thread builds and stores it.
            var method = FootprintsServiceGrpc.getMobileConsentsMethod
            if (method == null) {
                synchronized(FootprintsServiceGrpc::class.java) {
                    method = FootprintsServiceGrpc.getMobileConsentsMethod
                    if (method == null) {
                        val methodBuilder = MethodDescriptor.newBuilder<emq, emq>()
                        methodBuilder.setType(MethodDescriptor.MethodType.UNARY)
                        methodBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("footprints.oneplatform.FootprintsService", "GetMobileConsents"))
                        methodBuilder.setSampledToLocalTracing(true)
                        // Both marshallers are derived from default instances, which fixes the
                        // request and response message types for the method.
                        methodBuilder.setRequestMarshaller(frc(requestDefault))
                        methodBuilder.setResponseMarshaller(frc(GetMobileConsentsResponse.DEFAULT_INSTANCE))
                        method = methodBuilder.build()
                        FootprintsServiceGrpc.getMobileConsentsMethod = method
                    }
                }
            }
            // futureUnaryCall starts the call, and getUnchecked blocks the current thread until
            // the response or an error arrives.
            val call = channel.newCall(method, stub.callOptions)
            val future = ClientCalls.futureUnaryCall(call, request)
            val result = Futures.getUnchecked(future) as GetMobileConsentsResponse
            LOG.i("Successfully fetched consent strings from FootprintsService")
            result
        } catch (e: Exception) {
            LOG.e("Failed to get mobile consents from FootprintsService", e)
            null
        }
        val cache = consentCache
        // Lookup and creation happen under cache.lock. Callers for the same account that go
        // through this path therefore share one client, and the receiver is registered only once
        // per account.
        val client = synchronized(cache.lock) {
            val clients = cache.clients as MutableMap<Account, ConsentClient>
            if (!clients.containsKey(account)) {
                val config = cache.config as ConsentCacheConfig
                val appContext = config.context
                val settingsClient = UdcSettingsClient(appContext, AccountIdentifier(account))
                val packageName = config.packageName
                val contextProvider = config.contextProvider
                val settingsReader = ConsentClient(settingsClient, packageName, contextProvider)
                val executor = config.executorProvider.get() as Executor
                val cachedReader = CachedConsentReader(settingsReader, executor, contextProvider)
                val facsClient = config.facsClient
                val callerConfig = ClientConfig(null as ShortArray?)
                val callerInfo = cache.callerInfo as CallerInfo
                val facsSupplier = FacsSupplier(facsClient, 12)
                val identityBuilder = ClientIdentity.DEFAULT_INSTANCE.k()
                // The identity joins package name and suffix with '#'; for example, package a.b
                // with suffix x gives a.b#x.
                val identity = "${callerInfo.packageName}#${callerInfo.suffix}"
                identityBuilder.m()
                (identityBuilder.b as ClientIdentity).apply {
                    bitField0 = bitField0 or 1
                    id = identity
                }
                identityBuilder.m()
                (identityBuilder.b as ClientIdentity).apply {
                    bitField0 = bitField0 or 2
                    version = 1
                }
                val updateHandler = ConsentCache(facsSupplier, callerConfig, contextProvider, identityBuilder.j() as ClientIdentity)
                val accountKey = account.toString()
                // The cache size is read from the flag only when the entry is created. An entry
                // that already exists keeps its size.
                val cacheSize = PhenotypeFlags.CONSENT_CACHE_SIZE.get().toInt()
                val cacheSpec = CacheSpec(accountKey, cacheSize)
                val accountSupplier = FacsAccountSupplier(facsClient, account, 3)
                val identityClient = ConsentClient(callerInfo, accountSupplier, cacheSpec)
                // 2 = Context.RECEIVER_EXPORTED
                appContext.registerReceiver(
                    FacsCacheUpdatedReceiver(cachedReader, updateHandler),
                    IntentFilter("com.google.android.gms.udc.action.FACS_CACHE_UPDATED"),
                    null,
                    null,
                    2,
                )
                // Storing the client after registration means later calls for this account skip
                // the whole creation branch.
                clients[account] = ConsentClient(cachedReader, updateHandler, identityClient)
            }
            clients[account] as ConsentClient
        }
        // consentGranted is 1 only when setting 245 and then setting 246 are both true. Setting
        // 246 is not fetched when 245 is false. For example, 245 true and 246 false gives 0.
        val consentGranted = if (!(Futures.getUnchecked(client.fetchSetting(245)) as Boolean)) {
            0
        } else if (Futures.getUnchecked(client.fetchSetting(246)) as Boolean) {
            1
        } else {
            0
        }
        // True only when the first system feature is present and the second is absent.
        val isPixelExperience = getContext().packageManager
            .hasSystemFeature("com.google.android.feature.PIXEL_2026_EXPERIENCE") && !getContext()
            .packageManager
            .hasSystemFeature("com.google.android.feature.PIXEL_2027_MIDYEAR_EXPERIENCE")
        val deviceType = DeviceTypeHelper.getDeviceType(getContext())
        // supportedDevice is 1 when isPixelExperience holds or the device type is DESKTOP, and 0
        // otherwise. For example, a desktop without either feature gives 1.
        val supportedDevice = if (!isPixelExperience && deviceType != DeviceType.DESKTOP) 0 else 1
        // Each remaining setting is read by blocking on its own future, one after another. A
        // failed read throws out of compute, because these reads are not inside a try.
        val setting186 = Futures.getUnchecked(client.fetchSetting(186)) as Boolean
        val setting187 = Futures.getUnchecked(client.fetchSetting(187)) as Boolean
        val setting145 = Futures.getUnchecked(client.fetchSetting(145)) as Boolean
        val setting162 = Futures.getUnchecked(client.fetchSetting(162)) as Boolean
        // Argument order matters here: the two derived flags come first, then settings 186, 187,
        // 145 and 162, then the possibly null response.
        return ConsentSettingsResult(
            1 == consentGranted,
            1 == supportedDevice,
            setting186,
            setting187,
            setting145,
            setting162,
            response,
        )
    }

    override fun getTaskContract(): TaskContract = taskContract

    companion object {
        private val LOG = Logger(ConsentStringsFetcher::class.java)
    }
}
