// Stand-in for the reader app: the short example that does the app's part. It creates the source,
// calls it as the app does and prints what it returns.
package host

import eu.kanade.tachiyomi.source.model.Filter
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import unnamed.Unnamed
import java.util.Date

const val USAGE = """Usage: popular [PAGE] | search QUERY [PAGE] [FILTER=OPTION ...] | filters | details SLUG
       | chapters SLUG | pages CHAPTER_URL"""

fun main(args: Array<String>) {
    val source = Unnamed()
    val arg = args.getOrNull(1)
    when {
        args.firstOrNull() == "popular" -> show(source.getPopularManga(arg?.toInt() ?: 1))
        args.firstOrNull() == "search" && arg != null -> {
            val filters = source.getFilterList()
            for (choice in args.drop(2).filter { '=' in it }) {
                val (name, option) = choice.split("=", limit = 2)
                val filter = filters.first { it.name == name } as Filter.Select<*>
                // As the app's filter sheet does: the state is the chosen option's index.
                filter.state = filter.values.indexOf(option).also { require(it >= 0) { "No option $option in $name" } }
            }
            show(source.getSearchManga(args.getOrNull(2)?.toIntOrNull() ?: 1, arg, filters))
        }
        args.firstOrNull() == "filters" -> source.getFilterList().forEach {
            println("${it.name}: ${(it as Filter.Select<*>).values.joinToString(" | ")}")
        }
        args.firstOrNull() == "details" && arg != null -> {
            val manga = source.getMangaDetails(SManga.create().apply { url = arg })
            println("${manga.title} (${manga.url})\nCover: ${manga.thumbnail_url}\nGenres: ${manga.genre}\nStatus: ${manga.status}")
        }
        args.firstOrNull() == "chapters" && arg != null ->
            source.getChapterList(SManga.create().apply { url = arg }).forEach { println("${it.url}  ${it.name}  ${Date(it.date_upload)}") }
        args.firstOrNull() == "pages" && arg != null ->
            source.getPageList(SChapter.create().apply { url = arg }).forEach { println("${it.index}  ${it.imageUrl}") }
        else -> println(USAGE)
    }
}

/**
 * Prints only the one page asked for, whereas the reader app goes on to ask for the next page
 * while hasNextPage is true and the user keeps scrolling.
 */
private fun show(page: MangasPage) {
    page.mangas.forEach { println("${it.url}  ${it.title}  [${it.genre}]  ${it.thumbnail_url}") }
    println("Next page: ${page.hasNextPage}")
}
