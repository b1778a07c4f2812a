/*
 * Tracks the app's activities and whether the app is in the foreground. A creation-ordered stack
 * held by ActivityStackManager gets each activity on create and loses it on destroy. Start and
 * stop events move a count on the shared BaseApplication: the first start flips
 * ActivityStackManager.inForeground to true, and the last stop flips it to false and stamps
 * backgroundTime. After a real background period, a return to the foreground calls
 * ForegroundNotifier unless the activity is excluded by name or by a cached reflective check.
 * Web-view activities get a JavaScript interface when resumed, and when stopped or destroyed they
 * set FlagStore.webFlag; on destroy they also refresh member data.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import com.avid.crucial.R;
import com.quavafen.template.application.BaseApplication;
import com.xm.ark.adcore.ad.view.ObservableWebView;
import com.xm.ark.adcore.web.CommonWebViewActivity;
import com.obraren.tools.web.handle.CustomWebInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;

import wendu.dsbridge.DWebView;

public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared application object whose activityCount and backgroundTime are changed by the start
     * and stop callbacks, so the two must stay paired.
     */
    public final BaseApplication application;

    public AppLifecycleCallbacks(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The stack is created lazily on the first non-null activity, so it can still be null when
        // onActivityDestroyed runs; pushing on create keeps it in creation order.
        ActivityStackManager stackManager = ActivityStackManager.getInstance();
        Objects.requireNonNull(stackManager);
        if (activity != null) {
            if (stackManager.activityStack == null) {
                stackManager.activityStack = new Stack<>();
            }
            stackManager.activityStack.push(activity);
        }

        long currentTimeMillis = System.currentTimeMillis();
        int sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < sdkInt) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The count goes up before the check below, so the first activity started from the
        // background makes it 1 and takes the foreground branch; a second stacked activity makes
        // it 2 and skips it.
        this.application.activityCount++;

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (BaseApplication.getActivityCount(this.application) == 1) {
            //应用切换到前台
            Objects.requireNonNull(ActivityStackManager.getInstance());
            // The foreground flag is set before any exclusion test, so it becomes true even when
            // the activity is later excluded from the back-to-foreground notification.
            ActivityStackManager.inForeground = true;
            for (int i = 0; i < 10; i++) {

            }
            String brand = Build.BRAND;
            if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            // If the activity's local class name contains any of these fragments, the notification
            // block is skipped and the method returns without notifying.
            if (!activity.getLocalClassName().contains(StringCodec.decode(""))
                    && !activity.getLocalClassName().contains(StringCodec.decode(""))
                    && !activity.getLocalClassName().contains(StringCodec.decode(""))
                    && !activity.getLocalClassName().contains(StringCodec.decode(""))
                    && !activity.getLocalClassName().contains(StringCodec.decode(""))
                    && !activity.getLocalClassName().contains(StringCodec.decode(""))
                    && !activity.getLocalClassName().contains(StringCodec.decode(""))
                    && !activity.getLocalClassName().contains(StringCodec.decode(""))
                    && !activity.getLocalClassName().contains(StringCodec.decode(""))
                    && !activity.getLocalClassName().contains(StringCodec.decode(""))
                    && !activity.getLocalClassName().contains(StringCodec.decode(""))
                    && !activity.getLocalClassName().contains(StringCodec.decode(""))
                    && !activity.getLocalClassName().contains(StringCodec.decode(""))
                    && !activity.getLocalClassName().contains(StringCodec.decode(""))) {
                Map<String, Boolean> cache = WebActivityCache.cache;
                // Only classes whose canonical name contains the app's own package name go through
                // the reflective check; others keep the flag false and so still notify.
                String canonicalName = activity.getClass().getCanonicalName();
                boolean ignoreWebViewActivity = false;
                if (canonicalName.contains(activity.getPackageName())) {
                    //本地包名以及包名内的activity区分开
                    if (cache.containsKey(canonicalName)) {
                        ignoreWebViewActivity = cache.get(canonicalName);
                        for (int i = 0; i < 10; i++) {

                        }
                    } else {
                        try {
                            // A static method is looked up by reflection and called with the
                            // activity, and its Boolean result decides whether this activity is
                            // ignored.
                            Method method = Class.forName(StringCodec.decode("")).getMethod(StringCodec.decode(""), Activity.class);
                            ignoreWebViewActivity = (Boolean) method.invoke(null, activity);
                            // The result is cached only after a successful call, so a failed
                            // lookup is retried next time.
                            cache.put(canonicalName, ignoreWebViewActivity);
                            if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                            // On any reflection failure the flag stays false, so the activity is
                            // treated as not ignored and may still notify.
                            e.printStackTrace();
                            for (int i = 0; i < 10; i++) {

                            }
                        }
                    }
                } else {
                    for (int i = 0; i < 10; i++) {

                    }
                }
                if (!ignoreWebViewActivity) {
                    long backGroundTime = this.application.backgroundTime;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    // The value -1 is treated as no recorded background time, so the notifier
                    // fires only after onActivityStopped has stamped a real time.
                    if (backGroundTime != -1L) {
                        //之前切到后台过也是有标记记录时间的
                        for (int i = 0; i < 10; i++) {

                        }
                        ForegroundNotifier.onBackToForeground();
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                }
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume records the activity as the current one, so the most recently resumed
        // activity is always the current one.
        ActivityStackManager.getInstance().setCurrentActivity(activity);

        if (activity instanceof CommonWebViewActivity) {
            // The view with id swipe_target is cast to ObservableWebView and held as a DWebView;
            // the null check covers layouts without that view.
            DWebView webView = (ObservableWebView) activity.findViewById(R.id.swipe_target);
            if (webView != null) {
                webView.addJavascriptInterface(new CustomWebInterface());
            }
        }

        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

        // Decrementing pairs with the increment in onActivityStarted; when it reaches 0, no
        // activity is started and the app counts as backgrounded.
        application.activityCount--;

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        if (BaseApplication.getActivityCount(application) == 0) {
            //应用切换到后台
            application.backgroundTime = System.currentTimeMillis();

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            Objects.requireNonNull(ActivityStackManager.getInstance());
            ActivityStackManager.inForeground = false;
            for (int i = 0; i < 10; i++) {

            }
        }
        if (activity instanceof CommonWebViewActivity) {
            // Set for every stopped web activity, whether or not the app is going to the
            // background.
            FlagStore.webFlag = true;
        }

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStackManager stackManager = ActivityStackManager.getInstance();
        Objects.requireNonNull(stackManager);
        if (activity != null) {
            Stack<Activity> activityStack = stackManager.activityStack;
            // The stack may never have been created if no activity passed through
            // onActivityCreated.
            if (activityStack != null) {
                activityStack.remove(activity);
            }
        }

        long currentTimeMillis = System.currentTimeMillis();
        int sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }

        if (activity instanceof CommonWebViewActivity) {
            FlagStore.webFlag = true;
            // The membership status is captured before fetching fresh member info and handed to
            // the callback, so the callback can act on the status from before the fetch.
            boolean member = MemberManager.INSTANCE.getMemberBean().isMember();
            StringCodec.decode("");
            StringCodec.decode("");
            MemberManager.fetchMemberInfo(new MemberCheckFunction(member));
            MemberManager.loadOuterCommodities();
            boolean flag = FlagStore.flag;
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < sdkInt) {
            System.out.println("code to eat roast chicken");
        }
    }
}
