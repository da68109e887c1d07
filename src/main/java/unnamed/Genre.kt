/*
 * Holds a genre's name, the constructor and writer that its serializer calls, and the list
 * serializer that the series DTOs share.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * A genre of a series; only its name is read.
 */
@Serializable
class Genre(val name: String) {
    /**
     * Bit 1 of seen marks that name was read; checkSeen throws when that bit is clear.
     */
    constructor(seen: Int, name: String?, marker: Any?) :
        this(GenreDtoSerializer.INSTANCE.descriptor.checkSeen(seen, 1, name)!!)

    companion object {
        /**
         * The serializer of a list of genres, as MangaDto and MangaInfo hold them.
         */
        @Suppress("UNCHECKED_CAST")
        internal val listSerializer = ListSerializer(GenreDtoSerializer.INSTANCE as KSerializer<Genre>)

        @JvmStatic
        fun writeSelf(self: Genre, output: CompositeEncoder, desc: SerialDescriptor) {
            // Only element 0 is written; opening and closing the structure is left to the caller.
            output.encodeStringElement(desc, 0, self.name)
        }
    }
}
