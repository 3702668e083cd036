package app.publish;

import Y.B_2;

import androidx.room.RoomDatabase;

public class DeleteAllDynamicsStatement extends B_2 {
  public final DynamicDaoImpl dynamicDatabase;

  public DeleteAllDynamicsStatement(DynamicDaoImpl dynamicDatabase, RoomDatabase __db) {
    super(__db);
    this.dynamicDatabase = dynamicDatabase;
  }

  @Override
  public String d() {
    // There is no WHERE clause, so running this empties the whole dynamics table.
    final String _query = "DELETE FROM dynamics";
    return _query;
  }
}
