// Stand-in for the reader app's source API: one page of series found while browsing or searching.
package eu.kanade.tachiyomi.source.model

class MangasPage(val mangas: List<SManga>, val hasNextPage: Boolean)
