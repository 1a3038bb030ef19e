/*
 * Carries out ChannelsDao's reads and writes on the Channels table through the RoomDatabase given
 * to the constructor. The constructor builds three statement holders once for reuse: an upsert
 * adapter, a delete-by-id adapter and a shared delete-everything statement. Each write runs in its
 * own transaction; the two inserts are suspend calls run through CoroutinesRoom, and the other
 * writes block the calling thread. Reads map each cursor row to a ChannelEntity column by column,
 * and the observed variants return a Flow or LiveData that reruns the query whenever the
 * invalidation tracker reports a change to Channels.
 */
package com.velrolor.ilook_player.db.channels;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelsDao_Impl implements ChannelsDao {
  private final RoomDatabase __db;

  // Upsert adapter: because of INSERT OR REPLACE, a row whose id already exists is replaced whole
  // rather than rejected.
  private final EntityInsertionAdapter<ChannelEntity> __insertionAdapterOfChannelEntity;

  private final EntityDeletionOrUpdateAdapter<ChannelEntity> __deletionAdapterOfChannelEntity;

  // One compiled delete-everything statement, shared across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChannelsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelEntity = new EntityInsertionAdapter<ChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // Binds all five columns in table order. Replacement is whole-row: storing id "a" with
        // delay 5, then inserting id "a" with delay null, leaves delay NULL rather than 5.
        return "INSERT OR REPLACE INTO `Channels` (`id`,`delay`,`delayCreated`,`time`,`multiplier`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDelay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDelay());
        }
        if (value.getDelayCreated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDelayCreated());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTime());
        }
        // multiplier is bound without a null check, matching its NOT NULL column.
        stmt.bindDouble(5, value.getMultiplier());
      }
    };
    this.__deletionAdapterOfChannelEntity = new EntityDeletionOrUpdateAdapter<ChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // The match is on the primary key only, so handle removes the stored row with the entity's
        // id whatever its other fields hold.
        return "DELETE FROM `Channels` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Channels";
        return _query;
      }
    };
  }

  @Override
  public Object insertMany(final List<ChannelEntity> channels,
      final Continuation<? super Unit> continuation) {
    // The true flag has CoroutinesRoom run the callable as a transaction. The explicit begin and
    // end also cover the whole list: if the third of three rows fails, setTransactionSuccessful is
    // never reached and the first two are rolled back as well.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChannelEntity.insert(channels);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOne(final ChannelEntity channel,
      final Continuation<? super Unit> continuation) {
    // Same transactional path as insertMany for one entity; a stored row with the same id is
    // replaced.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChannelEntity.insert(channel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteOne(final ChannelEntity channel) {
    // Blocking delete; the assertion refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the id, so deleting an entity whose id is not stored changes no rows.
      __deletionAdapterOfChannelEntity.handle(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so the next deleteAll can reuse it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed, 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ChannelEntity> getList() {
    // Blocking snapshot of every row, in no order fixed by the query; an empty table gives an
    // empty list.
    final String _sql = "SELECT * FROM Channels";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop; a column missing from the
      // result throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _cursorIndexOfDelayCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "delayCreated");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "multiplier");
      final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChannelEntity _item;
        final String _tmpId;
        // isNull is checked before each nullable read so that a NULL column stays null in the
        // entity instead of being read as a value.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Integer _tmpDelay;
        if (_cursor.isNull(_cursorIndexOfDelay)) {
          _tmpDelay = null;
        } else {
          _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
        }
        final Integer _tmpDelayCreated;
        if (_cursor.isNull(_cursorIndexOfDelayCreated)) {
          _tmpDelayCreated = null;
        } else {
          _tmpDelayCreated = _cursor.getInt(_cursorIndexOfDelayCreated);
        }
        final Integer _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        }
        final float _tmpMultiplier;
        // multiplier has no null check because its column is NOT NULL.
        _tmpMultiplier = _cursor.getFloat(_cursorIndexOfMultiplier);
        _item = new ChannelEntity(_tmpId,_tmpDelay,_tmpDelayCreated,_tmpTime,_tmpMultiplier);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<ChannelEntity> getChannelById(final String uid) {
    final String _sql = "SELECT * FROM Channels WHERE id = ?";
    // uid is bound once, when the Flow is built; every later rerun uses this same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The false means each run is not wrapped in a transaction. Every rerun opens a fresh cursor
    // on the bound statement and closes it in finally.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Channels"}, new Callable<ChannelEntity>() {
      @Override
      public ChannelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final int _cursorIndexOfDelayCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "delayCreated");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "multiplier");
          final ChannelEntity _result;
          // Only the first row is read, and id is the primary key anyway. With no match the
          // callable returns null, so the Flow emits null rather than staying silent.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpDelay;
            if (_cursor.isNull(_cursorIndexOfDelay)) {
              _tmpDelay = null;
            } else {
              _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
            }
            final Integer _tmpDelayCreated;
            if (_cursor.isNull(_cursorIndexOfDelayCreated)) {
              _tmpDelayCreated = null;
            } else {
              _tmpDelayCreated = _cursor.getInt(_cursorIndexOfDelayCreated);
            }
            final Integer _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            }
            final float _tmpMultiplier;
            _tmpMultiplier = _cursor.getFloat(_cursorIndexOfMultiplier);
            _result = new ChannelEntity(_tmpId,_tmpDelay,_tmpDelayCreated,_tmpTime,_tmpMultiplier);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement has to outlive every rerun, so it is released only when this callable
      // is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ChannelEntity> getById(final String uid) {
    final String _sql = "SELECT * FROM Channels WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Same query and row mapping as getChannelById. Here the tracker's LiveData reruns the query
    // on Channels changes and passes the result to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Channels"}, false, new Callable<ChannelEntity>() {
      @Override
      public ChannelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final int _cursorIndexOfDelayCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "delayCreated");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "multiplier");
          final ChannelEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpDelay;
            if (_cursor.isNull(_cursorIndexOfDelay)) {
              _tmpDelay = null;
            } else {
              _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
            }
            final Integer _tmpDelayCreated;
            if (_cursor.isNull(_cursorIndexOfDelayCreated)) {
              _tmpDelayCreated = null;
            } else {
              _tmpDelayCreated = _cursor.getInt(_cursorIndexOfDelayCreated);
            }
            final Integer _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            }
            final float _tmpMultiplier;
            _tmpMultiplier = _cursor.getFloat(_cursorIndexOfMultiplier);
            _result = new ChannelEntity(_tmpId,_tmpDelay,_tmpDelayCreated,_tmpTime,_tmpMultiplier);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ChannelEntity>> observeById(final List<String> ids) {
    // The SQL has one placeholder per id: three ids give "WHERE id IN (?,?,?)", bound at indices 1
    // to 3 in list order. The id set is fixed for the life of the Flow, so a different set needs a
    // new call.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Channels WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null entries are bound as NULL; in SQL, id IN (NULL) never matches, so such entries select
    // nothing.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Channels"}, new Callable<List<ChannelEntity>>() {
      @Override
      public List<ChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final int _cursorIndexOfDelayCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "delayCreated");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "multiplier");
          final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
          // Ids with no stored row are simply absent from the list, and an id repeated in the
          // input does not repeat its row.
          while(_cursor.moveToNext()) {
            final ChannelEntity _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpDelay;
            if (_cursor.isNull(_cursorIndexOfDelay)) {
              _tmpDelay = null;
            } else {
              _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
            }
            final Integer _tmpDelayCreated;
            if (_cursor.isNull(_cursorIndexOfDelayCreated)) {
              _tmpDelayCreated = null;
            } else {
              _tmpDelayCreated = _cursor.getInt(_cursorIndexOfDelayCreated);
            }
            final Integer _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            }
            final float _tmpMultiplier;
            _tmpMultiplier = _cursor.getFloat(_cursorIndexOfMultiplier);
            _item_1 = new ChannelEntity(_tmpId,_tmpDelay,_tmpDelayCreated,_tmpTime,_tmpMultiplier);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int deleteByIdList(final List<Long> idList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Channels WHERE id IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call because the number of placeholders depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Number of rows removed; values that match no row add nothing to the count.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empty, because these queries need no type converters; AppDatabase_Impl records this list under
  // ChannelsDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
