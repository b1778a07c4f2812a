package unnamed;

import com.huawei.hms.api.HuaweiApiClient;

/** The client of Huawei's push service, once registration has started. */
public final class HuaweiPushHolder {
    public static HuaweiApiClient apiClient;
}
