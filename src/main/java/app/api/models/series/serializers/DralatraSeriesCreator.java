/*
 * Rebuilds a DralatraSeries from a Parcel by reading its twelve values in a fixed order and
 * passing them to the constructor in that same order, and creates DralatraSeries arrays for
 * Parcelable. Data entries are read through Data.CREATOR, so their layout sits nested inside this
 * one.
 */
package app.api.models.series.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.series.DralatraSeries;
import com.welvania.iptv.api.models.dralatra.series.Data;

import java.util.ArrayList;

public final class DralatraSeriesCreator implements Parcelable.Creator {
    // Each nullable Integer is preceded by a flag telling whether a value follows.
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        g1.j.b.h.e(parcel, "parcel");
        Integer total = null;
        // Example: an int 0 gives currentPage null and the next int is the data size; ints 1 then
        // 3 give currentPage 3. Reading a value without its flag would shift every later field.
        Integer currentPage = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        int size = parcel.readInt();
        // A size of 0 gives an empty list; a negative size makes the ArrayList constructor throw
        // IllegalArgumentException before any entry is read.
        ArrayList data = new ArrayList(size);
        for (int i = 0; i != size; i++) {
            data.add(Data.CREATOR.createFromParcel(parcel));
        }
        String firstPageUrl = parcel.readString();
        Integer from = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer lastPage = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String lastPageUrl = parcel.readString();
        String nextPageUrl = parcel.readString();
        String path = parcel.readString();
        Integer perPage = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String prevPageUrl = parcel.readString();
        Integer to = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        // total follows the same flag rule, keeping its null start value when the flag is 0.
        if (parcel.readInt() != 0) {
            total = Integer.valueOf(parcel.readInt());
        }
        return new DralatraSeries(currentPage, data, firstPageUrl, from, lastPage, lastPageUrl, nextPageUrl, path, perPage, prevPageUrl, to, total);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return new DralatraSeries[i];
    }
}
