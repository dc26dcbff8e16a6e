/*
 * Pairs an int result code with an ImageTextBundle for parceling: writeToParcel writes the code as
 * field 1 and the bundle as nested field 2, passing its write flags on to the bundle.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageTextResult extends ParcelableBase {

    public ImageTextResult(int resultCode, ImageTextBundle imageTextBundle) {
        this.resultCode = resultCode;
        this.imageText = imageTextBundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.resultCode);
        ParcelWriter.writeParcelable(parcel, 2, this.imageText, i);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public static final Parcelable.Creator CREATOR = new IndexedParcelableCreator(4);
    final int resultCode;
    final ImageTextBundle imageText;
}
