package h1.b.i;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's SerialDescriptor under its minified name. */
public interface p extends SerialDescriptor {
}
