/*
 * A select filter that shows labels in its list while getSelectedValue returns the value paired
 * with the chosen label.
 */
package unnamed;

import eu.kanade.tachiyomi.source.model.Filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class PairSelectFilter extends Filter.Select<String> {

    private final List<Pair<String, String>> pairs;

    /**
     * The selection starts at index 0, the first pair.
     */
    public PairSelectFilter(String displayName, List<Pair<String, String>> pairs) {
        super(displayName, namesOf(pairs), 0);
        this.pairs = pairs;
    }

    /**
     * Requires a non-empty pairs list, since the state indexes it directly.
     */
    public final String getSelectedValue() {
        return this.pairs.get(getState()).getSecond();
    }

    // The shown option names are the first element of each pair
    private static String[] namesOf(List<Pair<String, String>> pairs) {
        // Names keep the list's order, so option i matches pairs.get(i).
        Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        Iterator<Pair<String, String>> iterator = pairs.iterator();
        while (iterator.hasNext()) {
            Pair<String, String> item = iterator.next();
            names.add(item.getFirst());
        }
        return names.toArray(new String[0]);
    }
}
