/*
 * Maps a series entry to an SManga, with a name, a slug, an optional cover and optional genres,
 * and serializes it by index, with Genre.listSerializer for the genre list in both
 * childSerializers and writeSelf.
 */
package unnamed

import eu.kanade.tachiyomi.source.model.SManga
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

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
     * A null from checkSeen for name, or a null slug, throws through !!.
     */
    constructor(seen: Int, name: String?, slug: String?, coverUrl: String?, genres: List<Genre>?, marker: Any?) :
        this(MangaDtoSerializer.INSTANCE.descriptor.checkSeen(seen, 15, name)!!, slug!!, coverUrl, genres)

    /**
     * Convert manga data to a properly structured manga object.
     *
     * @return The [SManga] object.
     */
    fun toSManga(): SManga = SManga.create().apply {
        title = name
        thumbnail_url = coverUrl
        url = slug
        // Null genres leave genre null, and otherwise the names join with ", ", so Action and
        // Drama give "Action, Drama".
        genre = genres?.joinToString { it.toGenreName() }
    }

    /**
     * Convert [Genre] objects into its name property.
     *
     * @receiver The genre object.
     * @return The genre's name.
     */
    private fun Genre.toGenreName(): String = name

    companion object {
        @JvmStatic
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, null, lazyOf(Genre.listSerializer))

        @JvmStatic
        @JvmName("write\$Self")
        fun writeSelf(self: MangaDto, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeStringElement(desc, 0, self.name)
            output.encodeStringElement(desc, 1, self.slug)
            // The nullable fields are written even when null, unlike the default-checking writes
            // in the other classes.
            output.encodeNullableSerializableElement(desc, 2, String.serializer(), self.coverUrl)
            output.encodeNullableSerializableElement(desc, 3, Genre.listSerializer, self.genres)
        }
    }
}
