/*
 * Carries a raw JSON string in result, parses it on demand into a JsonElement with the default
 * Json instance, and writes it back as element 0.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.json.Json

@Serializable
class JsonResult(val result: String) {
    constructor(seen: Int, result: String?, marker: Any?) :
        this(SvelteResultDtoSerializer.INSTANCE.descriptor.checkSeen(seen, 1, result)!!)

    /**
     * Parsing runs again on every call and throws on malformed JSON.
     */
    fun parseToJsonElement() = Json.parseToJsonElement(result)

    companion object {
        @JvmStatic
        fun writeSelf(self: JsonResult, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeStringElement(desc, 0, self.result)
        }
    }
}
