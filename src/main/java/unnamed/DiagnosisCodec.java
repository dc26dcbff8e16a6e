package unnamed;

import android.os.PersistableBundle;

import java.time.Duration;

/**
 * Reads the diagnosis task's request and result. These are TypeDescriptors' cases 13
 * (DiagnosisRequest) and 14 (DiagnosisResult), which TypeDescriptors hands on here.
 */
public final class DiagnosisCodec {
    private final int caseId;

    public DiagnosisCodec(int caseId) {
        this.caseId = caseId;
    }

    public final Object fromBundle(PersistableBundle persistableBundle) {
        switch (caseId) {
            case 13: {
                String delayFor = persistableBundle.getString("delayFor");
                // Duration.parse expects ISO-8601 text such as "PT5S" for five seconds. Malformed
                // text throws DateTimeParseException, and an absent key gives a null delay.
                return new DiagnosisRequest(delayFor != null ? Duration.parse(delayFor) : null);
            }
            default:
                return new DiagnosisResult(CodecUtil.readInt(persistableBundle, "ownerIdentityHash"));
        }
    }
}
