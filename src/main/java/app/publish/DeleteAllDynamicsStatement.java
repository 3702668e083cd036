/*
 * Room shared statement that removes every row from the dynamics table. SharedSQLiteStatement lets
 * the DAO reuse one compiled statement across calls instead of preparing it each time.
 */
package app.publish;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public class DeleteAllDynamicsStatement extends SharedSQLiteStatement {
  public final DynamicDaoImpl dynamicDatabase;

  public DeleteAllDynamicsStatement(DynamicDaoImpl dynamicDatabase, RoomDatabase __db) {
    super(__db);
    this.dynamicDatabase = dynamicDatabase;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM dynamics";
    return _query;
  }
}
