package unnamed;

/** The collection whose items are handed out. */
public interface ItemOwner {
}
