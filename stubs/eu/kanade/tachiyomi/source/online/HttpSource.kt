// Stand-in for the reader app's source API: the base of a source that reads a website over HTTP.
// The app calls the get* methods; each runs the source's request and hands the answer to its parse.
package eu.kanade.tachiyomi.source.online

import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

abstract class HttpSource {
    abstract val name: String
    abstract val baseUrl: String
    abstract val lang: String

    open val client = OkHttpClient()
    /**
     * Always empty in this stub, unlike the app's HttpSource, whose headers come from an
     * overridable headersBuilder that adds a User-Agent.
     */
    val headers: Headers = Headers.headersOf()

    protected abstract fun popularMangaRequest(page: Int): Request
    protected abstract fun popularMangaParse(response: Response): MangasPage
    protected abstract fun searchMangaRequest(page: Int, query: String, filters: FilterList): Request
    protected abstract fun searchMangaParse(response: Response): MangasPage
    protected abstract fun mangaDetailsRequest(manga: SManga): Request
    protected abstract fun mangaDetailsParse(response: Response): SManga
    protected abstract fun chapterListRequest(manga: SManga): Request
    protected abstract fun chapterListParse(response: Response): List<SChapter>
    protected abstract fun pageListRequest(chapter: SChapter): Request
    protected abstract fun pageListParse(response: Response): List<Page>
    abstract fun getFilterList(): FilterList

    fun getPopularManga(page: Int) = fetch(popularMangaRequest(page), ::popularMangaParse)
    fun getSearchManga(page: Int, query: String, filters: FilterList) =
        fetch(searchMangaRequest(page, query, filters), ::searchMangaParse)
    fun getMangaDetails(manga: SManga) = fetch(mangaDetailsRequest(manga), ::mangaDetailsParse)
    fun getChapterList(manga: SManga) = fetch(chapterListRequest(manga), ::chapterListParse)
    fun getPageList(chapter: SChapter) = fetch(pageListRequest(chapter), ::pageListParse)

    private fun <T> fetch(request: Request, parse: (Response) -> T): T = client.newCall(request).execute().use {
        if (!it.isSuccessful) throw IOException("HTTP ${it.code} for ${request.url}")
        parse(it)
    }
}
