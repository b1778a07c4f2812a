package unnamed;

/** A player the speech synthesis plays its audio through. */
public interface Player {
}
