/*
 * Builds a fixed web of provider objects once per instance and exposes parts of it through the
 * methods at the bottom. The constructor links each object to objects made before it, so the order
 * of assignment is load-bearing. initCoreComponents runs first. The page, screen, account, device,
 * network and restore controllers follow. Then initStartupBindings and initHandlerBindings run,
 * and after them the registry, pipeline, tips-service and setup-companion chains that read what
 * those helpers set. No a() call happens while building; only createHandlerResult, c and
 * createSelectionHandler call a(). Many absent and default fields share one object.
 */
package unnamed;

import com.google.android.pixel.setupwizard.receiver.MinorsSetupSelectionReceiver;

import java.util.List;
import java.util.Map;

public final class DependencyGraph implements cph, dev, dhu, est, eti, etp {
    /**
     * Every field from here down to contextStoreProvider is assigned inside one of the three
     * private init methods, not in the constructor body. Java does not let an ordinary method
     * assign a final instance field, so this block stays non-final.
     */
    eua emptyProvider;
    eua contextProvider;
    eua contextMapProvider;
    eua failureModeSourceProvider;
    eua loggerControllerProvider;
    eua keyedHandlerMapProvider;
    eua keyedHandlersProvider;
    eua keyedHandlerRunnerProvider;
    eua handlerAbsentProvider;
    eua primaryHandlerChainProvider;
    eua chainAbsentProvider;
    eua secondaryHandlerMapProvider;
    eua secondaryHandlersProvider;
    eua emptyMapWrapperProvider;
    eua combinedHandlersProvider;
    eua secondaryHandlerChainProvider;
    eua handlerChainSetProvider;
    eua defaultHandlerSetProvider;
    eua handlerRegistryProvider;
    eua registryAbsentProvider;
    eua registryStateProvider;
    eua contextResultHandlerProvider;
    eua cachedResultHandlerProvider;
    eua registryOptionDefaultProvider;
    eua registryModeDefaultProvider;
    eua registryFlagDefaultProvider;
    eua registryLimitDefaultProvider;
    eua registryLevelDefaultProvider;
    eua registryRuleDefaultProvider;
    eua registryStyleDefaultProvider;
    eua startupTaskMapProvider;
    eua startupListenersProvider;
    eua uncaughtExceptionHandlerProvider;
    eua startupConfigMapProvider;
    eua startupConfigProvider;
    eua cachedStartupConstantProvider;
    eua startupDefaultProvider;
    eua startupDefaultWrapperProvider;
    eua startupDefaultSetProvider;
    eua startupAbsentProvider;
    eua startupDispatcherProvider;
    eua contextStartupHandlerProvider;
    eua cachedStartupHandlerProvider;
    eua cachedContextLoggerProvider;
    eua startupLoggerProvider;
    eua startupLoggerBindingProvider;
    eua loggerAbsentProvider;
    eua loggerDefaultsProvider;
    eua failureModeProvider;
    eua registryTraitDefaultProvider;
    eua registryControllerProvider;
    eua optionsDefaultsProvider;
    eua configSourceProvider;
    eua configDefaultsProvider;
    eua configProvider;
    eua unusedDefaultProvider;
    eua spareDefaultProvider;
    eua extraDefaultProvider;
    eua reserveDefaultProvider;
    eua metricDefaultsProvider;
    eua optionsProvider;
    eua cachedOptionsProvider;
    eua optionsSetProvider;
    eua optionsSetHolderProvider;
    eua optionsAliasProvider;
    eua cachedDefaultWrapperProvider;
    eua cachedContextServiceProvider;
    eua contextServiceWrapperProvider;
    eua singleContextServiceProvider;
    eua contextHelperProvider;
    eua contextStoreProvider;
    /**
     * Filled by the field initializer before the constructor body runs, so it already equals this
     * when e() and f() hand it to dbo and dim.
     */
    private final DependencyGraph self = this;
    /**
     * Same object the constructor received. initCoreComponents wraps it again in an etk to make
     * contextProvider, which most context-derived fields below start from.
     */
    public final kw context;
    final eua contextStateProvider;
    final eua helperStateProvider;
    final eua absentProvider;
    final eua absentAliasProvider;
    final eua absentBindingProvider;
    final eua contextFlagsProvider;
    final eua compositeStateProvider;
    final eua cachedConstantProvider;
    final eua absentDependencyProvider;
    final eua cachedAbsentWrapperProvider;
    final eua absentInputProvider;
    final eua absentInputWrapperProvider;
    final eua combinedAbsentProvider;
    final eua contextWrapperProvider;
    final eua wrappedContextProvider;
    final eua doublyWrappedContextProvider;
    final eua contextPairProvider;
    final eua absentSourceProvider;
    final eua combinedContextProvider;
    final eua absentTargetProvider;
    final eua aggregatedStateProvider;
    final eua absentOutputProvider;
    final eua sharedConstantProvider;
    final eua sharedConstantWrapperProvider;
    final eua sharedStateProvider;
    final eua sharedStateWrapperProvider;
    final eua absentResultProvider;
    final eua sharedResultProvider;
    final eua sharedStateHandlerProvider;
    final eua sharedAggregateProvider;
    final eua absentValueProvider;
    final eua sharedValueProvider;
    final eua stateCoordinatorProvider;
    final eua primaryPipelineProvider;
    final eua contextResourceProvider;
    final eua contextSettingProvider;
    final eua resourceSettingsProvider;
    final eua contextServiceStateProvider;
    final eua cachedContextFeatureProvider;
    final eua contextOptionProvider;
    final eua contextPolicyProvider;
    final eua contextRuleProvider;
    final eua contextTraitProvider;
    final eua contextModeProvider;
    final eua contextStyleProvider;
    final eua contextLimitProvider;
    final eua contextLevelProvider;
    final eua contextPropertyProvider;
    final eua contextStatusProvider;
    final eua featureBundleProvider;
    final eua absentEntryProvider;
    final eua absentEntryWrapperProvider;
    final eua cachedEntryProvider;
    final eua absentKeyProvider;
    final eua absentKeyWrapperProvider;
    final eua contextIndexProvider;
    final eua indexedStateProvider;
    final eua keyHandlerProvider;
    final eua serviceFeatureProvider;
    final eua handlerSetProvider;
    final eua settingStateProvider;
    final eua handlerDispatcherProvider;
    final eua contextSourceProvider;
    final eua contextSinkProvider;
    final eua contextChannelProvider;
    final eua contextEventProvider;
    final eua eventDispatcherProvider;
    final eua contextTimerProvider;
    final eua contextClockProvider;
    final eua contextScheduleProvider;
    final eua scheduledDispatcherProvider;
    final eua contextCacheProvider;
    final eua contextArchiveProvider;
    final eua contextRecordProvider;
    final eua setupControllerProvider;
    final eua setupControllerHandlerProvider;
    final eua absentControllerProvider;
    final eua cachedContextTaskProvider;
    final eua absentTaskProvider;
    final eua absentTaskWrapperProvider;
    final eua absentJobProvider;
    final eua absentJobHandlerProvider;
    final eua taskCoordinatorProvider;
    final eua absentJobWrapperProvider;
    final eua entryMonitorProvider;
    final eua entryMonitorWrapperProvider;
    final eua contextDescriptorProvider;
    final eua descriptorDispatcherProvider;
    final eua contextLoaderProvider;
    final eua flowControllerProvider;
    final eua flowControllerHandlerProvider;
    final eua absentFlowProvider;
    final eua absentFlowWrapperProvider;
    final eua absentStepProvider;
    final eua absentStageProvider;
    final eua stageWrapperProvider;
    final eua cachedStageConstantProvider;
    final eua stageBindingProvider;
    final eua stageBindingWrapperProvider;
    final eua cachedStageHandlerProvider;
    final eua cachedPairHandlerProvider;
    final eua stageDispatcherProvider;
    final eua stageDispatcherHandlerProvider;
    final eua pageSourceProvider;
    final eua pageSourceWrapperProvider;
    final eua pageDelegateProvider;
    final eua absentPageProvider;
    final eua pageAggregatorProvider;
    final eua stateCheckerProvider;
    final eua contextPageOptionProvider;
    final eua stageLinkProvider;
    final eua contextPageStoreProvider;
    final eua pageStageProvider;
    final eua contextPageFlagProvider;
    final eua stateSnapshotProvider;
    final eua cachedSnapshotProvider;
    final eua snapshotPageProvider;
    final eua absentNavigationProvider;
    eua pageHandlerProvider;
    eua screenSourceProvider;
    eua screenSourceWrapperProvider;
    eua absentScreenProvider;
    eua sharedStateScreenProvider;
    eua contextScreenOptionProvider;
    eua contextScreenStoreProvider;
    eua contextScreenCacheProvider;
    eua contextScreenReaderProvider;
    eua contextScreenWriterProvider;
    eua screenStorageProvider;
    eua screenCoordinatorProvider;
    eua taskScreenProvider;
    eua taskScreenBindingProvider;
    eua taskScreenSetProvider;
    eua contextScreenStateProvider;
    eua contextScreenModeProvider;
    eua contextScreenFlagProvider;
    eua screenFlagWrapperProvider;
    eua screenControllerProvider;
    eua screenControllerHandlerProvider;
    eua accountSourceProvider;
    eua accountSourceWrapperProvider;
    eua accountHandlerProvider;
    eua contextAccountOptionProvider;
    eua accountControllerProvider;
    eua accountControllerHandlerProvider;
    eua absentAccountProvider;
    eua absentAccountWrapperProvider;
    eua contextAccountStoreProvider;
    eua accountStateProvider;
    eua accountDispatcherProvider;
    eua accountDispatcherHandlerProvider;
    eua deviceSourceProvider;
    eua deviceSourceWrapperProvider;
    eua deviceStateProvider;
    eua contextDeviceOptionProvider;
    eua deviceDispatcherProvider;
    eua deviceDispatcherHandlerProvider;
    eua networkSourceProvider;
    eua networkSourceWrapperProvider;
    eua contextNetworkOptionProvider;
    eua networkDispatcherProvider;
    eua networkDispatcherHandlerProvider;
    eua absentNetworkProvider;
    eua absentNetworkWrapperProvider;
    eua contextNetworkStoreProvider;
    eua contextNetworkStateProvider;
    eua networkControllerProvider;
    eua networkControllerHandlerProvider;
    eua restoreSourceProvider;
    eua restoreSourceWrapperProvider;
    eua contextRestoreOptionProvider;
    eua restoreCoordinatorProvider;
    eua contextRestoreStoreProvider;
    eua contextRestoreStateProvider;
    eua restoreStorageProvider;
    eua contextRestoreFlagProvider;
    eua restoreResultProvider;
    eua restoreControllerProvider;
    eua absentRestoreProvider;
    eua absentRestoreHandlerProvider;
    eua contextRestoreCacheProvider;
    eua taskDefaultProvider;
    eua controllerSetProvider;
    eua screenControllerWrapperProvider;
    eua absentControllerAliasProvider;
    eua restoreControllerWrapperProvider;
    eua controllerRegistryProvider;
    eua primesMetricServicesProvider;
    eua absentMetricProvider;
    eua absentMetricAliasProvider;
    eua activityLifecycleCallbacksProvider;
    eua registryControllerBindingProvider;
    public eua registryControllerWrapperProvider;
    public eua registryControllerOutputProvider;
    eua absentRegistryProvider;
    eua registryBridgeProvider;
    eua registryAggregateProvider;
    public eua cachedContextCommandProvider;
    eua cachedInputWrapperProvider;
    eua absentInputAliasProvider;
    eua constantInputProvider;
    eua cachedInputConstantProvider;
    eua inputCombinerProvider;
    eua absentInputOptionProvider;
    eua absentInputModeProvider;
    eua cachedInputOutputProvider;
    eua inputMapProvider;
    eua inputMapBindingProvider;
    eua inputPipelineProvider;
    eua absentPipelineProvider;
    eua inputPipelineBindingProvider;
    eua absentPipelineAliasProvider;
    public eua inputPipelineControllerProvider;
    eua cachedOutputConstantProvider;
    eua outputPipelineProvider;
    eua absentOutputAliasProvider;
    eua outputPipelineBindingProvider;
    eua outputPipelineControllerProvider;
    eua outputCommandProvider;
    eua outputCommandHandlerProvider;
    eua absentCommandProvider;
    eua absentCommandWrapperProvider;
    eua sharedCommandProvider;
    eua pipelineCommandProvider;
    eua absentTipsProvider;
    eua contextTipsProvider;
    eua tipsMapProvider;
    eua tipsCoordinatorProvider;
    eua tipsControllerProvider;
    eua cachedTipsConstantProvider;
    eua tipsServiceProvider;
    eua tipsServiceWrapperProvider;
    eua tipsServiceBinderProvider;
    eua oemTipsCompanionServiceProvider;
    eua serviceMapProvider;
    public eua serviceRegistryProvider;
    eua cachedDefaultConstantProvider;
    eua absentServiceProvider;
    eua absentServiceStateProvider;
    eua absentServiceAliasProvider;
    eua absentServiceWrapperProvider;
    eua servicePipelineProvider;
    eua absentServicePipelineProvider;
    eua servicePipelineBindingProvider;
    public eua servicePipelineControllerProvider;
    eua registryAdapterProvider;
    eua cachedContextAdapterProvider;
    eua extensionSetProvider;
    eua absentExtensionProvider;
    eua optionalDefaultProvider;
    eua optionalDefaultWrapperProvider;
    eua optionalHandlerProvider;
    eua absentOptionalProvider;
    eua extensionManagerProvider;
    eua cachedExtensionManagerProvider;
    eua extensionCommandProvider;
    eua absentExtensionCommandProvider;
    eua extensionManagerWrapperProvider;
    eua extensionGatewayProvider;
    eua optionalDefaultAliasProvider;
    eua optionalCoordinatorProvider;
    eua absentGatewayOptionProvider;
    eua absentGatewayModeProvider;
    eua absentGatewayFlagProvider;
    eua optionalFallbackProvider;
    eua optionalCommandProvider;
    eua optionalPipelineProvider;
    eua setupCompanionProvider;
    eua setupCompanionCoordinatorProvider;
    eua setupCompanionCommandProvider;
    public eua setupCompanionControllerProvider;

