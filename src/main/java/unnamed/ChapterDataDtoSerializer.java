/*
 * Converts MangaPage to and from a two-element structure: a data list and a pagination object, the
 * latter handled by PaginationDtoSerializer.INSTANCE. A static block creates the single INSTANCE
 * and a descriptor whose element order gives data index 0 and pagination index 1. Deserialize
 * reads both elements directly when the decoder promises ordered, complete input. Otherwise it
 * loops over the reported indices and tracks which ones arrived in a bitmask handed to the
 * MangaPage constructor. Serialize delegates element writing to MangaPage.write$Self.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChapterDataDtoSerializer implements GeneratedSerializer<MangaPage> {
    public static final ChapterDataDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private ChapterDataDtoSerializer() {
    }

    public final KSerializer[] childSerializers() {
        // Index 0 uses the list serializer from MangaPage's lazy table; index 1 reuses the shared
        // pagination serializer, so the pagination object nests inside this structure.
        return new KSerializer[]{(KSerializer) MangaPage.getChildSerializers()[0].getValue(), PaginationDtoSerializer.INSTANCE};
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final MangaPage deserialize(Decoder decoder) {
        int seen;
        List data;
        Pagination pagination;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazyArr = MangaPage.getChildSerializers();
        // Ordered, complete input sets both bits: 1|2 = 3.
        if (input.decodeSequentially()) {
            data = (List) input.decodeSerializableElement(desc, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            pagination = (Pagination) input.decodeSerializableElement(desc, 1, PaginationDtoSerializer.INSTANCE, null);
            seen = 3;
        } else {
            data = null;
            pagination = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed back as the previous value, so a key
                        // seen twice goes through the library's handling of an existing value.
                        data = (List) input.decodeSerializableElement(desc, 0, (DeserializationStrategy) lazyArr[0].getValue(), data);
                        seen |= 1;
                        break;
                    case 1:
                        pagination = (Pagination) input.decodeSerializableElement(desc, 1, PaginationDtoSerializer.INSTANCE, pagination);
                        seen |= 2;
                        break;
                    // An index other than 0 or 1 aborts with UnknownFieldException; an empty
                    // structure leaves both fields null and the mask at 0.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure follows the last element read so the decoder closes the object before the
        // result is built.
        input.endStructure(desc);
        return new MangaPage(seen, data, pagination, null);
    }

    public final void serialize(Encoder encoder, MangaPage value) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        MangaPage.write$Self(value, output, desc);
        output.endStructure(desc);
    }

    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        ChapterDataDtoSerializer chapterDataDtoSerializer = new ChapterDataDtoSerializer();
        INSTANCE = chapterDataDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.es.catmanhwas.ChapterDataDto", chapterDataDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        // Both elements are required (false), and this call order fixes their indices.
        pluginGeneratedSerialDescriptor.addElement("pagination", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
