/*
 * Converts DataNodes to and from a single-element structure holding a nodes list, whose serializer
 * comes from index 0 of DataNodes' lazy table. The static block creates the shared INSTANCE and a
 * descriptor with one required element. Deserialize reads the list directly on ordered input, or
 * loops until the decoder signals the end. It then passes the list and a one-bit presence mask to
 * the DataNodes constructor. Serialize delegates element writing to DataNodes.write$Self.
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

public final class SvelteDataDtoSerializer implements GeneratedSerializer<DataNodes> {
    public static final SvelteDataDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private SvelteDataDtoSerializer() {
    }

    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) DataNodes.getChildSerializers()[0].getValue()};
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final DataNodes deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazyArr = DataNodes.getChildSerializers();
        // The mask starts at 1 for the ordered path, where nodes is always read; the other path
        // resets it to 0.
        int seen = 1;
        List nodes;
        if (input.decodeSequentially()) {
            nodes = (List) input.decodeSerializableElement(desc, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
        } else {
            nodes = null;
            seen = 0;
            boolean reading = true;
            // With one element, assigning 1 is the same as setting the bit; an object without
            // nodes ends with mask 0 and nodes null.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The list read so far is handed back as the previous value if nodes
                        // appears again.
                        nodes = (List) input.decodeSerializableElement(desc, 0, (DeserializationStrategy) lazyArr[0].getValue(), nodes);
                        seen = 1;
                        break;
                    // Any index other than 0 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(desc);
        return new DataNodes(seen, nodes, null);
    }

    public final void serialize(Encoder encoder, DataNodes value) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        DataNodes.write$Self(value, output, desc);
        output.endStructure(desc);
    }

    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        SvelteDataDtoSerializer svelteDataDtoSerializer = new SvelteDataDtoSerializer();
        INSTANCE = svelteDataDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.es.catmanhwas.SvelteDataDto", svelteDataDtoSerializer, 1);
        // Required element at index 0.
        pluginGeneratedSerialDescriptor.addElement("nodes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
