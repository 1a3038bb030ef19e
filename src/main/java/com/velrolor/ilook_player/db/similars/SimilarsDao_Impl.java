/*
 * Stores and reads rows of the `similars` table, each pairing a text id with a text linked value,
 * on top of a Room database. The constructor builds three reusable statements bound to the same
 * database: an insert that replaces a conflicting row, a delete keyed by id, and a delete of every
 * row. Each write method runs inside its own transaction that is marked successful only if the
 * statement returns without throwing, so a failure rolls back. getById runs a one-parameter select
 * and maps the first row, if any, into a SimilarEntity.
 */
package com.velrolor.ilook_player.db.similars;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SimilarsDao_Impl implements SimilarsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SimilarEntity> __insertionAdapterOfSimilarEntity;

  private final EntityDeletionOrUpdateAdapter<SimilarEntity> __deletionAdapterOfSimilarEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SimilarsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means that inserting an entity whose key already exists overwrites that row
    // instead of failing.
    this.__insertionAdapterOfSimilarEntity = new EntityInsertionAdapter<SimilarEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `similars` (`id`,`linked`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimilarEntity value) {
        // Null fields go through bindNull rather than being passed to bindString; parameter 1 is
        // id and parameter 2 is linked, matching the column order in the query text.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLinked() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLinked());
        }
      }
    };
    // Only id is bound, so the delete removes whatever row has that id regardless of the entity's
    // linked value; a null id binds NULL, and `id = NULL` matches no row.
    this.__deletionAdapterOfSimilarEntity = new EntityDeletionOrUpdateAdapter<SimilarEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `similars` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimilarEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // SharedSQLiteStatement hands out one compiled statement that is reused across calls, so every
    // acquire must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from similars";
        return _query;
      }
    };
  }

  @Override
  public void insertOne(final SimilarEntity similar) {
    // Throws if a suspending transaction is active, so this blocking write is not mixed into one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSimilarEntity.insert(similar);
      // Reached only if insert did not throw; endTransaction in finally then commits, and
      // otherwise it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOne(final SimilarEntity similar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the row matching the entity's id; its returned count is discarded here, so
      // deleting a missing row passes silently.
      __deletionAdapterOfSimilarEntity.handle(similar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally after it ends, so the shared
    // statement is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed is returned, for example 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public SimilarEntity getById(final String synName) {
    // `==` is SQLite's equality operator; a null synName binds NULL, which matches no row, so the
    // method then returns null.
    final String _sql = "SELECT * FROM similars WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (synName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, synName);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor into memory, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading, and the lookup throws if the
      // result lacks either column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "linked");
      final SimilarEntity _result;
      // Only the first row is read; when nothing matches, null is returned rather than an
      // exception being thrown.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLinked;
        if (_cursor.isNull(_cursorIndexOfLinked)) {
          _tmpLinked = null;
        } else {
          _tmpLinked = _cursor.getString(_cursorIndexOfLinked);
        }
        _result = new SimilarEntity(_tmpId,_tmpLinked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because both columns hold plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
