/*
 * Rebuilds an Episode from an Android Parcel by reading, in this order, two flagged integers, two
 * strings, a flagged list of Url entries built through Url.CREATOR, and then three more strings.
 */
package app.api.models.series.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.series.Episode;
import com.welvania.iptv.api.models.dralatra.series.Url;

import java.util.ArrayList;

public final class EpisodeCreator implements Parcelable.Creator<Episode> {
    @Override
    public Episode createFromParcel(Parcel parcel) {
        g1.j.b.h.e(parcel, "parcel");

        // A zero flag gives null and uses up one int; any other flag is followed by the value, so
        // the ints 1, 42 give an id of 42.
        Integer id = parcel.readInt() == 0 ? null : parcel.readInt();
        Integer seasonId = parcel.readInt() == 0 ? null : parcel.readInt();
        String name = parcel.readString();
        String episodeNumber = parcel.readString();

        ArrayList<Url> urls = null;

        // Flag 0 leaves urls null, while flag 1 with size 0 gives an empty list; each element then
        // carries its own null flag.
        if (parcel.readInt() != 0) {
            int urlsSize = parcel.readInt();
            urls = new ArrayList<>(urlsSize);

            for (int i = 0; i != urlsSize; ++i) {
                urls.add(parcel.readInt() == 0 ? null
                        : Url.CREATOR.createFromParcel(parcel));
            }
        }

        String trailer = parcel.readString();
        String picture = parcel.readString();
        String description = parcel.readString();

        return new Episode(id, seasonId, name, episodeNumber, urls,
                trailer, picture, description);
    }

    @Override
    public Episode[] newArray(int size) {
        return new Episode[size];
    }
}
