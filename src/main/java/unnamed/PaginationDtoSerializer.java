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

/**
 * Serializer for PaginationDto, which has two required ints: "current_page" at index 0 and
 * "last_page" at index 1.
 */
public final class PaginationDtoSerializer
implements GeneratedSerializer {
    public static final PaginationDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private PaginationDtoSerializer() {
    }

    public final Pagination deserializeDto(Decoder decoder) {
        int n;
        // bit mask of the fields that were read
        int n2;
        int n3;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads both ints in descriptor order. Mask 3 means bits 0 and 1 are set,
        // so both fields are present.
        if (compositeDecoder.decodeSequentially()) {
            n3 = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            n = compositeDecoder.decodeIntElement(serialDescriptor, 1);
            n2 = 3;
        } else {
            int n4;
            n2 = 0;
            // Missing ints default to 0. The mask, not the value, tells a real 0 apart from an
            // absent field.
            n3 = 0;
            n = 0;
            boolean bl = true;
            // Elements may arrive in any order, and each one sets its own bit: current_page sets
            // 1, last_page sets 2. For example, input holding only last_page ends with mask 2.
            while (bl) {
                n4 = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (n4 == -1) {
                    bl = false;
                    continue;
                }
                if (n4 != 0) {
                    if (n4 != 1) {
                        throw new UnknownFieldException(n4);
                    }
                    n = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    n2 |= 2;
                    continue;
                }
                n3 = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                n2 |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The argument order is mask, current_page, last_page. Swapping n3 and n would exchange
        // the two pages.
        return new Pagination(n2, n3, n, null);
    }

    public final void serializeDto(Encoder encoder, Pagination pagination) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Pagination.writeSelf(pagination, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    public final KSerializer<?>[] childSerializers() {
        KSerializer[] arrkSerializer = new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        return arrkSerializer;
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
        // The element count 2 must equal the number of addElement calls. The call order sets
        // indices 0 and 1 used above.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.es.catmanhwas.PaginationDto", paginationDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("current_page", false);
        pluginGeneratedSerialDescriptor.addElement("last_page", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
