/*
 * Converts JsonResult values to and from kotlinx.serialization formats with one shared serializer.
 * Its descriptor holds a single required string element, "result". Decoding reads that string in
 * one sequential step or through an index loop, tracks its presence in a one-bit mask, and hands
 * the mask and string to the JsonResult constructor. Encoding delegates the field writes to
 * JsonResult.writeSelf inside a begin and end structure pair.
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

public final class SvelteResultDtoSerializer
implements GeneratedSerializer {
    public static final SvelteResultDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private SvelteResultDtoSerializer() {
    }

    public final JsonResult deserializeDto(Decoder decoder) {
        // bit mask of the fields that were read
        int seen;
        String result;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // In sequential mode the single element at index 0 is taken as present, so the mask
        // becomes 1 directly.
        if (input.decodeSequentially()) {
            result = input.decodeStringElement(desc, 0);
            seen = 1;
        } else {
            seen = 0;
            result = null;
            boolean reading = true;
            while (reading) {
                // The loop runs until -1. Index 0 is the only known element, so any other index
                // raises UnknownFieldException, and a second result replaces the first.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                result = input.decodeStringElement(desc, 0);
                seen = 1;
            }
        }
        input.endStructure(desc);
        // If no "result" arrived, the mask is 0 and the result is still null. Both go to the
        // constructor together.
        return new JsonResult(seen, result, null);
    }

    public final void serializeDto(Encoder encoder, JsonResult jsonResult) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // writeSelf is called between the begin and end calls, so it writes into the open
        // structure.
        JsonResult.writeSelf(jsonResult, output, desc);
        output.endStructure(desc);
    }

    public final KSerializer<?>[] childSerializers() {
        // A single string serializer, matching the one result element.
        return new KSerializer[]{StringSerializer.INSTANCE};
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
        // The serializer is built first because the descriptor constructor takes it.
        INSTANCE = svelteResultDtoSerializer = new SvelteResultDtoSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.es.catmanhwas.SvelteResultDto", svelteResultDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("result", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
