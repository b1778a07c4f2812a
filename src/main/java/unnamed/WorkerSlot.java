package unnamed;

/** An ad worker's mark for one ad id: whether its first result was held back. */
public class WorkerSlot {
    private boolean marked;

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }
}
