// Stand-in for the reader app's source API: a chapter as the app keeps it.
package eu.kanade.tachiyomi.source.model

class SChapter {
    var url: String = ""
    var name: String = ""
    var date_upload: Long = 0

    companion object {
        fun create() = SChapter()
    }
}
