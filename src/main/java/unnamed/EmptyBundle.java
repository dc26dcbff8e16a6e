/*
 * A parcelable with no fields: every EmptyBundle equals every other, all hash to 0, and
 * writeToParcel writes only an opened and closed object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyBundle extends ParcelableBase {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyBundle);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));

    }

    public static final Parcelable.Creator CREATOR = new IndexedParcelableCreator(8);

    public EmptyBundle() {
    }

    /**
     * The int argument is not stored; it only selects the superclass constructor, which is always
     * given 0.
     */
    public EmptyBundle(int ignored) {
        super(0);
    }

}
