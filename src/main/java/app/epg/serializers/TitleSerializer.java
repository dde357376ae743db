/*
 * Converts a title with two nullable string elements, lang and text, to and from any
 * kotlinx.serialization format through one shared singleton and a static descriptor. The static
 * block builds the descriptor and marks both elements optional. deserialize and serialize read it
 * through getDescriptor, so indices 0 and 1 mean lang and text in every method. Decoding records
 * which elements were seen in a bitmask that is passed to the Title constructor. Encoding leaves
 * out an element equal to the empty string unless the format asks for defaults.
 */
package app.epg.serializers;

import com.welvania.iptv.api.models.epg.Title;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** 
 * @see Title
*/
public final class TitleSerializer implements GeneratedSerializer {

    /**
     * Shared singleton; it holds no state, so one instance serves every caller.
     */
    public static final TitleSerializer INSTANCE;
    public static final SerialDescriptor descriptor;


    static {
        TitleSerializer titleSerializer = new TitleSerializer();
        INSTANCE = titleSerializer;
        // The descriptor gets the model's serial name and a count of 2. The addElement calls below
        // give indices in call order, and those indices are what the methods switch on.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.epg.Title", titleSerializer, 2);
        // The true flag marks the element optional, so input without a "lang" key still decodes.
        pluginDescriptor.addElement("lang", true);
        pluginDescriptor.addElement("text", true);
        descriptor = pluginDescriptor;
    }

    
    @Override
    public Object deserialize(Decoder decoder) {
        String text;
        String lang;
        int mask;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // In sequential mode every element arrives in declaration order, so both are read directly
        // and mask is set to 3 (bits 1 and 2), as if both were present.
        if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String firstValue = (String) input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            text = (String) input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            lang = firstValue;
            mask = 3;
        } else {
            String langValue = null;
            String textValue = null;
            boolean reading = true;
            int readMask = 0;
            while (reading) {
                // Keys may come in any order until decodeElementIndex returns -1. Each key read
                // sets its own bit. For example, input holding only "text" gives readMask 2 and
                // leaves lang null.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    langValue = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, langValue);
                    readMask |= 1;
                } else if (index != 1) {
                    // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    textValue = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, textValue);
                    readMask |= 2;
                }
            }
            text = textValue;
            mask = readMask;
            lang = langValue;
        }
        input.endStructure(desc);
        // The constructor receives the bitmask along with both values, which may be null.
        return new Title(mask, lang, text);
    }

    
    @Override
    public void serialize(Encoder encoder, Object value) {
        Title self = (Title) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // lang is skipped only when it equals the empty string and the format does not require
        // defaults. A null lang does not equal it, so it is written as null.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(self.lang, "")) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, self.lang);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(self.text, "")) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.text);
        }
        output.endStructure(desc);
    }

    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    
    /**
     * Returns one serializer per element, in descriptor order, each built from StringSerializer
     * through B0.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer)};
    }

    
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
