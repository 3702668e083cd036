/*
 * Holds one shared Room database, stored in the file "publish.db", and exposes its DynamicDao.
 */
package com.velnodor.app.publish.local;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.velnodor.app.App;

import app.publish.DynamicDao;

public abstract class PublishDatabase extends RoomDatabase {

    public static volatile PublishDatabase instance;

    public static PublishDatabase getInstance() {
        // The volatile field and the second null check under the class lock keep two threads that
        // both saw null from building two databases.
        if (instance == null) {
            synchronized (PublishDatabase.class) {
                if (instance == null) {
                    RoomDatabase.Builder builder = Room.databaseBuilder(App.getContext(),
                           PublishDatabase.class, "publish.db");
                    builder.allowMainThreadQueries();
                    // When the stored schema version has no migration path, Room deletes and
                    // recreates the tables, so stored rows are lost instead of the open failing.
                    builder.fallbackToDestructiveMigration();
                    instance =
                            (PublishDatabase) builder.build();
                }
            }
        }
        return instance;
    }

    public abstract DynamicDao dynamicDao();

}
