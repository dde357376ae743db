/*
 * Rebuilds a MovieList from an Android Parcel by reading twelve values in a fixed order and
 * passing them to the MovieList constructor in the order MovieListSerializer gives the page
 * fields.
 */
package app.api.models.movies.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.movies.MovieList;

import java.util.ArrayList;

public final class MovieListCreator implements Parcelable.Creator {

    public MovieList createFromParcel(Parcel parcel) {
        Integer num;

        // Each nullable Integer is stored as a flag int followed by the value; a flag of 0 means
        // null, and no value int is read after it.
        Integer valueOf = parcel.readInt() == 0 ? null : parcel.readInt();
        // Count of Data entries, each rebuilt by MovieList.Data.CREATOR; a count of 2 reads two
        // records, and a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        while (readInt != 0) {
            arrayList.add(MovieList.Data.CREATOR.createFromParcel(parcel));
            readInt--;
        }
        String readString = parcel.readString();
        Integer valueOf2 = parcel.readInt() == 0 ? null : parcel.readInt();
        Integer valueOf3 = parcel.readInt() == 0 ? null : parcel.readInt();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        Integer valueOf4 = parcel.readInt() == 0 ? null : parcel.readInt();
        String readString5 = parcel.readString();
        Integer valueOf5 = parcel.readInt() == 0 ? null : parcel.readInt();
        if (parcel.readInt() == 0) {
            num = null;
        } else {
            num = parcel.readInt();
        }
        return new MovieList(valueOf, arrayList, readString, valueOf2, valueOf3, readString2, readString3, readString4, valueOf4, readString5, valueOf5, num);
    }

    /**
     * Returns an array of i null slots.
     */
    public MovieList[] newArray(int i) {
        return new MovieList[i];
    }
}
