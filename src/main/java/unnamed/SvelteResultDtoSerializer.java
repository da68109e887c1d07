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
 * Serializer for SvelteResultDto, which has a single required string element "result" at index 0.
 * The descriptor and child serializers must stay in step with that layout.
 */
public final class SvelteResultDtoSerializer
implements GeneratedSerializer {
    public static final SvelteResultDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private SvelteResultDtoSerializer() {
    }

    public final JsonResult deserializeDto(Decoder decoder) {
        // bit mask of the fields that were read
        int n;
        String string;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // In sequential mode the format supplies every element in descriptor order, so index 0 is
        // read directly and the mask is set to 1 without a loop.
        if (compositeDecoder.decodeSequentially()) {
            string = compositeDecoder.decodeStringElement(descriptor2, 0);
            n = 1;
        } else {
            int n2;
            n = 0;
            string = null;
            boolean bl = true;
            while (bl) {
                // -1 ends the structure. Any index other than 0 is rejected, so unexpected fields
                // fail instead of being skipped.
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
        // If no "result" arrived, the mask is 0 and the string is still null. Both go to the
        // constructor together.
        return new JsonResult(n, string, null);
    }

    public final void serializeDto(Encoder encoder, JsonResult svelteResultDto) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        JsonResult.writeSelf(svelteResultDto, compositeEncoder, descriptor2);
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
        serializeDto(encoder, (JsonResult) value);
    }

    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        SvelteResultDtoSerializer svelteResultDtoSerializer;
        INSTANCE = svelteResultDtoSerializer = new SvelteResultDtoSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.es.catmanhwas.SvelteResultDto", svelteResultDtoSerializer, 1);
        // false marks "result" as non-optional. Its position here fixes it at index 0, which the
        // decoder relies on.
        pluginGeneratedSerialDescriptor.addElement("result", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
