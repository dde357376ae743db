package app.api.models.movies.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.movies.MovieList;

/**
 * Rebuilds MovieList.Data.Genre in the order its writeToParcel writes: a presence int and the id,
 * then name and type.
 */
public final class GenreCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // A zero flag means the id was null and no int follows; otherwise the next int is the id.
        Integer id = parcel.readInt() == 0 ? null : parcel.readInt();
        return new MovieList.Data.Genre(id, parcel.readString(), parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new MovieList.Data.Genre[size];
    }
}
