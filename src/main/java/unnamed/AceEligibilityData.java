/*
 * Holds a set of eligibility flags and an optional consents proto, and writes them into a
 * PersistableBundle under fixed string keys, with the proto stored as a Base64 string. equals,
 * hashCode and toString all cover the same nine fields, so instances with equal fields compare and
 * hash alike. Every field is final and is set only in the constructor, so an instance does not
 * change once built.
 */
package unnamed;

import android.os.PersistableBundle;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;

import kotlin.jvm.internal.Intrinsics;

/**
 * Nine eligibility results, including an optional consents message, that can be written to a
 * PersistableBundle; only aceEligible and the two shouldX flags are public.
 */
public final class AceEligibilityData implements BundleConvertible {
    /**
     * Shared codec instance, created once when the class loads; its constructor argument is passed
     * through unchanged.
     */
    public static final PrecalculatedDataCodec factory = new PrecalculatedDataCodec(19);
    public final boolean aceEligible;
    private final boolean aceDeviceEligible;
    private final boolean pcGeminiWorkspaceEligible;
    private final boolean pcGeminiPhotosEligible;
    private final boolean geminiPcSearchEligible;
    private final boolean geminiPcYoutubeEligible;
    /**
     * May be null: equals compares it null-aware, hashCode counts null as 0, and the bundle stores
     * a null string for it.
     */
    private final MobileConsentsResponse mobileConsents;
    public final boolean shouldLaunchAceFromSuw;
    public final boolean shouldShowMagicCueInSuw;

    /**
     * Stores each argument as given, with no checks; argument order matches the order used by
     * hashCode and toString.
     */
    public AceEligibilityData(boolean aceEligible, boolean aceDeviceEligible, boolean pcGeminiWorkspaceEligible, boolean pcGeminiPhotosEligible, boolean geminiPcSearchEligible, boolean geminiPcYoutubeEligible, MobileConsentsResponse mobileConsents, boolean shouldLaunchAceFromSuw, boolean shouldShowMagicCueInSuw) {
        this.aceEligible = aceEligible;
        this.aceDeviceEligible = aceDeviceEligible;
        this.pcGeminiWorkspaceEligible = pcGeminiWorkspaceEligible;
        this.pcGeminiPhotosEligible = pcGeminiPhotosEligible;
        this.geminiPcSearchEligible = geminiPcSearchEligible;
        this.geminiPcYoutubeEligible = geminiPcYoutubeEligible;
        this.mobileConsents = mobileConsents;
        this.shouldLaunchAceFromSuw = shouldLaunchAceFromSuw;
        this.shouldShowMagicCueInSuw = shouldShowMagicCueInSuw;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof AceEligibilityData) {
            AceEligibilityData other = (AceEligibilityData) o;
            // All nine fields take part, and mobileConsents is compared through Intrinsics rather
            // than a direct equals call.
            if (this.aceEligible == other.aceEligible && this.aceDeviceEligible == other.aceDeviceEligible && this.pcGeminiWorkspaceEligible == other.pcGeminiWorkspaceEligible && this.pcGeminiPhotosEligible == other.pcGeminiPhotosEligible && this.geminiPcSearchEligible == other.geminiPcSearchEligible && this.geminiPcYoutubeEligible == other.geminiPcYoutubeEligible && Intrinsics.areEqual(this.mobileConsents, other.mobileConsents) && this.shouldLaunchAceFromSuw == other.shouldLaunchAceFromSuw && this.shouldShowMagicCueInSuw == other.shouldShowMagicCueInSuw) {
                return true;
            }
        }
        // Any other type, and null, compares unequal.
        return false;
    }

    @Override
    public final int hashCode() {
        MobileConsentsResponse proto = this.mobileConsents;
        // A null message contributes 0, which matches equals treating two null messages as equal.
        int hashCode = proto == null ? 0 : proto.hashCode();
        boolean z = this.geminiPcYoutubeEligible;
        boolean z2 = this.geminiPcSearchEligible;
        boolean z3 = this.pcGeminiPhotosEligible;
        boolean z4 = this.pcGeminiWorkspaceEligible;
        boolean z5 = this.aceDeviceEligible;
        boolean z6 = this.aceEligible;
        boolean z7 = this.shouldLaunchAceFromSuw;
        boolean z8 = this.shouldShowMagicCueInSuw;
        // Folds the fields with the usual multiply-by-31 step in declaration order, with the
        // message hash after the six eligibility flags and before the two shouldX flags;
        // Boolean.hashCode gives 1231 for true and 1237 for false. Any change here must keep the
        // same fields as equals, or equal objects could hash differently.
        return (((((((((((((((Boolean.hashCode(z6) * 31) + Boolean.hashCode(z5)) * 31) + Boolean.hashCode(z4)) * 31) + Boolean.hashCode(z3)) * 31) + Boolean.hashCode(z2)) * 31) + Boolean.hashCode(z)) * 31) + hashCode) * 31) + Boolean.hashCode(z7)) * 31) + Boolean.hashCode(z8);
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        // Keys are not the field names (aceEligible goes under "aceEligibilityResult"), so any
        // reader of the bundle must use these exact strings.
        bundle.putBoolean("aceEligibilityResult", this.aceEligible);
        bundle.putBoolean("aceDeviceEligibilityResult", this.aceDeviceEligible);
        bundle.putBoolean("pcGeminiWorkspaceEligibility", this.pcGeminiWorkspaceEligible);
        bundle.putBoolean("pcGeminiPhotosEligibility", this.pcGeminiPhotosEligible);
        bundle.putBoolean("geminiPcSearchEligibility", this.geminiPcSearchEligible);
        bundle.putBoolean("geminiPcYoutubeEligibility", this.geminiPcYoutubeEligible);
        MobileConsentsResponse message = this.mobileConsents;
        // The message is serialized to proto bytes and Base64-encoded with flags 0
        // (Base64.DEFAULT, which wraps long output with line breaks); a null message writes a null
        // string under the key instead of leaving the key out.
        bundle.putString("getMobileConsentsResponse", message != null ? Base64.encodeToString(MessageNano.toByteArray(message), 0) : null);
        bundle.putBoolean("shouldLaunchAceFromSuw", this.shouldLaunchAceFromSuw);
        bundle.putBoolean("shouldShowMagicCueInSuw", this.shouldShowMagicCueInSuw);
        return bundle;
    }

    @Override
    public final String toString() {
        // Labels use the bundle key names rather than the field names, and the message is printed
        // through its own toString.
        return "Data(aceEligibilityResult=" + this.aceEligible + ", aceDeviceEligibilityResult=" + this.aceDeviceEligible + ", pcGeminiWorkspaceEligibility=" + this.pcGeminiWorkspaceEligible + ", pcGeminiPhotosEligibility=" + this.pcGeminiPhotosEligible + ", geminiPcSearchEligibility=" + this.geminiPcSearchEligible + ", geminiPcYoutubeEligibility=" + this.geminiPcYoutubeEligible + ", getMobileConsentsResponse=" + this.mobileConsents + ", shouldLaunchAceFromSuw=" + this.shouldLaunchAceFromSuw + ", shouldShowMagicCueInSuw=" + this.shouldShowMagicCueInSuw + ")";
    }
}
