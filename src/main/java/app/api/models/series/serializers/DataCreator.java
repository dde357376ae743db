/*
 * Rebuilds a Data object from an Android Parcel by reading its sixteen values in one fixed order
 * and passing them to the Data constructor; newArray supplies typed Data arrays of a requested
 * length. Each nullable number and each list is preceded by an int flag, where 0 means null. Every
 * element inside a list carries its own flag, so null entries inside a list are kept. The reads
 * must stay in exactly the order the values were written, because Parcel values carry no names.
 */
package app.api.models.series.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.series.Actor;
import com.welvania.iptv.api.models.dralatra.series.Data;
import com.welvania.iptv.api.models.dralatra.series.Director;
import com.welvania.iptv.api.models.dralatra.series.Genre;
import com.welvania.iptv.api.models.dralatra.series.Season;

import java.util.ArrayList;

public final class DataCreator implements Parcelable.Creator<Data> {
    @Override
    public Data createFromParcel(Parcel parcel) {
        g1.j.b.h.e(parcel, "parcel");
        // Nullable values are preceded by a presence flag
        Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        // Strings need no flag here, because Parcel.readString can itself return null.
        String name = parcel.readString();
        String originalName = parcel.readString();
        String year = parcel.readString();
        String age = parcel.readString();
        // A list is read as a flag, then a size, then for each element a flag and, if that flag is
        // nonzero, the element from its CREATOR. For example, flag 1, size 2, element flags 1 and
        // 0 give a list of one Director followed by one null. A negative size makes new ArrayList
        // throw IllegalArgumentException.
        ArrayList directors;
        if (parcel.readInt() == 0) {
            directors = null;
        } else {
            int size = parcel.readInt();
            directors = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                directors.add(parcel.readInt() == 0 ? null : Director.CREATOR.createFromParcel(parcel));
            }
        }
        ArrayList actors;
        if (parcel.readInt() == 0) {
            actors = null;
        } else {
            int size = parcel.readInt();
            actors = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                actors.add(parcel.readInt() == 0 ? null : Actor.CREATOR.createFromParcel(parcel));
            }
        }
        String trailer = parcel.readString();
        String picture = parcel.readString();
        String description = parcel.readString();
        // These three Integers use the same flag-then-value scheme as id.
        Integer languageId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer imdbScore = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer imdbId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        ArrayList genres;
        if (parcel.readInt() == 0) {
            genres = null;
        } else {
            int size = parcel.readInt();
            genres = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                Object genre;
                if (parcel.readInt() == 0) {
                    genre = null;
                } else {
                    genre = Genre.CREATOR.createFromParcel(parcel);
                }
                genres.add(genre);
            }
        }
        ArrayList seasons;
        if (parcel.readInt() == 0) {
            seasons = null;
        } else {
            int size = parcel.readInt();
            seasons = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                Object season;
                if (parcel.readInt() == 0) {
                    season = null;
                } else {
                    season = Season.CREATOR.createFromParcel(parcel);
                }
                seasons.add(season);
            }
        }
        // Any nonzero int reads as true and 0 reads as false; this is the last read, so isFav must
        // be the last value written.
        boolean isFav = parcel.readInt() != 0;
        return new Data(id, name, originalName, year, age, directors, actors, trailer, picture, description,
                languageId, imdbScore, imdbId, genres, seasons, isFav);
    }

    @Override
    public Data[] newArray(int i) {
        // Returns an array of i nulls for the Parcel machinery to fill.
        return new Data[i];
    }
}
