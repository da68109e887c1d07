/*
 * Holds one browse page of MangaDto entries with its page number and last page, and reports
 * whether more pages follow; writeSelf writes the list, lastPage and page as elements 0, 1 and 2.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
class SeriesPage(val series: List<MangaDto>, val lastPage: Int, val page: Int) {
    constructor(seen: Int, series: List<MangaDto>?, lastPage: Int, page: Int, marker: Any?) :
        this(BrowseDtoSerializer.INSTANCE.descriptor.checkSeen(seen, 7, series)!!, lastPage, page)

    val hasNextPage: Boolean
        get() = page < lastPage

    companion object {
        private val seriesSerializer = ListSerializer(MangaDtoSerializer.INSTANCE)

        @JvmStatic
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazyOf(seriesSerializer), null, null)

        @JvmStatic
        @JvmName("write\$Self")
        fun writeSelf(self: SeriesPage, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeSerializableElement(desc, 0, seriesSerializer, self.series)
            output.encodeIntElement(desc, 1, self.lastPage)
            output.encodeIntElement(desc, 2, self.page)
        }
    }
}
