/*
 * Turns a Dynamic into one row of the dynamics table for Room's insertion calls. createQuery lists
 * 46 columns, and bind fills parameter n with the value for the n-th listed column, so the column
 * list and the bind order must always be changed together. Nullable text is written as SQL NULL,
 * booleans as 0 or 1, and the two path lists and the router history as JSON text. DynamicListQuery
 * reads those columns back by name and reverses each conversion.
 */
package app.publish;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import com.velnodor.app.publish.local.Dynamic;

import androidx.room.EntityInsertionAdapter;

public class DynamicInsertionAdapter extends EntityInsertionAdapter<Dynamic> {
    public final DynamicDaoImpl dynamicDatabase;
    
    public DynamicInsertionAdapter(DynamicDaoImpl dynamicDatabase,
            RoomDatabase __db) {
        super(__db);
        this.dynamicDatabase = dynamicDatabase;
    }
    
    /**
     * OR REPLACE means a row that clashes with an existing one on a uniqueness constraint replaces
     * the stored row instead of failing the insert, so inserting the same key again overwrites it.
     */
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `dynamics`(`id`,`timeMils`,`recordType`,`videoPath`,`coverPath`,`mutePath`,`directory`,`sourcePath`,`joinPath`,`cutterPath`,`filterPath`,`editPath`,`partsDirectory`,`savePartsDirectory`,`cutterEndTimeMills`,`cutterStartTimeMills`,`specialRatio`,`filterIndex`,`state`,`gengId`,`productId`,`topicId`,`productPoint`,`isProductNeglect`,`content`,`productName`,`topicName`,`layoutMode`,`maxDuration`,`audioState`,`windowX`,`windowY`,`cameraSetting`,`recordFinished`,`recordProcessed`,`productImmutable`,`sourceUrl`,`fullScreen`,`currentRouterKey`,`minDuration`,`productImage`,`outKey`,`partsPath`,`saveParsPath`,`routerHistory`,`coverTimeMills`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public void bind(SupportSQLiteStatement stmt, Dynamic value) {
        // SQLite parameter indexes start at 1, not 0. Index n must stay aligned with the n-th
        // column in createQuery, or values land in the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimeMils());
        stmt.bindLong(3, value.getRecordType());
        // Each nullable string is checked first because bindString does not accept null. A null
        // value becomes SQL NULL, and getString returns it as null on read.
        if (value.getVideoPath() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getVideoPath());
        }
        if (value.getCoverPath() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getCoverPath());
        }
        if (value.getMutePath() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getMutePath());
        }
        if (value.getDirectory() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getDirectory());
        }
        if (value.getSourcePath() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getSourcePath());
        }
        if (value.getJoinPath() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getJoinPath());
        }
        if (value.getCutterPath() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getCutterPath());
        }
        if (value.getFilterPath() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getFilterPath());
        }
        if (value.getEditPath() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getEditPath());
        }
        if (value.getPartsDirectory() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getPartsDirectory());
        }
        if (value.getSavePartsDirectory() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getSavePartsDirectory());
        }
        stmt.bindLong(15, value.getCutterEndTimeMills());
        stmt.bindLong(16, value.getCutterStartTimeMills());
        // specialRatio is written as a double here, while DynamicListQuery reads it back with
        // getFloat.
        stmt.bindDouble(17, value.getSpecialRatio());
        stmt.bindLong(18, value.getFilterIndex());
        stmt.bindLong(19, value.getState());
        stmt.bindLong(20, value.getGengId());
        stmt.bindLong(21, value.getProductId());
        stmt.bindLong(22, value.getTopicId());
        stmt.bindLong(23, value.getProductPoint());
        // Booleans are stored as integers: true is written as 1 and false as 0. The reader treats
        // any nonzero value as true.
        final int _tmp;
        _tmp = value.isProductNeglect() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        if (value.getContent() == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, value.getContent());
        }
        if (value.getProductName() == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindString(26, value.getProductName());
        }
        if (value.getTopicName() == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindString(27, value.getTopicName());
        }
        stmt.bindLong(28, value.getLayoutMode());
        stmt.bindLong(29, value.getMaxDuration());
        stmt.bindLong(30, value.getAudioState());
        stmt.bindLong(31, value.getWindowX());
        stmt.bindLong(32, value.getWindowY());
        if (value.getCameraSetting() == null) {
            stmt.bindNull(33);
        } else {
            stmt.bindString(33, value.getCameraSetting());
        }
        final int _tmp_1;
        _tmp_1 = value.isRecordFinished() ? 1 : 0;
        stmt.bindLong(34, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRecordProcessed() ? 1 : 0;
        stmt.bindLong(35, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isProductImmutable() ? 1 : 0;
        stmt.bindLong(36, _tmp_3);
        if (value.getSourceUrl() == null) {
            stmt.bindNull(37);
        } else {
            stmt.bindString(37, value.getSourceUrl());
        }
        final int _tmp_4;
        _tmp_4 = value.isFullScreen() ? 1 : 0;
        stmt.bindLong(38, _tmp_4);
        stmt.bindLong(39, value.getCurrentRouterKey());
        stmt.bindLong(40, value.getMinDuration());
        if (value.getProductImage() == null) {
            stmt.bindNull(41);
        } else {
            stmt.bindString(41, value.getProductImage());
        }
        if (value.getOutKey() == null) {
            stmt.bindNull(42);
        } else {
            stmt.bindString(42, value.getOutKey());
        }
        final String _tmp_5;
        // The list is stored as Gson JSON text; for example, a list holding a.mp4 and b.mp4
        // becomes the string ["a.mp4","b.mp4"]. stringListFromJson parses it back on read.
        _tmp_5 = JsonConverters.listToJson(value.getPartsPath());
        if (_tmp_5 == null) {
            stmt.bindNull(43);
        } else {
            stmt.bindString(43, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = JsonConverters.listToJson(value.getSaveParsPath());
        if (_tmp_6 == null) {
            stmt.bindNull(44);
        } else {
            stmt.bindString(44, _tmp_6);
        }
        final String _tmp_7;
        // The router history sparse array is serialized with Gson. intSparseArrayFromJson reads it
        // back into integer values.
        _tmp_7 = JsonConverters.sparseArrayToJson(value.getRouterHistory());
        if (_tmp_7 == null) {
            stmt.bindNull(45);
        } else {
            stmt.bindString(45, _tmp_7);
        }
        stmt.bindLong(46, value.getCoverTimeMills());
    }
}
