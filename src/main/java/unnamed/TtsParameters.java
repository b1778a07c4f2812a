package unnamed;

/** The speech synthesis' settings: its listener, request handler, player and who hears of a new player. */
public class TtsParameters {
    public com.baidu.tts.f.m listener;
    public com.baidu.tts.m.j requestHandler;
    public Player player;
    public PlayerListener playerListener;
}
