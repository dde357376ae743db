package app.api.models.movies.serializers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvania.iptv.api.models.dralatra.movies.MovieList;

import java.util.ArrayList;

public final class DataCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // The order of reads here must match the write order exactly, because a parcel has no
        // field names. Each nullable field or list is prefixed by an int that is 0 for null.
        int hasActors = parcel.readInt();
        ArrayList actors;
        if (hasActors == 0) {
            actors = null;
        } else {
            int size = parcel.readInt();
            actors = new ArrayList<>(size);

            // Every list element has its own presence int, so null entries survive the round trip.
            for(int i = 0; i != size; ++i) {
                actors.add(parcel.readInt() == 0 ? null : MovieList.Data.Actor.CREATOR.createFromParcel(parcel));
            }
        }

        String firstString = parcel.readString();
        String secondString = parcel.readString();
        ArrayList directors;
        if (parcel.readInt() == 0) {
            directors = null;
        } else {
            int size = parcel.readInt();
            directors = new ArrayList<>(size);

            for(int i = 0; i != size; ++i) {
                directors.add(parcel.readInt() == 0 ? null : MovieList.Data.Director.CREATOR.createFromParcel(parcel));
            }
        }

        String thirdString = parcel.readString();
        ArrayList genres;
        if (parcel.readInt() == 0) {
            genres = null;
        } else {
            int size = parcel.readInt();
            genres = new ArrayList<>(size);

            for(int i = 0; i != size; ++i) {
                genres.add(parcel.readInt() == 0 ? null : MovieList.Data.Genre.CREATOR.createFromParcel(parcel));
            }
        }

        Integer firstNumber;
        if (parcel.readInt() == 0) {
            firstNumber = null;
        } else {
            firstNumber = parcel.readInt();
        }

        Double decimal;
        if (parcel.readInt() == 0) {
            decimal = null;
        } else {
            decimal = parcel.readDouble();
        }

        Integer secondNumber;
        if (parcel.readInt() == 0) {
            secondNumber = null;
        } else {
            secondNumber = parcel.readInt();
        }

        String fourthString = parcel.readString();
        String fifthString = parcel.readString();
        String sixthString = parcel.readString();
        String seventhString = parcel.readString();
        ArrayList urls;
        if (parcel.readInt() == 0) {
            urls = null;
        } else {
            int size = parcel.readInt();
            urls = new ArrayList<>(size);

            for(int i = 0; i != size; ++i) {
                urls.add(parcel.readInt() == 0 ? null : MovieList.Data.Url.CREATOR.createFromParcel(parcel));
            }
        }

        String eighthString = parcel.readString();
        String ninthString = parcel.readString();
        boolean flag;
        // The flag is stored as an int, and any nonzero value reads as true.
        if (parcel.readInt() != 0) {
            flag = true;
        } else {
            flag = false;
        }

        return new MovieList.Data(actors, firstString, secondString, directors, thirdString, genres, firstNumber, decimal, secondNumber, fourthString, fifthString, sixthString, seventhString, urls, eighthString, ninthString, flag);
    }

    @Override
    public Object[] newArray(int size) {
        return new MovieList.Data[size];
    }
}
