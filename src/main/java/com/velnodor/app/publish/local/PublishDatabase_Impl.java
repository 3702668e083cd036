/*
 * Concrete Room database that opens the SQLite file through the configured helper factory, tracks
 * changes to the single table "dynamics", and lazily builds one DynamicDaoImpl. Static helpers let
 * outside code reach the callback list, the open database field and tracker setup.
 */
package com.velnodor.app.publish.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.publish.DynamicDao;
import app.publish.DynamicDaoImpl;
import app.publish.PublishDatabaseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class PublishDatabase_Impl extends PublishDatabase {
  public volatile DynamicDao _dynamicDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // PublishDatabaseCallback receives this database and 18; the two strings are the identity
    // hashes RoomOpenHelper compares when opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
        new PublishDatabaseCallback(this, 18), "91971c8cc37a5e0b56fd79ade986b021",
        "95e642a4a51e99df8b74b68da34e851e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are mapped, so invalidation is tracked for "dynamics" alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dynamics");
  }

  @Override
  public void clearAllTables() {
    // Room's guard against running on the main thread; it does nothing when the builder allowed
    // main-thread queries, as PublishDatabase's does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dynamics`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction closes: a full WAL checkpoint, then VACUUM to shrink the file,
      // which SQLite refuses inside an open transaction, hence the inTransaction check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /** The callbacks given to the builder, for the open helper's delegate. */
  public static List<RoomDatabase.Callback> getCallbacks(PublishDatabase_Impl db) {
    return db.mCallbacks;
  }

  public static void setOpenHelper(PublishDatabase_Impl db, SupportSQLiteDatabase database) {
    db.mDatabase = database;
  }

  public static void init(PublishDatabase_Impl db, SupportSQLiteDatabase database) {
    db.internalInitInvalidationTracker(database);
  }

  @Override
  public DynamicDao dynamicDao() {
    // Double-checked lazy creation on the volatile field; the lock is this database, so each
    // instance makes at most one DynamicDaoImpl.
    if (_dynamicDao != null) {
      return _dynamicDao;
    } else {
      synchronized(this) {
        if(_dynamicDao == null) {
          _dynamicDao = new DynamicDaoImpl(this);
        }
        return _dynamicDao;
      }
    }
  }
}
