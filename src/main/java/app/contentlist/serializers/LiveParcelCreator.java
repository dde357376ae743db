/*
 * Rebuilds a Live from an Android Parcel by reading four strings in sequence into the Live
 * constructor, so the read order must match how the Parcel was written; newArray returns a Live
 * array of the given size.
 */
package app.contentlist.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.contentlist.Live;

import g1.j.b.h;

public final class LiveParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        h.e(parcel, "parcel");
        return new Live(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new Live[size];
    }
}
