package h1.b;

import kotlinx.serialization.StringFormat;

/** kotlinx.serialization's StringFormat under its minified name. */
public interface h extends StringFormat {
}
