package app.api.models.series.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.series.Genre;

/**
 * Parcel reader for Genre: the id behind a presence flag, then name and type.
 */
public final class GenreCreator implements Parcelable.Creator<Genre> {
    @Override
    public Genre createFromParcel(Parcel parcel) {
        g1.j.b.h.e(parcel, "parcel");
        // A zero flag means the id was null, and no value follows.
        Integer id = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        // Name and type are both strings, so reading them in the wrong order would swap the two
        // fields without any error.
        String name = parcel.readString();
        String type = parcel.readString();
        return new Genre(id, name, type);
    }

    @Override
    public Genre[] newArray(int size) {
        return new Genre[size];
    }
}
