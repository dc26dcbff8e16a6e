/*
 * Turns a PersistableBundle back into one of three precalculated-data objects, with the caseId
 * fixed at construction choosing which. Case 17 gives DialerConsentData, case 18 SkipOptInData,
 * and any other value AceEligibilityData. Boolean keys that are missing read as false and int keys
 * as 0, following the PersistableBundle getters, so a sparse bundle still decodes.
 */
package unnamed;

import android.os.PersistableBundle;
import android.util.Base64;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Reads the precalculated data that the onboarding tasks hand to the wrapper steps. These are
 * TypeDescriptors' cases 17 (DialerConsentData), 18 (SkipOptInData) and 19 (AceEligibilityData),
 * which TypeDescriptors hands on here.
 */
public final class PrecalculatedDataCodec {
    /**
     * Any value other than 17 or 18 falls into the AceEligibilityData branch, not into an error.
     */
    private final int caseId;

    public PrecalculatedDataCodec(int caseId) {
        this.caseId = caseId;
    }

    public final Object fromBundle(PersistableBundle persistableBundle) {
        switch (caseId) {
            case 17: {
                boolean dobbyConsented = persistableBundle.getBoolean("DIALER_DOBBY_CONSENTED_KEY");
                boolean sharpieConsented = persistableBundle.getBoolean("DIALER_SHARPIE_CONSENTED_KEY");
                boolean isApiError = persistableBundle.getBoolean("IS_API_ERROR_KEY");
                // A missing code reads as 0 before ResultCodes.normalize sees it.
                int dobbyResultCode = ResultCodes.normalize(persistableBundle.getInt("DOBBY_RESULT_CODE_KEY"));
                int sharpieResultCode = ResultCodes.normalize(persistableBundle.getInt("SHARPIE_RESULT_CODE_KEY"));
                // isApiError is read third but passed last, after both result codes, to match the
                // constructor's order.
                return new DialerConsentData(dobbyConsented, sharpieConsented, dobbyResultCode, sharpieResultCode, isApiError);
            }
            case 18:
                // The explicit default of 0 gives the same result as the one-argument getInt.
                return new SkipOptInData(persistableBundle.getBoolean("skipPixelScreenshotsOptIn"), ResultCodes.normalize(persistableBundle.getInt("consent_precalc_result_code", 0)));
            default: {
                boolean isEligibleForOnboarding = persistableBundle.getBoolean("aceEligibilityResult", false);
                boolean isDeviceEligibleForOnboarding = persistableBundle.getBoolean("aceDeviceEligibilityResult", false);
                boolean workspacePcGemEligibility = persistableBundle.getBoolean("pcGeminiWorkspaceEligibility", false);
                boolean googlePhotosPcGemEligibility = persistableBundle.getBoolean("pcGeminiPhotosEligibility", false);
                boolean isPcSearchGeminiEligible = persistableBundle.getBoolean("geminiPcSearchEligibility", false);
                boolean isPcYoutubeGeminiEligible = persistableBundle.getBoolean("geminiPcYoutubeEligibility", false);
                String mobileConsentsBase64 = persistableBundle.getString("getMobileConsentsResponse");
                // Flag 0 is Base64.DEFAULT. Malformed Base64 or a malformed message throws
                // IllegalArgumentException, and an absent string leaves the consents null.
                MobileConsentsResponse mobileConsents = null;
                if (mobileConsentsBase64 != null) {
                    try {
                        // MobileConsentsResponse's mergeFrom keeps every tag as an unknown field,
                        // so the decoded bytes can be written back unchanged.
                        mobileConsents = MessageNano.mergeFrom(new MobileConsentsResponse(), Base64.decode(mobileConsentsBase64, 0));
                    } catch (InvalidProtocolBufferNanoException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
                boolean shouldLaunchAceFromSuw = persistableBundle.getBoolean("shouldLaunchAceFromSuw", false);
                // shouldShowMagicCueInSuw is read inline as the ninth argument and is also false
                // when absent.
                return new AceEligibilityData(isEligibleForOnboarding, isDeviceEligibleForOnboarding, workspacePcGemEligibility, googlePhotosPcGemEligibility, isPcSearchGeminiEligible, isPcYoutubeGeminiEligible, mobileConsents, shouldLaunchAceFromSuw, persistableBundle.getBoolean("shouldShowMagicCueInSuw", false));
            }
        }
    }
}
