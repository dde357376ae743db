/*
 * Immutable value that pairs a day label with a LocalDate; equality, hashing and the text form all
 * use both fields, so two instances with the same label but different dates are not equal.
 */
package app.epg.day;

import b1.b.a.a.GsonHelper;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class EpgDay {

    public final String day;

    public final LocalDate date;

    public EpgDay(String day, LocalDate date) {

        // Both values must be non-null, and the Kotlin checks throw at construction if either is
        // null, which is why equals, hashCode and toString use them without guards.
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(date, "date");
        this.day = day;
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof EpgDay)) {
            return false;
        }

        EpgDay other = (EpgDay) o;
        if (!Intrinsics.areEqual(this.day, other.day)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, other.date);
    }

    @Override
    public int hashCode() {

        int result = this.day.hashCode();
        // The two hashes are combined with a multiplier of 31: a day hash h1 and a date hash h2
        // give h1*31 + h2, and any int overflow simply wraps.
        return (result * 31) + this.date.hashCode();
    }

    @Override
    public String toString() {

        StringBuilder sb = GsonHelper.newStringBuilder("EpgDay(day=");
        sb.append(this.day);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(')');
        return sb.toString();
    }
}
