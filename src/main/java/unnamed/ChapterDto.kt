/*
 * Holds one chapter entry and turns it into an SChapter whose url joins the manga slug and chapter
 * id, whose name is built from the number and optional title, and whose upload time is parsed from
 * publishedAt; writeSelf encodes the four fields as elements 0 to 3.
 */
package unnamed

import eu.kanade.tachiyomi.source.model.SChapter
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
class ChapterDto(
    val id: Int,
    val number: Float,
    val name: String? = null,
    val publishedAt: String,
) {
    /**
     * publishedAt passes through checkSeen with the seen mask, and a null result throws through
     * !!; marker is unused.
     */
    constructor(seen: Int, id: Int, number: Float, name: String?, publishedAt: String?, marker: Any?) :
        this(id, number, name, ChapterDtoSerializer.INSTANCE.descriptor.checkSeen(seen, 11, publishedAt)!!)

    fun toSChapter(mangaSlug: String): SChapter = SChapter.create().also {
        it.url = "$mangaSlug/$id"
        it.name = buildString {
            // The float text drops a trailing .0, so 12.0 gives "Capítulo 12" while 12.5 keeps
            // "Capítulo 12.5"; a non-null name adds ": name".
            append("Capítulo ${"$number".removeSuffix(".0")}")
            if (name != null) append(": $name")
        }
        // A null parse result stores 0L as the upload time.
        it.date_upload = DateFormatter.formatter.parse(publishedAt)?.time ?: 0L
    }

    companion object {
        @JvmStatic
        @JvmName("write\$Self")
        fun writeSelf(self: ChapterDto, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeIntElement(desc, 0, self.id)
            output.encodeFloatElement(desc, 1, self.number)
            // The name is skipped when it is null, unless the encoder asks for default values.
            if (output.shouldEncodeElementDefault(desc, 2) || self.name != null) {
                output.encodeNullableSerializableElement(desc, 2, String.serializer(), self.name)
            }
            output.encodeStringElement(desc, 3, self.publishedAt)
        }
    }
}
