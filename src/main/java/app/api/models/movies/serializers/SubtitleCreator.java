package app.api.models.movies.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.movies.MovieList;

public final class SubtitleCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so language is read before url, and the writer
        // must use that same order.
        return new MovieList.Data.Subtitle(parcel.readString(), parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new MovieList.Data.Subtitle[size];
    }
}
