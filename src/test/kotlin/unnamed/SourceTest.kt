/*
 * Runs the source end to end against the local server from startSite, which serves catalogue.json,
 * so the expected titles, orders and counts come from that catalogue. One server and one source
 * are built once and shared by every test.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import eu.kanade.tachiyomi.source.model.Filter
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import site.startSite
import java.io.IOException

/** One test a job, through the source against the site stand-in. */
class SourceTest {
    companion object {
        private lateinit var site: HttpServer
        private lateinit var source: Unnamed

        @JvmStatic
        @BeforeAll
        fun start() {
            // Port 0 lets the system pick a free port.
            site = startSite(0)
            // Must come before Unnamed(), which reads baseUrl when it is built.
            System.setProperty("baseUrl", "http://localhost:${site.address.port}")
            source = Unnamed()
        }

        @JvmStatic
        @AfterAll
        fun stop() = site.stop(0)
    }

    /**
     * The source takes a series' url as its bare slug.
     */
    private fun manga(slug: String) = SManga.create().apply { url = slug }

    @Test
    fun `browses popular series page by page`() {
        // The site serves two series a page, most viewed first.
        val first = source.getPopularManga(1)
        assertEquals(listOf("Corazones en Seúl", "La Espada del Alba"), first.mangas.map { it.title })
        assertEquals(true, first.hasNextPage)
        // Page 3 holding one series means five in all, so the site's last page is (5 + 1) / 2 = 3.
        val last = source.getPopularManga(3)
        assertEquals(listOf("risas-de-oficina"), last.mangas.map { it.url })
        assertEquals(false, last.hasNextPage)
    }

    @Test
    fun `searches by text, genre and order`() {
        // The default filters send sort=popular and no genre; the site's match ignores case, so
        // SEÚL finds Seúl.
        assertEquals(listOf("corazones-en-seul"), source.getSearchManga(1, "SEÚL", source.getFilterList()).mangas.map { it.url })
        val filters = source.getFilterList()
        (filters[0] as Filter.Select<*>).state = 1
        (filters[1] as Filter.Select<*>).state = 3
        // State 1 picks latest and state 3 picks drama, while the blank query adds no q.
        val found = source.getSearchManga(1, " ", filters)
        assertEquals(listOf("sombras-del-norte", "corazones-en-seul"), found.mangas.map { it.url })
    }

    @Test
    fun `shows the filters`() {
        val filters = source.getFilterList().map { it as Filter.Select<*> }
        assertEquals(listOf("Ordenar por", "Género"), filters.map { it.name })
        assertEquals(listOf("Populares", "Recientes"), filters[0].values.toList())
        assertEquals(listOf("Todos", "Acción", "Comedia", "Drama", "Fantasía", "Romance"), filters[1].values.toList())
    }

    @Test
    fun `shows a series' details, and throws for an unknown one`() {
        val details = source.getMangaDetails(manga("corazones-en-seul"))
        assertEquals("Corazones en Seúl", details.title)
        assertEquals("https://example.org/covers/corazones-en-seul.webp", details.thumbnail_url)
        assertEquals("Manhwa, Romance, Drama, Comedia", details.genre)
        assertEquals(SManga.COMPLETED, details.status)
        // An unknown slug makes the site answer 404, which fetch turns into an IOException.
        assertThrows<IOException> { source.getMangaDetails(manga("nada")) }
    }

    @Test
    fun `lists every chapter across the pages, newest first`() {
        // Five chapters on pages of three take two API calls; newest first is the order the site
        // serves.
        val chapters = source.getChapterList(manga("espada-del-alba"))
        assertEquals(
            listOf("Capítulo 13: La torre", "Capítulo 12.5: Extra", "Capítulo 12", "Capítulo 11", "Capítulo 10: El juramento"),
            chapters.map { it.name },
        )
        assertEquals("espada-del-alba/105", chapters[0].url)
        // The newest chapter's time parses to the same milliseconds as in DtoTest.
        assertEquals(1740830400000L, chapters[0].date_upload)
    }

    @Test
    fun `gives a chapter's page images`() {
        val pages = source.getPageList(SChapter.create().apply { url = "espada-del-alba/104" })
        assertEquals(listOf(0, 1), pages.map { it.index })
        // The site numbers images from 1 while Page indices start at 0, and it builds the URLs
        // from the Host header, so they start with baseUrl.
        assertEquals("${source.baseUrl}/images/espada-del-alba/104/2.webp", pages[1].imageUrl)
    }
}
