/*
 * Covers three small Android helpers under Robolectric. LifecycleRegistrar adds and removes
 * observers on a FragmentActivity's lifecycle. AppContextHolder keeps the application rather than
 * the activity it is given. MaximumSizeFunction sets a SQLite database's maximum size and returns
 * the size the database actually took.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AndroidPiecesTest {
    @Test
    public void registrarAddsAndRemovesObserversOnTheActivityLifecycle() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        List<Lifecycle.Event> events = new ArrayList<>();
        LifecycleEventObserver observer = (LifecycleOwner source, Lifecycle.Event event) -> events.add(event);
        LifecycleRegistrar registrar = new LifecycleRegistrar(controller.get());
        // The observer is added after create, and the androidx lifecycle catches a new observer up
        // to the current state, so it still gets ON_CREATE.
        registrar.registerObserver(observer);
        controller.start();
        // The observer is removed before resume, so ON_RESUME never reaches it and the list ends
        // at ON_START.
        registrar.unregisterObserver(observer);
        controller.resume();
        assertEquals(List.of(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START), events);
    }

    @Test
    public void appContextHolderKeepsTheApplicationContext() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        Application application = RuntimeEnvironment.getApplication();
        // Although built from an activity, the holder keeps the application, so it does not keep
        // that activity reachable.
        assertSame(application, new AppContextHolder(activity).appContext);
    }

    @Test
    public void maximumSizeFunctionSetsTheLimitAndReturnsWhatTheDatabaseTook() {
        // A real framework SQLite helper with empty version-1 callbacks opens a named database
        // file inside Robolectric's app storage.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name("max-size.db")
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        SupportSQLiteDatabase database = helper.getWritableDatabase();
        long pageSize = database.getPageSize();
        // Android rounds a maximum size up to whole pages. 300 pages plus one byte needs part of a
        // 301st page, so with 4096-byte pages a request for 1228801 bytes takes 1232896.
        long taken = new MaximumSizeFunction(pageSize * 300 + 1).apply(database);
        assertEquals(pageSize * 301, taken);
        assertEquals(taken, database.getMaximumSize());
        helper.close();
    }
}
