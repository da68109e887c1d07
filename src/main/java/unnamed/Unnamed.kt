/*
 * Adapts the site to the reader app's HttpSource: each request method builds a site URL, and each
 * parse method turns the answer into the app's models. Page answers come as a __data.json envelope
 * whose data node holds a flattened array; Response.data and resolve rebuild it into one JSON
 * value before a DTO serializer decodes it. Chapters come from a separate paged API, which the
 * parse method follows with further blocking calls. One Json instance, which skips keys the DTOs
 * lack, serves every decode.
 */
package unnamed

import eu.kanade.tachiyomi.network.GET
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import eu.kanade.tachiyomi.source.online.HttpSource
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response

/**
 * The source that the reader app loads: reads the site's series, chapters and pages.
 */
class Unnamed : HttpSource() {
    override val name = "Unnamed"
    /**
     * Read once when the source is built, so the system property must be set before construction,
     * as SourceTest does.
     */
    override val baseUrl: String = System.getProperty("baseUrl", "http://localhost:8080")
    override val lang = "es"

    /**
     * Needed because a details answer also carries status and type, which MangaDtoSerializer does
     * not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override fun popularMangaRequest(page: Int) = GET("$baseUrl/series/__data.json?page=$page&sort=popular", headers)

    override fun popularMangaParse(response: Response) = browseParse(response)

    override fun searchMangaRequest(page: Int, query: String, filters: FilterList): Request {
        val url = "$baseUrl/series/__data.json".toHttpUrl().newBuilder().addQueryParameter("page", "$page")
        // A blank query such as " " adds no q parameter.
        if (query.isNotBlank()) url.addQueryParameter("q", query)
        // Filters of other types are passed over, and a genre option whose value is empty adds no
        // genre parameter.
        filters.forEach { filter ->
            when (filter) {
                is SortByFilter -> url.addQueryParameter("sort", filter.selectedValue)
                is GenreFilter -> if (filter.selectedValue.isNotEmpty()) url.addQueryParameter("genre", filter.selectedValue)
            }
        }
        return GET(url.build().toString(), headers)
    }

    override fun searchMangaParse(response: Response) = browseParse(response)

    private fun browseParse(response: Response): MangasPage {
        // For example, the flattened [{"page":1,"x":-1},3] resolves to {"page":3}, with the key
        // that points at -1 dropped.
        val page = json.decodeFromJsonElement(BrowseDtoSerializer.INSTANCE, response.data())
        return MangasPage(page.series.map { it.toSManga() }, page.hasNextPage)
    }

    /**
     * manga.url holds the bare slug, as SourceTest passes it.
     */
    override fun mangaDetailsRequest(manga: SManga) = GET("$baseUrl/series/${manga.url}/__data.json", headers)

    override fun mangaDetailsParse(response: Response): SManga {
        // The body is read once and decoded twice, because a response body can be read only once.
        val data = response.data()
        val info = json.decodeFromJsonElement(DetailsDtoSerializer.INSTANCE, data)
        return json.decodeFromJsonElement(MangaDtoSerializer.INSTANCE, data).toSManga().apply {
            // Set after toSManga, so genre and status from DetailsDto replace whatever toSManga
            // gave.
            genre = info.getGenreText()
            status = info.getStatusCode()
        }
    }

    override fun chapterListRequest(manga: SManga) = chapterPageRequest(manga.url, 1)

    private fun chapterPageRequest(slug: String, page: Int) = GET("$baseUrl/api/series/$slug/chapters?page=$page", headers)

    override fun chapterListParse(response: Response): List<SChapter> {
        // The chapters URL has the segments api, series, slug and chapters, so index 2 recovers
        // the slug for the later pages.
        val slug = response.request.url.pathSegments[2]
        var page = chapterPageParse(response)
        val chapters = page.data.toMutableList()
        while (page.pagination.hasNextPage) {
            // Each further page is fetched blocking on the same client, and use closes its body
            // after parsing.
            page = client.newCall(chapterPageRequest(slug, page.pagination.currentPage + 1)).execute().use(::chapterPageParse)
            chapters += page.data
        }
        // Chapters keep the order in which the pages arrive; DtoTest shows toSChapter giving URLs
        // such as "solo/7".
        return chapters.map { it.toSChapter(slug) }
    }

    private fun chapterPageParse(response: Response): MangaPage {
        // The cast throws ClassCastException when the envelope decodes to any type other than
        // JsonResult.
        val result = json.decodeFromString(SvelteResultDtoSerializer.INSTANCE, response.body!!.string()) as JsonResult
        // The result must parse to a flattened array, which resolve turns back into the page
        // object.
        return json.decodeFromJsonElement(ChapterDataDtoSerializer.INSTANCE, result.parseToJsonElement().jsonArray.resolve())
    }

    /**
     * chapter.url is slug/id, for example espada-del-alba/104, which gives a path four segments
     * deep.
     */
    override fun pageListRequest(chapter: SChapter) = GET("$baseUrl/series/${chapter.url}/__data.json", headers)

    override fun pageListParse(response: Response) = response.data().jsonObject.getValue("images").jsonArray
        .mapIndexed { i, url -> Page(i, imageUrl = url.jsonPrimitive.content) }

    /**
     * The first of each pair is shown and the second is sent; SourceTest relies on sort coming
     * before genre.
     */
    override fun getFilterList() = FilterList(
        SortByFilter(listOf("Populares" to "popular", "Recientes" to "latest")),
        GenreFilter(
            listOf(
                "Todos" to "",
                "Acción" to "accion",
                "Comedia" to "comedia",
                "Drama" to "drama",
                "Fantasía" to "fantasia",
                "Romance" to "romance",
            ),
        ),
    )

    /** The resolved value of the "data" node of a `__data.json` answer. */
    private fun Response.data() = json.decodeFromString(SvelteDataDtoSerializer.INSTANCE, body!!.string()).getDataArray().resolve()

    /**
     * Resolves the site's flattened form back into one value: index 0 holds the root, an object's
     * values and an array's items are indices of their members, and -1 means undefined.
     */
    private fun JsonArray.resolve(index: Int = 0): JsonElement = when (val value = this[index]) {
        is JsonObject -> JsonObject(
            value.filterValues { it.jsonPrimitive.int != -1 }.mapValues { resolve(it.value.jsonPrimitive.int) },
        )
        is JsonArray -> JsonArray(value.map { resolve(it.jsonPrimitive.int) })
        else -> value
    }
}
