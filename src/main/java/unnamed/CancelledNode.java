package unnamed;

/** The result of a load that was cancelled. */
public class CancelledNode extends ResultNode {
}
