// Stand-in for the reader app's source API: a search filter, whose state the app's filter sheet sets.
package eu.kanade.tachiyomi.source.model

abstract class Filter<T>(val name: String, var state: T) {
    /** A choice of one of [values]; the state is the index of the chosen one. */
    abstract class Select<V>(name: String, val values: Array<V>, state: Int = 0) : Filter<Int>(name, state)
}
