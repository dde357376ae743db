/*
 * Rebuilds a Format from an Android Parcel by reading two strings, a nullable header list, a
 * nullable subtitle list and then four more strings, and passes them to the Format constructor.
 * Each list is framed as a flag int, then a count int, then that many items, each read through the
 * item type's own CREATOR.
 */
package app.api.models.movies.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.movies.Format;
import com.welvania.iptv.api.models.dralatra.movies.Header;
import com.welvania.iptv.api.models.dralatra.movies.MovieList;

import java.util.ArrayList;

public final class FormatCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int i) {
        return new Format[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // A Parcel stores no field names, so these reads must keep the order in which the values
        // were written; moving one read shifts every later value.
        String ext = parcel.readString();
        String vcodec = parcel.readString();
        ArrayList headers;
        // a zero flag marks a null list
        if (parcel.readInt() == 0) {
            headers = null;
        } else {
            // A flag of 1 followed by a count of 2 reads two Header records. A count of 0 gives an
            // empty list, not null.
            int count = parcel.readInt();
            headers = new ArrayList<>(count);
            for (int i = 0; i != count; i++) {
                headers.add(Header.CREATOR.createFromParcel(parcel));
            }
        }
        ArrayList subtitles = null;
        if (parcel.readInt() != 0) {
            int count = parcel.readInt();
            subtitles = new ArrayList<>(count);
            for (int i = 0; i != count; i++) {
                subtitles.add(MovieList.Data.Subtitle.CREATOR.createFromParcel(parcel));
            }
        }
        String acodec = parcel.readString();
        String width = parcel.readString();
        String url = parcel.readString();
        String height = parcel.readString();
        return new Format(ext, vcodec, headers, subtitles, acodec, width, url, height);
    }
}
