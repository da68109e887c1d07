/*
 * One shared UTC parser for upload times; parsing stops after the seconds, so the fraction and the
 * trailing Z go unread.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the site's `published_at`, e.g. "2025-03-01T12:00:00.000000Z", up to the seconds, in UTC.
 */
object DateFormatter {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}
