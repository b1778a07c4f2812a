package unnamed;

import com.obraren.weather.holder.MainWeatherRealtimeHolder;

/** The voice broadcast starts: the listen button gives way to the playing animation. */
public final class VoiceStartRunnable implements Runnable {
    public final MainWeatherRealtimeHolder holder;

    public VoiceStartRunnable(MainWeatherRealtimeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        AdManager.gone(holder.binding.voiceView);
        holder.binding.voicePlayingAnim.playAnimation();
    }
}
