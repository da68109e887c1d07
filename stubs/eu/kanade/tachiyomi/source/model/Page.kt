// Stand-in for the reader app's source API: one page image of a chapter.
package eu.kanade.tachiyomi.source.model

class Page(val index: Int, val url: String = "", val imageUrl: String? = null)
