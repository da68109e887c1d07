/*
 * Turns a MangaDto to and from a kotlinx format through one shared instance and a descriptor built
 * in the static block. The descriptor's element order fixes the indices 0 to 3, and
 * childSerializers, deserialize and MangaDto.write$Self must all agree with them. Deserializing
 * gathers the four values plus a bit mask of the keys that arrived, then hands both to MangaDto's
 * constructor. Serializing only wraps write$Self between the structure's begin and end.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes MangaDto as an object with the keys "name", "slug", "coverUrl" and "genres", all
 * four required. "coverUrl" and "genres" may be JSON null.
 */
public final class MangaDtoSerializer implements GeneratedSerializer<MangaDto> {
    /**
     * Set in the static block before the descriptor is built, because the descriptor takes this
     * instance as its serializer.
     */
    public static final MangaDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private MangaDtoSerializer() {
    }

    /**
     * The order must match the element indices in the descriptor: the genre list is at index 3.
     */
    public final KSerializer[] childSerializers() {
        // Only the entry at index 3, the genres serializer, comes from MangaDto; the three strings
        // use StringSerializer directly.
        Lazy[] lazyArr = MangaDto.getChildSerializers();
        // getNullable lets JSON null through for coverUrl and genres, while name and slug must be
        // strings.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[3].getValue())};
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final MangaDto deserialize(Decoder decoder) {
        int seen;
        String name;
        String slug;
        String coverUrl;
        List genres;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazyArr = MangaDto.getChildSerializers();
        // Formats that promise every element in index order take this branch; Json's decoder
        // answers false and goes to the loop.
        if (input.decodeSequentially()) {
            name = input.decodeStringElement(desc, 0);
            slug = input.decodeStringElement(desc, 1);
            coverUrl = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            genres = (List) input.decodeNullableSerializableElement(desc, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            // All four bits are set: 1 | 2 | 4 | 8 = 15.
            seen = 15;
        } else {
            // Absent keys keep null and leave their bit clear, so a missing coverUrl and a JSON
            // null coverUrl differ only in the mask.
            name = null;
            slug = null;
            coverUrl = null;
            genres = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
                // Keys may arrive in any order, and -1 means the object has ended.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        slug = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // A present JSON null still sets the bit: the key is required, not the value.
                        coverUrl = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, coverUrl);
                        seen |= 4;
                        break;
                    case 3:
                        genres = (List) input.decodeNullableSerializableElement(desc, 3, (DeserializationStrategy) lazyArr[3].getValue(), genres);
                        seen |= 8;
                        break;
                    default:
                        // Only an index outside -1 to 3 reaches here; Json with ignoreUnknownKeys
                        // skips unknown keys before it returns an index.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Must come after the last read, so the decoder finishes the object before the caller
        // reads on.
        input.endStructure(desc);
        // The trailing null fills the marker parameter. For example,
        // {"name":"A","slug":"a","genres":[]} gives a mask of 1 | 2 | 8 = 11 with bit 4 clear, and
        // DtoTest expects MissingFieldException for it.
        return new MangaDto(seen, name, slug, coverUrl, genres, null);
    }

    public final void serialize(Encoder encoder, MangaDto value) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // MangaDto writes its own elements between beginStructure and endStructure.
        MangaDto.write$Self(value, output, desc);
        output.endStructure(desc);
    }

    public KSerializer[] typeParametersSerializers() {
        // MangaDto has no type parameters, so the interface's default is kept.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        MangaDtoSerializer mangaDtoSerializer = new MangaDtoSerializer();
        INSTANCE = mangaDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("unnamed.MangaDto", mangaDtoSerializer, 4);
        // false marks an element as not optional, so all four keys are required; the order of
        // these calls fixes indices 0 to 3.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("slug", false);
        pluginGeneratedSerialDescriptor.addElement("coverUrl", false);
        pluginGeneratedSerialDescriptor.addElement("genres", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
