/*
 * Converts Genre values to and from any kotlinx.serialization format through one shared instance.
 * Its descriptor lists a single required string element, "name". Decoding opens a structure, reads
 * the name in one sequential pass or through an index loop, closes the structure, and passes a
 * presence mask with the name to the Genre constructor. Encoding wraps Genre.writeSelf between
 * beginStructure and endStructure. Both paths read the descriptor that the static block builds.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GenreDtoSerializer
implements GeneratedSerializer {
    public static final GenreDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private GenreDtoSerializer() {
    }

    public final Genre deserializeDto(Decoder decoder) {
        // bit mask of the fields that were read
        int seen;
        String name;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // When the format promises every element in declaration order, index 0 is read at once and
        // the mask is set to 1 with no loop.
        if (input.decodeSequentially()) {
            name = input.decodeStringElement(desc, 0);
            seen = 1;
        } else {
            seen = 0;
            name = null;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the loop. The descriptor holds only index 0, so any other
                // index is refused, and a repeated name overwrites the earlier one.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                name = input.decodeStringElement(desc, 0);
                seen = 1;
            }
        }
        // Closing the structure after the last element lets the format finish the structure it
        // opened.
        input.endStructure(desc);
        // The mask stays 0 and the name stays null when the input had no "name". The constructor
        // receives both.
        return new Genre(seen, name, null);
    }

    public final void serializeDto(Encoder encoder, Genre genre) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Genre.writeSelf(genre, output, desc);
        output.endStructure(desc);
    }

    public final KSerializer<?>[] childSerializers() {
        // One serializer per descriptor element, in element order: the string serializer for name.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    public Object deserialize(Decoder decoder) {
        return deserializeDto(decoder);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        serializeDto(encoder, (Genre) value);
    }

    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        GenreDtoSerializer genreDtoSerializer;
        // INSTANCE is set before the descriptor exists because the descriptor constructor takes
        // the serializer itself.
        INSTANCE = genreDtoSerializer = new GenreDtoSerializer();
        // The element count 1 must match the single addElement call below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.es.catmanhwas.GenreDto", genreDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
