/*
 * Converts ChapterDto to and from a four-element structure: an int id, a float number, a nullable
 * string name and a string published_at. The static descriptor fixes that element order, and
 * childSerializers lists matching serializers, wrapping the one for name so it accepts null.
 * Deserialize either reads all four in order when the decoder allows it, or loops over the
 * reported indices. Each element sets one bit in a mask passed to the ChapterDto constructor. Only
 * name is marked optional in the descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChapterDtoSerializer implements GeneratedSerializer<ChapterDto> {
    public static final ChapterDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private ChapterDtoSerializer() {
    }

    public final KSerializer[] childSerializers() {
        // Position matters: index 2 is nullable because name may be null, while published_at at
        // index 3 uses the plain string serializer.
        return new KSerializer[]{IntSerializer.INSTANCE, FloatSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final ChapterDto deserialize(Decoder decoder) {
        int seen;
        int id;
        float number;
        String name;
        String publishedAt;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Unordered path: id, number and name hold 0, 0.0f and null until their element arrives.
        if (!input.decodeSequentially()) {
            id = 0;
            number = 0.0f;
            name = null;
            publishedAt = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        number = input.decodeFloatElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // name is read through the nullable path, so an explicit null is accepted
                        // and stored as null.
                        name = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, name);
                        seen |= 4;
                        break;
                    case 3:
                        // published_at is read as a plain non-null string.
                        publishedAt = input.decodeStringElement(desc, 3);
                        // Example: input with id, number and published_at but no name gives 1|2|8
                        // = 11, leaving bit 4 clear.
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        } else {
            id = input.decodeIntElement(desc, 0);
            number = input.decodeFloatElement(desc, 1);
            name = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            publishedAt = input.decodeStringElement(desc, 3);
            // All four bits are set: 1|2|4|8 = 15.
            seen = 15;
        }
        input.endStructure(desc);
        return new ChapterDto(seen, id, number, name, publishedAt, null);
    }

    public final void serialize(Encoder encoder, ChapterDto value) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        ChapterDto.write$Self(value, output, desc);
        output.endStructure(desc);
    }

    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        ChapterDtoSerializer chapterDtoSerializer = new ChapterDtoSerializer();
        INSTANCE = chapterDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.es.catmanhwas.ChapterDto", chapterDtoSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("number", false);
        // true marks name as optional; the other three elements are required.
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("published_at", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
