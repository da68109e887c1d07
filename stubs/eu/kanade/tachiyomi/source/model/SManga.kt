// Stand-in for the reader app's source API: a series as the app keeps it.
package eu.kanade.tachiyomi.source.model

class SManga {
    var url: String = ""
    var title: String = ""
    var thumbnail_url: String? = null
    var genre: String? = null
    var status: Int = UNKNOWN

    companion object {
        const val UNKNOWN = 0
        const val ONGOING = 1
        const val COMPLETED = 2

        fun create() = SManga()
    }
}