    public DependencyGraph(kw context) {
        this.context = context;
        // Must run first. It sets contextProvider, cachedDefaultWrapperProvider,
        // contextServiceWrapperProvider, singleContextServiceProvider, optionsSetHolderProvider
        // and the helper and store fields that the following lines pass into constructors. Any of
        // those read before this call would still be null.
        initCoreComponents(context);
        // The trailing integers are the only thing separating many of these constructions. Across
        // this file, cfd, cfm, cfn, bwx and bwr are each built with every value from 0 to 20
        // exactly once. For example, contextStateProvider here is cfd 6 and
        // contextResourceProvider is cfd 19, both over the same contextProvider.
        contextStateProvider = eud.b(new cfd(contextProvider, 6));
        // Reads contextHelperProvider and contextStoreProvider from initCoreComponents plus
        // contextStateProvider from the line above. It is left unwrapped, and
        // compositeStateProvider is the only consumer in this file.
        helperStateProvider = new cig(contextHelperProvider, contextStoreProvider, contextStateProvider);
        // Start of an alias chain: absentAlias, absentBinding, absentDependency, absentInput,
        // absentSource, absentTarget, absentOutput, absentResult, absentValue, absentEntry,
        // absentKey, absentController, absentTask, absentJob, absentFlow, absentStep, absentStage,
        // absentPage and absentNavigationProvider each copy the one before. All twenty fields
        // therefore hold dbp.a. Fields named Wrapper or Handler built from them are new objects,
        // not aliases.
        absentProvider = dbp.a;
        absentAliasProvider = absentProvider;
        absentBindingProvider = absentAliasProvider;
        contextFlagsProvider = eud.b(new cfn(contextProvider, 8));
        // cmc takes eleven arguments here: absentBindingProvider in three slots, then 1 and null.
        // accountControllerProvider builds cmc with ten arguments ending in 0. The differing arity
        // means Java calls two different cmc constructors.
        compositeStateProvider = etv.c(new cmc(contextProvider, cachedDefaultWrapperProvider,
                contextServiceWrapperProvider, singleContextServiceProvider, helperStateProvider,
                absentBindingProvider, absentBindingProvider, absentBindingProvider, contextFlagsProvider, 1, null));
        // Unlike the surrounding lines, this takes a shared static instance, cfl.a, instead of a
        // new object. The result is read again by primaryPipelineProvider and
        // restoreControllerProvider.
        cachedConstantProvider = etv.c(cfl.a);
        absentDependencyProvider = absentBindingProvider;
        cachedAbsentWrapperProvider = etv.c(new bwx(absentDependencyProvider, 16));
        absentInputProvider = absentDependencyProvider;
        absentInputWrapperProvider = new bwc(absentInputProvider);
        // Joins two wrappers over the same absent object, a bwx with 16 and a bwc.
        // combinedAbsentProvider is later read by the aggregated state, scheduled dispatcher,
        // flow, stage link, page snapshot, account, network and restore wiring.
        combinedAbsentProvider = etv.c(new bwr(cachedAbsentWrapperProvider, absentInputWrapperProvider, 6, null));
        contextWrapperProvider = eud.b(new bwx(contextProvider, 19));
        wrappedContextProvider = etv.c(new cfn(contextWrapperProvider, 11));
        doublyWrappedContextProvider = etv.c(new cfn(wrappedContextProvider, 12));
        // Pairs the raw contextProvider with a three-step wrapping of that same context: bwx 19,
        // then cfn 11, then cfn 12.
        contextPairProvider = etv.c(new bwr(contextProvider, doublyWrappedContextProvider, 8));
        absentSourceProvider = absentInputProvider;
        // The (int[]) null carries no data. Its static type decides which bvf overload Java
        // selects. Throughout this file, each cast null must keep its exact array type, or a
        // different constructor is chosen or the call no longer compiles.
        combinedContextProvider = etv.c(new bvf(combinedAbsentProvider, contextPairProvider, absentSourceProvider, 5,
                (int[]) null));
        absentTargetProvider = absentSourceProvider;
        // One of the most shared nodes. The state coordinator, handler dispatcher, setup, flow,
        // stage, page, screen, account, device, network and restore builders all take it, so it
        // has to exist before any of them.
        aggregatedStateProvider = etv.c(new cfh(combinedContextProvider, combinedAbsentProvider,
                cachedAbsentWrapperProvider, absentTargetProvider, 0));
        absentOutputProvider = absentTargetProvider;
        // Built this early because initStartupBindings reads it for the uncaught-exception entry.
        // The handler registry, registry state, shared command, tips binder, optional coordinator
        // and setup companion read it as well.
        sharedConstantProvider = eud.b(bvd.a);
        sharedConstantWrapperProvider = new dbn(sharedConstantProvider, 1, null);
        // sharedStateProvider feeds the state wrapper, resource settings, indexed state, event
        // dispatcher, page checker, snapshot, account and device state, and
        // restoreControllerProvider. It must therefore be assigned before all of those.
        sharedStateProvider = eud.b(new cfd(sharedConstantWrapperProvider, 1));
        sharedStateWrapperProvider = eud.b(new bwx(sharedStateProvider, 20));
        absentResultProvider = absentOutputProvider;
        sharedResultProvider = etv.c(new bwr(absentResultProvider, sharedStateWrapperProvider, 19, null));
        sharedStateHandlerProvider = etv.c(new cmd(sharedStateProvider, 3));
        sharedAggregateProvider = etv.c(new cfh(absentResultProvider, sharedStateWrapperProvider, sharedResultProvider,
                sharedStateHandlerProvider, 4, (int[]) null));
        absentValueProvider = absentResultProvider;
        sharedValueProvider = new bwr(sharedStateProvider, absentValueProvider, 20);
        bwg stateDefaults = cne.a;
        // clm is built five times in this file, with 0 to 4 each used once. This one, tagged 3,
        // combines the aggregated and shared-aggregate states with cne.a, absentValueProvider and
        // sharedValueProvider.
        stateCoordinatorProvider = new clm(contextProvider, aggregatedStateProvider, sharedAggregateProvider,
                (eua) stateDefaults, absentValueProvider, sharedValueProvider, 3, (short[]) null);
        // Carries the options chain from initCoreComponents into the rest of the graph. The setup,
        // flow, stage, page, screen, account, device, network and restore controllers take it as
        // their first argument. The screen coordinator receives it further down its argument list.
        primaryPipelineProvider = new cip(optionsSetHolderProvider, compositeStateProvider, cachedConstantProvider,
                stateCoordinatorProvider, cachedDefaultWrapperProvider);
        contextResourceProvider = eud.b(new cfd(contextProvider, 19));
        contextSettingProvider = eud.b(new cfm(contextProvider, 1));
        resourceSettingsProvider = new cfu(contextProvider, sharedStateProvider, contextResourceProvider,
                contextSettingProvider);
        contextServiceStateProvider = new cit(cachedContextServiceProvider, 0);
        cachedContextFeatureProvider = etv.c(new cfn(contextProvider, 15));
        contextOptionProvider = eud.b(new cfd(contextProvider, 16));
        contextPolicyProvider = eud.b(new cfm(contextProvider, 9));
        contextRuleProvider = eud.b(new cfm(contextProvider, 8));
        contextTraitProvider = eud.b(new cfd(contextProvider, 18));
        contextModeProvider = eud.b(new cfm(contextProvider, 6));
        contextStyleProvider = eud.b(new cfm(contextProvider, 7));
        contextLimitProvider = eud.b(new cfm(contextProvider, 14));
        contextLevelProvider = eud.b(new cfm(contextProvider, 12));
        contextPropertyProvider = eud.b(new cfd(contextProvider, 17));
        contextStatusProvider = eud.b(new cfm(contextProvider, 10));
        // Fifteen inputs: the context, the resource settings, two service views, a cached feature
        // and the ten context-derived values built just above. The local featureBundle and
        // featureBundleProvider are the same object, and the local is what setupControllerProvider
        // receives.
        cka featureBundle = new cka(contextProvider, resourceSettingsProvider, contextServiceWrapperProvider,
                contextServiceStateProvider, cachedContextFeatureProvider, contextOptionProvider, contextPolicyProvider,
                contextRuleProvider, contextTraitProvider, contextModeProvider, contextStyleProvider,
                contextLimitProvider, contextLevelProvider, contextPropertyProvider, contextStatusProvider);
        featureBundleProvider = featureBundle;
        absentEntryProvider = absentValueProvider;
        absentEntryWrapperProvider = new cmt(absentEntryProvider);
        // Combines the raw context with the cmt wrapper of the absent object. cachedEntryProvider
        // is reused by the entry monitor, the device state and setupControllerProvider.
        cachedEntryProvider = etv.c(new bwr(contextProvider, absentEntryWrapperProvider, 5));
        absentKeyProvider = absentEntryProvider;
        absentKeyWrapperProvider = new bwx(absentKeyProvider, 9);
        contextIndexProvider = eud.b(new cfn(contextProvider, 3));
        indexedStateProvider = new bwr(sharedStateProvider, contextIndexProvider, 7);
        keyHandlerProvider = new cfn(absentKeyWrapperProvider, 9);
        serviceFeatureProvider = new cfh(contextProvider, contextServiceWrapperProvider, contextServiceStateProvider,
                cachedContextFeatureProvider, 2, (char[]) null);
        // The argument to fei.ah matches the count of adds that follow, here 3 and 0, and that
        // holds for every fei.ah pair in this file. euc receives the filled list first and the
        // empty one second, so these three providers make up handlerSetProvider.
        List handlers = fei.ah(3);
        List handlerCollections = fei.ah(0);
        handlers.add(indexedStateProvider);
        handlers.add(keyHandlerProvider);
        handlers.add(serviceFeatureProvider);
        handlerSetProvider = new euc(handlers, handlerCollections);
        settingStateProvider = new cfw(contextProvider, sharedStateProvider, contextSettingProvider);
        // Output of this dispatcher goes two ways: into eventDispatcherProvider, and directly into
        // setupControllerProvider.
        handlerDispatcherProvider = etv.c(new bzh(aggregatedStateProvider, handlerSetProvider, settingStateProvider,
                sharedStateProvider, contextIndexProvider, 3, (short[]) null));
        contextSourceProvider = eud.b(new cfm(contextProvider, 2));
        contextSinkProvider = eud.b(new cfm(contextProvider, 13));
        contextChannelProvider = eud.b(new cfm(contextProvider, 11));
        contextEventProvider = eud.b(new cfd(contextProvider, 9));
        // The handler dispatcher feeds the event dispatcher, the event dispatcher feeds the
        // scheduled dispatcher, and that reaches setupControllerProvider. Reordering these three
        // lines would pass null into the later ones.
        eventDispatcherProvider = eud.b(new cja(handlerDispatcherProvider, absentKeyProvider, sharedStateProvider,
                contextSourceProvider, contextSinkProvider, contextChannelProvider, contextEventProvider, 1,
                (byte[]) null));
        contextTimerProvider = eud.b(new cfm(contextProvider, 0));
        contextClockProvider = eud.b(new cfm(contextProvider, 20));
        contextScheduleProvider = eud.b(new cfn(contextProvider, 1));
        scheduledDispatcherProvider = eud.b(new clm(eventDispatcherProvider, combinedAbsentProvider,
                sharedStateWrapperProvider, contextTimerProvider, contextClockProvider, contextScheduleProvider, 1,
                (byte[]) null));
        contextCacheProvider = eud.b(new cfd(contextProvider, 3));
        contextArchiveProvider = eud.b(new cfd(contextProvider, 4));
        contextRecordProvider = eud.b(new cfd(contextProvider, 20));
        // ckd is built twice, tag 0 here and tag 1 for registryControllerProvider. This one
        // gathers the primary pipeline, context, aggregated state, feature bundle, entry cache,
        // key wrapper, both dispatchers and three context stores.
        setupControllerProvider = etv.c(new ckd(primaryPipelineProvider, contextProvider, aggregatedStateProvider,
                featureBundle, cachedEntryProvider, absentKeyWrapperProvider, handlerDispatcherProvider,
                scheduledDispatcherProvider, contextCacheProvider, contextArchiveProvider, contextRecordProvider, 0));
        // First of the ten entries later placed in controllerHandlers.
        setupControllerHandlerProvider = new cfn(setupControllerProvider, 18);
        absentControllerProvider = absentKeyProvider;
        cachedContextTaskProvider = etv.c(new cfn(contextProvider, 13));
        absentTaskProvider = absentControllerProvider;
        absentTaskWrapperProvider = new cgu(absentTaskProvider);
        absentJobProvider = absentTaskProvider;
        absentJobHandlerProvider = new cfn(absentJobProvider, 10);
        // The task coordinator is shared by the flow controller, task screen, screen controller,
        // account controller, device dispatcher, restore coordinator and taskDefaultProvider.
        taskCoordinatorProvider = etv.c(new cfh(contextPairProvider, cachedContextTaskProvider,
                absentTaskWrapperProvider, absentJobHandlerProvider, 3, (short[]) null));
        absentJobWrapperProvider = new cew(absentJobProvider);
        entryMonitorProvider = new cmu(contextProvider, cachedEntryProvider);
        entryMonitorWrapperProvider = new cic(entryMonitorProvider);
        contextDescriptorProvider = new cid(contextProvider);
        descriptorDispatcherProvider = etv.c(new bzh(contextServiceWrapperProvider, contextDescriptorProvider,
                sharedStateProvider, absentJobWrapperProvider, contextProvider, 4, (int[]) null));
        contextLoaderProvider = eud.b(new cfd(contextProvider, 8));
        // The flow controller depends on the task coordinator, the entry-monitor wrapper and the
        // descriptor dispatcher. All three are built in the lines just above.
        flowControllerProvider = etv.c(new chs(primaryPipelineProvider, contextProvider, contextPairProvider,
                taskCoordinatorProvider, combinedAbsentProvider, absentJobWrapperProvider, entryMonitorWrapperProvider,
                descriptorDispatcherProvider, contextLoaderProvider, aggregatedStateProvider, 0));
        // Pairs the absent object with the flow controller. This is the second controllerHandlers
        // entry; the stage dispatcher handler follows the same shape with 13.
        flowControllerHandlerProvider = new bwr(absentJobProvider, flowControllerProvider, 10, null);
        absentFlowProvider = absentJobProvider;
        absentFlowWrapperProvider = new bwx(absentFlowProvider, 12);
        absentStepProvider = absentFlowProvider;
        absentStageProvider = absentStepProvider;
        stageWrapperProvider = new bvo(absentStageProvider);
        // The stage constant and stageWrapperProvider are reused further down.
        // inputPipelineProvider takes both, and servicePipelineProvider takes the stage wrapper.
        cachedStageConstantProvider = etv.c(new bwg(3));
        stageBindingProvider = etv.c(new bwr(stageWrapperProvider, cachedStageConstantProvider, 1));
        stageBindingWrapperProvider = new dbn(stageBindingProvider, 1, null);
        cachedStageHandlerProvider = etv.c(new cfn(stageBindingWrapperProvider, 20));
        cachedPairHandlerProvider = etv.c(new cfn(contextPairProvider, 19));
        stageDispatcherProvider = etv.c(new bzh(primaryPipelineProvider, absentFlowWrapperProvider,
                absentStageProvider, aggregatedStateProvider, cachedPairHandlerProvider, 5, (boolean[]) null));
        stageDispatcherHandlerProvider = new bwr(absentStageProvider, stageDispatcherProvider, 13, null);
        bwg pageSource = den.a;
        pageSourceProvider = new dbn(pageSource, 0);
        pageSourceWrapperProvider = new bwx(pageSourceProvider, 14);
        // Created empty so that pageAggregatorProvider and pageStageProvider can hold it before
        // the page controller they feed into exists. Its field a stays null until the binding
        // below.
        pageDelegateProvider = new etu();
        absentPageProvider = absentStageProvider;
        pageAggregatorProvider = etv.c(new bvf(pageDelegateProvider, absentPageProvider, aggregatedStateProvider, 7,
                (int[]) null));
        stateCheckerProvider = new cks(sharedStateProvider);
        contextPageOptionProvider = eud.b(new cfm(contextProvider, 4));
        stageLinkProvider = new cle(cachedStageHandlerProvider, combinedAbsentProvider);
        contextPageStoreProvider = eud.b(new cfd(contextProvider, 10));
        pageStageProvider = new ckw(pageDelegateProvider, cachedStageHandlerProvider);
        contextPageFlagProvider = eud.b(new cfm(contextProvider, 3));
        stateSnapshotProvider = eud.b(new cfd(sharedStateProvider, 0));
        cachedSnapshotProvider = etv.c(new cfn(stateSnapshotProvider, 17));
        snapshotPageProvider = new cky(contextProvider, contextPageFlagProvider, cachedSnapshotProvider,
                combinedAbsentProvider, pageSourceWrapperProvider);
        absentNavigationProvider = absentPageProvider;
        // pageController is never stored in a field of its own. Other code reaches it only through
        // pageDelegateProvider, as pageHandlerProvider does.
        eua pageController = etv.c(new ckq(primaryPipelineProvider, contextProvider, contextPairProvider,
                pageSourceWrapperProvider, pageAggregatorProvider, stateCheckerProvider, contextPageOptionProvider,
                aggregatedStateProvider, stageLinkProvider, contextPageStoreProvider, pageStageProvider,
                snapshotPageProvider, absentNavigationProvider));
        // The page delegate closes a dependency cycle and may be bound only once.
        if (((etu) pageDelegateProvider).a != null) {
            throw new IllegalStateException();
        }
        ((etu) pageDelegateProvider).a = pageController;
        // Pairs the page source with the delegate, not with pageController directly. It becomes
        // the fourth controllerHandlers entry.
        pageHandlerProvider = new bwr(pageSourceProvider, pageDelegateProvider, 14, null);
        bwg screenSource = dem.a;
        dbn screenSourceFactory = new dbn(screenSource, 0);
        screenSourceProvider = screenSourceFactory;
        screenSourceWrapperProvider = new bwx(screenSourceFactory, 11);
        absentScreenProvider = absentNavigationProvider;
        sharedStateScreenProvider = new cnc(sharedStateWrapperProvider);
        contextScreenOptionProvider = eud.b(new cfn(contextProvider, 2));
        contextScreenStoreProvider = eud.b(new cfd(contextProvider, 13));
        contextScreenCacheProvider = eud.b(new cfd(contextProvider, 12));
        contextScreenReaderProvider = new cjj(contextProvider);
        cji screenWriter = new cji(contextProvider);
        contextScreenWriterProvider = screenWriter;
        // The same reader and writer objects go into both screenStorage and
        // screenCoordinatorProvider. contextScreenWriterProvider and screenWriter are one
        // instance.
        cju screenStorage = new cju(contextScreenReaderProvider, screenWriter, contextScreenCacheProvider);
        screenStorageProvider = screenStorage;
        screenCoordinatorProvider = new cjk(screenStorage, contextScreenReaderProvider, screenWriter,
                aggregatedStateProvider, screenSourceWrapperProvider, primaryPipelineProvider,
                contextScreenCacheProvider);
        cgw taskScreen = new cgw(contextProvider, taskCoordinatorProvider, absentTaskWrapperProvider);
        taskScreenProvider = taskScreen;
        taskScreenBindingProvider = eud.b(new bwr(taskScreen, contextProvider, 9, null));
        // euc.a is reused as the empty set argument for the task screen set, activity lifecycle
        // callbacks, registry controller binding, extension manager, cached extension manager and
        // setup companion coordinator.
        etw emptySet = euc.a;
        taskScreenSetProvider = new cjm(taskScreenBindingProvider, emptySet);
        contextScreenStateProvider = eud.b(new cfd(contextProvider, 15));
        contextScreenModeProvider = eud.b(new cfm(contextProvider, 5));
        contextScreenFlagProvider = eud.b(new cfd(contextProvider, 5));
        cke screenFlagWrapper = new cke(contextScreenFlagProvider);
        screenFlagWrapperProvider = screenFlagWrapper;
        // The widest controller here, with sixteen inputs. It mixes screen-specific stores with
        // the task coordinator and the screen coordinator. The local screenFlagWrapper is passed
        // in place of reading screenFlagWrapperProvider; both hold the same object.
        screenControllerProvider = etv.c(new cjq(primaryPipelineProvider, aggregatedStateProvider,
                screenSourceWrapperProvider, absentScreenProvider, contextPairProvider, taskCoordinatorProvider,
                sharedStateScreenProvider, contextScreenOptionProvider, contextScreenStoreProvider,
                contextScreenCacheProvider, screenCoordinatorProvider, taskScreenSetProvider, absentNavigationProvider,
                contextScreenStateProvider, contextScreenModeProvider, screenFlagWrapper));
        // Screen, account, network and page handlers pair their source with their controller. The
        // account dispatcher, network controller, flow and stage handlers pair
        // absentNavigationProvider or another absent alias instead.
        screenControllerHandlerProvider = new bwr(screenSourceFactory, screenControllerProvider, 12, null);
        deq accountSource = deo.a;
        dbn accountSourceFactory = new dbn(accountSource, 0);
        accountSourceProvider = accountSourceFactory;
        cex accountSourceWrapper = new cex(accountSourceFactory);
        accountSourceWrapperProvider = accountSourceWrapper;
        accountHandlerProvider = new cmd(accountSourceWrapper, 1);
        contextAccountOptionProvider = eud.b(new cfm(contextProvider, 18));
        // cmc tagged 0, with ten arguments. It reuses taskScreenBindingProvider from the screen
        // block, so account wiring must follow screen wiring.
        accountControllerProvider = etv.c(new cmc(primaryPipelineProvider, contextProvider, taskCoordinatorProvider,
                combinedAbsentProvider, accountSourceWrapper, accountHandlerProvider, contextAccountOptionProvider,
                aggregatedStateProvider, taskScreenBindingProvider, 0));
        accountControllerHandlerProvider = new bwr(accountSourceFactory, accountControllerProvider, 15, null);
        absentAccountProvider = absentNavigationProvider;
        absentAccountWrapperProvider = new bwx(absentNavigationProvider, 10);
        contextAccountStoreProvider = eud.b(new cfd(contextProvider, 11));
        ciz accountState = new ciz(sharedStateProvider, absentAccountWrapperProvider, contextProvider);
        accountStateProvider = accountState;
        accountDispatcherProvider = etv.c(new cja(primaryPipelineProvider, contextProvider, combinedAbsentProvider,
                absentAccountWrapperProvider, contextAccountStoreProvider, sharedStateProvider, accountState, 0));
        accountDispatcherHandlerProvider = new bwr(absentNavigationProvider, accountDispatcherProvider, 11, null);
        deq deviceSource = dep.a;
        dbn deviceSourceFactory = new dbn(deviceSource, 0);
        deviceSourceProvider = deviceSourceFactory;
        deviceSourceWrapperProvider = new bwx(deviceSourceFactory, 15);
        deviceStateProvider = new cna(contextProvider, sharedStateProvider, cachedEntryProvider);
        contextDeviceOptionProvider = eud.b(new cfn(contextProvider, 5));
        // Device wiring has no separate handler pair. deviceDispatcherHandlerProvider wraps the
        // dispatcher alone through cmd 2.
        deviceDispatcherProvider = etv.c(new cja(primaryPipelineProvider, contextProvider, taskCoordinatorProvider,
                aggregatedStateProvider, deviceSourceWrapperProvider, deviceStateProvider, contextDeviceOptionProvider,
                2, (char[]) null));
        deviceDispatcherHandlerProvider = new cmd(deviceDispatcherProvider, 2);
        deq networkSource = der.a;
        dbn networkSourceFactory = new dbn(networkSource, 0);
        networkSourceProvider = networkSourceFactory;
        networkSourceWrapperProvider = new bwx(networkSourceFactory, 17);
        contextNetworkOptionProvider = eud.b(new cfn(contextProvider, 6));
        networkDispatcherProvider = etv.c(new bzh(primaryPipelineProvider, aggregatedStateProvider,
                networkSourceWrapperProvider, contextNetworkOptionProvider, sharedStateScreenProvider, 6,
                (float[]) null));
        networkDispatcherHandlerProvider = new bwr(networkSourceFactory, networkDispatcherProvider, 17, null);
        absentNetworkProvider = absentNavigationProvider;
        absentNetworkWrapperProvider = new bwx(absentNavigationProvider, 18);
        contextNetworkStoreProvider = eud.b(new cfn(contextProvider, 7));
        contextNetworkStateProvider = eud.b(new cfd(contextProvider, 14));
        // Both network builders use bzh. The dispatcher is tagged 6 and this controller 7; bzh
        // appears eight times in this file, with 0 to 7 each used once.
        networkControllerProvider = etv.c(new bzh(primaryPipelineProvider, combinedAbsentProvider,
                absentNetworkWrapperProvider, contextNetworkStoreProvider, contextNetworkStateProvider, 7,
                (byte[][]) null));
        networkControllerHandlerProvider = new bwr(absentNavigationProvider, networkControllerProvider, 18, null);
        bwg restoreSource = del.a;
        dbn restoreSourceFactory = new dbn(restoreSource, 0);
        restoreSourceProvider = restoreSourceFactory;
        restoreSourceWrapperProvider = new cfd(restoreSourceFactory, 2);
        contextRestoreOptionProvider = eud.b(new cfm(contextProvider, 16));
        restoreCoordinatorProvider = etv.c(new clm(taskCoordinatorProvider, combinedAbsentProvider,
                aggregatedStateProvider, restoreSourceWrapperProvider, contextRestoreOptionProvider,
                sharedStateWrapperProvider, 0));
        contextRestoreStoreProvider = eud.b(new cfm(contextProvider, 15));
        contextRestoreStateProvider = eud.b(new cfm(contextProvider, 19));
        restoreStorageProvider = etv.c(new clm(restoreSourceWrapperProvider, contextProvider,
                singleContextServiceProvider, contextRestoreStoreProvider, contextRestoreStateProvider,
                taskScreenBindingProvider, 2, (char[]) null));
        contextRestoreFlagProvider = eud.b(new cfm(contextProvider, 17));
        bwg restoreResult = cie.a;
        dbn restoreResultFactory = new dbn(restoreResult, 1, null);
        restoreResultProvider = restoreResultFactory;
        // restoreResultFactory is passed alongside the restore coordinator and storage. The same
        // object is also stored as restoreResultProvider, which primesMetricServicesProvider later
        // reads.
        restoreControllerProvider = etv.c(new chs(primaryPipelineProvider, sharedStateProvider,
                restoreCoordinatorProvider, combinedAbsentProvider, restoreSourceWrapperProvider,
                restoreStorageProvider, cachedConstantProvider, contextRestoreFlagProvider, aggregatedStateProvider,
                (eua) restoreResultFactory, 2, (char[]) null));
        absentRestoreProvider = absentNavigationProvider;
        absentRestoreHandlerProvider = new cmd(absentNavigationProvider, 0);
        contextRestoreCacheProvider = eud.b(new cfn(contextProvider, 4));
        taskDefaultProvider = new bwr(taskCoordinatorProvider, cachedDefaultWrapperProvider, 16);
        // controllers gets two providers and controllerHandlers gets ten. Only
        // restoreControllerProvider and taskDefaultProvider go into the first list; the restore
        // controller has no handler pair.
        List controllers = fei.ah(2);
        List controllerHandlers = fei.ah(10);
        controllerHandlers.add(setupControllerHandlerProvider);
        controllerHandlers.add(flowControllerHandlerProvider);
        controllerHandlers.add(stageDispatcherHandlerProvider);
        controllerHandlers.add(pageHandlerProvider);
        controllerHandlers.add(screenControllerHandlerProvider);
        controllerHandlers.add(accountControllerHandlerProvider);
        controllerHandlers.add(accountDispatcherHandlerProvider);
        controllerHandlers.add(deviceDispatcherHandlerProvider);
        controllerHandlers.add(networkDispatcherHandlerProvider);
        controllerHandlers.add(networkControllerHandlerProvider);
        controllers.add(restoreControllerProvider);
        controllers.add(taskDefaultProvider);
        controllerSetProvider = new euc(controllers, controllerHandlers);
        screenControllerWrapperProvider = new dbn(screenControllerProvider, 0);
        absentControllerAliasProvider = absentNavigationProvider;
        dbn restoreControllerWrapper = new dbn(restoreControllerProvider, 0);
        restoreControllerWrapperProvider = restoreControllerWrapper;
        // The registry receives the screen and restore controllers through dbn wrappers, with the
        // absent object between them.
        chb controllerRegistry = new chb(screenControllerWrapperProvider, absentControllerAliasProvider,
                restoreControllerWrapper);
        controllerRegistryProvider = controllerRegistry;
        // Brings together the controller set, the controller registry and the restore result.
        // initStartupBindings then places this provider into the startup task map, which carries
        // all the controllers into startup wiring.
        primesMetricServicesProvider = new bvf(controllerSetProvider, (eua) controllerRegistry, restoreResultProvider,
                6, (float[]) null);
        absentMetricProvider = absentNavigationProvider;
        absentMetricAliasProvider = absentNavigationProvider;
        // Passes emptySet twice and absentNavigationProvider twice, around contextMapProvider from
        // initCoreComponents. This is the third startup task entry.
        activityLifecycleCallbacksProvider = new clm(contextProvider, (eua) emptySet, (eua) emptySet,
                absentNavigationProvider, contextMapProvider, absentNavigationProvider, 4, (int[]) null);
        // Must follow the controller wiring, because it reads primesMetricServicesProvider and
        // activityLifecycleCallbacksProvider. It must also precede initHandlerBindings, which
        // reads the keyed handlers, logger binding, logger controller, handler chain and startup
        // dispatcher set here.
        initStartupBindings();
        initHandlerBindings();
        // Reads registryControllerProvider, which only initHandlerBindings assigns. This line has
        // to stay after that call.
        registryControllerBindingProvider = etv.c(new bwr(emptySet, registryControllerProvider, 3, null));
        registryControllerWrapperProvider = etv.c(new bwx(registryControllerBindingProvider, 5));
        registryControllerOutputProvider = etv.c(new bwx(registryControllerWrapperProvider, 4));
        absentRegistryProvider = absentNavigationProvider;
        // Both registryBridgeProvider and registryAdapterProvider take handlerRegistryProvider and
        // registryStateProvider. The bridge also receives the absent object.
        cal registryBridge = new cal(handlerRegistryProvider, registryStateProvider, absentNavigationProvider);
        registryBridgeProvider = registryBridge;
        registryAggregateProvider = new bvf(registryControllerOutputProvider, registryControllerWrapperProvider,
                (eua) registryBridge, 4, (int[]) null);
        cachedContextCommandProvider = etv.c(new cmd(contextProvider, 4));
        cachedInputWrapperProvider = etv.c(new bwx(absentInputWrapperProvider, 1));
        absentInputAliasProvider = absentNavigationProvider;
        bwg inputConstant = bxm.a;
        constantInputProvider = new dbn(inputConstant, 1, null);
        cachedInputConstantProvider = etv.c(bxo.a);
        inputCombinerProvider = new bxn(absentInputAliasProvider, constantInputProvider, cachedInputWrapperProvider,
                cachedInputConstantProvider);
        absentInputOptionProvider = absentNavigationProvider;
        absentInputModeProvider = absentNavigationProvider;
        cachedInputOutputProvider = etv.c(new bwx(cachedInputWrapperProvider, 2));
        eua emptyMap = ety.b;
        bxl inputMap = new bxl(emptyMap);
        inputMapProvider = inputMap;
        bvn inputMapBinding = new bvn(emptyMap, inputMap);
        inputMapBindingProvider = inputMapBinding;
        // The input pipeline reuses the stage constant and stage wrapper from the flow section,
        // plus the shared input combiner and inputMapBinding over the empty map.
        inputPipelineProvider = etv.c(new egu(cachedStageConstantProvider, cachedInputWrapperProvider,
                stageWrapperProvider, inputCombinerProvider, absentInputOptionProvider, absentInputModeProvider,
                cachedInputOutputProvider, inputMapBinding, 1, null));
        absentPipelineProvider = absentNavigationProvider;
        // Each of the three pipelines gets a bvg binding and a bvf controller with matching
        // trailing numbers: 2 and 2 for input, 0 and 0 for output, 1 and 1 for service.
        bvg inputPipelineBinding = new bvg(inputPipelineProvider, absentNavigationProvider, 2);
        inputPipelineBindingProvider = inputPipelineBinding;
        absentPipelineAliasProvider = absentNavigationProvider;
        inputPipelineControllerProvider = etv.c(new bvf(inputPipelineBinding, absentNavigationProvider,
                absentInputWrapperProvider, 2));
        cachedOutputConstantProvider = etv.c(new bwg(2));
        outputPipelineProvider = etv.c(new bzh(cachedOutputConstantProvider, cachedInputWrapperProvider,
                inputCombinerProvider, absentInputOptionProvider, (eua) inputMap, 1, (byte[]) null));
        absentOutputAliasProvider = absentNavigationProvider;
        bvg outputPipelineBinding = new bvg(outputPipelineProvider, absentNavigationProvider, 0);
        outputPipelineBindingProvider = outputPipelineBinding;
        outputPipelineControllerProvider = etv.c(new bvf(outputPipelineBinding, absentNavigationProvider,
                absentInputWrapperProvider, 0));
        // outputCommandProvider wraps the output pipeline controller and
        // outputCommandHandlerProvider wraps that again. oemTipsCompanionServiceProvider reads the
        // command, and tipsServiceBinder reads the handler.
        outputCommandProvider = etv.c(new cmd(outputPipelineControllerProvider, 5));
        outputCommandHandlerProvider = etv.c(new cmd(outputCommandProvider, 6));
        absentCommandProvider = absentNavigationProvider;
        bvp absentCommandWrapper = new bvp(absentNavigationProvider);
        absentCommandWrapperProvider = absentCommandWrapper;
        sharedCommandProvider = etv.c(new bwr(sharedConstantProvider, absentCommandWrapper, 0));
        // Combines the context, the shared command and both the input and output pipeline
        // controllers. It is the first input of tipsCoordinator.
        pipelineCommandProvider = new ejf(contextProvider, sharedCommandProvider, inputPipelineControllerProvider,
                outputPipelineControllerProvider);
        absentTipsProvider = absentNavigationProvider;
        ejc contextTips = new ejc(contextProvider, 0);
        contextTipsProvider = contextTips;
        eiz tipsMap = new eiz(emptyMap, contextTips);
        tipsMapProvider = tipsMap;
        ejd tipsCoordinator = new ejd(pipelineCommandProvider, absentTipsProvider, tipsMap);
        tipsCoordinatorProvider = tipsCoordinator;
        tipsControllerProvider = new eje(contextProvider, tipsCoordinator);
        cachedTipsConstantProvider = etv.c(dfg.a);
        tipsServiceProvider = etv.c(new bvf(tipsControllerProvider, contextProvider, cachedTipsConstantProvider, 10,
                (float[]) null));
        dff tipsServiceWrapper = new dff(tipsServiceProvider);
        tipsServiceWrapperProvider = tipsServiceWrapper;
        dfe tipsServiceBinder = new dfe(outputCommandHandlerProvider, sharedConstantProvider, tipsServiceWrapper);
        tipsServiceBinderProvider = tipsServiceBinder;
        oemTipsCompanionServiceProvider = new csq(outputCommandProvider, tipsServiceBinder, 2);
        // One entry is added, keyed by a fully qualified service class name and mapped to
        // oemTipsCompanionServiceProvider. The result of fei.al is cast to etz and becomes the
        // sole input of serviceRegistryProvider.
        kw services = new kw(1, null);
        services.S("com.google.android.apps.restore.onboarding.setupcompanion.oemtipscompanionservice.OemTipsCompanionService",
                oemTipsCompanionServiceProvider);
        etz serviceMap = (etz) fei.al(services);
        serviceMapProvider = serviceMap;
        serviceRegistryProvider = etv.c(new cmd(serviceMap, 14));
        cachedDefaultConstantProvider = etv.c(new bwg(0));
        absentServiceProvider = absentNavigationProvider;
        absentServiceStateProvider = new cit(absentNavigationProvider, 1);
        absentServiceAliasProvider = absentNavigationProvider;
        bvm absentServiceWrapper = new bvm(absentNavigationProvider);
        absentServiceWrapperProvider = absentServiceWrapper;
        servicePipelineProvider = etv.c(new chs(cachedDefaultConstantProvider, cachedInputWrapperProvider,
                absentServiceStateProvider, (eua) absentServiceWrapper, stageWrapperProvider, inputCombinerProvider,
                absentInputOptionProvider, absentInputModeProvider, cachedInputOutputProvider, inputMapProvider, 1,
                (byte[]) null));
        absentServicePipelineProvider = absentNavigationProvider;
        bvg servicePipelineBinding = new bvg(servicePipelineProvider, absentNavigationProvider, 1);
        servicePipelineBindingProvider = servicePipelineBinding;
        // absentPipelineAliasProvider is just another alias of the absent object, so this call
        // matches the input and output controller calls apart from its binding.
        servicePipelineControllerProvider = etv.c(new bvf(servicePipelineBinding, absentPipelineAliasProvider,
                absentInputWrapperProvider, 1));
        registryAdapterProvider = new cam(handlerRegistryProvider, registryStateProvider);
        cachedContextAdapterProvider = etv.c(new cmd(contextProvider, 9));
        // Here the lists are reversed compared with the other euc builds: the first list stays
        // empty and ehh.a goes into the second.
        List extensions = fei.ah(0);
        List extensionCollections = fei.ah(1);
        extensionCollections.add(ehh.a);
        extensionSetProvider = new euc(extensions, extensionCollections);
        absentExtensionProvider = absentNavigationProvider;
        // dbp.b, not dbp.a. The optional fields therefore hold a different shared object from the
        // absent chain. optionalDefaultProvider, optionalDefaultAliasProvider and
        // optionalFallbackProvider are all this one object.
        eua optionalDefault = dbp.b;
        optionalDefaultProvider = optionalDefault;
        ehu optionalDefaultWrapper = new ehu(optionalDefault);
        optionalDefaultWrapperProvider = optionalDefaultWrapper;
        eho optionalHandler = new eho(optionalDefaultWrapper);
        optionalHandlerProvider = optionalHandler;
        absentOptionalProvider = absentNavigationProvider;
        ehn extensionManager = new ehn(contextProvider, extensionSetProvider, absentExtensionProvider, optionalHandler,
                emptySet, emptySet, absentNavigationProvider);
        extensionManagerProvider = extensionManager;
        cachedExtensionManagerProvider = etv.c(new csq(extensionManager, emptySet, 3, null));
        extensionCommandProvider = etv.c(new cmd(cachedExtensionManagerProvider, 12));
        absentExtensionCommandProvider = absentNavigationProvider;
        ehp extensionManagerWrapper = new ehp(cachedExtensionManagerProvider);
        extensionManagerWrapperProvider = extensionManagerWrapper;
        // Connects the extension command, the absent object and the wrapped cached extension
        // manager. The setup companion receives this gateway.
        extensionGatewayProvider = new egi(extensionCommandProvider, absentExtensionCommandProvider,
                extensionManagerWrapper);
        optionalDefaultAliasProvider = optionalDefault;
        optionalCoordinatorProvider = etv.c(new cfh(optionalDefault, contextProvider, sharedConstantProvider,
                (eua) optionalDefaultWrapper, 7, (byte[][]) null));
        absentGatewayOptionProvider = absentNavigationProvider;
        absentGatewayModeProvider = absentNavigationProvider;
        absentGatewayFlagProvider = absentNavigationProvider;
        optionalFallbackProvider = optionalDefault;
        optionalCommandProvider = etv.c(new cmd(optionalDefault, 13));
        optionalPipelineProvider = etv.c(new egu(contextProvider, optionalCoordinatorProvider, sharedConstantProvider,
                absentGatewayOptionProvider, absentGatewayModeProvider, absentGatewayFlagProvider,
                optionalCommandProvider, optionalDefaultWrapper, 0));
        // Gathers the extension gateway, the service, input and output pipeline controllers and
        // the optional pipeline. The three pipeline controllers must all be built before this
        // line.
        dfk setupCompanion = new dfk(contextProvider, sharedConstantProvider, extensionGatewayProvider,
                servicePipelineControllerProvider, inputPipelineControllerProvider, outputPipelineControllerProvider,
                optionalPipelineProvider);
        setupCompanionProvider = setupCompanion;
        // The companion goes through a cfh coordinator with the optional command and wrapper, then
        // cmd 8. setupCompanionControllerProvider combines that with the registry adapter and a
        // cached context adapter.
        setupCompanionCoordinatorProvider = etv.c(new cfh((eua) setupCompanion, optionalCommandProvider,
                (eua) optionalDefaultWrapper, (eua) emptySet, 6, (char[]) null));
        setupCompanionCommandProvider = etv.c(new cmd(setupCompanionCoordinatorProvider, 8));
        setupCompanionControllerProvider = etv.c(new cfh(contextProvider, registryAdapterProvider,
                cachedContextAdapterProvider, setupCompanionCommandProvider, 5, (boolean[]) null));
    }

