/*
 * Each public query wraps a DAO call in a lambda and hands it to query(), which runs it on one
 * shared worker thread and posts the outcome back through TaskScheduler. open() gets the DAO
 * lazily on the worker and fills the table from the bundled file the first time, so the caller
 * never waits for the filling. Because the single-thread executor runs jobs one at a time in the
 * order they were sent, only that thread touches the dao and loaded fields after construction.
 */
package unnamed;

import android.content.Context;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The city store over the app's database (AppDatabaseHolder's): queries run on a worker thread and answer
 * on the main thread, with null where no city matches. The first query fills an empty store from the
 * city file res/raw/city.csv (lines of code, name, district, province; a header line first).
 */
public final class CityDatabase {
    /**
     * Double-checked locking needs this field volatile, so another thread never sees a half-built
     * instance.
     */
    public static volatile CityDatabase instance;
    /**
     * Shared by every instance, so queries across all stores run one after another, and the lazy
     * filling in open() can never run twice at once.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final Context context;
    private DatabaseDao dao;
    /**
     * Set once the table is found non-empty or has just been filled. If insertAll or the file read
     * throws, it stays false and the next query tries again.
     */
    private boolean loaded;

    public interface QueryCallback {
        void onSuccess(List<CityInfo> cityInfos);

        void onFailed(String errorMsg);
    }

    private interface Query {
        List<CityInfo> run(DatabaseDao dao);
    }

    /** A store over the given DAO, or over AppDatabaseHolder's database when it is null. */
    public CityDatabase(Context context, DatabaseDao dao) {
        this.context = context.getApplicationContext();
        this.dao = dao;
    }

    /**
     * The first caller's context wins and later contexts are ignored; only its application context
     * is kept.
     */
    public static CityDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (CityDatabase.class) {
                if (instance == null) {
                    instance = new CityDatabase(context, null);
                }
            }
        }
        return instance;
    }

    /** The screen's hot cities in its order, each as the store knows it by its code, else as it is. */
    public void queryHotCities(HotCityQueryCallback callback) {
        // Each default keeps its place, and a code the table lacks falls back to the default
        // entry, so the result is exactly as long as the defaults. With no defaults, query()
        // reports null.
        query(dao -> {
            List<CityInfo> cities = new ArrayList<>();
            for (CityInfo city : callback.defaults) {
                CityInfo known = dao.queryCity(city.getCityCode());
                cities.add(known == null ? city : known);
            }
            return cities;
        }, callback);
    }

    public void queryProvinces(QueryCallback callback) {
        query(DatabaseDao::queryProvinces, callback);
    }

    public void queryCitiesOf(String province, QueryCallback callback) {
        query(dao -> dao.queryCitiesOf(province), callback);
    }

    public void queryDistricts(String[] districts, QueryCallback callback) {
        query(dao -> dao.queryDistricts(districts), callback);
    }

    public void queryCities(String[] names, QueryCallback callback) {
        query(dao -> dao.queryCities(names), callback);
    }

    public void searchCities(String keyword, QueryCallback callback) {
        query(dao -> dao.searchCities(keyword), callback);
    }

    private void query(Query query, QueryCallback callback) {
        WORKER.execute(() -> {
            try {
                List<CityInfo> cities = query.run(open());
                // An empty result is reported as null, not as an empty list. A zero delay passes
                // the callback to TaskScheduler instead of calling it on the worker thread.
                TaskScheduler.postDelayed(() -> callback.onSuccess(cities.isEmpty() ? null : cities), 0);
            } catch (Exception e) {
                // Any failure, including an error reading the city file while filling the table,
                // arrives as onFailed. String.valueOf turns a null message into the text "null".
                TaskScheduler.postDelayed(() -> callback.onFailed(String.valueOf(e.getMessage())), 0);
            }
        });
    }

    private DatabaseDao open() throws IOException {
        if (dao == null) {
            // Without a DAO passed in, the app-wide database is opened here on the worker thread,
            // not in the constructor.
            dao = AppDatabaseHolder.getInstance(context).getDao();
        }
        if (!loaded) {
            // The table is filled only when it is empty; a table with any rows is left as it is.
            if (dao.count() == 0) {
                dao.insertAll(readCityFile());
            }
            loaded = true;
        }
        return dao;
    }

    private List<CityInfo> readCityFile() throws IOException {
        List<CityInfo> cities = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getResources().openRawResource(R.raw.city), StandardCharsets.UTF_8))) {
            // Discards the header line. For an empty file this returns null and the loop reads
            // nothing.
            reader.readLine();
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // split drops trailing empty strings, so a line such as "101,A,B," gives three
                // fields and is skipped, as are lines with extra commas.
                String[] fields = line.split(",");
                if (fields.length == 4) {
                    CityInfo city = new CityInfo();
                    city.setCityCode(fields[0]);
                    city.setName__cn(fields[1]);
                    city.setDistrict_cn(fields[2]);
                    city.setProvince(fields[3]);
                    cities.add(city);
                }
            }
        }
        return cities;
    }
}
