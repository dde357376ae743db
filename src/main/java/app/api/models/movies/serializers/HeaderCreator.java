/*
 * Rebuilds a Header from a Parcel by reading two strings, which are passed in read order because
 * Java evaluates arguments left to right.
 */
package app.api.models.movies.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.movies.Header;

public final class HeaderCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int i) {
        return new Header[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Header(parcel.readString(), parcel.readString());
    }
}
