// Stand-in for the reader app's source API: the filters that a source offers for its search.
package eu.kanade.tachiyomi.source.model

class FilterList(list: List<Filter<*>>) : List<Filter<*>> by list {
    constructor(vararg filters: Filter<*>) : this(filters.toList())
}
