/*
 * A parcelable pair of booleans with value equality: two instances are equal, and hash alike,
 * exactly when both first and second match. writeToParcel writes them inside an object header as
 * field ids 1 and 2, and CREATOR hands reading to an indexed creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

public final class BooleanPair extends ParcelableBase {

    public BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanPair)) {
            return false;
        }
        BooleanPair other = (BooleanPair) obj;
        // Boxing each flag and comparing with Objects.equals gives the same result as ==; z starts
        // true and is cleared when either flag differs, so (true, false) against (true, true)
        // returns false.
        if (!Objects.equals(Boolean.valueOf(this.first), Boolean.valueOf(other.first)) || !Objects.equals(Boolean.valueOf(this.second), Boolean.valueOf(other.second))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Boolean.valueOf(this.first), Boolean.valueOf(this.second)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is passed to finishObjectHeader after both fields, so every
        // field write must stay between these two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.first);
        ParcelWriter.writeBoolean(parcel, 2, this.second);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public static final Parcelable.Creator CREATOR = new IndexedParcelableCreator(7);
    public boolean first;
    public boolean second;

    private BooleanPair() {
    }
}
