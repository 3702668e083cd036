package app.publish;

import androidx.room.RoomDatabase;

import com.velnodor.app.publish.local.Dynamic;

import Y.b_2;
import da.f_2;

/**
 * Deletes the row matching a Dynamic's id.
 */
public class DynamicDeletionAdapter extends b_2<Dynamic> {
    public final DynamicDaoImpl dynamicDatabase;
    
    public DynamicDeletionAdapter(DynamicDaoImpl dynamicDatabase,
            RoomDatabase __db) {
        super(__db);
        this.dynamicDatabase = dynamicDatabase;
    }
    
    @Override
    public String d() {
        // Matches on id alone, so only getId() of the passed Dynamic is bound.
        return "DELETE FROM `dynamics` WHERE `id` = ?";
    }
    
    @Override
    public void a(f_2 stmt, Dynamic value) {
        stmt.a(1, value.getId());
    }
}
