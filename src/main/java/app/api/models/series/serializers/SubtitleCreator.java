/*
 * Rebuilds a Subtitle from an Android Parcel by reading the language string and then the url
 * string, which is the order in which they must have been written.
 */
package app.api.models.series.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.series.Subtitle;

public final class SubtitleCreator implements Parcelable.Creator<Subtitle> {
    @Override
    public Subtitle createFromParcel(Parcel parcel) {
        g1.j.b.h.e(parcel, "parcel");

        String language = parcel.readString();
        String url = parcel.readString();

        return new Subtitle(language, url);
    }

    @Override
    public Subtitle[] newArray(int size) {
        return new Subtitle[size];
    }
}
