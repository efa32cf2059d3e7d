/*
 * Room database with the WordEntity table in the file word.db; getInstance builds it on first call
 * and returns the same instance afterwards.
 */
package com.ixvibex.language.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixvibex.language.entitys.WordEntity;

/**
 * The app's database, one per process. The screens query it on the main thread.
 */
@Database(entities = {WordEntity.class}, version = 1)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // Building from the application context keeps the long-lived instance from holding on
            // to an activity.
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "word.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract WordEntityDao getWordEntityDao();
}
