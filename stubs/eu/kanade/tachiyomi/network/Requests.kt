// Stand-in for the reader app's network helpers: a GET request with the source's headers.
package eu.kanade.tachiyomi.network

import okhttp3.Headers
import okhttp3.Request

fun GET(url: String, headers: Headers): Request = Request.Builder().url(url).headers(headers).build()
