/*
 * Factories that fix a Resource's status. success and loading always leave message and throwable
 * null, while error passes all three optional values through. The constructor ignores its marker
 * argument.
 */
package app.data.resource;

import com.welvania.iptv.data.Status;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResourceCompanion {
    public ResourceCompanion(DefaultConstructorMarker marker) {
    }

    public final <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null, null);
    }

    public final <T> Resource<T> error(String message, T data, Throwable throwable) {
        return new Resource<>(Status.ERROR, data, message, throwable);
    }

    public final <T> Resource<T> loading(T data) {
        return new Resource<T>(Status.LOADING, data, null, null);
    }
}
