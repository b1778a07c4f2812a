/*
 * Flattens arrays, collections, iterables and iterators one level into a single growing list,
 * ignoring null and rejecting any other type. The checks run from most to least specific, so a
 * Collection takes the bulk addAll path before the general Iterable loop. An Iterator passed in is
 * drained.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class SpreadableList {
    public final ArrayList<Object> list;

    /**
     * size is only the initial capacity; the list starts empty.
     */
    public SpreadableList(int size) {
        this.list = new ArrayList<>(size);
    }

    public int size() {
        return list.size();
    }

    @SuppressWarnings("unchecked")
    public void spread(Object obj) {
        if (obj == null) {
            return;
        }
        // Primitive arrays are not Object[] and reach the exception.
        if (obj instanceof Object[]) {
            Object[] arr = (Object[])obj;
            if (arr.length > 0) {
                list.ensureCapacity(list.size() + arr.length);
                Collections.addAll(this.list, arr);
            }
        } else if (obj instanceof Collection) {
            this.list.addAll((Collection<Object>)obj);
        } else if (obj instanceof Iterable) {
            Iterator<Object> iter = ((Iterable<Object>)obj).iterator();
            while (iter.hasNext()) {
                this.list.add(iter.next());
            }
        } else if (obj instanceof Iterator) {
            Iterator<Object> iter = (Iterator<Object>) obj;
            while (iter.hasNext()) {
                this.list.add(iter.next());
            }
        } else {
            throw new UnsupportedOperationException(StringUtil.newBuilderWith("Don't know how to spread ")
                    .append(obj.getClass()).toString());
        }
    }

}
