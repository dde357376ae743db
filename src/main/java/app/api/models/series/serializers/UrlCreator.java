/*
 * Rebuilds a Url from an Android Parcel by reading an optional status, an optional list of
 * Subtitle entries, a string and an int in one fixed order. It also makes Url arrays of a given
 * size.
 */
package app.api.models.series.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.series.Subtitle;
import com.welvania.iptv.api.models.dralatra.series.Url;

import g1.j.b.h;

import java.util.ArrayList;

public final class UrlCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        ArrayList subtitles = null;
        h.e(parcel, "parcel");
        int hasStatus = parcel.readInt();
        // A zero flag means no status value follows, so no second int is read and status stays
        // null.
        Integer status = hasStatus == 0 ? null : Integer.valueOf(parcel.readInt());
        // a non-zero flag is followed by the list size and its entries
        if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            ArrayList list = new ArrayList(count);
            while (count-- != 0) {
                // Each entry has its own flag, and a zero gives a null entry without reading any
                // Subtitle data; for count 2, flags 1 then 0 yield a Subtitle and then a null.
                list.add(parcel.readInt() == 0 ? null : Subtitle.CREATOR.createFromParcel(parcel));
            }
            subtitles = list;
        }
        // The string and int are read last, after the list, and go in the third and fourth
        // constructor slots.
        return new Url(status, subtitles, parcel.readString(), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new Url[size];
    }
}
