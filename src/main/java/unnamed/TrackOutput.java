package unnamed;

/**
 * The output of one track an {@link ExtractorOutput} hands out.
 */
public interface TrackOutput extends SampleOutput {
}
