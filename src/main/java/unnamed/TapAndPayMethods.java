/*
 * Declares the fixed set of tap-and-pay ApiMethod descriptors as public static constants and
 * gathers them into one array. Each descriptor is built from a name string, the int -1, a long and
 * a boolean, and most entries differ only in the string. The constants are created once, during
 * class initialization and in textual order. allMethods is assembled last from the fields already
 * built, so the array and the named constants refer to the same objects.
 */
package unnamed;

/**
 * Has no instance state or methods; everything is reached through the static fields.
 */
public final class TapAndPayMethods {

    /**
     * The first entry uses the bare string "tapandpay"; each of the others begins "tapandpay_"
     * followed by a snake-case phrase, and no two entries share a string.
     */
    public static final ApiMethod tapAndPay = new ApiMethod("tapandpay", -1, 1L, true);

    /**
     * Account linking also has a single-user descriptor further down, singleUserAccountLinking,
     * with its own string and the same other arguments.
     */
    public static final ApiMethod accountLinking = new ApiMethod("tapandpay_account_linking", -1, 1L, true);

    public static final ApiMethod addServiceListener = new ApiMethod("tapandpay_add_service_listener", -1, 1L, true);

    public static final ApiMethod backupAndRestoreTokenize = new ApiMethod("tapandpay_backup_and_restore_tokenize", -1, 1L, true);

    public static final ApiMethod blockPaymentCards = new ApiMethod("tapandpay_block_payment_cards", -1, 1L, true);

    public static final ApiMethod checkContactlessEligibility = new ApiMethod("tapandpay_check_contactless_eligibility", -1, 1L, true);

    public static final ApiMethod checkDeviceSupport = new ApiMethod("tapandpay_check_device_support", -1, 1L, true);

    public static final ApiMethod checkNotificationGovernance = new ApiMethod("tapandpay_check_notification_governance", -1, 1L, true);

    public static final ApiMethod clearNotificationGovernanceDataForDev = new ApiMethod("tapandpay_clear_notification_governance_data_for_dev", -1, 1L, true);

    /**
     * Quick access wallet appears in three entries spread through the table: this dismiss
     * descriptor, getQuickAccessTileStatus and quickAccessWallet, each with its own string.
     */
    public static final ApiMethod dismissQuickAccessWallet = new ApiMethod("tapandpay_dismiss_quick_access_wallet", -1, 1L, true);

    public static final ApiMethod enableSecureKeyguard = new ApiMethod("tapandpay_enable_secure_keyguard", -1, 1L, true);

    public static final ApiMethod felicaTos = new ApiMethod("tapandpay_felica_tos", -1, 1L, true);

    public static final ApiMethod expressTransitObserveMode = new ApiMethod("tapandpay_express_transit_observe_mode", -1, 1L, true);

    public static final ApiMethod getActiveWalletInfos = new ApiMethod("tapandpay_get_active_wallet_infos", -1, 1L, true);

    public static final ApiMethod getAllCardsForAccount = new ApiMethod("tapandpay_get_all_cards_for_account", -1, 1L, true);

    /**
     * Entries with long strings are split over several lines only for width; the arguments keep
     * the same order and the same -1, 1L, true values as the one-line entries around them.
     */
    public static final ApiMethod getContactlessSetupConfiguration = new ApiMethod(
        "tapandpay_get_contactless_setup_configuration",
        -1,
        1L,
        true);

    public static final ApiMethod getDataForBackup = new ApiMethod("tapandpay_get_data_for_backup", -1, 1L, true);

    public static final ApiMethod getEnvironment = new ApiMethod("tapandpay_get_environment", -1, 1L, true);

    public static final ApiMethod getLastAttestationResult = new ApiMethod("tapandpay_get_last_attestation_result", -1, 1L, true);

    public static final ApiMethod getQuickAccessTileStatus = new ApiMethod("tapandpay_get_quick_access_tile_status", -1, 1L, true);

    public static final ApiMethod getStableHardwareId = new ApiMethod("tapandpay_get_stable_hardware_id", -1, 1L, true);

    public static final ApiMethod getTokenDetails = new ApiMethod("tapandpay_get_token_details", -1, 1L, true);

    public static final ApiMethod getTokenStatus = new ApiMethod("tapandpay_get_token_status", -1, 1L, true);

    public static final ApiMethod globalActions = new ApiMethod("tapandpay_global_actions", -1, 1L, true);

    public static final ApiMethod hasEligibleTokenizationTarget = new ApiMethod(
        "tapandpay_has_eligible_tokenization_target",
        -1,
        1L,
        true);

    public static final ApiMethod isDeviceRecentlyUnlocked = new ApiMethod("tapandpay_is_device_recently_unlocked", -1, 1L, true);

    /**
     * issuerApi passes 2L where most entries pass 1L; the other 2L entries are
     * performUnifiedTokenizationOperation, settings and sendPhoneRequestToWear. issuerTokenize,
     * just below, is a separate descriptor with 1L.
     */
    public static final ApiMethod issuerApi = new ApiMethod("tapandpay_issuer_api", -1, 2L, true);