    /**
     * Runs mid-constructor. It reads failureModeProvider, metricDefaultsProvider and
     * contextMapProvider from initCoreComponents, and primesMetricServicesProvider,
     * activityLifecycleCallbacksProvider and sharedConstantProvider from the constructor body. All
     * of these must be set before it runs.
     */
    private final void initStartupBindings() {
        kw startupTasks = new kw(3, null);
        // Three string keys each map to a provider. fei.al turns them into startupTaskMapProvider,
        // which only startupListenersProvider reads.
        startupTasks.S("Set BlockableFutures failure mode", failureModeProvider);
        startupTasks.S("PrimesMetricServices", primesMetricServicesProvider);
        startupTasks.S("ActivityLifecycleCallbacks", activityLifecycleCallbacksProvider);
        startupTaskMapProvider = fei.al(startupTasks);
        eua emptyMap = ety.b;
        startupListenersProvider = new bvf(contextMapProvider, emptyMap, startupTaskMapProvider, 9, (char[][]) null);
        etw emptySet = euc.a;
        uncaughtExceptionHandlerProvider = new csq(emptySet, sharedConstantProvider, 0);
        kw startupConfig = new kw(2, null);
        // Two entries keyed by csi constants. This map alone is built by reading startupConfig.a_2
        // directly and wrapping it in ety, not by going through fei.al.
        startupConfig.S(csi.STARTUP_LISTENERS, startupListenersProvider);
        startupConfig.S(csi.UNCAUGHT_EXCEPTION_HANDLER, uncaughtExceptionHandlerProvider);
        Object entries = startupConfig.a_2;
        ety startupConfigMap = new ety((Map) entries);
        startupConfigMapProvider = startupConfigMap;
        startupConfigProvider = etv.c(new csq(emptyProvider, startupConfigMap, 1, null));
        cachedStartupConstantProvider = etv.c(ddn.a);
        eua absent = dbp.a;
        startupDefaultProvider = absent;
        startupDefaultWrapperProvider = new bwx(absent, 3);
        List defaults = fei.ah(1);
        List defaultCollections = fei.ah(0);
        defaults.add(startupDefaultWrapperProvider);
        euc startupDefaultSet = new euc(defaults, defaultCollections);
        startupDefaultSetProvider = startupDefaultSet;
        startupAbsentProvider = absent;
        // The startup dispatcher is read later by both handlerRegistryProvider and
        // registryControllerProvider.
        startupDispatcherProvider = new bzg(cachedStartupConstantProvider, startupDefaultSet, absent);
        // The assignment inside the argument sets contextStartupHandlerProvider to the bare cmd 7.
        // cachedStartupHandlerProvider gets the etv.c result over that same object.
        cachedStartupHandlerProvider = etv.c(contextStartupHandlerProvider = new cmd(contextProvider, 7));
        cachedContextLoggerProvider = etv.c(new cmd(contextProvider, 10));
        ddm startupLogger = new ddm(cachedStartupHandlerProvider, cachedContextLoggerProvider);
        startupLoggerProvider = startupLogger;
        startupLoggerBindingProvider = eud.b(new bwr(startupLogger, emptyMap, 4));
        loggerAbsentProvider = absent;
        // metricDefaultsProvider was set to the same dbp.a object in initCoreComponents, so both
        // bzm arguments are one object.
        bzm loggerDefaults = new bzm(absent, metricDefaultsProvider);
        loggerDefaultsProvider = loggerDefaults;
        loggerControllerProvider = etv.c(new bvf(contextProvider, (eua) loggerDefaults, cachedStartupConstantProvider,
                3, (short[]) null));
        // Five distinct integer keys, each mapped to a constant handler object.
        // initHandlerBindings later combines this map with a one-entry secondary map and an empty
        // map inside cbs.
        kw keyedHandlers = new kw(5, null);
        keyedHandlers.S(200000013, cbt.a);
        keyedHandlers.S(200000017, cbq.a);
        keyedHandlers.S(200000028, cbp.a);
        keyedHandlers.S(200000043, cbu.a);
        keyedHandlers.S(200000076, cbo.a);
        etz keyedHandlerMap = (etz) fei.al(keyedHandlers);
        keyedHandlerMapProvider = keyedHandlerMap;
        keyedHandlersProvider = eud.b(new bwx(keyedHandlerMap, 7));
        cbr keyedHandlerRunner = new cbr(keyedHandlersProvider);
        keyedHandlerRunnerProvider = keyedHandlerRunner;
        handlerAbsentProvider = absent;
        // The primary chain uses the keyed handler runner. The secondary chain built in
        // initHandlerBindings shares the same logger binding and logger controller but uses the
        // combined handlers.
        primaryHandlerChainProvider = new cfh(startupLoggerBindingProvider, loggerControllerProvider,
                (eua) keyedHandlerRunner, absent, 1, (byte[]) null);
        chainAbsentProvider = absent;
    }

