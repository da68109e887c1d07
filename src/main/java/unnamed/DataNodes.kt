/*
 * Wraps a list of Node values: getDataArray takes the data array of the first node whose type is
 * "data", and writeSelf writes the list with one shared list serializer built on
 * SvelteNodeDtoSerializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
class DataNodes(val nodes: List<Node>) {
    constructor(seen: Int, nodes: List<Node>?, marker: Any?) :
        this(SvelteDataDtoSerializer.INSTANCE.descriptor.checkSeen(seen, 1, nodes)!!)

    /**
     * first throws NoSuchElementException when no node has type "data", and !! throws when that
     * node's data is null.
     */
    fun getDataArray() = nodes.first { it.type == "data" }.data!!

    companion object {
        private val nodesSerializer = ListSerializer(SvelteNodeDtoSerializer.INSTANCE)

        @JvmStatic
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazyOf(nodesSerializer))

        @JvmStatic
        @JvmName("write\$Self")
        fun writeSelf(self: DataNodes, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeSerializableElement(desc, 0, nodesSerializer, self.nodes)
        }
    }
}
