/*
 * Parcelable creator that rebuilds ParcelData from a parcel and allocates typed ParcelData arrays
 * of the requested size.
 */
package app.interpreter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    @Deprecated
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelData(parcel);
    }

    @Override
    @Deprecated
    public final Object[] newArray(int size) {
        return new ParcelData[size];
    }
}
