/*
 * Immutable value holding six eligibility booleans and an optional consents response. It can be
 * written into a PersistableBundle for the task framework. equals and hashCode cover all seven
 * fields, so two instances with the same flags and an equal response count as the same. The
 * response is stored in the bundle as a Base64 string of its serialized bytes, or as null when
 * absent.
 */
package unnamed;

import android.os.PersistableBundle;
import android.util.Base64;

public final class DeviceEligibilityData implements BundleConvertible {

    private final boolean aceEligibility;

    private final boolean aceDeviceEligibility;

    private final boolean pcGeminiWorkspace;

    private final boolean pcGeminiPhotos;

    private final boolean geminiPcSearch;

    private final boolean geminiPcYoutube;

    /**
     * May be null; equals, hashCode and toPersistableBundle each handle null explicitly.
     */
    private final MobileConsentsResponse mobileConsentsResponse;

    public DeviceEligibilityData(boolean aceEligibility, boolean aceDeviceEligibility, boolean pcGeminiWorkspace, boolean pcGeminiPhotos, boolean geminiPcSearch, boolean geminiPcYoutube, MobileConsentsResponse mobileConsentsResponse) {
        this.aceEligibility = aceEligibility;
        this.aceDeviceEligibility = aceDeviceEligibility;
        this.pcGeminiWorkspace = pcGeminiWorkspace;
        this.pcGeminiPhotos = pcGeminiPhotos;
        this.geminiPcSearch = geminiPcSearch;
        this.geminiPcYoutube = geminiPcYoutube;
        this.mobileConsentsResponse = mobileConsentsResponse;
    }

    @Override
    public final boolean equals(Object o) {

        if (this != o) {
            if (o instanceof DeviceEligibilityData) {
                DeviceEligibilityData it = (DeviceEligibilityData)o;
                // The booleans are compared directly and the response through a null-aware
                // equality, so two null responses are equal.
                return this.aceEligibility == it.aceEligibility && this.aceDeviceEligibility == it.aceDeviceEligibility && this.pcGeminiWorkspace == it.pcGeminiWorkspace && this.pcGeminiPhotos == it.pcGeminiPhotos && this.geminiPcSearch == it.geminiPcSearch && this.geminiPcYoutube == it.geminiPcYoutube && Intrinsics.areEqual(this.mobileConsentsResponse, it.mobileConsentsResponse);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so swapping two flag values
        // generally changes the hash.
        int result = Helpers.hash(this.aceEligibility);
        result = result * 31 + Helpers.hash(this.aceDeviceEligibility);
        result = result * 31 + Helpers.hash(this.pcGeminiWorkspace);
        result = result * 31 + Helpers.hash(this.pcGeminiPhotos);
        result = result * 31 + Helpers.hash(this.geminiPcSearch);
        result = result * 31 + Helpers.hash(this.geminiPcYoutube);
        // A null response contributes 0, matching equals, which treats two nulls as equal.
        result = result * 31 + (this.mobileConsentsResponse == null ? 0 : this.mobileConsentsResponse.hashCode());
        return result;
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        // These key strings form the contract with whatever reads the bundle back, so renaming one
        // breaks decoding.
        bundle.putBoolean("aceEligibilityResult", this.aceEligibility);
        bundle.putBoolean("aceDeviceEligibilityResult", this.aceDeviceEligibility);
        bundle.putBoolean("pcGeminiWorkspaceEligibility", this.pcGeminiWorkspace);
        bundle.putBoolean("pcGeminiPhotosEligibility", this.pcGeminiPhotos);
        bundle.putBoolean("geminiPcSearchEligibility", this.geminiPcSearch);
        bundle.putBoolean("geminiPcYoutubeEligibility", this.geminiPcYoutube);
        MobileConsentsResponse response = this.mobileConsentsResponse;
        // Flag 0 is Base64.DEFAULT. A missing response is written as a null string rather than
        // leaving the key out.
        String encoded = response != null ? Base64.encodeToString(response.toByteArray(), 0) : null;
        bundle.putString("getMobileConsentsResponse", encoded);
        return bundle;
    }

    @Override
    public final String toString() {
        return "Data(aceEligibilityResult=" + this.aceEligibility + ", aceDeviceEligibilityResult=" + this.aceDeviceEligibility + ", pcGeminiWorkspaceEligibility=" + this.pcGeminiWorkspace + ", pcGeminiPhotosEligibility=" + this.pcGeminiPhotos + ", geminiPcSearchEligibility=" + this.geminiPcSearch + ", geminiPcYoutubeEligibility=" + this.geminiPcYoutube + ", getMobileConsentsResponse=" + this.mobileConsentsResponse + ")";
    }
}
