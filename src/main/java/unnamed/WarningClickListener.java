package unnamed;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.obraren.tools.bean.WEarlyWarningBean;
import com.obraren.tools.view.UPMarqueeView;

import java.util.List;

public final class WarningClickListener implements UPMarqueeView.OnItemClickListener {
    public final List warningList;

    public WarningClickListener(List list) {
        this.warningList = list;
    }

    @Override
    public final void onItemClick(int i, View view) {
        List list = this.warningList;
        Activity top = ActivityUtils.getTopActivity();
        EventTracker2.checkNotNull((Object) top, StringLookup.lookup(""));
        List list2 = list;
        Object obj = list2.get(i);
        EventTracker2.checkNotNull(obj, StringLookup.lookup(""));
        new EarlyWarningDialog(top, (WEarlyWarningBean) obj).show();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
