package unnamed;

/** A result that stands for the chain it wraps. */
public class WrapperNode extends ResultNode {
    public ResultNode wrapped;
}
