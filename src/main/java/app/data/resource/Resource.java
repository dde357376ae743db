/*
 * Holds the result of an operation as a required Status plus optional data, message and throwable,
 * all in final fields. The static helpers forward to ResourceCompanion, which picks the status and
 * calls the constructor. equals, hashCode and toString all use the same four fields.
 */
package app.data.resource;

import com.welvania.iptv.data.Status;

import g1.j.b.h;

import b1.b.a.a.GsonHelper;

import org.jetbrains.annotations.Nullable;

public final class Resource<T> {
    public static final ResourceCompanion Companion = new ResourceCompanion(null);
    public final T data;
    public final String message;
    public final Status status;
    public final Throwable throwable;

    @Override
    public boolean equals(Object obj) {
        // Status is compared by identity and the other three fields through h.a. Because the
        // instanceof check ignores the type argument, two Resources with different T but equal
        // fields compare equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        if (this.status != resource.status) {
            return false;
        }
        if (!h.a(this.data, resource.data)) {
            return false;
        }
        if (!h.a(this.message, resource.message)) {
            return false;
        }
        if (!h.a(this.throwable, resource.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the usual 31-multiplier fold: ((status*31 + data)*31 + message)*31 + throwable.
        // A null data, message or throwable contributes 0. Status is dereferenced directly, so a
        // null status would throw here.
        int statusHash = this.status.hashCode() * 31;
        T data = this.data;
        int throwableHash = 0;
        int dataHash = (statusHash + (data == null ? 0 : data.hashCode())) * 31;
        String message = this.message;
        int messageHash = (dataHash + (message == null ? 0 : message.hashCode())) * 31;
        Throwable throwable = this.throwable;
        if (throwable != null) {
            throwableHash = throwable.hashCode();
        }
        return messageHash + throwableHash;
    }

    @Override
    public String toString() {
        // The appends below fill in the four fields in the same order that equals checks them. A
        // null field is appended as the text null.
        StringBuilder builder = GsonHelper.newStringBuilder("Resource(status=");
        builder.append(this.status);
        builder.append(", data=");
        builder.append((Object) this.data);
        builder.append(", message=");
        builder.append((Object) this.message);
        builder.append(", throwable=");
        builder.append(this.throwable);
        builder.append(')');
        return builder.toString();
    }

    /**
     * ResourceCompanion's factories, and through them every static helper here, construct
     * instances via this constructor.
     */
    public Resource(Status status, T data, String message, Throwable throwable) {
        h.e(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
        this.throwable = throwable;
    }

    /** Companion.success, for Kotlin callers that call it on the class. */
    public static <T> Resource<T> success(@Nullable T data) {
        return Companion.success(data);
    }

    /** Companion.error with no data and no throwable. */
    public static <T> Resource<T> error(String message) {
        return Companion.error(message, null, null);
    }

    /** Companion.error, for Kotlin callers that call it on the class. */
    public static <T> Resource<T> error(String message, @Nullable T data, Throwable throwable) {
        return Companion.error(message, data, throwable);
    }

    /** Companion.loading, for Kotlin callers that call it on the class. */
    public static <T> Resource<T> loading(@Nullable T data) {
        return Companion.loading(data);
    }
}
