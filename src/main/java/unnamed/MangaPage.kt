/*
 * Models one page of chapters, a chapter list plus a Pagination, serialized as element 0 through a
 * list serializer over ChapterDtoSerializer and as element 1 through PaginationDtoSerializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Contains data from a single Manga Chapters page from the Api.
 */
@Serializable
class MangaPage(
    val data: List<ChapterDto>,
    val pagination: Pagination,
) {
    constructor(seen: Int, data: List<ChapterDto>?, pagination: Pagination?, marker: Any?) :
        this(ChapterDataDtoSerializer.INSTANCE.descriptor.checkSeen(seen, 3, data)!!, pagination!!)

    companion object {
        private val dataSerializer = ListSerializer(ChapterDtoSerializer.INSTANCE)

        @JvmStatic
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazyOf(dataSerializer), null)

        @JvmStatic
        @JvmName("write\$Self")
        fun writeSelf(self: MangaPage, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeSerializableElement(desc, 0, dataSerializer, self.data)
            // The cast only satisfies the type checker, because generic types are not checked at
            // runtime.
            @Suppress("UNCHECKED_CAST")
            output.encodeSerializableElement(desc, 1, PaginationDtoSerializer.INSTANCE as KSerializer<Pagination>, self.pagination)
        }
    }
}
