package unnamed;

/** Who a startup task reports to. */
public interface Callback {
}