    /**
     * Depends on initStartupBindings having run, for keyedHandlersProvider,
     * startupLoggerBindingProvider, loggerControllerProvider, primaryHandlerChainProvider,
     * chainAbsentProvider, handlerAbsentProvider and startupDispatcherProvider. It sets the
     * handler registry that the later constructor lines read.
     */
    private final void initHandlerBindings() {
        kw secondaryHandlers = new kw(1, null);
        secondaryHandlers.S(100000047, ddl.a);
        etz secondaryHandlerMap = (etz) fei.al(secondaryHandlers);
        secondaryHandlerMapProvider = secondaryHandlerMap;
        secondaryHandlersProvider = eud.b(new bwx(secondaryHandlerMap, 6));
        eua emptyMap = ety.b;
        emptyMapWrapperProvider = eud.b(new bwx(emptyMap, 8));
        cbs combinedHandlers = new cbs(keyedHandlersProvider, secondaryHandlersProvider, emptyMapWrapperProvider);
        combinedHandlersProvider = combinedHandlers;
        secondaryHandlerChainProvider = new bzh(startupLoggerBindingProvider, loggerControllerProvider,
                chainAbsentProvider, (eua) combinedHandlers, handlerAbsentProvider, 2, (char[]) null);
        // The primary chain goes in first, the secondary second. Both then become one handler
        // chain set passed to handlerRegistryProvider.
        List chains = fei.ah(2);
        List chainCollections = fei.ah(0);
        chains.add(primaryHandlerChainProvider);
        chains.add(secondaryHandlerChainProvider);
        handlerChainSetProvider = new euc(chains, chainCollections);
        List defaults = fei.ah(1);
        List defaultCollections = fei.ah(0);
        defaults.add(ccc.a);
        euc defaultHandlerSet = new euc(defaults, defaultCollections);
        defaultHandlerSetProvider = defaultHandlerSet;
        // The central registry. createHandlerResult, createSelectionHandler,
        // registryBridgeProvider, registryAdapterProvider and registryControllerProvider all read
        // it.
        handlerRegistryProvider = etv.c(new bzh(startupDispatcherProvider, cachedStartupConstantProvider,
                handlerChainSetProvider, defaultHandlerSet, sharedConstantProvider, 0));
        eua absent = dbp.a;
        registryAbsentProvider = absent;
        registryStateProvider = eud.b(new bwr(sharedConstantProvider, absent, 2));
        // Same in-argument assignment as the startup handler. cachedResultHandlerProvider is what
        // c() later resolves.
        cachedResultHandlerProvider = etv.c(contextResultHandlerProvider = new cmd(contextProvider, 11));
        // All eight registry default fields alias the same absent object, and the ckd below
        // receives that object in eight argument slots.
        registryOptionDefaultProvider = absent;
        registryModeDefaultProvider = absent;
        registryFlagDefaultProvider = absent;
        registryLimitDefaultProvider = absent;
        registryLevelDefaultProvider = absent;
        registryRuleDefaultProvider = absent;
        registryStyleDefaultProvider = absent;
        registryTraitDefaultProvider = absent;
        registryControllerProvider = etv.c(new ckd(handlerRegistryProvider, absent, startupDispatcherProvider,
                registryStateProvider, absent, absent, absent, absent, absent, absent, absent, 1, null));
    }

