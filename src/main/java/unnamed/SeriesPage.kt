package unnamed

import kotlinx.serialization.Serializable

/**
 * False on the last page, and also when page exceeds lastPage.
 */
@Serializable
class SeriesPage(val series: List<MangaDto>, val lastPage: Int, val page: Int) {
    val hasNextPage: Boolean
        get() = page < this.lastPage
}
