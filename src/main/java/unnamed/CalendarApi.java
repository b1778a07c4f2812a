/*
 * Sends the calendar's two network requests through AdManager's request builder, each to a URL
 * built by AnalyticsReporter from a looked-up path. Each request's parsed result, or its failure
 * code and message, is passed on unchanged to the caller's callback. The single instance holds no
 * state between calls.
 */
package unnamed;

import com.obraren.calendar.net.bean.ChineseSolarTermBean;
import com.obraren.calendar.net.bean.ZodiacFortuneBean;
import com.obraren.tool.network.response.IResponse;

import java.util.ArrayList;

/** The calendar's API requests: the coming solar terms and a zodiac sign's fortune, as beans. */
public final class CalendarApi {
    private static final CalendarApi INSTANCE = new CalendarApi();

    public static CalendarApi getInstance() {
        return INSTANCE;
    }

    public void fetchSolarTerms(IResponse<ArrayList<ChineseSolarTermBean>> callback) {
        // The wrapper only relays: success goes to onSuccess and failure to onFailure, with
        // nothing changed.
        AdManager.newRequest(AnalyticsReporter.buildUrl(StringLookup.lookup(""))).execute(new IResponse<ArrayList<ChineseSolarTermBean>>() {
            @Override
            public void onSuccess(ArrayList<ChineseSolarTermBean> terms) {
                callback.onSuccess(terms);
            }

            @Override
            public void onFailure(String code, String msg) {
                callback.onFailure(code, msg);
            }
        });
    }

    public void fetchZodiacFortune(String star, IResponse<ZodiacFortuneBean> callback) {
        // The caller's zodiac sign is the request's single parameter, and its key is looked up the
        // same way as the path.
        AdManager.newRequest(AnalyticsReporter.buildUrl(StringLookup.lookup(""))).addParam(StringLookup.lookup(""), star).execute(new IResponse<ZodiacFortuneBean>() {
            @Override
            public void onSuccess(ZodiacFortuneBean fortune) {
                callback.onSuccess(fortune);
            }

            @Override
            public void onFailure(String code, String msg) {
                callback.onFailure(code, msg);
            }
        });
    }
}
