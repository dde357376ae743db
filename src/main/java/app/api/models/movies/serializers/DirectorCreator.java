package app.api.models.movies.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.movies.MovieList;

public final class DirectorCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // Reads exactly one string, which may be null, so the writer must write the name and
        // nothing else.
        return new MovieList.Data.Director(parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new MovieList.Data.Director[size];
    }
}
