/*
 * Converts Node to and from a two-element structure: a required string type and an optional,
 * nullable data element kept as an untyped JsonArray. The static descriptor fixes type at index 0
 * and data at index 1, matching childSerializers and deserialize. Deserialize reads both directly
 * when the decoder promises ordered input. Otherwise it loops over the reported indices into local
 * variables and copies them out afterwards. A bitmask of the elements that arrived goes to the
 * Node constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;

public final class SvelteNodeDtoSerializer implements GeneratedSerializer<Node> {
    public static final SvelteNodeDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private SvelteNodeDtoSerializer() {
    }

    public final KSerializer[] childSerializers() {
        // data is wrapped with getNullable so a null there is accepted; type uses the plain string
        // serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonArraySerializer.INSTANCE)};
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final Node deserialize(Decoder decoder) {
        int seen;
        String type;
        JsonArray data;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        String typeRead = null;
        // Unordered path: values collect in temporaries and are copied to type, data and seen once
        // the loop ends.
        if (!input.decodeSequentially()) {
            JsonArray dataRead = null;
            boolean reading = true;
            int seenRead = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        typeRead = input.decodeStringElement(desc, 0);
                        // Example: an object with only type gives mask 1 and data null; with both
                        // keys the mask is 1|2 = 3.
                        seenRead |= 1;
                        break;
                    case 1:
                        // data stays a JsonArray, so its entries are left for other code to
                        // interpret.
                        dataRead = (JsonArray) input.decodeNullableSerializableElement(desc, 1, JsonArraySerializer.INSTANCE, dataRead);
                        seenRead |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            seen = seenRead;
            type = typeRead;
            data = dataRead;
        } else {
            type = input.decodeStringElement(desc, 0);
            data = (JsonArray) input.decodeNullableSerializableElement(desc, 1, JsonArraySerializer.INSTANCE, null);
            // Ordered input sets both bits: 1|2 = 3.
            seen = 3;
        }
        input.endStructure(desc);
        return new Node(seen, type, data, null);
    }

    public final void serialize(Encoder encoder, Node value) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Node.write$Self(value, output, desc);
        output.endStructure(desc);
    }

    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        SvelteNodeDtoSerializer svelteNodeDtoSerializer = new SvelteNodeDtoSerializer();
        INSTANCE = svelteNodeDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.es.catmanhwas.SvelteNodeDto", svelteNodeDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        // true makes data optional; type is required.
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
