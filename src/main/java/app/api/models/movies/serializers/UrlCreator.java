package app.api.models.movies.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.movies.MovieList;

import java.util.ArrayList;

public final class UrlCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // Reads must follow the write order: a presence int then the status, a presence int then
        // the size and the entries, and finally the url string.
        int hasStatus = parcel.readInt();
        Integer status;
        if (hasStatus == 0) {
            status = null;
        } else {
            status = parcel.readInt();
        }

        ArrayList subtitles = null;
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            subtitles = new ArrayList<>(size);

            for(int i = 0; i != size; ++i) {
                // Each entry has its own presence int, so a null subtitle keeps its position in
                // the list.
                subtitles.add(parcel.readInt() == 0 ? null : MovieList.Data.Subtitle.CREATOR.createFromParcel(parcel));
            }
        }

        String url = parcel.readString();
        return new MovieList.Data.Url(status, subtitles, url);
    }

    @Override
    public Object[] newArray(int size) {
        return new MovieList.Data.Url[size];
    }
}
