/*
 * Converts SeriesPage to and from any kotlinx.serialization format as a three-element structure: a
 * series list, lastPage and page. The static block builds one shared INSTANCE and the descriptor
 * whose element order fixes the indices 0, 1 and 2 that deserialize and childSerializers rely on.
 * Reading takes a direct path when the decoder promises every element in order. Otherwise it loops
 * over whatever indices the decoder reports and records each one in a bitmask that goes to the
 * SeriesPage constructor. Writing brackets SeriesPage.write$Self between beginStructure and
 * endStructure.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BrowseDtoSerializer implements GeneratedSerializer<SeriesPage> {
    public static final BrowseDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private BrowseDtoSerializer() {
    }

    /**
     * Entries follow the descriptor's element order; the list serializer comes from index 0 of
     * SeriesPage's lazily created table.
     */
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = SeriesPage.getChildSerializers();
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final SeriesPage deserialize(Decoder decoder) {
        int seen;
        List series;
        int lastPage;
        int page;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazyArr = SeriesPage.getChildSerializers();
        // When the decoder guarantees every element in declaration order, each is read by index
        // directly and all three bits are set: 1|2|4 = 7.
        if (input.decodeSequentially()) {
            series = (List) input.decodeSerializableElement(desc, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            lastPage = input.decodeIntElement(desc, 1);
            page = input.decodeIntElement(desc, 2);
            seen = 7;
        } else {
            series = null;
            lastPage = 0;
            page = 0;
            seen = 0;
            boolean reading = true;
            // Elements may arrive in any order or be missing, and each read sets its own bit.
            // Input holding only page and series gives 4|1 = 5, and lastPage keeps its default of
            // 0.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 is the decoder's end-of-structure signal.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        series = (List) input.decodeSerializableElement(desc, 0, (DeserializationStrategy) lazyArr[0].getValue(), series);
                        seen |= 1;
                        break;
                    case 1:
                        lastPage = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        page = input.decodeIntElement(desc, 2);
                        seen |= 4;
                        break;
                    // Any index outside 0..2 fails the whole read with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(desc);
        // The bitmask tells the constructor which elements were actually read.
        return new SeriesPage(seen, series, lastPage, page, null);
    }

    public final void serialize(Encoder encoder, SeriesPage value) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        SeriesPage.write$Self(value, output, desc);
        output.endStructure(desc);
    }

    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        BrowseDtoSerializer browseDtoSerializer = new BrowseDtoSerializer();
        INSTANCE = browseDtoSerializer;
        // The descriptor is created only after INSTANCE is set because it takes the serializer
        // itself; the format sees this serial name, not the Java class name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.es.catmanhwas.BrowseDto", browseDtoSerializer, 3);
        // false marks each element as required; the order of these calls defines the indices, so
        // reordering them would misalign deserialize.
        pluginGeneratedSerialDescriptor.addElement("series", false);
        pluginGeneratedSerialDescriptor.addElement("lastPage", false);
        pluginGeneratedSerialDescriptor.addElement("page", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
