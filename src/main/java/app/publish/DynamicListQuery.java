/*
 * Runs a prepared Room query against the dynamics table and turns every returned row into a
 * Dynamic. The caller builds the RoomSQLiteQuery, including any bound arguments, and hands it over
 * together with the DAO whose database it reads. call() may run the same query many times; the
 * query is released only when this object is finalized. Column positions are looked up by name
 * once per call. Each row is then copied field by field: integer flags become booleans, and JSON
 * text columns are parsed back into lists and a sparse array by JsonConverters.
 */
package app.publish;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.util.SparseArray;

import com.velnodor.app.publish.local.Dynamic;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public class DynamicListQuery implements Callable<List<Dynamic>> {
  /**
   * DAO the query belongs to. Its database is fetched through DynamicDaoImpl.getDatabase on every
   * call rather than stored here.
   */
  public final DynamicDaoImpl dynamicDatabase;

  /**
   * Query owned by this object. It has to stay unreleased for as long as call() can still run,
   * since every call executes it again.
   */
  public final RoomSQLiteQuery statement;

  public DynamicListQuery(DynamicDaoImpl dynamicDatabase, RoomSQLiteQuery statement) {
    this.dynamicDatabase = dynamicDatabase;
    this.statement = statement;
  }

  /**
   * Hands the query back to Room's shared pool only once this object is garbage collected.
   * Releasing it earlier would return a query to the pool for reuse while call() could still
   * execute it.
   */
  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  public List<Dynamic> call() throws Exception {
    // The false argument asks DBUtil.query not to copy the cursor, so rows are read straight from
    // the database cursor. That cursor must be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(DynamicDaoImpl.getDatabase(dynamicDatabase), statement, false);
    try {
      // Every column index is resolved by name before the loop. A missing column then fails once
      // with IllegalArgumentException before any row is read, and the mapping does not depend on
      // the column order of the SELECT.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeMils = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMils");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "recordType");
      final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfMutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mutePath");
      final int _cursorIndexOfDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "directory");
      final int _cursorIndexOfSourcePath = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcePath");
      final int _cursorIndexOfJoinPath = CursorUtil.getColumnIndexOrThrow(_cursor, "joinPath");
      final int _cursorIndexOfCutterPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cutterPath");
      final int _cursorIndexOfFilterPath = CursorUtil.getColumnIndexOrThrow(_cursor, "filterPath");
      final int _cursorIndexOfEditPath = CursorUtil.getColumnIndexOrThrow(_cursor, "editPath");
      final int _cursorIndexOfPartsDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "partsDirectory");
      final int _cursorIndexOfSavePartsDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "savePartsDirectory");
      final int _cursorIndexOfCutterEndTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "cutterEndTimeMills");
      final int _cursorIndexOfCutterStartTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "cutterStartTimeMills");
      final int _cursorIndexOfSpecialRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "specialRatio");
      final int _cursorIndexOfFilterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "filterIndex");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfGengId = CursorUtil.getColumnIndexOrThrow(_cursor, "gengId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfProductPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "productPoint");
      final int _cursorIndexOfProductNeglect = CursorUtil.getColumnIndexOrThrow(_cursor, "isProductNeglect");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfLayoutMode = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutMode");
      final int _cursorIndexOfMaxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDuration");
      final int _cursorIndexOfAudioState = CursorUtil.getColumnIndexOrThrow(_cursor, "audioState");
      final int _cursorIndexOfWindowX = CursorUtil.getColumnIndexOrThrow(_cursor, "windowX");
      final int _cursorIndexOfWindowY = CursorUtil.getColumnIndexOrThrow(_cursor, "windowY");
      final int _cursorIndexOfCameraSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraSetting");
      final int _cursorIndexOfRecordFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "recordFinished");
      final int _cursorIndexOfRecordProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "recordProcessed");
      final int _cursorIndexOfProductImmutable = CursorUtil.getColumnIndexOrThrow(_cursor, "productImmutable");
      final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrl");
      final int _cursorIndexOfFullScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreen");
      final int _cursorIndexOfCurrentRouterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "currentRouterKey");
      final int _cursorIndexOfMinDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "minDuration");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndexOrThrow(_cursor, "productImage");
      final int _cursorIndexOfOutKey = CursorUtil.getColumnIndexOrThrow(_cursor, "outKey");
      final int _cursorIndexOfPartsPath = CursorUtil.getColumnIndexOrThrow(_cursor, "partsPath");
      final int _cursorIndexOfSaveParsPath = CursorUtil.getColumnIndexOrThrow(_cursor, "saveParsPath");
      final int _cursorIndexOfRouterHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "routerHistory");
      final int _cursorIndexOfCoverTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "coverTimeMills");
      // The list is presized to the row count. A query matching no rows returns an empty list,
      // never null.
      final List<Dynamic> _result = new ArrayList<Dynamic>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last one.
      while(_cursor.moveToNext()) {
        final Dynamic _item;
        // A fresh Dynamic is built per row and filled only through setters. Any Dynamic field
        // without a column below keeps whatever the no-argument constructor gives it.
        _item = new Dynamic();
        final long _tmpId;
        // The id and timestamp columns are read as long, so values wider than int survive the
        // round trip.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTimeMils;
        _tmpTimeMils = _cursor.getLong(_cursorIndexOfTimeMils);
        _item.setTimeMils(_tmpTimeMils);
        final int _tmpRecordType;
        _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
        _item.setRecordType(_tmpRecordType);
        final String _tmpVideoPath;
        // getString returns null for SQL NULL, so a path written with bindNull comes back as null
        // rather than an empty string.
        _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        _item.setVideoPath(_tmpVideoPath);
        final String _tmpCoverPath;
        _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        _item.setCoverPath(_tmpCoverPath);
        final String _tmpMutePath;
        _tmpMutePath = _cursor.getString(_cursorIndexOfMutePath);
        _item.setMutePath(_tmpMutePath);
        final String _tmpDirectory;
        _tmpDirectory = _cursor.getString(_cursorIndexOfDirectory);
        _item.setDirectory(_tmpDirectory);
        final String _tmpSourcePath;
        _tmpSourcePath = _cursor.getString(_cursorIndexOfSourcePath);
        _item.setSourcePath(_tmpSourcePath);
        final String _tmpJoinPath;
        _tmpJoinPath = _cursor.getString(_cursorIndexOfJoinPath);
        _item.setJoinPath(_tmpJoinPath);
        final String _tmpCutterPath;
        _tmpCutterPath = _cursor.getString(_cursorIndexOfCutterPath);
        _item.setCutterPath(_tmpCutterPath);
        final String _tmpFilterPath;
        _tmpFilterPath = _cursor.getString(_cursorIndexOfFilterPath);
        _item.setFilterPath(_tmpFilterPath);
        final String _tmpEditPath;
        _tmpEditPath = _cursor.getString(_cursorIndexOfEditPath);
        _item.setEditPath(_tmpEditPath);
        final String _tmpPartsDirectory;
        _tmpPartsDirectory = _cursor.getString(_cursorIndexOfPartsDirectory);
        _item.setPartsDirectory(_tmpPartsDirectory);
        final String _tmpSavePartsDirectory;
        _tmpSavePartsDirectory = _cursor.getString(_cursorIndexOfSavePartsDirectory);
        _item.setSavePartsDirectory(_tmpSavePartsDirectory);
        final long _tmpCutterEndTimeMills;
        _tmpCutterEndTimeMills = _cursor.getLong(_cursorIndexOfCutterEndTimeMills);
        _item.setCutterEndTimeMills(_tmpCutterEndTimeMills);
        final long _tmpCutterStartTimeMills;
        _tmpCutterStartTimeMills = _cursor.getLong(_cursorIndexOfCutterStartTimeMills);
        _item.setCutterStartTimeMills(_tmpCutterStartTimeMills);
        final float _tmpSpecialRatio;
        // Read with getFloat to match the float setter; the insertion adapter writes this column
        // with bindDouble.
        _tmpSpecialRatio = _cursor.getFloat(_cursorIndexOfSpecialRatio);
        _item.setSpecialRatio(_tmpSpecialRatio);
        final int _tmpFilterIndex;
        _tmpFilterIndex = _cursor.getInt(_cursorIndexOfFilterIndex);
        _item.setFilterIndex(_tmpFilterIndex);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final long _tmpGengId;
        // The server-side identifiers gengId, productId and topicId are read as long, the same
        // width PublishFunction copies into the publish request.
        _tmpGengId = _cursor.getLong(_cursorIndexOfGengId);
        _item.setGengId(_tmpGengId);
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final long _tmpTopicId;
        _tmpTopicId = _cursor.getLong(_cursorIndexOfTopicId);
        _item.setTopicId(_tmpTopicId);
        final int _tmpProductPoint;
        _tmpProductPoint = _cursor.getInt(_cursorIndexOfProductPoint);
        _item.setProductPoint(_tmpProductPoint);
        final boolean _tmpIsProductNeglect;
        final int _tmp;
        // Flags are stored as integers. Any nonzero value reads as true, so 1 becomes true and 0
        // becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfProductNeglect);
        _tmpIsProductNeglect = _tmp != 0;
        _item.setProductNeglect(_tmpIsProductNeglect);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpTopicName;
        _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        _item.setTopicName(_tmpTopicName);
        final int _tmpLayoutMode;
        _tmpLayoutMode = _cursor.getInt(_cursorIndexOfLayoutMode);
        _item.setLayoutMode(_tmpLayoutMode);
        final long _tmpMaxDuration;
        // maxDuration is read as long, like minDuration further down, while the layout and window
        // values are read as int.
        _tmpMaxDuration = _cursor.getLong(_cursorIndexOfMaxDuration);
        _item.setMaxDuration(_tmpMaxDuration);
        final int _tmpAudioState;
        _tmpAudioState = _cursor.getInt(_cursorIndexOfAudioState);
        _item.setAudioState(_tmpAudioState);
        final int _tmpWindowX;
        _tmpWindowX = _cursor.getInt(_cursorIndexOfWindowX);
        _item.setWindowX(_tmpWindowX);
        final int _tmpWindowY;
        _tmpWindowY = _cursor.getInt(_cursorIndexOfWindowY);
        _item.setWindowY(_tmpWindowY);
        final String _tmpCameraSetting;
        _tmpCameraSetting = _cursor.getString(_cursorIndexOfCameraSetting);
        _item.setCameraSetting(_tmpCameraSetting);
        final boolean _tmpRecordFinished;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRecordFinished);
        // Same integer-to-boolean rule as isProductNeglect: recordFinished is true for any nonzero
        // stored value.
        _tmpRecordFinished = _tmp_1 != 0;
        _item.setRecordFinished(_tmpRecordFinished);
        final boolean _tmpRecordProcessed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRecordProcessed);
        _tmpRecordProcessed = _tmp_2 != 0;
        _item.setRecordProcessed(_tmpRecordProcessed);
        final boolean _tmpProductImmutable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfProductImmutable);
        _tmpProductImmutable = _tmp_3 != 0;
        _item.setProductImmutable(_tmpProductImmutable);
        final String _tmpSourceUrl;
        _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
        _item.setSourceUrl(_tmpSourceUrl);
        final boolean _tmpFullScreen;
        final int _tmp_4;
        // The fullScreen flag follows the same nonzero-means-true rule as the other boolean
        // columns.
        _tmp_4 = _cursor.getInt(_cursorIndexOfFullScreen);
        _tmpFullScreen = _tmp_4 != 0;
        _item.setFullScreen(_tmpFullScreen);
        final int _tmpCurrentRouterKey;
        _tmpCurrentRouterKey = _cursor.getInt(_cursorIndexOfCurrentRouterKey);
        _item.setCurrentRouterKey(_tmpCurrentRouterKey);
        final long _tmpMinDuration;
        _tmpMinDuration = _cursor.getLong(_cursorIndexOfMinDuration);
        _item.setMinDuration(_tmpMinDuration);
        final String _tmpProductImage;
        _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
        _item.setProductImage(_tmpProductImage);
        final String _tmpOutKey;
        _tmpOutKey = _cursor.getString(_cursorIndexOfOutKey);
        _item.setOutKey(_tmpOutKey);
        final List<String> _tmpPartsPath;
        final String _tmp_5;
        // The JSON text written by listToJson is parsed back into a List<String> through
        // stringListFromJson.
        _tmp_5 = _cursor.getString(_cursorIndexOfPartsPath);
        _tmpPartsPath = JsonConverters.stringListFromJson(_tmp_5);
        _item.setPartsPath(_tmpPartsPath);
        final List<String> _tmpSaveParsPath;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfSaveParsPath);
        _tmpSaveParsPath = JsonConverters.stringListFromJson(_tmp_6);
        _item.setSaveParsPath(_tmpSaveParsPath);
        final SparseArray<Integer> _tmpRouterHistory;
        final String _tmp_7;
        // The routerHistory JSON goes through intSparseArrayFromJson. That method parses the
        // values as doubles and truncates each one to int before it reaches the setter.
        _tmp_7 = _cursor.getString(_cursorIndexOfRouterHistory);
        _tmpRouterHistory = JsonConverters.intSparseArrayFromJson(_tmp_7);
        _item.setRouterHistory(_tmpRouterHistory);
        final long _tmpCoverTimeMills;
        _tmpCoverTimeMills = _cursor.getLong(_cursorIndexOfCoverTimeMills);
        _item.setCoverTimeMills(_tmpCoverTimeMills);
        // The item is added only after every column has been copied. A conversion that throws
        // part-way through a row therefore adds nothing for that row and ends the call.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block also runs when a column lookup or a conversion throws, so a failed call
      // still closes the cursor.
      _cursor.close();
    }
  }
}
