/*
 * Holds the app's single Room database, file lezan.db at schema version 1 with the search_history
 * table, and hands out its search history DAO.
 */
package com.app.lezan.storage.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.app.lezan.app.App;
import com.app.lezan.storage.table.SearchHistoryBean;

@Database(entities = {SearchHistoryBean.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    private static AppDataBase instance;

    // Synchronized so two threads making the first call at the same time cannot build two
    // instances over the same file.
    public static synchronized AppDataBase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(App.getContext(), AppDataBase.class, "lezan.db").build();
        }
        return instance;
    }

    public abstract SearchHistoryDao searchHistoryDao();
}
