/*
 * Shows the current weather from the API response in the realtime holder's bound views: the icon
 * for the weather type, the temperature, the description, and the wind with humidity. A null
 * response leaves the views as they were. A failure only logs its code and message.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WRealTimeWeatherBean;
import com.obraren.weather.holder.MainWeatherRealtimeHolder;

/** The weather now, fresh from the API, in the realtime holder. */
public final class RealtimeRequestCallback implements IResponse<WRealTimeWeatherBean> {
    public final MainWeatherRealtimeHolder holder;

    public RealtimeRequestCallback(MainWeatherRealtimeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(WRealTimeWeatherBean weather) {
        if (weather == null) {
            return;
        }
        // WeatherTypeHelper maps the weather type to a drawable resource.
        holder.binding.weatherIcon.setImageResource(WeatherTypeHelper.getIconRes(weather.weatherType));
        holder.binding.temperatureText.setText(weather.temperature + StringLookup.decode(""));
        holder.binding.weatherText.setText(weather.weatherCustomDesc);
        holder.binding.windText.setText(weather.windDirection + weather.windLevel + StringLookup.decode("") + weather.humidity);
    }

    @Override
    public void onFailure(String code, String msg) {
        Logger.warning("realtime weather: " + code + " " + msg);
    }
}
