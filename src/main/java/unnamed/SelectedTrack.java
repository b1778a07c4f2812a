package unnamed;

/**
 * The tracks selected for one renderer, handed to {@link MediaPeriod#selectTracks}.
 */
public interface SelectedTrack {
}
