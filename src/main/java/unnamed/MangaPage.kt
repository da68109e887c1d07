package unnamed

import kotlinx.serialization.Serializable

/**
 * Contains data from a single Manga Chapters page from the Api.
 */
@Serializable
class MangaPage(
    val data: List<ChapterDto>,
    val pagination: Pagination,
)
