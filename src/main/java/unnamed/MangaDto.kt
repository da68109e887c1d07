package unnamed

import eu.kanade.tachiyomi.source.model.SManga
import kotlinx.serialization.Serializable

/**
 * Manga data.
 */
@Serializable
class MangaDto(
    val name: String,
    val slug: String,
    val coverUrl: String?,
    val genres: List<Genre>?,
) {
    /**
     * Convert manga data to a properly structured manga object.
     *
     * @return The [SManga] object.
     */
    fun toSManga(): SManga = eu.kanade.tachiyomi.source.model.SManga.create().apply {
        title = name
        thumbnail_url = coverUrl
        // Only the slug is stored, not a full address.
        url = slug
        // Null when genres is absent; otherwise names joined with ", ", e.g. "Action, Drama".
        genre = genres?.joinToString { it.toGenreName() }
    }

    /**
     * Convert [Genre] objects into its name property.
     *
     * @receiver The genre object.
     * @return The genre's name.
     */
    private fun Genre.toGenreName(): String = name
}