    private final void initCoreComponents(kw context) {
        eua absent = dbp.a;
        emptyProvider = absent;
        // Wraps the constructor's context, the same object stored in the context field, and every
        // context-derived provider in this file builds on this wrapper.
        etk contextInstance = new etk(context);
        contextProvider = contextInstance;
        eua emptyMap = ety.b;
        contextMapProvider = new csh(contextInstance, emptyMap);
        bwg failureModeSource = bwy.a;
        dbn failureModeSourceFactory = new dbn(failureModeSource, 1, null);
        failureModeSourceProvider = failureModeSourceFactory;
        // failureModeProvider becomes the first startup task entry in initStartupBindings.
        failureModeProvider = new bwx(failureModeSourceFactory, 0);
        optionsDefaultsProvider = absent;
        deq configSource = des.a;
        dbn configSourceFactory = new dbn(configSource, 1, null);
        configSourceProvider = configSourceFactory;
        configDefaultsProvider = absent;
        cny config = new cny(configSourceFactory, absent);
        configProvider = config;
        unusedDefaultProvider = absent;
        spareDefaultProvider = absent;
        extraDefaultProvider = absent;
        reserveDefaultProvider = absent;
        metricDefaultsProvider = absent;
        // cob receives the context, the config built just above and the absent object five times.
        // unusedDefault, spareDefault, extraDefault, reserveDefault and metricDefaults are all
        // that same object.
        cob options = new cob(contextProvider, config, absent, absent, absent, absent, absent);
        optionsProvider = options;
        cachedOptionsProvider = etv.c(new bvf(contextProvider, optionsDefaultsProvider, (eua) options, 8,
                (char[][]) null));
        List optionEntries = fei.ah(1);
        List optionCollections = fei.ah(0);
        optionEntries.add(cachedOptionsProvider);
        euc optionsSet = new euc(optionEntries, optionCollections);
        optionsSetProvider = optionsSet;
        // End of the options chain: cob, then bvf 8, then a one-entry euc, then cfn 14. The
        // constructor passes the result into primaryPipelineProvider.
        optionsSetHolderProvider = eud.b(new cfn(optionsSet, 14));
        optionsAliasProvider = absent;
        cachedDefaultWrapperProvider = etv.c(new bwx(absent, 13));
        cachedContextServiceProvider = etv.c(new cfn(contextProvider, 16));
        contextServiceWrapperProvider = new ejc(cachedContextServiceProvider, 1);
        singleContextServiceProvider = eud.b(new cfn(contextProvider, 0));
        contextHelperProvider = new cih(contextProvider);
        contextStoreProvider = eud.b(new cfd(contextProvider, 7));
    }

