package app.publish;

import Y.B_2;

import androidx.room.RoomDatabase;

public class DeleteDynamicByIdStatement extends B_2 {
  public final DynamicDaoImpl dynamicDatabase;

  public DeleteDynamicByIdStatement(DynamicDaoImpl dynamicDatabase, RoomDatabase __db) {
    super(__db);
    this.dynamicDatabase = dynamicDatabase;
  }

  @Override
  public String d() {
    // The single placeholder takes the id. A missing id deletes nothing.
    final String _query = "DELETE FROM dynamics WHERE id =?";
    return _query;
  }
}
