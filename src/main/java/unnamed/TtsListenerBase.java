/*
 * Keeps text-to-speech settings in one shared TtsParameters object. The listener and player
 * setters write into it, handleRequest forwards an option and value to its request handler, and
 * setContext stores the context as a weak reference in the ContextHolder singleton.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Objects;

public abstract class TtsListenerBase implements TtsListener {

  public TtsParameters parameters;

  public TtsListenerBase(TtsParameters parameters) {
    this.parameters = parameters;
  }

  @Override
  public void setListener(com.baidu.tts.f.m listener) {
    this.parameters.listener = listener;
  }

  @Override
  public int handleRequest(com.baidu.tts.f.g option, String value) {
    // Returns 0 when no request handler is set; otherwise returns the handler's result.
    com.baidu.tts.m.j requestHandler = this.parameters.requestHandler;
    return requestHandler != null ? requestHandler.a(option, value) : 0;
  }

  @Override
  public void setPlayer(Player player) {
    Objects.requireNonNull(parameters);
    // Null and the already-set player are ignored, so the player listener hears only of an actual
    // change.
    if (player != null && player != parameters.player) {
      parameters.player = player;
      PlayerListener playerListener = parameters.playerListener;
      if (playerListener != null) {
        playerListener.onPlayerChanged(player);
      }
    }
  }

  @Override
  public void setContext(Context context) {
    Objects.requireNonNull(this.parameters);
    ContextHolder contextHolder = ContextHolder.getInstance();
    Objects.requireNonNull(contextHolder);
    contextHolder.contextReference = new WeakReference<>(context);
  }
}
