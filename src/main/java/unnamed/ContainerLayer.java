/*
 * Creates its style and content holders around itself and installs the style holder as the
 * inherited baseStyle.
 */
package unnamed;

public class ContainerLayer extends BaseContainer {

    public StyleHolder styleHolder;
    public ContentHolder contentHolder;

    public ContainerLayer() {
        this.styleHolder = new StyleHolder(this);
        this.contentHolder = new ContentHolder(this);
        this.baseStyle = styleHolder;
    }
}
