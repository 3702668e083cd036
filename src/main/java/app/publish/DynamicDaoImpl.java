/*
 * Implements DynamicDao over a Room database for rows of the dynamics table. Writes hand a Dynamic
 * to an entity adapter inside a transaction that is committed only if the adapter returns
 * normally. Reads build SQL, bind their arguments, walk a Cursor and copy each column into a new
 * Dynamic through its setters. The state-filtered reads share one pattern in which the caller's
 * int values become a run of ? placeholders for an IN list, bound in order from index 1. One read
 * returns an RxJava Flowable tied to the dynamics table; the others run once on the calling thread
 * and return null or an empty list when nothing matches.
 */
package app.publish;

import io.reactivex.Flowable;

import android.database.Cursor;
import android.util.SparseArray;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.velnodor.app.publish.local.Dynamic;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RxRoom;

/**
 * Holds one database and four helpers, all final and created once in the constructor, then shared
 * by every call made on this instance. The read methods repeat the same column mapping, so a
 * change to the columns of Dynamic has to be made in each of them.
 */
public final class DynamicDaoImpl implements DynamicDao {
  /**
   * Database every method works against: the writes open and close a transaction on it, and the
   * reads run their cursors on it. getDatabase returns this same reference.
   */
  public final RoomDatabase __db;

  /**
   * Adapter that insert hands each Dynamic to. insert calls it only after opening a transaction,
   * so its statement runs inside that transaction.
   */
  public final EntityInsertionAdapter<Dynamic> __insertionAdapterOfDynamic;

  /**
   * Adapter whose handle method delete calls for each entity. The object stored here is a
   * DynamicDeletionAdapter, built in the constructor with this DAO and the database.
   */
  public final EntityDeletionOrUpdateAdapter<Dynamic> __updateAdapterOfDynamic;

