/*
 * Builds a class descriptor with a fixed element count. Generated serializers name each element
 * through h, and isOptional marks an element that may be missing when decoding.
 */
package h1.b.k;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx.serialization's PluginGeneratedSerialDescriptor under its minified name. */
public final class w0 extends PluginGeneratedSerialDescriptor implements h1.b.i.p {
    public w0(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** addElement */
    public void h(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
