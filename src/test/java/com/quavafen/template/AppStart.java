/*
 * Runs a full app launch inside Robolectric and prints what appears on screen. It can first point
 * the statistics host at a system property, then looks up the launcher activity through the
 * package manager and runs it through setup. The main looper is then advanced in timed steps: the
 * first dialog is accepted and any later, different dialog is noted. Finally the decor view is
 * searched for visible texts and drawn into a PNG. The texts helper does the search, and the decor
 * view, the notice and the guide are read only after the looper has run the posted startup work.
 */
package com.quavafen.template;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AnalyticsReporter;
import unnamed.PreferenceStore;

/**
 * The app's start under Robolectric (not a test of it): boots the manifest's Application, opens the
 * launcher activity, lets the main looper run the startup flow as a user waits and agrees to the
 * first-start notice, prints the texts the screen shows and saves target/start.png.
 * Run it with: mvn -B test -Dtest=AppStart [-DapiHost=http://localhost:PORT/]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The stored host is replaced only when -DapiHost is given; otherwise the printed base
        // URL, built with an empty path, is whatever PreferenceStore already holds.
        if (System.getProperty("apiHost") != null) {
            PreferenceStore.putString(AnalyticsReporter.KEY_API_HOST, System.getProperty("apiHost"));
        }
        System.out.println("API host: " + AnalyticsReporter.buildUrl(""));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("Application: " + context.getClass().getName() + ", launcher: " + launch.getComponent().getClassName());
        // The launcher class is known only by name from the manifest's launch intent, so it is
        // loaded reflectively and the cast cannot be checked.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // One second of main-looper time lets posted startup work run, so the notice dialog exists
        // before it is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog notice = ShadowDialog.getLatestDialog();
        if (notice != null && notice.isShowing()) {
            System.out.println("First-start notice: " + texts(notice.getWindow().getDecorView()));
            // The notice is accepted by clicking button1, the dialog's positive button.
            notice.findViewById(android.R.id.button1).performClick();
        }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Dialog guide = ShadowDialog.getLatestDialog();
        // If no new dialog opened, getLatestDialog still returns the notice, so the identity check
        // keeps it from being printed a second time as a guide.
        if (guide != null && guide != notice && guide.isShowing()) {
            System.out.println("Dialog on the main screen: " + texts(guide.getWindow().getDecorView()));
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Main screen shows: " + texts(screen));
        // The bitmap takes the decor view's laid-out size. The qualifiers give a 360dp by 640dp
        // screen at xhdpi, where one dp is two pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream does not create a
        // missing target directory.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Returns "" for any view that is not VISIBLE, which skips its whole subtree. For example, a
     * visible layout holding a TextView "OK" and a GONE TextView "Hi" yields "[OK] ".
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        // TextViews with empty text are skipped. The TextView check comes first, so a view that is
        // both a TextView and a ViewGroup lists its own text before its children's.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
