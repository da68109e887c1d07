package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Information about pagination content for a chapters page. This is the format used by paginated
 * endpoints in the API.
 */
@Serializable
class Pagination(
    val currentPage: Int,
    val lastPage: Int,
) {
    constructor(seen: Int, currentPage: Int, lastPage: Int, marker: Any?) :
        this(PaginationDtoSerializer.INSTANCE.descriptor.checkSeen(seen, 3, currentPage), lastPage)

    /**
     * Whether there's another page or not.
     */
    val hasNextPage: Boolean
        get() = currentPage < lastPage

    companion object {
        @JvmStatic
        fun writeSelf(self: Pagination, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeIntElement(desc, 0, self.currentPage)
            output.encodeIntElement(desc, 1, self.lastPage)
        }
    }
}
