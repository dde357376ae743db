/*
 * Rebuilds a GetUrl from a Parcel by reading three strings; Java evaluates arguments left to
 * right, so they are passed in the order they are read.
 */
package app.api.models.movies.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.movies.GetUrl;

public final class GetUrlCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int i) {
        return new GetUrl[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new GetUrl(parcel.readString(), parcel.readString(), parcel.readString());
    }
}
