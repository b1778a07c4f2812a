/*
 * Builds the line that crash reports add: the user id and channel code from the statistics
 * service, plus the current process name.
 */
package unnamed;

import android.content.Context;

import com.obraren.tool.router.service.IStatisticsService;
import com.xm.ark.base.utils.device.AppUtils;

/** What a crash report adds about the account and the process. */
public class ExtraInfoProvider {
    public final Context context;

    public ExtraInfoProvider(Context context) {
        this.context = context;
    }

    public String getExtraInfo() {
        // A new StatisticsServiceImpl is created on every call.
        IStatisticsService statistics = new StatisticsServiceImpl();
        return "userId=" + statistics.getUserId() + ", channel=" + statistics.getChannelCode()
                + ", process=" + AppUtils.getCurProcessName(context);
    }
}
