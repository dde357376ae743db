package h1.b;

import kotlinx.serialization.DeserializationStrategy;

/** kotlinx.serialization's DeserializationStrategy under its minified name. */
public interface a<T> extends DeserializationStrategy<T> {
}