    public static final ApiMethod issuerTokenize = new ApiMethod("tapandpay_issuer_tokenize", -1, 1L, true);

    /**
     * One of only two entries passing 3L; the other is tokenListing.
     */
    public static final ApiMethod overridePaymentNetwork = new ApiMethod("tapandpay_override_payment_network", -1, 3L, true);

    public static final ApiMethod hasLocallyCachedStorageKeyAvailable = new ApiMethod(
        "tapandpay_has_locally_cached_storage_key_available",
        -1,
        1L,
        true);

    public static final ApiMethod getParentalConsentIntent = new ApiMethod("tapandpay_get_parental_consent_intent", -1, 1L, true);

    /**
     * The longest string in the table; like the shorter entries, it is the field name rewritten in
     * snake case after the prefix.
     */
    public static final ApiMethod setSupervisedChildAccountTypeAndResetOnboardingInfo = new ApiMethod(
        "tapandpay_set_supervised_child_account_type_and_reset_onboarding_info",
        -1,
        1L,
        true);

    public static final ApiMethod getIsSupervisedChildWalletUser = new ApiMethod(
        "tapandpay_get_is_supervised_child_wallet_user",
        -1,
        1L,
        true);

    public static final ApiMethod getIsSupervisedWalletUser = new ApiMethod("tapandpay_get_is_supervised_wallet_user", -1, 1L, true);

    public static final ApiMethod getPendingSupervisedStoredValueSession = new ApiMethod(
        "tapandpay_get_pending_supervised_stored_value_session",
        -1,
        1L,
        true);

    public static final ApiMethod performSecureElementManagementOperation = new ApiMethod(
        "tapandpay_perform_secure_element_management_operation",
        -1,
        1L,
        true);

    public static final ApiMethod performTokenizationOperation = new ApiMethod(
        "tapandpay_perform_tokenization_operation",
        -1,
        1L,
        true);

    /**
     * The plain and unified tokenization operations are distinct descriptors, and the unified one
     * passes 2L rather than 1L.
     */
    public static final ApiMethod performUnifiedTokenizationOperation = new ApiMethod(
        "tapandpay_perform_unified_tokenization_operation",
        -1,
        2L,
        true);

    public static final ApiMethod pollingFrameHandler = new ApiMethod("tapandpay_polling_frame_handler", -1, 1L, true);

    /**
     * pushTokenizeSession passes 6L, the largest long in the table; pushTokenize just below keeps
     * 1L and has its own string.
     */
    public static final ApiMethod pushTokenizeSession = new ApiMethod("tapandpay_push_tokenize_session", -1, 6L, true);

    public static final ApiMethod pushTokenize = new ApiMethod("tapandpay_push_tokenize", -1, 1L, true);

    public static final ApiMethod quickAccessWallet = new ApiMethod("tapandpay_quick_access_wallet", -1, 1L, true);

    public static final ApiMethod reportUnlock = new ApiMethod("tapandpay_report_unlock", -1, 1L, true);

    public static final ApiMethod requestDeleteToken = new ApiMethod("tapandpay_request_delete_token", -1, 1L, true);

    public static final ApiMethod requestSelectToken = new ApiMethod("tapandpay_request_select_token", -1, 1L, true);

    /**
     * The string reads "tapandpay_secureelement" with no underscore inside secureelement, while
     * performSecureElementManagementOperation spells those words apart; each string is stored
     * exactly as written, so renaming a field never changes its string.
     */
    public static final ApiMethod secureElement = new ApiMethod("tapandpay_secureelement", -1, 1L, true);

    /**
     * Requests between phone and wear are two descriptors: wear-to-phone passes 1L, while
     * phone-to-wear, a few entries down, passes 2L.
     */
    public static final ApiMethod sendWearRequestToPhone = new ApiMethod("tapandpay_send_wear_request_to_phone", -1, 1L, true);

    public static final ApiMethod setDataStoreEnvironment = new ApiMethod("tapandpay_set_data_store_environment", -1, 1L, true);

    public static final ApiMethod setExpressTransitCard = new ApiMethod("tapandpay_set_express_transit_card", -1, 1L, true);

    public static final ApiMethod settings = new ApiMethod("tapandpay_settings", -1, 2L, true);

    public static final ApiMethod screenLogging = new ApiMethod("tapandpay_screen_logging", -1, 1L, true);

    public static final ApiMethod sendPhoneRequestToWear = new ApiMethod("tapandpay_send_phone_request_to_wear", -1, 2L, true);

    public static final ApiMethod showWearCardManagementView = new ApiMethod(
        "tapandpay_show_wear_card_management_view",
        -1,
        1L,
        true);

    /**
     * The three single-user entries (active wallet id, create wallet, account linking) sit
     * together, and all pass -1, 1L, true.
     */
    public static final ApiMethod singleUserGetActiveWalletId = new ApiMethod(
        "tapandpay_single_user_get_active_wallet_id",
        -1,
        1L,
        true);

