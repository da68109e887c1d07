/*
 * Represents one typed node with an optional JSON array payload, which DataNodes searches by type;
 * writeSelf writes the type, and writes data only when it is non-null or the encoder asks for
 * default values.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.json.JsonArray

@Serializable
class Node(
    val type: String,
    val data: JsonArray? = null,
) {
    constructor(seen: Int, type: String?, data: JsonArray?, marker: Any?) :
        this(SvelteNodeDtoSerializer.INSTANCE.descriptor.checkSeen(seen, 1, type)!!, data)

    companion object {
        @JvmStatic
        @JvmName("write\$Self")
        fun writeSelf(self: Node, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeStringElement(desc, 0, self.type)
            if (output.shouldEncodeElementDefault(desc, 1) || self.data != null) {
                output.encodeNullableSerializableElement(desc, 1, JsonArray.serializer(), self.data)
            }
        }
    }
}
