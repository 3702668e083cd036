package app.publish;

import androidx.room.RoomDatabase;

import com.velnodor.app.publish.local.PublishDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks the dynamics table. The CREATE statement and the column map below must
 * list the same 46 columns with the same types and nullability.
 */
public class PublishDatabaseCallback extends Y.u_2.a_2 {

    public final PublishDatabase_Impl database;

    public PublishDatabaseCallback(PublishDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void a(da.b_2 db) {
        // IF NOT EXISTS leaves an existing table and its rows untouched on a repeat run.
        db.b("CREATE TABLE IF NOT EXISTS `dynamics` (`id` INTEGER NOT NULL, `timeMils` INTEGER NOT NULL, `recordType` INTEGER NOT NULL, `videoPath` TEXT, `coverPath` TEXT, `mutePath` TEXT, `directory` TEXT, `sourcePath` TEXT, `joinPath` TEXT, `cutterPath` TEXT, `filterPath` TEXT, `editPath` TEXT, `partsDirectory` TEXT, `savePartsDirectory` TEXT, `cutterEndTimeMills` INTEGER NOT NULL, `cutterStartTimeMills` INTEGER NOT NULL, `specialRatio` REAL NOT NULL, `filterIndex` INTEGER NOT NULL, `state` INTEGER NOT NULL, `gengId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `productPoint` INTEGER NOT NULL, `isProductNeglect` INTEGER NOT NULL, `content` TEXT, `productName` TEXT, `topicName` TEXT, `layoutMode` INTEGER NOT NULL, `maxDuration` INTEGER NOT NULL, `audioState` INTEGER NOT NULL, `windowX` INTEGER NOT NULL, `windowY` INTEGER NOT NULL, `cameraSetting` TEXT, `recordFinished` INTEGER NOT NULL, `recordProcessed` INTEGER NOT NULL, `productImmutable` INTEGER NOT NULL, `sourceUrl` TEXT, `fullScreen` INTEGER NOT NULL, `currentRouterKey` INTEGER NOT NULL, `minDuration` INTEGER NOT NULL, `productImage` TEXT, `outKey` TEXT, `partsPath` TEXT, `saveParsPath` TEXT, `routerHistory` TEXT, `coverTimeMills` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps one row however often this runs.
        db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91971c8cc37a5e0b56fd79ade986b021')");
    }

    @Override
    public void b(da.b_2 db) {
        // Drops every stored draft, with nothing copied out first.
        db.b("DROP TABLE IF EXISTS `dynamics`");
    }

    @Override
    public void c(da.b_2 db) {
        if (PublishDatabase_Impl.getCallbacks(database) != null) {
            for (int idx = 0, size = PublishDatabase_Impl.getListeners(database).size(); idx < size; idx++) {
                ((RoomDatabase.b_2) PublishDatabase_Impl.getObservers(database).get(idx)).a(db);
            }
        }
    }

    @Override
    public void d(da.b_2 db) {
        PublishDatabase_Impl.setOpenHelper(database, db);
        PublishDatabase_Impl.init(database, db);
        if (PublishDatabase_Impl.getPendingCallbacks(database) != null) {
            for (int idx = 0, size = PublishDatabase_Impl.getDestroyCallbacks(database).size(); idx <size; idx++) {
                ((RoomDatabase.b_2) PublishDatabase_Impl.getOpenCallbacks(database).get(idx)).b(db);
            }
        }
    }

    @Override
    public void e(da.b_2 db) {
    }

    @Override
    public void f(da.b_2 db) {
        aa.b_2.a(db);
    }

    @Override
    public void g(da.b_2 db) {
        // Sized to the 46 columns. Each entry mirrors the CREATE statement: true goes with NOT
        // NULL and false with a nullable TEXT column. Only id carries 1, matching its PRIMARY KEY.
        HashMap<String, aa.d_2.a_2> columns = new HashMap<>(46);
        columns.put("id", new aa.d_2.a_2("id", "INTEGER", true, 1));
        columns.put("timeMils", new aa.d_2.a_2("timeMils", "INTEGER", true, 0));
        columns.put("recordType", new aa.d_2.a_2("recordType", "INTEGER", true, 0));
        columns.put("videoPath", new aa.d_2.a_2("videoPath", "TEXT", false, 0));
        columns.put("coverPath", new aa.d_2.a_2("coverPath", "TEXT", false, 0));
        columns.put("mutePath", new aa.d_2.a_2("mutePath", "TEXT", false, 0));
        columns.put("directory", new aa.d_2.a_2("directory", "TEXT", false, 0));
        columns.put("sourcePath", new aa.d_2.a_2("sourcePath", "TEXT", false, 0));
        columns.put("joinPath", new aa.d_2.a_2("joinPath", "TEXT", false, 0));
        columns.put("cutterPath", new aa.d_2.a_2("cutterPath", "TEXT", false, 0));
        columns.put("filterPath", new aa.d_2.a_2("filterPath", "TEXT", false, 0));
        columns.put("editPath", new aa.d_2.a_2("editPath", "TEXT", false, 0));
        columns.put("partsDirectory", new aa.d_2.a_2("partsDirectory", "TEXT", false, 0));
        columns.put("savePartsDirectory", new aa.d_2.a_2("savePartsDirectory", "TEXT", false, 0));
        columns.put("cutterEndTimeMills", new aa.d_2.a_2("cutterEndTimeMills", "INTEGER", true, 0));
        columns.put("cutterStartTimeMills", new aa.d_2.a_2("cutterStartTimeMills", "INTEGER", true, 0));
        columns.put("specialRatio", new aa.d_2.a_2("specialRatio", "REAL", true, 0));
        columns.put("filterIndex", new aa.d_2.a_2("filterIndex", "INTEGER", true, 0));
        columns.put("state", new aa.d_2.a_2("state", "INTEGER", true, 0));
        columns.put("gengId", new aa.d_2.a_2("gengId", "INTEGER", true, 0));
        columns.put("productId", new aa.d_2.a_2("productId", "INTEGER", true, 0));
        columns.put("topicId", new aa.d_2.a_2("topicId", "INTEGER", true, 0));
        columns.put("productPoint", new aa.d_2.a_2("productPoint", "INTEGER", true, 0));
        columns.put("isProductNeglect", new aa.d_2.a_2("isProductNeglect", "INTEGER", true, 0));
        columns.put("content", new aa.d_2.a_2("content", "TEXT", false, 0));
        columns.put("productName", new aa.d_2.a_2("productName", "TEXT", false, 0));
        columns.put("topicName", new aa.d_2.a_2("topicName", "TEXT", false, 0));
        columns.put("layoutMode", new aa.d_2.a_2("layoutMode", "INTEGER", true, 0));
        columns.put("maxDuration", new aa.d_2.a_2("maxDuration", "INTEGER", true, 0));
        columns.put("audioState", new aa.d_2.a_2("audioState", "INTEGER", true, 0));
        columns.put("windowX", new aa.d_2.a_2("windowX", "INTEGER", true, 0));
        columns.put("windowY", new aa.d_2.a_2("windowY", "INTEGER", true, 0));
        columns.put("cameraSetting", new aa.d_2.a_2("cameraSetting", "TEXT", false, 0));
        columns.put("recordFinished", new aa.d_2.a_2("recordFinished", "INTEGER", true, 0));
        columns.put("recordProcessed", new aa.d_2.a_2("recordProcessed", "INTEGER", true, 0));
        columns.put("productImmutable", new aa.d_2.a_2("productImmutable", "INTEGER", true, 0));
        columns.put("sourceUrl", new aa.d_2.a_2("sourceUrl", "TEXT", false, 0));
        columns.put("fullScreen", new aa.d_2.a_2("fullScreen", "INTEGER", true, 0));
        columns.put("currentRouterKey", new aa.d_2.a_2("currentRouterKey", "INTEGER", true, 0));
        columns.put("minDuration", new aa.d_2.a_2("minDuration", "INTEGER", true, 0));
        columns.put("productImage", new aa.d_2.a_2("productImage", "TEXT", false, 0));
        columns.put("outKey", new aa.d_2.a_2("outKey", "TEXT", false, 0));
        columns.put("partsPath", new aa.d_2.a_2("partsPath", "TEXT", false, 0));
        columns.put("saveParsPath", new aa.d_2.a_2("saveParsPath", "TEXT", false, 0));
        columns.put("routerHistory", new aa.d_2.a_2("routerHistory", "TEXT", false, 0));
        columns.put("coverTimeMills", new aa.d_2.a_2("coverTimeMills", "INTEGER", true, 0));
        // The table has no foreign keys or indices. Adding one to the CREATE statement needs a
        // matching entry here.
        HashSet<aa.d_2.b_2> foreignKeys = new HashSet<>(0);
        HashSet<aa.d_2.d_3> indices = new HashSet<>(0);
        aa.d_2 expected = new aa.d_2("dynamics", columns, foreignKeys, indices);
        // Reads the live layout of the table by name and compares it with the expected one. Any
        // difference throws with both layouts in the message, for example a column added to the
        // CREATE statement but not to the map.
        aa.d_2 actual = aa.d_2.a(db, "dynamics");
        if (!expected.equals(actual)) {
            throw new IllegalStateException("Migration didn't properly handle dynamics(com.velnodor.app.publish.local.Dynamic).\n Expected:\n" + expected + "\n Found:\n" + actual);
        }
    }
}
