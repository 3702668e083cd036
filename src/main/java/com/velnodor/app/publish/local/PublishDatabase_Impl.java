package com.velnodor.app.publish.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.publish.DynamicDao;
import app.publish.DynamicDaoImpl;
import app.publish.PublishDatabaseCallback;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class PublishDatabase_Impl extends PublishDatabase {
  /**
   * volatile so the unlocked check in dynamicDao sees a fully constructed DAO.
   */
  public volatile DynamicDao _dynamicDao;

  @Override
  public SupportSQLiteOpenHelper a(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
        new PublishDatabaseCallback(this, 18), "91971c8cc37a5e0b56fd79ade986b021",
        "95e642a4a51e99df8b74b68da34e851e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.b)
        .name(configuration.c)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.a.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the "dynamics" table is tracked, with no shadow tables or views; a new table must be
    // listed here for its changes to notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dynamics");
  }

  @Override
  public DynamicDao dynamicDao() {
    if (_dynamicDao != null) {
      return _dynamicDao;
    } else {
      // Locks on this database and rechecks, so concurrent first callers end up sharing one
      // DynamicDaoImpl.
      synchronized(this) {
        if(_dynamicDao == null) {
          _dynamicDao = new DynamicDaoImpl(this);
        }
        return _dynamicDao;
      }
    }
  }
}