    public static final ApiMethod singleUserCreateWallet = new ApiMethod("tapandpay_single_user_create_wallet", -1, 1L, true);

    public static final ApiMethod singleUserAccountLinking = new ApiMethod(
        "tapandpay_single_user_account_linking",
        -1,
        1L,
        true);

    public static final ApiMethod syncDeviceInfo = new ApiMethod("tapandpay_sync_device_info", -1, 1L, true);

    /**
     * tokenListing passes 3L while tokenListingWithRequest right below passes 1L, so the two
     * listing forms are different descriptors and not interchangeable.
     */
    public static final ApiMethod tokenListing = new ApiMethod("tapandpay_token_listing", -1, 3L, true);

    public static final ApiMethod tokenListingWithRequest = new ApiMethod("tapandpay_token_listing_with_request", -1, 1L, true);

    public static final ApiMethod tokenizeAccount = new ApiMethod("tapandpay_tokenize_account", -1, 1L, true);

    public static final ApiMethod tokenizeCache = new ApiMethod("tapandpay_tokenize_cache", -1, 1L, true);

    public static final ApiMethod tokenizePan = new ApiMethod("tapandpay_tokenize_pan", -1, 1L, true);

    public static final ApiMethod transmissionEvent = new ApiMethod("tapandpay_transmission_event", -1, 1L, true);

    public static final ApiMethod walletFeedbackPsd = new ApiMethod("tapandpay_wallet_feedback_psd", -1, 1L, true);

    public static final ApiMethod walletSetTapDoodleEnabled = new ApiMethod("tapandpay_wallet_set_tap_doodle_enabled", -1, 1L, true);

    public static final ApiMethod walletUiShownStatus = new ApiMethod("tapandpay_wallet_ui_shown_status", -1, 1L, true);

    public static final ApiMethod setReceivesIneligibleCardNotification = new ApiMethod(
        "tapandpay_set_receives_ineligible_card_notification",
        -1,
        1L,
        true);

    /**
     * managedDevice and managedDeviceOperation are separate descriptors with distinct strings and
     * identical other arguments.
     */
    public static final ApiMethod managedDevice = new ApiMethod("tapandpay_managed_device", -1, 1L, true);

    public static final ApiMethod managedDeviceOperation = new ApiMethod("tapandpay_managed_device_operation", -1, 1L, true);

    /**
     * syncWalletSupervision and getWalletSupervision are the only entries passing false as the
     * last argument; the other 69 pass true. They are also the last two declared.
     */
    public static final ApiMethod syncWalletSupervision = new ApiMethod("tapandpay_sync_wallet_supervision", -1, 1L, false);

    public static final ApiMethod getWalletSupervision = new ApiMethod("tapandpay_get_wallet_supervision", -1, 1L, false);

    /**
     * Static initializers run in textual order, so this array must stay below every constant it
     * names; a field declared after it would still be null when the array is built. It holds all
     * 71 constants once each, in declaration order, five per row with getWalletSupervision alone
     * at the end. The array is not derived from the fields, so a new descriptor needs both a field
     * above and an entry here.
     */
    public static final ApiMethod allMethods[] = {
        tapAndPay, accountLinking, addServiceListener, backupAndRestoreTokenize, blockPaymentCards,
        checkContactlessEligibility, checkDeviceSupport, checkNotificationGovernance, clearNotificationGovernanceDataForDev, dismissQuickAccessWallet,
        enableSecureKeyguard, felicaTos, expressTransitObserveMode, getActiveWalletInfos, getAllCardsForAccount,
        getContactlessSetupConfiguration, getDataForBackup, getEnvironment, getLastAttestationResult, getQuickAccessTileStatus,
        getStableHardwareId, getTokenDetails, getTokenStatus, globalActions, hasEligibleTokenizationTarget,
        isDeviceRecentlyUnlocked, issuerApi, issuerTokenize, overridePaymentNetwork, hasLocallyCachedStorageKeyAvailable,
        getParentalConsentIntent, setSupervisedChildAccountTypeAndResetOnboardingInfo, getIsSupervisedChildWalletUser, getIsSupervisedWalletUser, getPendingSupervisedStoredValueSession,
        performSecureElementManagementOperation, performTokenizationOperation, performUnifiedTokenizationOperation, pollingFrameHandler, pushTokenizeSession,
        pushTokenize, quickAccessWallet, reportUnlock, requestDeleteToken, requestSelectToken,
        secureElement, sendWearRequestToPhone, setDataStoreEnvironment, setExpressTransitCard, settings,
        screenLogging, sendPhoneRequestToWear, showWearCardManagementView, singleUserGetActiveWalletId, singleUserCreateWallet,
        singleUserAccountLinking, syncDeviceInfo, tokenListing, tokenListingWithRequest, tokenizeAccount,
        tokenizeCache, tokenizePan, transmissionEvent, walletFeedbackPsd, walletSetTapDoodleEnabled,
        walletUiShownStatus, setReceivesIneligibleCardNotification, managedDevice, managedDeviceOperation, syncWalletSupervision,
        getWalletSupervision
    };

}
