/*
 * Converts Pagination values to and from kotlinx.serialization formats through one shared
 * instance. Its descriptor has two required int elements: current_page at index 0 and last_page at
 * index 1. Decoding reads both ints either sequentially or through an index loop that records each
 * field in a bit mask, then passes the mask and both values to the Pagination constructor.
 * Encoding brackets Pagination.writeSelf with beginStructure and endStructure.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PaginationDtoSerializer
implements GeneratedSerializer {
    public static final PaginationDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private PaginationDtoSerializer() {
    }

    public final Pagination deserializeDto(Decoder decoder) {
        int lastPage;
        // bit mask of the fields that were read
        int seen;
        int currentPage;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        if (input.decodeSequentially()) {
            currentPage = input.decodeIntElement(desc, 0);
            lastPage = input.decodeIntElement(desc, 1);
            // Mask 3 is binary 11: bit 0 for current_page and bit 1 for last_page, both read in
            // the sequential pass.
            seen = 3;
        } else {
            seen = 0;
            // Both pages start at 0, so a missing field still gives the constructor a value, with
            // its mask bit left clear.
            currentPage = 0;
            lastPage = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                // Index 1 goes to last_page, index 0 falls through to current_page below, and any
                // other index is unknown.
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    lastPage = input.decodeIntElement(desc, 1);
                    // OR-ing keeps the other bit: last_page then current_page gives 2 then 3, and
                    // an input with only last_page ends with mask 2.
                    seen |= 2;
                    continue;
                }
                currentPage = input.decodeIntElement(desc, 0);
                seen |= 1;
            }
        }
        input.endStructure(desc);
        // The argument order is mask, current_page, last_page. Swapping currentPage and lastPage
        // would exchange the two pages.
        return new Pagination(seen, currentPage, lastPage, null);
    }

    public final void serializeDto(Encoder encoder, Pagination pagination) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Pagination.writeSelf(pagination, output, desc);
        output.endStructure(desc);
    }

    public final KSerializer<?>[] childSerializers() {
        // The order matches the descriptor: current_page, then last_page.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    public Object deserialize(Decoder decoder) {
        return deserializeDto(decoder);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        serializeDto(encoder, (Pagination) value);
    }

    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        PaginationDtoSerializer paginationDtoSerializer;
        INSTANCE = paginationDtoSerializer = new PaginationDtoSerializer();
        // The count 2 must equal the two addElement calls, whose order fixes the indexes 0 and 1
        // that the decoder tests.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.es.catmanhwas.PaginationDto", paginationDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("current_page", false);
        pluginGeneratedSerialDescriptor.addElement("last_page", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
