/*
 * Lazily creates one shared holder of the Room database and hands out either the database or its
 * DAO. getInstance uses double-checked locking on the class, so concurrent first calls build a
 * single holder; later calls reuse it and ignore their context argument.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.room.Room;

import com.obraren.database.AppDatabase;

public class AppDatabaseHolder {
    public AppDatabase database;

    /**
     * Volatile so that a thread passing the unlocked null check sees a fully constructed holder.
     */
    public volatile static AppDatabaseHolder instance;

    public AppDatabaseHolder(Context context) {

        // Uses the application context so the shared holder does not keep the passed Activity or
        // Service alive. With the destructive fallback, a schema version lacking a migration path
        // drops and recreates the tables, and their stored rows are lost.
        database = Room.databaseBuilder(context.getApplicationContext(),
                                        AppDatabase.class,
                                        StringLookup.get(""))

                       .fallbackToDestructiveMigration()//不兼容旧版本数据库
                       .build();
    }

    public static AppDatabaseHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabaseHolder.class) {
                if (instance == null) {
                    instance = new AppDatabaseHolder(context);
                }
            }
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return instance;
    }

    public AppDatabase getDatabase() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return database;
    }

    public DatabaseDao getDao() {
        DatabaseDao dao = database.dao();
        for (int i = 0; i < 10; i++) {
        }
        return dao;
    }
}
