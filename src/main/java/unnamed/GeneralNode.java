package unnamed;

/** A node StringUtil describes by its class. */
public class GeneralNode {
}
