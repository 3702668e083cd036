/*
 * Room shared statement that removes the dynamics row whose id equals its single parameter. The
 * caller binds that id at index 1 before each run, and the compiled statement is reused across
 * calls.
 */
package app.publish;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public class DeleteDynamicByIdStatement extends SharedSQLiteStatement {
  public final DynamicDaoImpl dynamicDatabase;

  public DeleteDynamicByIdStatement(DynamicDaoImpl dynamicDatabase, RoomDatabase __db) {
    super(__db);
    this.dynamicDatabase = dynamicDatabase;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM dynamics WHERE id =?";
    return _query;
  }
}
