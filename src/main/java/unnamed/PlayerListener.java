package unnamed;

/** Hears that the speech synthesis plays through another player. */
public interface PlayerListener {
    void onPlayerChanged(Player player);
}
