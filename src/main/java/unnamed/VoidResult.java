package unnamed;

/** What a Mapper that only acts gives back. */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();
}
