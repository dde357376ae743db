/*
 * Rebuilds a Director from a Parcel by reading its single string, which may be null; newArray
 * creates Director arrays of the given length.
 */
package app.api.models.series.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.series.Director;

public final class DirectorCreator implements Parcelable.Creator<Director> {
    @Override
    public Director createFromParcel(Parcel parcel) {
        g1.j.b.h.e(parcel, "parcel");
        return new Director(parcel.readString());
    }

    @Override
    public Director[] newArray(int i) {
        return new Director[i];
    }
}
