package unnamed;

/** A container whose style is kept by a style holder. */
public class BaseContainer {
    public StyleHolder baseStyle;
}
