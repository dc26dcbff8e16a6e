/*
 * Rebuilds a CardInfo from a parcel written as a run of tagged fields inside an object header.
 * createFromParcel gets the end position from the header, then reads one field header at a time,
 * uses its low 16 bits as a field id to choose a typed reader, and skips ids it has no case for.
 * After the loop it checks the position against that end, then passes all collected values to the
 * CardInfo constructor in that constructor's own parameter order. newArray supplies typed arrays
 * as the Parcelable.Creator contract needs.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.CardInfo;
import com.google.android.gms.tapandpay.firstparty.TokenStatus;

import java.util.ArrayList;

/**
 * Holds no state, so one instance can serve every read.
 */
public final class CardInfoCreator implements Parcelable.Creator{

    @Override
    public final Object[] newArray(int i) {
        // Returns a CardInfo array of length i with every slot null, which array unmarshalling
        // then fills.
        return new CardInfo[i];
    }

    // Local names carry the parcel field id each value is read from
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader consumes the object header and returns the parcel position where
        // this object's fields end; the loop below stops once dataPosition reaches that value.
        int end = OnboardingTaskContractCompanion.validateObjectHeader(parcel);
        // Every local starts at its type's default, so a field id missing from the parcel leaves
        // null, 0, false or 0L in that constructor slot; a parcel with no fields at all still
        // builds a CardInfo from defaults alone.
        String string2 = null;
        String string45 = null;
        TokenStatus tokenStatus = null;
        String string8 = null;
        Uri uri = null;
        CardArtInfo cardArtInfo = null;
        String string13 = null;
        CardNetworkInfo cardNetworkInfo = null;
        String string16 = null;
        byte[] bytes17 = null;
        IssuerInfo issuerInfo = null;
        ContactInfo contactInfo = null;
        String string24 = null;
        TokenAttribute[] tokenAttributes = null;
        ArrayList tokenExtras = null;
        String string34 = null;
        String string35 = null;
        DisplayInfo displayInfo = null;
        String string39 = null;
        String string43 = null;
        ArrayList stringList47 = null;
        ServiceInfo serviceInfo = null;
        String string49 = null;
        String string50 = null;
        String string51 = null;
        byte[] bytes56 = null;
        String string57 = null;
        String string58 = null;
        IssuerInfo issuerInfo2 = null;
        ContactInfo contactInfo2 = null;
        int int6 = 0;
        int int10 = 0;
        int int11 = 0;
        int int18 = 0;
        int int20 = 0;
        int int21 = 0;
        boolean bool26 = false;
        boolean bool28 = false;
        boolean bool29 = false;
        boolean bool32 = false;
        int int37 = 0;
        boolean bool38 = false;
        int int40 = 0;
        boolean bool41 = false;
        int int44 = 0;
        int int53 = 0;
        int int54 = 0;
        int int55 = 0;
        long long30 = 0;
        long long31 = 0;
        long long33 = 0;
        long long42 = 0;
        long long52 = 0;
        // Fields 4, 5 and 3 are declared last, out of id order; this has no effect, because only
        // the switch assigns them and the constructor call picks them by name.
        String string4 = null;
        String string5 = null;
        byte[] bytes3 = null;

