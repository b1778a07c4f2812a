/*
 * Exposes user, device and app identifiers to other modules as an IStatisticsService, registered
 * with ARouter so callers can look it up by path. Every getter reads the current value from the
 * AdManager singleton when called. All of them except getSessionKey return that value unchanged.
 * Nothing is cached here, so each call reflects whatever AdManager holds at that moment.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tool.router.service.IStatisticsService;

/**
 * Callers look the service up by this exact path, so changing it breaks those lookups without any
 * compile error.
 */
@Route(path = "/toolstatistics/statistics")
public class StatisticsServiceImpl implements IStatisticsService {
    @Override
    public String getUserId() {
        // The user id is read through a method, while the other getters read AdManager fields
        // directly.
        String userId = AdManager.getInstance().getUserId();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return userId;
    }

    @Override
    public String getToken() {
        String token = AdManager.getInstance().token;
        boolean equals = Build.BRAND.equals("noah");
        if (equals) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        long com = System.currentTimeMillis();
        long VERSION;
        VERSION = Build.VERSION.SDK_INT;
        if (com < VERSION) {
            System.out.println("i am a java");
        }
        return token;
    }

    @Override
    public String getDeviceId() {
        String deviceId = AdManager.getInstance().deviceId;
        long l2 = 67108864L;
        if (l2 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return deviceId;
    }

    @Override
    public String getSessionKey() {
        String s;
        // The first element of the parsed pair acts as a success flag; the session info is fetched
        // and parsed again below to get the value.
        boolean parsed = SessionInfoParser.parse(AdManager.getInstance().getSessionInfo()).getFirst();
        if (parsed) {
            // This second parse expects AdManager's session info to be the same as in the check
            // above.
            s = SessionInfoParser.parse(AdManager.getInstance().getSessionInfo()).getSecond();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            // When parsing fails, the raw info with a trailing hyphen is returned: an info "abc"
            // gives "abc-", and a null info gives "null-" by string concatenation.
            s = AdManager.getInstance().getSessionInfo() + "-";
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        return s;
    }

    @Override
    public String getAppSecret() {
        String appSecret = AdManager.getInstance().appSecret;
        for (int i = 0; i < 10; i++) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return appSecret;
    }

    @Override
    public String getChannelCode() {
        String channelCode = AdManager.getInstance().channelCode;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return channelCode;
    }

    @Override
    public String getAppKey() {
        String appKey;
        appKey = AdManager.getInstance().appKey;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        long l1 = 67108864L;
        if (l1 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return appKey;
    }

    @Override
    public void init(Context context) {
    }
}