    @Override
    public final void a() {}

    /**
     * Calls a() on the handler registry and the registry state and hands both, with dqr.a, to
     * ix.E. Every call goes through the providers again, so whether the same registry comes back
     * each time depends on those providers.
     */
    public final bzt createHandlerResult() {
        return ix.E((bzc) handlerRegistryProvider.a(), (hz) registryStateProvider.a(), dqr.a);
    }

    @Override
    public final dok c() {
        // Resolves the provider set in initHandlerBindings and casts the result to dok. A value of
        // another type would throw ClassCastException here.
        return (dok) cachedResultHandlerProvider.a();
    }

    @Override
    public final void d(MinorsSetupSelectionReceiver receiver) {
        // Java evaluates receiver before the right-hand side but checks it for null only at the
        // write. A null receiver therefore still lets createSelectionHandler run before the
        // NullPointerException. Each call stores a newly built amh.
        receiver.c = createSelectionHandler();
    }

    @Override
    public final dbo e() {
        // Builds a new dbo around this graph on every call; nothing is cached.
        return new dbo(self);
    }

    @Override
    public final dim f() {
        // Same pattern as e(): a new dim wrapping this graph per call.
        return new dim(self);
    }

    public final amh createSelectionHandler() {
        bzc registry = (bzc) handlerRegistryProvider.a();
        // Resolved as well, although only the registry is handed on.
        hz registryState = (hz) registryStateProvider.a();
        // The (Object) and (char[]) null casts pick which amh constructor is called. Only the
        // resolved registry reaches it.
        return new amh((Object) registry, (char[]) null);
    }
}
