package unnamed

import eu.kanade.tachiyomi.source.model.SChapter
import kotlinx.serialization.Serializable

@Serializable
class ChapterDto(
    val id: Int,
    val number: Float,
    val name: String? = null,
    val publishedAt: String,
) {
    fun toSChapter(mangaSlug: String): SChapter = SChapter.create().also {
        it.url = "$mangaSlug/$id"
        it.name = buildString {
            // Whole numbers drop ".0": 12.0 gives "Capítulo 12", while 12.5 stays "Capítulo 12.5".
            append("Capítulo ${"$number".removeSuffix(".0")}")
            if (name != null) append(": $name")
        }
        // A null parse result becomes 0.
        it.date_upload = DateFormatter.formatter.parse(publishedAt)?.time ?: 0L
    }
}
