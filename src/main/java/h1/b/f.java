package h1.b;

import kotlinx.serialization.SerializationStrategy;

/** kotlinx.serialization's SerializationStrategy under its minified name. */
public interface f<T> extends SerializationStrategy<T> {
}
