package unnamed

import kotlinx.serialization.Serializable

/**
 * Information about pagination content for a chapters page. This is the format used by paginated
 * endpoints in the API.
 */
@Serializable
class Pagination(
    val currentPage: Int,
    val lastPage: Int,
) {
    /**
     * Whether there's another page or not.
     */
    val hasNextPage: Boolean
        get() = currentPage < lastPage
}
