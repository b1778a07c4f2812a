/*
 * Wraps a map entry whose value must be a Collection, reporting the entry's key as the element and
 * the collection's size as the count.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public class EntryCollectionItem extends CollectionItem {

    public final Map.Entry entry;

    public EntryCollectionItem(ItemOwner itemOwner, Map.Entry entry) {
        super();
        this.entry = entry;
    }

    @Override
    public int getCount() {
        return ((Collection)entry.getValue()).size();
    }

    @Override
    public Object getElement() {
        return entry.getKey();
    }
}
