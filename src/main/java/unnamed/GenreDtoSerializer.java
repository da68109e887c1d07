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

/**
 * Serializer for GenreDto, which has one required string element "name" at index 0. Decoding
 * accepts no other fields.
 */
public final class GenreDtoSerializer
implements GeneratedSerializer {
    public static final GenreDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private GenreDtoSerializer() {
    }

    public final Genre deserializeDto(Decoder decoder) {
        // bit mask of the fields that were read
        int n;
        String string;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // Sequential decoding reads index 0 directly. Mask 1 records that "name" was read.
        if (compositeDecoder.decodeSequentially()) {
            string = compositeDecoder.decodeStringElement(descriptor2, 0);
            n = 1;
        } else {
            int n2;
            n = 0;
            string = null;
            boolean bl = true;
            while (bl) {
                // Loop until -1 marks the end of the structure. Any index except 0 throws
                // UnknownFieldException.
                n2 = compositeDecoder.decodeElementIndex(descriptor2);
                if (n2 == -1) {
                    bl = false;
                    continue;
                }
                if (n2 != 0) {
                    throw new UnknownFieldException(n2);
                }
                string = compositeDecoder.decodeStringElement(descriptor2, 0);
                n = 1;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // The mask stays 0 and the string stays null when the input had no "name". The constructor
        // receives both.
        return new Genre(n, string, null);
    }

    public final void serializeDto(Encoder encoder, Genre genre) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        Genre.writeSelf(genre, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }

    public final KSerializer<?>[] childSerializers() {
        KSerializer[] arrkSerializer = new KSerializer[]{StringSerializer.INSTANCE};
        return arrkSerializer;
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
        INSTANCE = genreDtoSerializer = new GenreDtoSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.es.catmanhwas.GenreDto", genreDtoSerializer, 1);
        // false makes "name" required. Its position here fixes it at index 0, matching the decode
        // branches.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
