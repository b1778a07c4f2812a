package unnamed;

/** One ad source's result in a load's chain: shown, skipped, failed, with a result, or still pending. */
public class ResultNode {
    public ResultNode next;
    public int code;
    public boolean shown;
    public boolean skipped;
    public boolean failed;
    public boolean hasResult;

    public boolean isPending() {
        return !hasResult && !failed;
    }
}
