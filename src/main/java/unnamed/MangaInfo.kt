package unnamed

import eu.kanade.tachiyomi.source.model.SManga
import kotlinx.serialization.Serializable

@Serializable
class MangaInfo(
    val status: String? = null,
    val type: String? = null,
    val genres: List<Genre>? = emptyList(),
) {

    fun getGenreText(): String {
        val result = mutableListOf<String>()

        // Type comes first with its first letter uppercased, e.g. "manga" plus genre Action gives
        // "Manga, Action".
        type?.let {
            val name = it.replaceFirstChar { char -> char.uppercase() }
            result.add(name)
        }

        genres?.forEach {
            result.add(it.name)
        }

        return result.joinToString()
    }

    /**
     * Any other or missing status maps to UNKNOWN.
     */
    fun getStatusCode(): Int {
        return when (status) {
            "on-going" -> SManga.ONGOING
            "end" -> SManga.COMPLETED
            else -> SManga.UNKNOWN
        }
    }
}
