/*
 * Lets Room delete Dynamic rows. The statement matches on the id column only, so no other field of
 * the entity affects which row is removed.
 */
package app.publish;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import com.velnodor.app.publish.local.Dynamic;

import androidx.room.EntityDeletionOrUpdateAdapter;

public class DynamicDeletionAdapter extends EntityDeletionOrUpdateAdapter<Dynamic> {
    public final DynamicDaoImpl dynamicDatabase;
    
    public DynamicDeletionAdapter(DynamicDaoImpl dynamicDatabase,
            RoomDatabase __db) {
        super(__db);
        this.dynamicDatabase = dynamicDatabase;
    }
    
    @Override
    public String createQuery() {
        return "DELETE FROM `dynamics` WHERE `id` = ?";
    }
    
    @Override
    public void bind(SupportSQLiteStatement stmt, Dynamic value) {
        // The one placeholder takes the entity's id; an id with no stored row deletes nothing.
        stmt.bindLong(1, value.getId());
    }
}
