/*
 * Decodes and encodes the DTOs straight from JSON text with the source's Json settings. The tests
 * cover wire names, optional and required keys, the details' genre text and status, and the lookup
 * of the data node.
 */
package unnamed

import eu.kanade.tachiyomi.source.model.SManga
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DtoTest {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The second chapter has a name and an unknown key, extra; current_page 1 with last_page 2
     * means there is a next page.
     */
    private val chapters = """{"data":[{"id":7,"number":12.0,"published_at":"2025-03-01T12:00:00.000000Z"},
        {"id":8,"number":12.5,"name":"Fin","published_at":"2025-03-08T00:00:01.000000Z","extra":1}],
        "pagination":{"current_page":1,"last_page":2}}"""

    @Test
    fun `decodes chapters by their wire names and names them`() {
        val page = json.decodeFromString(ChapterDataDtoSerializer.INSTANCE, chapters)
        assertEquals(true, page.pagination.hasNextPage)
        // The first chapter has no name key, so its name decodes as null rather than failing.
        assertNull(page.data[0].name)
        val first = page.data[0].toSChapter("solo")
        val second = page.data[1].toSChapter("solo")
        // The number 12.0 is shown as 12, and the URL joins the slug and the id.
        assertEquals(listOf("solo/7", "Capítulo 12"), listOf(first.url, first.name))
        assertEquals("Capítulo 12.5: Fin", second.name)
        // 2025-03-01 is 20148 days after the epoch: 20148 × 86400000 ms plus 12 hours gives
        // 1740830400000.
        assertEquals(1740830400000L, first.date_upload)
    }

    @Test
    fun `a missing required key throws`() {
        assertThrows<MissingFieldException> {
            json.decodeFromString(PaginationDtoSerializer.INSTANCE, """{"current_page":1}""")
        }
        // coverUrl may be null, but its key must be present; this body gives a mask of 11 and
        // throws.
        assertThrows<MissingFieldException> {
            json.decodeFromString(MangaDtoSerializer.INSTANCE, """{"name":"A","slug":"a","genres":[]}""")
        }
    }

    @Test
    fun `details give genre text and status, with genres absent or null`() {
        val full = json.decodeFromString(
            DetailsDtoSerializer.INSTANCE,
            """{"status":"on-going","type":"manhwa","genres":[{"name":"Acción","slug":"accion"},{"name":"Drama"}]}""",
        )
        // The type comes first with a capital, then the genre names in order; a genre without a
        // slug still decodes.
        assertEquals("Manhwa, Acción, Drama", full.getGenreText())
        assertEquals(SManga.ONGOING, full.getStatusCode())
        // An absent genres key falls back to an empty list, and end maps to COMPLETED.
        val absent = json.decodeFromString(DetailsDtoSerializer.INSTANCE, """{"status":"end"}""")
        assertEquals(emptyList<Genre>(), absent.genres)
        assertEquals(SManga.COMPLETED, absent.getStatusCode())
        // An explicit null stays null and gives empty genre text; an unmatched status gives
        // UNKNOWN.
        val nulled = json.decodeFromString(DetailsDtoSerializer.INSTANCE, """{"status":"hiatus","genres":null}""")
        assertNull(nulled.genres)
        assertEquals("", nulled.getGenreText())
        assertEquals(SManga.UNKNOWN, nulled.getStatusCode())
    }

    @Test
    fun `getDataArray throws when no node is data`() {
        // The only node is of type skip, so no data array can be found.
        val nodes = json.decodeFromString(SvelteDataDtoSerializer.INSTANCE, """{"nodes":[{"type":"skip"}]}""")
        assertThrows<NoSuchElementException> { nodes.getDataArray() }
    }

    @Test
    fun `writes a chapter page back with its wire names`() {
        val page = json.decodeFromString(ChapterDataDtoSerializer.INSTANCE, chapters)
        val written = json.parseToJsonElement(json.encodeToString(ChapterDataDtoSerializer.INSTANCE, page)).jsonObject
        // The first chapter's null name comes back with no name key at all, and 12.0 keeps its
        // decimal.
        assertEquals(
            """{"id":7,"number":12.0,"published_at":"2025-03-01T12:00:00.000000Z"}""",
            written["data"]!!.jsonArray[0].toString(),
        )
        assertEquals("""{"current_page":1,"last_page":2}""", written["pagination"].toString())
    }
}