        // Each pass consumes one field, at least its header int plus whatever the chosen helper
        // reads or skips, so the position moves forward every iteration.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits as an unsigned id, while the full header
            // still goes to each reader; a header whose low 16 bits are 0x0021 matches case '!'
            // (33) and fills long33, whatever the upper bits hold.
            switch ((char) header) {
                // A duplicated id is simply read again, and the later value replaces the earlier
                // one.
                case 2:
                    string2 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                case 3:
                    bytes3 = OnboardingTaskContractCompanion.createByteArray(parcel, header);
                    continue;
                case 4:
                    string4 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                case 5:
                    string5 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                case 6:
                    int6 = OnboardingTaskContractCompanion.readInt(parcel, header);
                    continue;
                case 7:
                    // Nested objects are built by handing their own CREATOR to createParcelable,
                    // and the cast relies on that creator returning the matching type.
                    tokenStatus = (TokenStatus) OnboardingTaskContractCompanion.createParcelable(parcel, header, TokenStatus.CREATOR);
                    continue;
                case 8:
                    string8 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                case 9:
                    uri = (Uri) OnboardingTaskContractCompanion.createParcelable(parcel, header, Uri.CREATOR);
                    continue;
                case 10:
                    int10 = OnboardingTaskContractCompanion.readInt(parcel, header);
                    continue;
                case 11:
                    int11 = OnboardingTaskContractCompanion.readInt(parcel, header);
                    continue;
                case 12:
                    cardArtInfo = (CardArtInfo) OnboardingTaskContractCompanion.createParcelable(parcel, header, CardArtInfo.CREATOR);
                    continue;
                case 13:
                    string13 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                // Ids 1, 14, 19 and 46 have no case, so such fields drop out of the switch and are
                // skipped below.
                case 15:
                    cardNetworkInfo = (CardNetworkInfo) OnboardingTaskContractCompanion.createParcelable(parcel, header, CardNetworkInfo.CREATOR);
                    continue;
                case 16:
                    string16 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                case 17:
                    bytes17 = OnboardingTaskContractCompanion.createByteArray(parcel, header);
                    continue;
                case 18:
                    int18 = OnboardingTaskContractCompanion.readInt(parcel, header);
                    continue;
                case 20:
                    int20 = OnboardingTaskContractCompanion.readInt(parcel, header);
                    continue;
                case 21:
                    int21 = OnboardingTaskContractCompanion.readInt(parcel, header);
                    continue;
                case 22:
                    issuerInfo = (IssuerInfo) OnboardingTaskContractCompanion.createParcelable(parcel, header, IssuerInfo.CREATOR);
                    continue;
                case 23:
                    contactInfo = (ContactInfo) OnboardingTaskContractCompanion.createParcelable(parcel, header, ContactInfo.CREATOR);
                    continue;
                case 24:
                    string24 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                case 25:
                    // Id 25 yields an array through createTypedArray while id 27 yields an
                    // ArrayList through createTypedList, so the two token collections reach
                    // CardInfo in different container types.
                    tokenAttributes = (TokenAttribute[]) OnboardingTaskContractCompanion.createTypedArray(parcel, header, TokenAttribute.CREATOR);
                    continue;
                case 26:
                    bool26 = OnboardingTaskContractCompanion.readBoolean(parcel, header);
                    continue;
                case 27:
                    tokenExtras = OnboardingTaskContractCompanion.createTypedList(parcel, header, TokenExtra.CREATOR);
                    continue;
                case 28:
                    bool28 = OnboardingTaskContractCompanion.readBoolean(parcel, header);
                    continue;
                case 29:
                    bool29 = OnboardingTaskContractCompanion.readBoolean(parcel, header);
                    continue;
                case 30:
                    long30 = OnboardingTaskContractCompanion.readLong(parcel, header);
                    continue;
                case 31:
                    long31 = OnboardingTaskContractCompanion.readLong(parcel, header);
                    continue;
                // From 32 on, the cases are char literals whose code points are the ids: ' ' is
                // 32, '!' is 33, and so on up to '<' at 60, matching the number in each local's
                // name.
                case ' ':
                    bool32 = OnboardingTaskContractCompanion.readBoolean(parcel, header);
                    continue;
                case '!':
                    long33 = OnboardingTaskContractCompanion.readLong(parcel, header);
                    continue;
                case '\"':
                    string34 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                case '#':
                    string35 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                case '$':
                    displayInfo = (DisplayInfo) OnboardingTaskContractCompanion.createParcelable(parcel, header, DisplayInfo.CREATOR);
                    continue;
                case '%':
                    int37 = OnboardingTaskContractCompanion.readInt(parcel, header);
                    continue;
                case '&':
                    bool38 = OnboardingTaskContractCompanion.readBoolean(parcel, header);
                    continue;
                case '\'':
                    string39 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                case '(':
                    int40 = OnboardingTaskContractCompanion.readInt(parcel, header);
                    continue;
                case ')':
                    bool41 = OnboardingTaskContractCompanion.readBoolean(parcel, header);
                    continue;
                case '*':
                    long42 = OnboardingTaskContractCompanion.readLong(parcel, header);
                    continue;
                case '+':
                    string43 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                case ',':
                    int44 = OnboardingTaskContractCompanion.readInt(parcel, header);
                    continue;
                case '-':
                    string45 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                // '.' (46) has no case, so '-' (45) is followed directly by '/' (47).
                case '/':
                    stringList47 = OnboardingTaskContractCompanion.createStringList(parcel, header);
                    continue;
                case '0':
                    serviceInfo = (ServiceInfo) OnboardingTaskContractCompanion.createParcelable(parcel, header, ServiceInfo.CREATOR);
                    continue;
                case '1':
                    string49 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                case '2':
                    string50 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                case '3':
                    string51 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                case '4':
                    long52 = OnboardingTaskContractCompanion.readLong(parcel, header);
                    continue;
                case '5':
                    int53 = OnboardingTaskContractCompanion.readInt(parcel, header);
                    continue;
                case '6':
                    int54 = OnboardingTaskContractCompanion.readInt(parcel, header);
                    continue;
                case '7':
                    int55 = OnboardingTaskContractCompanion.readInt(parcel, header);
                    continue;
                case '8':
                    bytes56 = OnboardingTaskContractCompanion.createByteArray(parcel, header);
                    continue;
                case '9':
                    string57 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                case ':':
                    string58 = OnboardingTaskContractCompanion.createString(parcel, header);
                    continue;
                case ';':
                    // Ids 59 and 60 read a second IssuerInfo and ContactInfo with the same
                    // creators as ids 22 and 23; they fill separate constructor arguments rather
                    // than replacing the earlier pair.
                    issuerInfo2 = (IssuerInfo) OnboardingTaskContractCompanion.createParcelable(parcel, header, IssuerInfo.CREATOR);
                    continue;
                case '<':
                    contactInfo2 = (ContactInfo) OnboardingTaskContractCompanion.createParcelable(parcel, header, ContactInfo.CREATOR);
                    continue;
            }
            // Reached only when no case matched, since every case ends in continue; skipping the
            // payload makes the next readInt start at the following field's header instead of
            // inside this field's data.
            OnboardingTaskContractCompanion.skipUnknownField(parcel, header);
        }
        // Runs once after the loop, with the same end value the loop used as its boundary.
        OnboardingTaskContractCompanion.ensureAtEnd(parcel, end);
        // Argument order follows the CardInfo constructor, not the field ids: string45 comes
        // second, ahead of bytes3, and bytes3 precedes string4 and string5. Many neighbouring
        // parameters share a type, so a misplaced argument would still compile; a new field must
        // be placed to match the constructor signature.
        return new CardInfo(string2, string45, bytes3, string4, string5, int6, tokenStatus, string8, uri, int10, int11, cardArtInfo, string13, cardNetworkInfo, string16, bytes17, int18, int20, int21, issuerInfo, contactInfo, string24, tokenAttributes, bool26, tokenExtras, bool28, bool29, long30, long31, bool32, long33, string34, string35, displayInfo, int37, bool38, string39, int40, bool41, long42, string43, int44, stringList47, serviceInfo, string49, string50, string51, long52, int53, int54, int55, bytes56, string57, string58, issuerInfo2, contactInfo2);
    }
}
