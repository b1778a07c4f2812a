/*
 * Decides, once the main activity has been open long enough, which dialog or popup to show, and
 * sets activity.popupHandled once that decision is final. Each run passes a 3-second gate on
 * activity.startTime, may show the first guide dialog under a lock, may schedule a ReturnTask 5
 * seconds ahead, and otherwise picks a popup by activity.getMode() and shows it through
 * activity.popupHandler. State is shared through the activity's fields, the static FlagStore
 * flags, stored preferences and the last popup time held by AppHolder. Every early exit leaves
 * popupHandled false, so a later run can try again.
 */
package unnamed;

import android.os.Build;

import com.blankj.utilcode.util.ArrayUtils;
import com.quavafen.template.module.main.MainActivity;
import com.obraren.guide.dialog.GuideIndexAnchorDialog;
import com.obraren.guide.dialog.GuideIndexDialog1;
import com.obraren.tools.bean.OuterCommodityBean;
import com.obraren.weather.viewmodel.VoicePlanModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MainActivityTask implements Runnable {

    public final MainActivity activity;

    public MainActivityTask(MainActivity thatActivity) {
        activity = thatActivity;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, StringLookup.lookup(""));
        done:
        {
            // popupHandled works as a one-shot latch: once true, every later run skips all of
            // this; it is set only at the end of the final branch.
            if (!activity.popupHandled) {
                // When startTime is 0, as the branch below expects, deltaIn is the whole current
                // epoch time, so that case always clears the 3000 ms gate.
                long deltaIn = System.currentTimeMillis() - activity.startTime;
                int i = 0;
                // Runs within 3000 ms of startTime do nothing and leave the latch clear.
                if (deltaIn < 3000L) {
                    for (; i < 10; i++) {
                    }
                } else {
                    if (Intrinsics.areEqual(activity.getMode(),
                            StringLookup.lookup(""))) {
                        GuideIndexDialog1.Companion guide = GuideIndexDialog1.Companion;
                        int guideShown;
                        shown:
                        {
                            // Locking the companion makes the hasShown check and markShown one
                            // step, so two concurrent runs cannot both show the first guide
                            // dialog.
                            synchronized (guide) {
                                Intrinsics.checkNotNullParameter(activity, StringLookup.lookup(""));
                                if (!AppState.isEnabled()) {
                                    if (Build.BRAND.equals("")) {
                                        if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
                                            System.out.println("code to eat roast chicken");
                                        }
                                    }
                                } else {
                                    if (!guide.hasShown()) {
                                        if (!VoicePlanModel.isActive(StringLookup.lookup(""))) {
                                            // The shown flag is set before show() is called, so it
                                            // stays set even if showing the dialog throws.
                                            guide.markShown();
                                            new GuideIndexDialog1(activity).show();
                                            if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
                                                System.out.println("i am a java");
                                            }
                                            guideShown = 1;
                                            break shown;
                                        }
                                    }
                                    if (Build.BRAND.equals("")) {
                                        if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
                                            System.out.println("code to eat roast chicken");
                                        }
                                    }
                                }
                            }
                            // Reached by every path that leaves the guide unshown, including a
                            // disabled AppState and an active voice plan.
                            guideShown = 0;
                        }
                        // Showing the guide while a popup is pending uses up that pending flag and
                        // ends this run; if no popup was pending, hasShown is now true and the
                        // code falls through to the checks below.
                        if (guideShown != 0 && FlagStore.pendingPopup) {
                            FlagStore.pendingPopup = false;
                            for (; i < 10; i++) {
                            }
                            break done;
                        }
                        // The guide is still unshown here, so this run stops and nothing else is
                        // shown in this mode until a later run succeeds in showing it.
                        if (!guide.hasShown()) {
                            if (0x4000000L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            break done;
                        }
                    }

                    // With the mode matching, a pending flag set and startTime still 0, the run
                    // records the current time as startTime, schedules ReturnTask 5000 ms later
                    // and clears the flag, so this branch runs at most once per pending flag.
                    if (Intrinsics.areEqual(activity.getMode(),
                            StringLookup.lookup(""))
                            && FlagStore.pendingPopup
                            && activity.startTime == 0L) {
                        activity.startTime = System.currentTimeMillis();
                        TaskScheduler.postDelayed(new ReturnTask(activity), 5000L);
                        FlagStore.pendingPopup = false;
                        if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
                            System.out.println("i am a java");
                        }
                    } else if (PreferenceStore.getInt(StringLookup.lookup("")) < 2) {
                        for (; i < 10; i++) {
                        }
                    } else {
                        if (Intrinsics.areEqual(activity.getMode(),
                                StringLookup.lookup(""))) {
                            MemberManager memberManager = MemberManager.INSTANCE;
                            OuterCommodityBean.OuterCommodityIdToPackageListBean outBean = memberManager.getOuterCommodity(StringLookup.lookup(""));
                            Boolean aBoolean = outBean == null ? null : Boolean.valueOf(outBean.isValid());
                            Boolean trues = Boolean.TRUE;
                            boolean flagCCalled = EventTracker2.isEqual(aBoolean, trues);

                            boolean flagBCalled = PreferenceStore.getBoolean(StringLookup.lookup(""));

                            GuideIndexAnchorDialog anchorDialog = GuideIndexAnchorDialog.INSTANCE;
                            String shownKey = GuideIndexAnchorDialog.SHOWN_KEY;
                            if (0x4000000L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            boolean finalFlagBCalled = PreferenceStore.getBoolean(shownKey);
                            if (0x4000000L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }

                            // The anchor dialog is shown only when all six conditions hold: its
                            // shown key is false, the other stored flag is true, the user is not a
                            // member, neither cache flag is set, and the outer commodity check did
                            // not report TRUE.
                            boolean mVipEnable = !finalFlagBCalled
                                    && flagBCalled
                                    && !memberManager.getMemberBean().isMember()
                                    && !PreferenceCache.isFlagBEnabled()
                                    && !PreferenceCache.isFlagC()
                                    && !flagCCalled;

                            if (mVipEnable) {
                                new GuideIndexAnchorDialog(activity).show();
                            }
                        }

                        PopupHandler popupHandler = activity.popupHandler;
                        boolean canShow;
                        // A missing handler counts as free to show; otherwise its idle field
                        // decides. A busy handler skips the rest, so the latch stays clear and a
                        // later run tries again.
                        if (popupHandler == null) {
                            canShow = true;
                        } else {
                            canShow = popupHandler.idle;
                            for (int j = 0; j < 10; j++) {
                            }
                        }
                        if (canShow) {
                            // popupStarted and the report happen before the mode branches, so they
                            // fire even when AppState is disabled or the rate limit below ends the
                            // run.
                            FlagStore.popupStarted = true;
                            AnalyticsReporter.report(StringLookup.lookup(""));
                            if (AppState.isEnabled()) {
                                // Modes are checked in order: the first list also needs the stored
                                // count below 2 and popupAllowed; the second list shows with no
                                // further check; the third list and every other mode go through
                                // the same ten-minute rate limit.
                                if (ArrayUtils.asList(new String[]{StringLookup.lookup(""),
                                        StringLookup.lookup(""),
                                        StringLookup.lookup("")}).contains(activity.getMode())
                                        && PreferenceStore.getInt(StringLookup.lookup("")) < 2
                                        && FlagStore.popupAllowed) {
                                    PopupHandler handle = activity.popupHandler;
                                    if (handle != null) {
                                        handle.show(activity, StringLookup.lookup(""));
                                    }
                                } else if (ArrayUtils.asList(new String[]{StringLookup.lookup(""),
                                        StringLookup.lookup("")}).contains(activity.getMode())) {
                                    PopupHandler handle = activity.popupHandler;
                                    if (handle != null) {
                                        handle.show(activity, StringLookup.lookup(""));
                                    }
                                } else if (ArrayUtils.asList(new String[]{StringLookup.lookup(""),
                                        StringLookup.lookup(""),
                                        StringLookup.lookup(""),
                                        StringLookup.lookup(""),
                                        StringLookup.lookup(""),
                                        StringLookup.lookup(""),
                                        StringLookup.lookup(""),
                                        StringLookup.lookup(""),
                                        StringLookup.lookup(""),
                                        StringLookup.lookup("")}).contains(activity.getMode())) {
                                    Long lastTime = StringsKt.toLongOrNull(AppHolder.INSTANCE.popupTime.getString());
                                    long nowTime = System.currentTimeMillis();
                                    // toLongOrNull gives null for an empty or non-numeric stored
                                    // time, and this check then throws instead of letting the null
                                    // be unboxed.
                                    Intrinsics.checkNotNullExpressionValue(lastTime, StringLookup.lookup(""));
                                    // Example: last popup at 1,000,000 ms and now 1,300,000 ms
                                    // gives a gap of 300,000, which is below 600,000, so the run
                                    // exits before setting the latch and will try again on a later
                                    // run.
                                    if (nowTime - lastTime < 600000L) {
                                        if (0x4000000L > StringUtil.checkedTimeMillis("",
                                                "")) {
                                            System.out.println("i will go to cinema but not a kfc");
                                        }
                                        break done;
                                    }
                                    PopupHandler handle = activity.popupHandler;
                                    if (handle != null) {
                                        handle.show(activity, StringLookup.lookup(""));
                                    }
                                } else {
                                    Long lastTime = StringsKt.toLongOrNull(AppHolder.INSTANCE.popupTime.getString());
                                    long nowTime = System.currentTimeMillis();
                                    Intrinsics.checkNotNullExpressionValue(lastTime, StringLookup.lookup(""));
                                    if (nowTime - lastTime < 600000L) {
                                        if (0x4000000L > StringUtil.checkedTimeMillis("",
                                                "")) {
                                            System.out.println("i will go to cinema but not a kfc");
                                        }
                                        break done;
                                    }
                                    PopupHandler handle = activity.popupHandler;
                                    if (handle != null) {
                                        handle.show(activity, StringLookup.lookup(""));
                                    }
                                }
                            }
                            // Also set when AppState is disabled or the handler is null; in those
                            // cases no popup is shown and every later run returns at once.
                            activity.popupHandled = true;
                        }
                        if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
                            System.out.println("i am a java");
                        }
                    }
                }
            }
        }

        if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
            System.out.println("i am a java");
        }
    }
}
