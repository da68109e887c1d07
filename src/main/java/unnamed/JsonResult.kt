package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
class JsonResult(val result: String) {
    /**
     * The result field carries JSON as text, so it is parsed again here.
     */
    fun parseToJsonElement() = Json.parseToJsonElement(result)
}
