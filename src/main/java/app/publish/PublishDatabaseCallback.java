/*
 * Creates, opens and validates the SQLite schema of the single `dynamics` table behind the publish
 * database, as the Room open-helper delegate. createAllTables defines the table and writes Room's
 * identity-hash row. onOpen hands the opened connection to the database object before any
 * registered callbacks run. validateMigration rebuilds the expected column set by hand and
 * compares it with the live table after a migration. The column list in the CREATE statement and
 * the one in validateMigration describe the same table, so a schema change has to update both, and
 * the hash along with them.
 */
package app.publish;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.RoomDatabase;

import com.velnodor.app.publish.local.PublishDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class PublishDatabaseCallback extends RoomOpenHelper.Delegate {

    public final PublishDatabase_Impl database;

    /**
     * The version is passed to Room's delegate, which compares it with the on-disk version to
     * decide between create, migrate and open.
     */
    public PublishDatabaseCallback(PublishDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // These 46 columns match the entries in validateMigration. A NOT NULL column here
        // corresponds to a notNull flag of true there, and id is the only primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dynamics` (`id` INTEGER NOT NULL, `timeMils` INTEGER NOT NULL, `recordType` INTEGER NOT NULL, `videoPath` TEXT, `coverPath` TEXT, `mutePath` TEXT, `directory` TEXT, `sourcePath` TEXT, `joinPath` TEXT, `cutterPath` TEXT, `filterPath` TEXT, `editPath` TEXT, `partsDirectory` TEXT, `savePartsDirectory` TEXT, `cutterEndTimeMills` INTEGER NOT NULL, `cutterStartTimeMills` INTEGER NOT NULL, `specialRatio` REAL NOT NULL, `filterIndex` INTEGER NOT NULL, `state` INTEGER NOT NULL, `gengId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `productPoint` INTEGER NOT NULL, `isProductNeglect` INTEGER NOT NULL, `content` TEXT, `productName` TEXT, `topicName` TEXT, `layoutMode` INTEGER NOT NULL, `maxDuration` INTEGER NOT NULL, `audioState` INTEGER NOT NULL, `windowX` INTEGER NOT NULL, `windowY` INTEGER NOT NULL, `cameraSetting` TEXT, `recordFinished` INTEGER NOT NULL, `recordProcessed` INTEGER NOT NULL, `productImmutable` INTEGER NOT NULL, `sourceUrl` TEXT, `fullScreen` INTEGER NOT NULL, `currentRouterKey` INTEGER NOT NULL, `minDuration` INTEGER NOT NULL, `productImage` TEXT, `outKey` TEXT, `partsPath` TEXT, `saveParsPath` TEXT, `routerHistory` TEXT, `coverTimeMills` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room keeps the schema identity hash in this table and compares it at open time, so a
        // database built for a different schema is detected.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row id 42 together with INSERT OR REPLACE keeps exactly one hash row, however
        // often tables are created.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91971c8cc37a5e0b56fd79ade986b021')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only `dynamics` is dropped; room_master_table stays and is rewritten by the next
        // createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `dynamics`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // The callback list may be null when none were registered, so it is checked before each
        // forward. Callbacks run in registration order.
        if (PublishDatabase_Impl.getCallbacks(database) != null) {
            for (int idx = 0, size = PublishDatabase_Impl.getCallbacks(database).size(); idx < size; idx++) {
                ((RoomDatabase.Callback) PublishDatabase_Impl.getCallbacks(database).get(idx)).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection is attached and the database initialised before the callbacks are told,
        // so a callback's onOpen already sees a usable database.
        PublishDatabase_Impl.setOpenHelper(database, db);
        PublishDatabase_Impl.init(database, db);
        if (PublishDatabase_Impl.getCallbacks(database) != null) {
            for (int idx = 0, size = PublishDatabase_Impl.getCallbacks(database).size(); idx <size; idx++) {
                ((RoomDatabase.Callback) PublishDatabase_Impl.getCallbacks(database).get(idx)).onOpen(db);
            }
        }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's helper clears FTS sync triggers before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void validateMigration(SupportSQLiteDatabase db) {
        // Capacity 46 equals the number of columns put below.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(46);
        // Arguments are name, SQL affinity, notNull and primary-key position; id is position 1,
        // and 0 marks a column outside the key.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        columns.put("timeMils", new TableInfo.Column("timeMils", "INTEGER", true, 0));
        columns.put("recordType", new TableInfo.Column("recordType", "INTEGER", true, 0));
        // TEXT columns are nullable here, matching their lack of NOT NULL in the CREATE statement.
        columns.put("videoPath", new TableInfo.Column("videoPath", "TEXT", false, 0));
        columns.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0));
        columns.put("mutePath", new TableInfo.Column("mutePath", "TEXT", false, 0));
        columns.put("directory", new TableInfo.Column("directory", "TEXT", false, 0));
        columns.put("sourcePath", new TableInfo.Column("sourcePath", "TEXT", false, 0));
        columns.put("joinPath", new TableInfo.Column("joinPath", "TEXT", false, 0));
        columns.put("cutterPath", new TableInfo.Column("cutterPath", "TEXT", false, 0));
        columns.put("filterPath", new TableInfo.Column("filterPath", "TEXT", false, 0));
        columns.put("editPath", new TableInfo.Column("editPath", "TEXT", false, 0));
        columns.put("partsDirectory", new TableInfo.Column("partsDirectory", "TEXT", false, 0));
        columns.put("savePartsDirectory", new TableInfo.Column("savePartsDirectory", "TEXT", false, 0));
        columns.put("cutterEndTimeMills", new TableInfo.Column("cutterEndTimeMills", "INTEGER", true, 0));
        columns.put("cutterStartTimeMills", new TableInfo.Column("cutterStartTimeMills", "INTEGER", true, 0));
        // specialRatio is the one REAL column, stored NOT NULL.
        columns.put("specialRatio", new TableInfo.Column("specialRatio", "REAL", true, 0));
        columns.put("filterIndex", new TableInfo.Column("filterIndex", "INTEGER", true, 0));
        columns.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        columns.put("gengId", new TableInfo.Column("gengId", "INTEGER", true, 0));
        columns.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0));
        columns.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 0));
        columns.put("productPoint", new TableInfo.Column("productPoint", "INTEGER", true, 0));
        columns.put("isProductNeglect", new TableInfo.Column("isProductNeglect", "INTEGER", true, 0));
        columns.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        columns.put("productName", new TableInfo.Column("productName", "TEXT", false, 0));
        columns.put("topicName", new TableInfo.Column("topicName", "TEXT", false, 0));
        columns.put("layoutMode", new TableInfo.Column("layoutMode", "INTEGER", true, 0));
        columns.put("maxDuration", new TableInfo.Column("maxDuration", "INTEGER", true, 0));
        columns.put("audioState", new TableInfo.Column("audioState", "INTEGER", true, 0));
        columns.put("windowX", new TableInfo.Column("windowX", "INTEGER", true, 0));
        columns.put("windowY", new TableInfo.Column("windowY", "INTEGER", true, 0));
        columns.put("cameraSetting", new TableInfo.Column("cameraSetting", "TEXT", false, 0));
        columns.put("recordFinished", new TableInfo.Column("recordFinished", "INTEGER", true, 0));
        columns.put("recordProcessed", new TableInfo.Column("recordProcessed", "INTEGER", true, 0));
        columns.put("productImmutable", new TableInfo.Column("productImmutable", "INTEGER", true, 0));
        columns.put("sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", false, 0));
        columns.put("fullScreen", new TableInfo.Column("fullScreen", "INTEGER", true, 0));
        columns.put("currentRouterKey", new TableInfo.Column("currentRouterKey", "INTEGER", true, 0));
        columns.put("minDuration", new TableInfo.Column("minDuration", "INTEGER", true, 0));
        columns.put("productImage", new TableInfo.Column("productImage", "TEXT", false, 0));
        columns.put("outKey", new TableInfo.Column("outKey", "TEXT", false, 0));
        columns.put("partsPath", new TableInfo.Column("partsPath", "TEXT", false, 0));
        columns.put("saveParsPath", new TableInfo.Column("saveParsPath", "TEXT", false, 0));
        columns.put("routerHistory", new TableInfo.Column("routerHistory", "TEXT", false, 0));
        columns.put("coverTimeMills", new TableInfo.Column("coverTimeMills", "INTEGER", true, 0));
        // The table declares no foreign keys or indices, so both sets stay empty and the live
        // table must have none either.
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("dynamics", columns, foreignKeys, indices);
        // TableInfo.read inspects the migrated table on the given connection, and equals compares
        // the name, columns, foreign keys and indices.
        TableInfo actual = TableInfo.read(db, "dynamics");
        // Any difference, such as a migration that adds coverTimeMills without NOT NULL, fails the
        // open with both schemas printed side by side.
        if (!expected.equals(actual)) {
            throw new IllegalStateException("Migration didn't properly handle dynamics(com.velnodor.app.publish.local.Dynamic).\n Expected:\n" + expected + "\n Found:\n" + actual);
        }
    }
}
