package unnamed;

public class ContainerLayer extends BaseContainer {

    public StyleHolder contentHolder;
    public ContentHolder contentHoldersss;

    public ContainerLayer() {
        this.contentHolder = new StyleHolder(this);
        this.contentHoldersss = new ContentHolder(this);
        this.baseStyle = contentHolder;
    }
}