  /**
   * A SharedSQLiteStatement keeps one compiled statement that is handed out through acquire and
   * taken back through release. This one is created in the constructor from this DAO and the
   * database.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllDynamics;

  /**
   * Second shared statement, created in the constructor in the same way as the one above, from
   * this DAO and the same database.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteDynamicById;

  /**
   * __db is assigned first, so any of the four helpers that reads the database back through this
   * DAO, for example through getDatabase, already sees it set. Each helper receives this DAO and
   * the same database instance.
   */
  public DynamicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDynamic = new DynamicInsertionAdapter(this, __db);
    this.__updateAdapterOfDynamic = new DynamicDeletionAdapter(this, __db);
    this.__preparedStmtOfDeleteAllDynamics = new DeleteAllDynamicsStatement(this, __db);
    this.__preparedStmtOfDeleteDynamicById = new DeleteDynamicByIdStatement(this, __db);
  }

  /**
   * Static accessor that returns the database held by the given DAO. A null dao makes the field
   * access throw NullPointerException.
   */
  public static RoomDatabase getDatabase(DynamicDaoImpl dao) {
    return dao.__db;
  }

  /**
   * Removes or changes one entity through the adapter inside a transaction.
   * setTransactionSuccessful is reached only if handle returns normally, so an exception leaves
   * the transaction unmarked and endTransaction rolls it back rather than committing.
   */
  @Override
  public void delete(final Dynamic dynamic) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // runs before beginTransaction, so a call from the wrong context fails before any transaction
    // has been opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the fields of dynamic to the adapter's statement and executes it. Which rows
      // it touches depends on that adapter's SQL.
      __updateAdapterOfDynamic.handle(dynamic);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran in this transaction. It sits
      // in finally so the transaction is closed on every path, including when handle throws.
      __db.endTransaction();
    }
  }

  /**
   * Returns a stream of every row whose state is one of the given values, newest id first. RxRoom
   * runs the query when subscribed and again whenever the dynamics table is invalidated, so each
   * write to that table through this database yields a fresh list. Example: types {1, 3} gives
   * SELECT * FROM dynamics WHERE state IN(?,?) ORDER BY id DESC with 1 bound at index 1 and 3 at
   * index 2.
   */
  @Override
  public Flowable<List<Dynamic>> observeByTypes(final int... types) {
    // The SQL text is built on each call because the number of placeholders depends on how many
    // values the caller passes, so it cannot be one fixed string.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM dynamics WHERE state IN(");
    final int _inputSize = types.length;
    // Appends one ? per value, separated by commas: 0 values add nothing, 3 values add ?,?,?. The
    // values themselves are bound below and never spliced into the SQL text.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id DESC ");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders, since each bind index from 1 to
    // _argCount is filled below. The 0 is the count of fixed arguments, and this query has none.
    final int _argCount = 0 + _inputSize;
    // acquire takes a query object from Room's shared pool sized for _argCount bindings. This
    // method never releases it; it goes to the callable handed to RxRoom together with its bound
    // values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, so the first value goes to index 1 and the nth to index n.
    // bindLong takes a long, and each int widens to it without loss.
    int _argIndex = 1;
    for (int _item : types) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false means RxRoom does not wrap each run of the query in a transaction, and the array lists
    // the tables whose invalidation triggers a new run. DynamicListQuery is built from this DAO
    // and the bound statement and is the callable RxRoom invokes for each emission.
    return RxRoom.createFlowable(__db, false, new String[]{"dynamics"}, new DynamicListQuery(this, _statement));
  }

  /**
   * Writes one Dynamic in its own transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back, so nothing from a failed insert is committed.
   */
  @Override
  public void insert(final Dynamic dynamic) {
    // Same guard as in delete: this blocking write must not be called from within a suspending
    // transaction, and it fails before any transaction is begun.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds dynamic into its insert statement and executes it. This method returns
      // nothing, so it does not pass any row id back to the caller.
      __insertionAdapterOfDynamic.insert(dynamic);
      __db.setTransactionSuccessful();
    } finally {
      // Closes the transaction on every path; it commits only if the success mark above was
      // reached.
      __db.endTransaction();
    }
  }

  /**
   * Returns the single row with the largest id among rows whose state is in types, or null when
   * none match. Example: with rows id 4 state 1, id 7 state 2 and id 9 state 5, types {1, 2}
   * yields the id 7 row, because ORDER BY id DESC puts 7 before 4 and limit 1 keeps only the
   * first.
   */
  @Override
  public Dynamic getLatestByTypes(final int... types) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM dynamics WHERE  state IN (");
    final int _inputSize = types.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // limit 1 caps the result at one row, so the cursor below is read at most once. The doubled
    // spaces in the SQL text make no difference to SQLite.
    _stringBuilder.append(")  ORDER BY id DESC limit 1");
    final String _sql = _stringBuilder.toString();
    // Equals the placeholder count: two values give two placeholders, two binds and an argument
    // count of 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound in the order they appear in types, matching placeholder positions. A
    // repeated value is bound twice and repeats a member of the IN list, which does not change
    // which rows match.
    for (int _item : types) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Room checks that this blocking read is not made from inside a suspending transaction before
    // the query is run.
    __db.assertNotSuspendingTransaction();
    // Runs the bound statement on __db and returns a Cursor positioned before the first row. The
    // try that follows makes sure the cursor is closed and the statement released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException if the result lacks a column, for example after a schema
      // change that renames or drops one.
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
      // The column is named isProductNeglect while its setter is setProductNeglect; the lookup
      // string must match the column name exactly.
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
      final Dynamic _result;
      // moveToFirst returns false on an empty result, which is how the no-match case reaches null
      // below. No loop is needed because the query returns at most one row.
      if (_cursor.moveToFirst()) {
        _result = new Dynamic();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setTimeMils(_cursor.getLong(_cursorIndexOfTimeMils));
        _result.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
        _result.setVideoPath(_cursor.getString(_cursorIndexOfVideoPath));
        _result.setCoverPath(_cursor.getString(_cursorIndexOfCoverPath));
        _result.setMutePath(_cursor.getString(_cursorIndexOfMutePath));
        _result.setDirectory(_cursor.getString(_cursorIndexOfDirectory));
        _result.setSourcePath(_cursor.getString(_cursorIndexOfSourcePath));
        _result.setJoinPath(_cursor.getString(_cursorIndexOfJoinPath));
        _result.setCutterPath(_cursor.getString(_cursorIndexOfCutterPath));
        _result.setFilterPath(_cursor.getString(_cursorIndexOfFilterPath));
        _result.setEditPath(_cursor.getString(_cursorIndexOfEditPath));
        _result.setPartsDirectory(_cursor.getString(_cursorIndexOfPartsDirectory));
        _result.setSavePartsDirectory(_cursor.getString(_cursorIndexOfSavePartsDirectory));
        _result.setCutterEndTimeMills(_cursor.getLong(_cursorIndexOfCutterEndTimeMills));
        _result.setCutterStartTimeMills(_cursor.getLong(_cursorIndexOfCutterStartTimeMills));
        // specialRatio is read with getFloat; every other numeric column in this mapping is read
        // as an int or a long.
        _result.setSpecialRatio(_cursor.getFloat(_cursorIndexOfSpecialRatio));
        _result.setFilterIndex(_cursor.getInt(_cursorIndexOfFilterIndex));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
        _result.setGengId(_cursor.getLong(_cursorIndexOfGengId));
        _result.setProductId(_cursor.getLong(_cursorIndexOfProductId));
        _result.setTopicId(_cursor.getLong(_cursorIndexOfTopicId));
        _result.setProductPoint(_cursor.getInt(_cursorIndexOfProductPoint));
        final boolean _tmpProductNeglect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProductNeglect);
        // SQLite has no boolean type, so flags are stored as integers and any nonzero value counts
        // as true: 1 and 2 both give true, only 0 gives false. The same rule holds for each flag
        // below.
        _tmpProductNeglect = _tmp != 0;
        _result.setProductNeglect(_tmpProductNeglect);
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
        _result.setTopicName(_cursor.getString(_cursorIndexOfTopicName));
        _result.setLayoutMode(_cursor.getInt(_cursorIndexOfLayoutMode));
        _result.setMaxDuration(_cursor.getLong(_cursorIndexOfMaxDuration));
        _result.setAudioState(_cursor.getInt(_cursorIndexOfAudioState));
        _result.setWindowX(_cursor.getInt(_cursorIndexOfWindowX));
        _result.setWindowY(_cursor.getInt(_cursorIndexOfWindowY));
        _result.setCameraSetting(_cursor.getString(_cursorIndexOfCameraSetting));
        final boolean _tmpRecordFinished;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRecordFinished);
        _tmpRecordFinished = _tmp_1 != 0;
        _result.setRecordFinished(_tmpRecordFinished);
        final boolean _tmpRecordProcessed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRecordProcessed);
        _tmpRecordProcessed = _tmp_2 != 0;
        _result.setRecordProcessed(_tmpRecordProcessed);
        final boolean _tmpProductImmutable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfProductImmutable);
        _tmpProductImmutable = _tmp_3 != 0;
        _result.setProductImmutable(_tmpProductImmutable);
        _result.setSourceUrl(_cursor.getString(_cursorIndexOfSourceUrl));
        final boolean _tmpFullScreen;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFullScreen);
        _tmpFullScreen = _tmp_4 != 0;
        _result.setFullScreen(_tmpFullScreen);
        _result.setCurrentRouterKey(_cursor.getInt(_cursorIndexOfCurrentRouterKey));
        _result.setMinDuration(_cursor.getLong(_cursorIndexOfMinDuration));
        _result.setProductImage(_cursor.getString(_cursorIndexOfProductImage));
        _result.setOutKey(_cursor.getString(_cursorIndexOfOutKey));
        final List<String> _tmpPartsPath;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfPartsPath);
        // partsPath is stored as text that JsonConverters.stringListFromJson turns into a
        // List<String>. A change to that converter changes what every read method here returns for
        // this field and for saveParsPath.
        _tmpPartsPath = JsonConverters.stringListFromJson(_tmp_5);
        _result.setPartsPath(_tmpPartsPath);
        final List<String> _tmpSaveParsPath;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfSaveParsPath);
        _tmpSaveParsPath = JsonConverters.stringListFromJson(_tmp_6);
        _result.setSaveParsPath(_tmpSaveParsPath);
        final SparseArray<Integer> _tmpRouterHistory;
        final String _tmp_7;
        // routerHistory is stored as JSON text and rebuilt into a SparseArray<Integer>, which maps
        // int keys to Integer values.
        _tmp_7 = _cursor.getString(_cursorIndexOfRouterHistory);
        _tmpRouterHistory = JsonConverters.intSparseArrayFromJson(_tmp_7);
        _result.setRouterHistory(_tmpRouterHistory);
        // coverTimeMills is the last column looked up above. Adding a column means adding both a
        // lookup and a setter call in each method here that maps rows.
        _result.setCoverTimeMills(_cursor.getLong(_cursorIndexOfCoverTimeMills));
      } else {
        _result = null;
      }
      // Either the filled Dynamic or null, so callers must check for null before use.
      return _result;
    } finally {
      // Runs even if a column lookup or a converter throws, so the cursor is never left open.
      _cursor.close();
      // Returns the statement to Room's shared pool; it must not be used after this point.
      _statement.release();
    }
  }

  /**
   * Same filter and order as observeByTypes, but runs once on the calling thread and returns a
   * plain list. Each matching row becomes one Dynamic; with no match the list is empty, never
   * null.
   */
  @Override
  public List<Dynamic> getAllByTypes(final int... types) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This text has a space between IN and the parenthesis and extra spaces after WHERE, unlike
    // observeByTypes; SQLite ignores both, so the two queries select the same rows in the same
    // order.
    _stringBuilder.append("SELECT * FROM dynamics WHERE  state IN (");
    final int _inputSize = types.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id DESC ");
    final String _sql = _stringBuilder.toString();
    // Four values give four placeholders, an argument count of 4 and four bind calls at indices 1
    // to 4.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each value is bound at the next index, in the order of types, so the placeholders and values
    // line up one to one.
    for (int _item : types) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Same guard as in the other blocking methods, checked just before the query is run.
    __db.assertNotSuspendingTransaction();
    // The query runs here on the calling thread; a large table means a long blocking call, since
    // every matching row is read before returning.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indices are resolved once outside the loop and reused for every row, since all rows of one
      // cursor share the same column layout.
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
      // The capacity is set to the row count of the cursor so the list does not need to grow while
      // being filled.
      final List<Dynamic> _result = new ArrayList<Dynamic>(_cursor.getCount());
      // moveToNext starts from before the first row, so the first call lands on row one, and it
      // returns false after the last row, ending the loop. An empty cursor never enters it.
      while (_cursor.moveToNext()) {
        final Dynamic _item_1;
        // A new Dynamic for each row, so no two list elements are the same object.
        _item_1 = new Dynamic();
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _item_1.setTimeMils(_cursor.getLong(_cursorIndexOfTimeMils));
        _item_1.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
        _item_1.setVideoPath(_cursor.getString(_cursorIndexOfVideoPath));
        _item_1.setCoverPath(_cursor.getString(_cursorIndexOfCoverPath));
        _item_1.setMutePath(_cursor.getString(_cursorIndexOfMutePath));
        _item_1.setDirectory(_cursor.getString(_cursorIndexOfDirectory));
        _item_1.setSourcePath(_cursor.getString(_cursorIndexOfSourcePath));
        _item_1.setJoinPath(_cursor.getString(_cursorIndexOfJoinPath));
        _item_1.setCutterPath(_cursor.getString(_cursorIndexOfCutterPath));
        _item_1.setFilterPath(_cursor.getString(_cursorIndexOfFilterPath));
        _item_1.setEditPath(_cursor.getString(_cursorIndexOfEditPath));
        _item_1.setPartsDirectory(_cursor.getString(_cursorIndexOfPartsDirectory));
        _item_1.setSavePartsDirectory(_cursor.getString(_cursorIndexOfSavePartsDirectory));
        _item_1.setCutterEndTimeMills(_cursor.getLong(_cursorIndexOfCutterEndTimeMills));
        _item_1.setCutterStartTimeMills(_cursor.getLong(_cursorIndexOfCutterStartTimeMills));
        _item_1.setSpecialRatio(_cursor.getFloat(_cursorIndexOfSpecialRatio));
        _item_1.setFilterIndex(_cursor.getInt(_cursorIndexOfFilterIndex));
        _item_1.setState(_cursor.getInt(_cursorIndexOfState));
        _item_1.setGengId(_cursor.getLong(_cursorIndexOfGengId));
        _item_1.setProductId(_cursor.getLong(_cursorIndexOfProductId));
        _item_1.setTopicId(_cursor.getLong(_cursorIndexOfTopicId));
        _item_1.setProductPoint(_cursor.getInt(_cursorIndexOfProductPoint));
        final boolean _tmpProductNeglect_1;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfProductNeglect);
        // Nonzero means true, the same integer-to-boolean rule used for every flag in this
        // mapping.
        _tmpProductNeglect_1 = _tmp_8 != 0;
        _item_1.setProductNeglect(_tmpProductNeglect_1);
        _item_1.setContent(_cursor.getString(_cursorIndexOfContent));
        _item_1.setProductName(_cursor.getString(_cursorIndexOfProductName));
        _item_1.setTopicName(_cursor.getString(_cursorIndexOfTopicName));
        _item_1.setLayoutMode(_cursor.getInt(_cursorIndexOfLayoutMode));
        _item_1.setMaxDuration(_cursor.getLong(_cursorIndexOfMaxDuration));
        _item_1.setAudioState(_cursor.getInt(_cursorIndexOfAudioState));
        _item_1.setWindowX(_cursor.getInt(_cursorIndexOfWindowX));
        _item_1.setWindowY(_cursor.getInt(_cursorIndexOfWindowY));
        _item_1.setCameraSetting(_cursor.getString(_cursorIndexOfCameraSetting));
        final boolean _tmpRecordFinished_1;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRecordFinished);
        _tmpRecordFinished_1 = _tmp_9 != 0;
        _item_1.setRecordFinished(_tmpRecordFinished_1);
        final boolean _tmpRecordProcessed_1;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfRecordProcessed);
        _tmpRecordProcessed_1 = _tmp_10 != 0;
        _item_1.setRecordProcessed(_tmpRecordProcessed_1);
        final boolean _tmpProductImmutable_1;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfProductImmutable);
        _tmpProductImmutable_1 = _tmp_11 != 0;
        _item_1.setProductImmutable(_tmpProductImmutable_1);
        _item_1.setSourceUrl(_cursor.getString(_cursorIndexOfSourceUrl));
        final boolean _tmpFullScreen_1;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfFullScreen);
        _tmpFullScreen_1 = _tmp_12 != 0;
        _item_1.setFullScreen(_tmpFullScreen_1);
        _item_1.setCurrentRouterKey(_cursor.getInt(_cursorIndexOfCurrentRouterKey));
        _item_1.setMinDuration(_cursor.getLong(_cursorIndexOfMinDuration));
        _item_1.setProductImage(_cursor.getString(_cursorIndexOfProductImage));
        _item_1.setOutKey(_cursor.getString(_cursorIndexOfOutKey));
        final List<String> _tmpPartsPath_1;
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfPartsPath);
        // Converted once per row, so each element gets its own list from stringListFromJson.
        _tmpPartsPath_1 = JsonConverters.stringListFromJson(_tmp_13);
        _item_1.setPartsPath(_tmpPartsPath_1);
        final List<String> _tmpSaveParsPath_1;
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfSaveParsPath);
        _tmpSaveParsPath_1 = JsonConverters.stringListFromJson(_tmp_14);
        _item_1.setSaveParsPath(_tmpSaveParsPath_1);
        final SparseArray<Integer> _tmpRouterHistory_1;
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfRouterHistory);
        // routerHistory text is rebuilt into a SparseArray<Integer> by
        // JsonConverters.intSparseArrayFromJson, once for each row.
        _tmpRouterHistory_1 = JsonConverters.intSparseArrayFromJson(_tmp_15);
        _item_1.setRouterHistory(_tmpRouterHistory_1);
        _item_1.setCoverTimeMills(_cursor.getLong(_cursorIndexOfCoverTimeMills));
        // Rows are appended in cursor order, which is descending id because of the ORDER BY in the
        // query.
        _result.add(_item_1);
      }
      // Holds one element per matching row, or is empty when nothing matched.
      return _result;
    } finally {
      // Runs whether the loop finished or a lookup or converter threw, so the cursor is always
      // closed.
      _cursor.close();
      // Gives the statement back to the pool; it must not be used after this.
      _statement.release();
    }
  }

  /**
   * Looks up one row by its id. IN (?) with a single placeholder matches exactly as id = ? would,
   * and limit 1 stops after the first row. Returns null when no row has that id.
   */
  @Override
  public Dynamic getById(final long id) {
    // The SQL is a fixed string because there is always exactly one argument, so no placeholder
    // builder is needed.
    final String _sql = "SELECT * FROM dynamics WHERE  id IN (?) limit 1 ";
    // Acquired from the pool with room for exactly one binding, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound at index 1, the only placeholder in the query.
    _statement.bindLong(_argIndex, id);
    // Same guard against being called from inside a suspending transaction, checked before the
    // query runs.
    __db.assertNotSuspendingTransaction();
    // Runs the lookup on the calling thread; the cursor holds zero or one row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name before reading; a missing column throws here,
      // before any row is read.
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
      final Dynamic _result;
      // An empty cursor means no row has that id, which leads to the null result below.
      if (_cursor.moveToFirst()) {
        _result = new Dynamic();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setTimeMils(_cursor.getLong(_cursorIndexOfTimeMils));
        _result.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
        _result.setVideoPath(_cursor.getString(_cursorIndexOfVideoPath));
        _result.setCoverPath(_cursor.getString(_cursorIndexOfCoverPath));
        _result.setMutePath(_cursor.getString(_cursorIndexOfMutePath));
        _result.setDirectory(_cursor.getString(_cursorIndexOfDirectory));
        _result.setSourcePath(_cursor.getString(_cursorIndexOfSourcePath));
        _result.setJoinPath(_cursor.getString(_cursorIndexOfJoinPath));
        _result.setCutterPath(_cursor.getString(_cursorIndexOfCutterPath));
        _result.setFilterPath(_cursor.getString(_cursorIndexOfFilterPath));
        _result.setEditPath(_cursor.getString(_cursorIndexOfEditPath));
        _result.setPartsDirectory(_cursor.getString(_cursorIndexOfPartsDirectory));
        _result.setSavePartsDirectory(_cursor.getString(_cursorIndexOfSavePartsDirectory));
        _result.setCutterEndTimeMills(_cursor.getLong(_cursorIndexOfCutterEndTimeMills));
        _result.setCutterStartTimeMills(_cursor.getLong(_cursorIndexOfCutterStartTimeMills));
        _result.setSpecialRatio(_cursor.getFloat(_cursorIndexOfSpecialRatio));
        _result.setFilterIndex(_cursor.getInt(_cursorIndexOfFilterIndex));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
        _result.setGengId(_cursor.getLong(_cursorIndexOfGengId));
        _result.setProductId(_cursor.getLong(_cursorIndexOfProductId));
        _result.setTopicId(_cursor.getLong(_cursorIndexOfTopicId));
        _result.setProductPoint(_cursor.getInt(_cursorIndexOfProductPoint));
        final boolean _tmpProductNeglect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProductNeglect);
        // Flags are stored as integers; any nonzero value becomes true.
        _tmpProductNeglect = _tmp != 0;
        _result.setProductNeglect(_tmpProductNeglect);
        _result.setContent(_cursor.getString(_cursorIndexOfContent));
        _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
        _result.setTopicName(_cursor.getString(_cursorIndexOfTopicName));
        _result.setLayoutMode(_cursor.getInt(_cursorIndexOfLayoutMode));
        _result.setMaxDuration(_cursor.getLong(_cursorIndexOfMaxDuration));
        _result.setAudioState(_cursor.getInt(_cursorIndexOfAudioState));
        _result.setWindowX(_cursor.getInt(_cursorIndexOfWindowX));
        _result.setWindowY(_cursor.getInt(_cursorIndexOfWindowY));
        _result.setCameraSetting(_cursor.getString(_cursorIndexOfCameraSetting));
        final boolean _tmpRecordFinished;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRecordFinished);
        _tmpRecordFinished = _tmp_1 != 0;
        _result.setRecordFinished(_tmpRecordFinished);
        final boolean _tmpRecordProcessed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRecordProcessed);
        _tmpRecordProcessed = _tmp_2 != 0;
        _result.setRecordProcessed(_tmpRecordProcessed);
        final boolean _tmpProductImmutable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfProductImmutable);
        _tmpProductImmutable = _tmp_3 != 0;
        _result.setProductImmutable(_tmpProductImmutable);
        _result.setSourceUrl(_cursor.getString(_cursorIndexOfSourceUrl));
        final boolean _tmpFullScreen;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFullScreen);
        _tmpFullScreen = _tmp_4 != 0;
        _result.setFullScreen(_tmpFullScreen);
        _result.setCurrentRouterKey(_cursor.getInt(_cursorIndexOfCurrentRouterKey));
        _result.setMinDuration(_cursor.getLong(_cursorIndexOfMinDuration));
        _result.setProductImage(_cursor.getString(_cursorIndexOfProductImage));
        _result.setOutKey(_cursor.getString(_cursorIndexOfOutKey));
        final List<String> _tmpPartsPath;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfPartsPath);
        // partsPath text goes through the same converter as in the other read methods, so all of
        // them agree on this field.
        _tmpPartsPath = JsonConverters.stringListFromJson(_tmp_5);
        _result.setPartsPath(_tmpPartsPath);
        final List<String> _tmpSaveParsPath;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfSaveParsPath);
        _tmpSaveParsPath = JsonConverters.stringListFromJson(_tmp_6);
        _result.setSaveParsPath(_tmpSaveParsPath);
        final SparseArray<Integer> _tmpRouterHistory;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfRouterHistory);
        // routerHistory is rebuilt from its stored text by the same converter used in the other
        // reads.
        _tmpRouterHistory = JsonConverters.intSparseArrayFromJson(_tmp_7);
        _result.setRouterHistory(_tmpRouterHistory);
        _result.setCoverTimeMills(_cursor.getLong(_cursorIndexOfCoverTimeMills));
      } else {
        // No matching row, so the method returns null rather than an empty Dynamic.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor on every path, including exceptions thrown while mapping.
      _cursor.close();
      // Returns the statement to Room's pool.
      _statement.release();
    }
  }

  /**
   * Returns every row of dynamics with no filter. The SQL has no ORDER BY, so the order of the
   * list is whatever SQLite returns and callers must not rely on it, unlike the other list reads
   * here, which sort by id descending.
   */
  @Override
  public List<Dynamic> getAll() {
    final String _sql = "SELECT * FROM dynamics ";
    // Acquired with zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as in the other blocking methods.
    __db.assertNotSuspendingTransaction();
    // Reads the whole table in one blocking call on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Lookups happen once, before the loop, and serve every row.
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
      // Sized to the row count, so an empty table yields an empty list, never null.
      final List<Dynamic> _result = new ArrayList<Dynamic>(_cursor.getCount());
      // Walks from before the first row to past the last; an empty cursor skips the loop entirely.
      while (_cursor.moveToNext()) {
        final Dynamic _item;
        // A new Dynamic for each row, filled field by field from the cursor.
        _item = new Dynamic();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTimeMils(_cursor.getLong(_cursorIndexOfTimeMils));
        _item.setRecordType(_cursor.getInt(_cursorIndexOfRecordType));
        _item.setVideoPath(_cursor.getString(_cursorIndexOfVideoPath));
        _item.setCoverPath(_cursor.getString(_cursorIndexOfCoverPath));
        _item.setMutePath(_cursor.getString(_cursorIndexOfMutePath));
        _item.setDirectory(_cursor.getString(_cursorIndexOfDirectory));
        _item.setSourcePath(_cursor.getString(_cursorIndexOfSourcePath));
        _item.setJoinPath(_cursor.getString(_cursorIndexOfJoinPath));
        _item.setCutterPath(_cursor.getString(_cursorIndexOfCutterPath));
        _item.setFilterPath(_cursor.getString(_cursorIndexOfFilterPath));
        _item.setEditPath(_cursor.getString(_cursorIndexOfEditPath));
        _item.setPartsDirectory(_cursor.getString(_cursorIndexOfPartsDirectory));
        _item.setSavePartsDirectory(_cursor.getString(_cursorIndexOfSavePartsDirectory));
        _item.setCutterEndTimeMills(_cursor.getLong(_cursorIndexOfCutterEndTimeMills));
        _item.setCutterStartTimeMills(_cursor.getLong(_cursorIndexOfCutterStartTimeMills));
        _item.setSpecialRatio(_cursor.getFloat(_cursorIndexOfSpecialRatio));
        _item.setFilterIndex(_cursor.getInt(_cursorIndexOfFilterIndex));
        _item.setState(_cursor.getInt(_cursorIndexOfState));
        _item.setGengId(_cursor.getLong(_cursorIndexOfGengId));
        _item.setProductId(_cursor.getLong(_cursorIndexOfProductId));
        _item.setTopicId(_cursor.getLong(_cursorIndexOfTopicId));
        _item.setProductPoint(_cursor.getInt(_cursorIndexOfProductPoint));
        final boolean _tmpProductNeglect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProductNeglect);
        // Any nonzero stored value becomes true, as with every flag here.
        _tmpProductNeglect = _tmp != 0;
        _item.setProductNeglect(_tmpProductNeglect);
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
        _item.setTopicName(_cursor.getString(_cursorIndexOfTopicName));
        _item.setLayoutMode(_cursor.getInt(_cursorIndexOfLayoutMode));
        _item.setMaxDuration(_cursor.getLong(_cursorIndexOfMaxDuration));
        _item.setAudioState(_cursor.getInt(_cursorIndexOfAudioState));
        _item.setWindowX(_cursor.getInt(_cursorIndexOfWindowX));
        _item.setWindowY(_cursor.getInt(_cursorIndexOfWindowY));
        _item.setCameraSetting(_cursor.getString(_cursorIndexOfCameraSetting));
        final boolean _tmpRecordFinished;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRecordFinished);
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
        _item.setSourceUrl(_cursor.getString(_cursorIndexOfSourceUrl));
        final boolean _tmpFullScreen;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFullScreen);
        _tmpFullScreen = _tmp_4 != 0;
        _item.setFullScreen(_tmpFullScreen);
        _item.setCurrentRouterKey(_cursor.getInt(_cursorIndexOfCurrentRouterKey));
        _item.setMinDuration(_cursor.getLong(_cursorIndexOfMinDuration));
        _item.setProductImage(_cursor.getString(_cursorIndexOfProductImage));
        _item.setOutKey(_cursor.getString(_cursorIndexOfOutKey));
        final List<String> _tmpPartsPath;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfPartsPath);
        // JSON text to List<String> through the same converter used by every read method here.
        _tmpPartsPath = JsonConverters.stringListFromJson(_tmp_5);
        _item.setPartsPath(_tmpPartsPath);
        final List<String> _tmpSaveParsPath;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfSaveParsPath);
        _tmpSaveParsPath = JsonConverters.stringListFromJson(_tmp_6);
        _item.setSaveParsPath(_tmpSaveParsPath);
        final SparseArray<Integer> _tmpRouterHistory;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfRouterHistory);
        // Rebuilds the SparseArray<Integer> from text for this row.
        _tmpRouterHistory = JsonConverters.intSparseArrayFromJson(_tmp_7);
        _item.setRouterHistory(_tmpRouterHistory);
        _item.setCoverTimeMills(_cursor.getLong(_cursorIndexOfCoverTimeMills));
        // Appended in the order the cursor yields rows, which the query does not fix.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor even if mapping a row threw.
      _cursor.close();
      // Returns the statement to the pool, where it may be reused by a later acquire.
      _statement.release();
    }
  }
}
