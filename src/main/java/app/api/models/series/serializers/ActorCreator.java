/*
 * Rebuilds an Actor from a Parcel by reading one string and passing it to the Actor constructor,
 * and creates Actor arrays of the requested length for Parcelable.
 */
package app.api.models.series.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.series.Actor;

public final class ActorCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        g1.j.b.h.e(parcel, "parcel");
        return new Actor(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return new Actor[i];
    }
}
