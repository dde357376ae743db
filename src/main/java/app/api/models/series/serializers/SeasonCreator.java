/*
 * Rebuilds a Season from an Android Parcel by reading two flagged integers, then a string, then a
 * flagged list of Episode entries, each read by Episode.CREATOR.
 */
package app.api.models.series.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.series.Episode;
import com.welvania.iptv.api.models.dralatra.series.Season;

import java.util.ArrayList;

public final class SeasonCreator implements Parcelable.Creator<Season> {
    @Override
    public Season createFromParcel(Parcel parcel) {
        g1.j.b.h.e(parcel, "parcel");

        // A zero flag gives null; otherwise the next int is the value, so reads must follow the
        // order in which the values were written.
        Integer id = parcel.readInt() == 0 ? null : parcel.readInt();
        Integer seriesId = parcel.readInt() == 0 ? null : parcel.readInt();
        String number = parcel.readString();

        ArrayList<Episode> episodes = null;

        if (parcel.readInt() != 0) {
            int episodesSize = parcel.readInt();
            episodes = new ArrayList<>(episodesSize);

            // Each element carries a null flag; a size of 0 gives an empty list, not null.
            for (int i = 0; i != episodesSize; ++i) {
                episodes.add(parcel.readInt() == 0 ? null
                        : Episode.CREATOR.createFromParcel(parcel));
            }
        }

        return new Season(id, seriesId, number, episodes);
    }

    @Override
    public Season[] newArray(int size) {
        return new Season[size];
    }
}
