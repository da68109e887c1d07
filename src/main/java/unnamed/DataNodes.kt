package unnamed

import kotlinx.serialization.Serializable

@Serializable
class DataNodes(val nodes: List<Node>) {
    /**
     * Throws if no node has type "data" or its data is null.
     */
    fun getDataArray() = nodes.first { it.type == "data" }.data!!
}
