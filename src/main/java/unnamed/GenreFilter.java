/*
 * A select filter labelled "Género" over the given list of pairs.
 */
package unnamed;

import java.util.List;

public final class GenreFilter
extends PairSelectFilter {
    public GenreFilter(List list) {
        super("G\u00e9nero", list);
    }
}
