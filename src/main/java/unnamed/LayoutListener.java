package unnamed;

/** Hears that a page's layout is ready. */
public interface LayoutListener {
    void onLayoutReady(LayoutProvider pageLayout);
}
