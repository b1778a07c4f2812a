package unnamed;

import com.google.common.collect.Multiset;

/** An element of a counting collection together with how many times it is there. */
public abstract class CollectionItem implements Multiset.Entry<Object> {
}
