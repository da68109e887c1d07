package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * A missing data field decodes as null; getDataArray requires it on "data" nodes.
 */
@Serializable
class Node(
    val type: String,
    val data: JsonArray? = null,
)
