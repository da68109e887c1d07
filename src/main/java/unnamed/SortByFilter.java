/*
 * A select filter labelled "Ordenar por" over the given list of pairs.
 */
package unnamed;

import java.util.List;

public final class SortByFilter
extends PairSelectFilter {
    public SortByFilter(List list) {
        super("Ordenar por", list);
    }
}
