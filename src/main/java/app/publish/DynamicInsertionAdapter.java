package app.publish;

import androidx.room.RoomDatabase;

import com.velnodor.app.publish.local.Dynamic;

import Y.c_2;
import da.f_2;

/**
 * Writes a Dynamic into the dynamics table, one bound value per column.
 */
public class DynamicInsertionAdapter extends c_2<Dynamic> {
    public final DynamicDaoImpl dynamicDatabase;
    
    public DynamicInsertionAdapter(DynamicDaoImpl dynamicDatabase,
            RoomDatabase __db) {
        super(__db);
        this.dynamicDatabase = dynamicDatabase;
    }
    
    @Override
    public String d() {
        // INSERT OR REPLACE makes inserting an existing id overwrite that row. The 46 columns here
        // and the 46 placeholders must stay in the same order as the bind indexes used in a().
        return "INSERT OR REPLACE INTO `dynamics`(`id`,`timeMils`,`recordType`,`videoPath`,`coverPath`,`mutePath`,`directory`,`sourcePath`,`joinPath`,`cutterPath`,`filterPath`,`editPath`,`partsDirectory`,`savePartsDirectory`,`cutterEndTimeMills`,`cutterStartTimeMills`,`specialRatio`,`filterIndex`,`state`,`gengId`,`productId`,`topicId`,`productPoint`,`isProductNeglect`,`content`,`productName`,`topicName`,`layoutMode`,`maxDuration`,`audioState`,`windowX`,`windowY`,`cameraSetting`,`recordFinished`,`recordProcessed`,`productImmutable`,`sourceUrl`,`fullScreen`,`currentRouterKey`,`minDuration`,`productImage`,`outKey`,`partsPath`,`saveParsPath`,`routerHistory`,`coverTimeMills`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public void a(f_2 stmt, Dynamic value) {
        stmt.a(1, value.getId());
        stmt.a(2, value.getTimeMils());
        stmt.a(3, value.getRecordType());
        if (value.getVideoPath() == null) {
            stmt.a(4);
        } else {
            stmt.a(4, value.getVideoPath());
        }
        if (value.getCoverPath() == null) {
            stmt.a(5);
        } else {
            stmt.a(5, value.getCoverPath());
        }
        if (value.getMutePath() == null) {
            stmt.a(6);
        } else {
            stmt.a(6, value.getMutePath());
        }
        if (value.getDirectory() == null) {
            stmt.a(7);
        } else {
            stmt.a(7, value.getDirectory());
        }
        if (value.getSourcePath() == null) {
            stmt.a(8);
        } else {
            stmt.a(8, value.getSourcePath());
        }
        if (value.getJoinPath() == null) {
            stmt.a(9);
        } else {
            stmt.a(9, value.getJoinPath());
        }
        if (value.getCutterPath() == null) {
            stmt.a(10);
        } else {
            stmt.a(10, value.getCutterPath());
        }
        if (value.getFilterPath() == null) {
            stmt.a(11);
        } else {
            stmt.a(11, value.getFilterPath());
        }
        if (value.getEditPath() == null) {
            stmt.a(12);
        } else {
            stmt.a(12, value.getEditPath());
        }
        if (value.getPartsDirectory() == null) {
            stmt.a(13);
        } else {
            stmt.a(13, value.getPartsDirectory());
        }
        if (value.getSavePartsDirectory() == null) {
            stmt.a(14);
        } else {
            stmt.a(14, value.getSavePartsDirectory());
        }
        stmt.a(15, value.getCutterEndTimeMills());
        stmt.a(16, value.getCutterStartTimeMills());
        stmt.a(17, value.getSpecialRatio());
        stmt.a(18, value.getFilterIndex());
        stmt.a(19, value.getState());
        stmt.a(20, value.getGengId());
        stmt.a(21, value.getProductId());
        stmt.a(22, value.getTopicId());
        stmt.a(23, value.getProductPoint());
        final int _tmp;
        // Booleans are stored as 1 or 0; DynamicListQuery reads any nonzero value back as true.
        _tmp = value.isProductNeglect() ? 1 : 0;
        stmt.a(24, _tmp);
        if (value.getContent() == null) {
            stmt.a(25);
        } else {
            stmt.a(25, value.getContent());
        }
        if (value.getProductName() == null) {
            stmt.a(26);
        } else {
            stmt.a(26, value.getProductName());
        }
        if (value.getTopicName() == null) {
            stmt.a(27);
        } else {
            stmt.a(27, value.getTopicName());
        }
        stmt.a(28, value.getLayoutMode());
        stmt.a(29, value.getMaxDuration());
        stmt.a(30, value.getAudioState());
        stmt.a(31, value.getWindowX());
        stmt.a(32, value.getWindowY());
        if (value.getCameraSetting() == null) {
            stmt.a(33);
        } else {
            stmt.a(33, value.getCameraSetting());
        }
        final int _tmp_1;
        _tmp_1 = value.isRecordFinished() ? 1 : 0;
        stmt.a(34, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRecordProcessed() ? 1 : 0;
        stmt.a(35, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isProductImmutable() ? 1 : 0;
        stmt.a(36, _tmp_3);
        if (value.getSourceUrl() == null) {
            stmt.a(37);
        } else {
            stmt.a(37, value.getSourceUrl());
        }
        final int _tmp_4;
        _tmp_4 = value.isFullScreen() ? 1 : 0;
        stmt.a(38, _tmp_4);
        stmt.a(39, value.getCurrentRouterKey());
        stmt.a(40, value.getMinDuration());
        if (value.getProductImage() == null) {
            stmt.a(41);
        } else {
            stmt.a(41, value.getProductImage());
        }
        if (value.getOutKey() == null) {
            stmt.a(42);
        } else {
            stmt.a(42, value.getOutKey());
        }
        final String _tmp_5;
        // Lists and the sparse array are stored as JSON text and are bound through the same null
        // check as plain strings.
        _tmp_5 = JsonConverters.listToJson(value.getPartsPath());
        if (_tmp_5 == null) {
            stmt.a(43);
        } else {
            stmt.a(43, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = JsonConverters.listToJson(value.getSaveParsPath());
        if (_tmp_6 == null) {
            stmt.a(44);
        } else {
            stmt.a(44, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = JsonConverters.sparseArrayToJson(value.getRouterHistory());
        if (_tmp_7 == null) {
            stmt.a(45);
        } else {
            stmt.a(45, _tmp_7);
        }
        // Index 46 is the last placeholder. A new column has to be added to the SQL, to this
        // method and to DynamicListQuery together.
        stmt.a(46, value.getCoverTimeMills());
    }
}
