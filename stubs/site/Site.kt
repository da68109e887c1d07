// Stand-in for the Spanish manga website (a SvelteKit site) that the source reads, which can't be
// reached from here: a small HTTP server that serves stubs/site/catalogue.json in the site's shapes.
package site

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

fun main(args: Array<String>) {
    val server = startSite(args.firstOrNull()?.toInt() ?: 8080)
    println("Site stand-in on http://localhost:${server.address.port}")
}

/** Starts the server on [port] (0 for a free one) on this machine. */
fun startSite(port: Int): HttpServer {
    val catalogue = Json.parseToJsonElement(File("stubs/site/catalogue.json").readText()).jsonArray.map { it.jsonObject }
    val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
    server.createContext("/") { exchange ->
        val body = try {
            answer(catalogue, exchange)
        } catch (e: NoSuchElementException) {
            null
        }
        val bytes = (body ?: "Not found").toByteArray()
        exchange.responseHeaders.add("Content-Type", if (body == null) "text/plain" else "application/json")
        exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    return server
}

private fun JsonObject.text(key: String) = getValue(key).jsonPrimitive.content

/** The JSON text of the answer to the exchange's request; null for an unknown path. */
private fun answer(catalogue: List<JsonObject>, exchange: HttpExchange): String? {
    val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
        val (key, value) = (it.split("=", limit = 2) + "").map { part -> URLDecoder.decode(part, "UTF-8") }
        key to value
    }
    val page = query["page"]?.toInt() ?: 1
    val path = exchange.requestURI.path.removePrefix("/").split("/")
    fun series(slug: String) = catalogue.first { it.text("slug") == slug }
    fun chapters(slug: String) = series(slug).getValue("chapters").jsonArray.map { it.jsonObject }
    return when {
        path == listOf("series", "__data.json") -> data(browse(catalogue, query, page))
        path.size == 3 && path[0] == "series" && path[2] == "__data.json" ->
            data(series(path[1]).pick("name", "slug", "coverUrl", "genres", "status", "type"))
        path.size == 4 && path[0] == "series" && path[3] == "__data.json" -> {
            val pages = chapters(path[1]).first { it.text("id") == path[2] }.getValue("pages").jsonPrimitive.int
            val site = "http://${exchange.requestHeaders.getFirst("Host")}"
            data(buildJsonObject {
                put("images", buildJsonArray { for (n in 1..pages) add("$site/images/${path[1]}/${path[2]}/$n.webp") })
            })
        }
        path.size == 4 && path[0] == "api" && path[1] == "series" && path[3] == "chapters" -> {
            val chapters = chapters(path[2]).sortedByDescending { it.text("published_at") }
            val result = buildJsonObject {
                put("data", JsonArray(chapters.drop((page - 1) * 3).take(3).map { it.pick("id", "number", "name", "published_at") }))
                put("pagination", buildJsonObject {
                    put("current_page", page)
                    put("last_page", maxOf(1, (chapters.size + 2) / 3))
                })
            }
            buildJsonObject { put("type", "result"); put("result", flatten(result).toString()) }.toString()
        }
        else -> null
    }
}

/** The browse page: filtered by `q` and `genre`, ordered by `sort`, two series a page. */
private fun browse(catalogue: List<JsonObject>, query: Map<String, String>, page: Int): JsonObject {
    val found = catalogue
        .filter { query["q"] == null || it.text("name").contains(query.getValue("q"), ignoreCase = true) }
        .filter { s -> query["genre"] == null || s.getValue("genres").jsonArray.any { it.jsonObject.text("slug") == query["genre"] } }
    val sorted = if (query["sort"] == "latest") {
        found.sortedByDescending { s -> s.getValue("chapters").jsonArray.maxOf { it.jsonObject.text("published_at") } }
    } else {
        found.sortedByDescending { it.getValue("views").jsonPrimitive.int }
    }
    return buildJsonObject {
        put("series", JsonArray(sorted.drop((page - 1) * 2).take(2).map { it.pick("name", "slug", "coverUrl", "genres") }))
        put("lastPage", maxOf(1, (sorted.size + 1) / 2))
        put("page", page)
    }
}

private fun JsonObject.pick(vararg keys: String) = JsonObject(filterKeys { it in keys })

/** The `__data.json` envelope: a "skip" node, then a "data" node with the flattened value. */
private fun data(value: JsonElement) = buildJsonObject {
    put("type", "data")
    put("nodes", buildJsonArray {
        add(buildJsonObject { put("type", "skip") })
        add(buildJsonObject { put("type", "data"); put("data", flatten(value)) })
    })
}.toString()

/**
 * The flattened form: index 0 holds the root; an object's values and an array's items are the
 * indices of their members, while strings, numbers, booleans and null stand as themselves.
 */
private fun flatten(value: JsonElement): JsonArray {
    // In this stub every member gets its own index and -1 never appears, unlike SvelteKit's
    // devalue output, which can point repeated values at one shared index and writes undefined as
    // -1.
    val values = mutableListOf<JsonElement>()
    fun push(element: JsonElement): Int {
        val index = values.size
        values.add(JsonNull)
        values[index] = when (element) {
            is JsonObject -> JsonObject(element.mapValues { (_, member) -> JsonPrimitive(push(member)) })
            is JsonArray -> JsonArray(element.map { JsonPrimitive(push(it)) })
            else -> element
        }
        return index
    }
    push(value)
    return JsonArray(values)
}
