/*
 * Holds a series' status, type and genres, formats the type and genre names into one
 * comma-separated string, and maps the status text onto SManga codes; both the seen-mask
 * constructor and writeSelf treat an empty list as the default for genres.
 */
package unnamed

import eu.kanade.tachiyomi.source.model.SManga
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
class MangaInfo(
    val status: String? = null,
    val type: String? = null,
    val genres: List<Genre>? = emptyList(),
) {
    constructor(seen: Int, status: String?, type: String?, genres: List<Genre>?, marker: Any?) :
        this(status, type, if (seen and 4 != 0) genres else emptyList())

    fun getGenreText(): String {
        val result = mutableListOf<String>()

        type?.let {
            // Only the first character is upper-cased, so "manhwa" becomes "Manhwa" and leads the
            // list; with no type and no genres the result is an empty string.
            val name = it.replaceFirstChar { char -> char.uppercase() }
            result.add(name)
        }

        genres?.forEach {
            result.add(it.name)
        }

        return result.joinToString()
    }

    fun getStatusCode(): Int {
        // Only the exact strings "on-going" and "end" are matched, and null or any other text maps
        // to UNKNOWN.
        return when (status) {
            "on-going" -> SManga.ONGOING
            "end" -> SManga.COMPLETED
            else -> SManga.UNKNOWN
        }
    }

    companion object {
        @JvmStatic
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, lazyOf(Genre.listSerializer))

        @JvmStatic
        @JvmName("write\$Self")
        fun writeSelf(self: MangaInfo, output: CompositeEncoder, desc: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(desc, 0) || self.status != null) {
                output.encodeNullableSerializableElement(desc, 0, String.serializer(), self.status)
            }
            if (output.shouldEncodeElementDefault(desc, 1) || self.type != null) {
                output.encodeNullableSerializableElement(desc, 1, String.serializer(), self.type)
            }
            // Genres is written whenever it differs from an empty list, so a null list is written
            // out as null.
            if (output.shouldEncodeElementDefault(desc, 2) || self.genres != emptyList<Genre>()) {
                output.encodeNullableSerializableElement(desc, 2, Genre.listSerializer, self.genres)
            }
        }
    }
}
