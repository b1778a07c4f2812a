/*
 * Handles taps on a marquee of warnings by opening an EarlyWarningDialog over the current top
 * activity, for the list entry at the tapped position.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.obraren.tools.bean.WEarlyWarningBean;
import com.obraren.tools.view.UPMarqueeView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WarningClickListener implements UPMarqueeView.OnItemClickListener {
    public final List warningList;

    public WarningClickListener(List list) {
        // Keeps the reference that was passed in, so later changes to that list show up in clicks.
        this.warningList = list;
    }

    @Override
    public final void onItemClick(int position, View view) {
        Activity top = ActivityUtils.getTopActivity();
        // Fails with an exception if no top activity exists or the entry is null. The position
        // must be a valid index, and the entry must be a WEarlyWarningBean for the cast to
        // succeed.
        Intrinsics.checkNotNullExpressionValue(top, StringLookup.lookup(""));
        Object warning = warningList.get(position);
        Intrinsics.checkNotNullExpressionValue(warning, StringLookup.lookup(""));
        new EarlyWarningDialog(top, (WEarlyWarningBean) warning).show();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
