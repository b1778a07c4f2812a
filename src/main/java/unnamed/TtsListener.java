package unnamed;

import android.content.Context;

/** What the speech synthesis is told: its listener, request options, player and context. */
public interface TtsListener {
    void setListener(com.baidu.tts.f.m listener);

    int handleRequest(com.baidu.tts.f.g option, String value);

    void setPlayer(Player player);

    void setContext(Context context);
}
