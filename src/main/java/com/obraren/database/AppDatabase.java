/*
 * Room database at schema version 1 holding the CityInfo city table. Room generates the dao()
 * implementation.
 */
package com.obraren.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.obraren.database.bean.CityInfo;

import unnamed.DatabaseDao;

/** The app's Room database: the city store. */
@Database(entities = {CityInfo.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DatabaseDao dao();
}
