/*
 * An immutable parcelable made of one bitmap and three strings, all set once by the constructor.
 * writeToParcel writes them inside an object header as field ids 1 through 4 in declaration order,
 * and passes its flags on to the bitmap's own write. CREATOR delegates reading to an indexed
 * creator.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class ImageTextBundle extends ParcelableBase {

    public ImageTextBundle(Bitmap bitmap, String primaryText, String secondaryText, String tertiaryText) {
        this.image = bitmap;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.image, i);
        ParcelWriter.writeString(parcel, 2, this.primaryText);
        ParcelWriter.writeString(parcel, 3, this.secondaryText);
        ParcelWriter.writeString(parcel, 4, this.tertiaryText);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public static final Parcelable.Creator CREATOR = new IndexedParcelableCreator(3);
    final Bitmap image;
    final String primaryText;
    final String secondaryText;
    final String tertiaryText;
}
