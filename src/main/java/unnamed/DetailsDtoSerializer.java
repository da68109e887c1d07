/*
 * Converts MangaInfo to and from a structure of three optional, nullable elements: status, type
 * and genres. The descriptor in the static block fixes their order as indices 0, 1 and 2, which
 * childSerializers and deserialize both follow. Deserialize reads all three in order when the
 * decoder allows it, otherwise it loops over the indices the decoder reports. The bitmask, not the
 * values, shows which elements arrived, since both an element present as null and an absent
 * element leave null behind. Serialize brackets MangaInfo.write$Self with beginStructure and
 * endStructure.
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

public final class DetailsDtoSerializer implements GeneratedSerializer<MangaInfo> {
    public static final DetailsDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private DetailsDtoSerializer() {
    }

    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = MangaInfo.getChildSerializers();
        // Every entry is nullable; genres takes its list serializer from index 2 of MangaInfo's
        // lazy table and wraps it with getNullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[2].getValue())};
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final MangaInfo deserialize(Decoder decoder) {
        int seen;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazyArr = MangaInfo.getChildSerializers();
        // status is initialised here for both paths; type and genres are set inside each branch.
        String status = null;
        String type;
        List genres;
        // Ordered, complete input sets all three bits: 1|2|4 = 7.
        if (input.decodeSequentially()) {
            status = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            type = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            genres = (List) input.decodeNullableSerializableElement(desc, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            seen = 7;
        } else {
            type = null;
            genres = null;
            seen = 0;
            boolean reading = true;
            // Example: an object holding only genres yields mask 4 with status and type null; an
            // empty object yields mask 0.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        status = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, status);
                        seen |= 1;
                        break;
                    case 1:
                        type = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, type);
                        seen |= 2;
                        break;
                    case 2:
                        // genres goes through the nullable path, so an explicit null is kept as
                        // null rather than rejected.
                        genres = (List) input.decodeNullableSerializableElement(desc, 2, (DeserializationStrategy) lazyArr[2].getValue(), genres);
                        seen |= 4;
                        break;
                    // Indices other than 0..2 fail with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(desc);
        return new MangaInfo(seen, status, type, genres, null);
    }

    public final void serialize(Encoder encoder, MangaInfo value) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        MangaInfo.write$Self(value, output, desc);
        output.endStructure(desc);
    }

    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        DetailsDtoSerializer detailsDtoSerializer = new DetailsDtoSerializer();
        INSTANCE = detailsDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.es.catmanhwas.DetailsDto", detailsDtoSerializer, 3);
        // true marks each element optional, so the format may omit any of them.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("genres", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
