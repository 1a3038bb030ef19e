/*
 * Builds and checks the SQLite database behind AppDatabase, which holds two tables, Channels and
 * similars, and hands out one DAO object for each. createOpenHelper sets up a RoomOpenHelper
 * delegate that creates, drops, opens and validates the schema, then asks the configured factory
 * for the helper. createInvalidationTracker names the same two tables, so observed queries rerun
 * when either table changes. Each DAO getter builds its object on the first call and reuses it
 * after that. clearAllTables empties both tables inside one transaction.
 */
package com.velrolor.ilook_player.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.velrolor.ilook_player.db.channels.ChannelsDao;
import com.velrolor.ilook_player.db.channels.ChannelsDao_Impl;
import com.velrolor.ilook_player.db.similars.SimilarsDao;
import com.velrolor.ilook_player.db.similars.SimilarsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, created on the first channelsDao call. It is volatile so that the unlocked read in
  // the getter sees a fully built instance written by another thread.
  private volatile ChannelsDao _channelsDao;

  // Same lazy, volatile caching as _channelsDao, filled by similarsDao.
  private volatile SimilarsDao _similarsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first string after the delegate is the identity hash, the same text that createAllTables
    // writes into room_master_table; RoomOpenHelper compares it with the stored value when an
    // existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and nullability here must match the expectations built in onValidateSchema,
        // or opening an existing file fails validation. multiplier is the only non-id column
        // declared NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Channels` (`id` TEXT NOT NULL, `delay` INTEGER, `delayCreated` INTEGER, `time` INTEGER, `multiplier` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `similars` (`id` TEXT NOT NULL, `linked` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at one row, so building the
        // tables again overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '128726fb8681101e6e2a9060cc3ac1b7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two data tables and leaves room_master_table in place; every registered
        // callback then hears onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `Channels`");
        _db.execSQL("DROP TABLE IF EXISTS `similars`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection first, then starts the invalidation tracker on it, before any
        // callback's onOpen runs, so callbacks that query already have change tracking in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of Channels to compare with what TableInfo.read finds. In each
        // Column the third argument is NOT NULL and the fourth is the primary-key position: 1 for
        // id, 0 for the others.
        final HashMap<String, TableInfo.Column> _columnsChannels = new HashMap<String, TableInfo.Column>(5);
        _columnsChannels.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("delay", new TableInfo.Column("delay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("delayCreated", new TableInfo.Column("delayCreated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("multiplier", new TableInfo.Column("multiplier", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannels = new TableInfo("Channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);
        final TableInfo _existingChannels = TableInfo.read(_db, "Channels");
        // A difference in columns, types, nullability, key position, foreign keys or indices fails
        // here, with both shapes in the message. similars is not checked once Channels has already
        // failed.
        if (! _infoChannels.equals(_existingChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "Channels(com.velrolor.ilook_player.db.channels.ChannelEntity).\n"
                  + " Expected:\n" + _infoChannels + "\n"
                  + " Found:\n" + _existingChannels);
        }
        // similars is checked the same way: id is a TEXT primary key, linked is nullable TEXT, and
        // there are no keys or indices.
        final HashMap<String, TableInfo.Column> _columnsSimilars = new HashMap<String, TableInfo.Column>(2);
        _columnsSimilars.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimilars.put("linked", new TableInfo.Column("linked", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSimilars = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSimilars = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSimilars = new TableInfo("similars", _columnsSimilars, _foreignKeysSimilars, _indicesSimilars);
        final TableInfo _existingSimilars = TableInfo.read(_db, "similars");
        if (! _infoSimilars.equals(_existingSimilars)) {
          return new RoomOpenHelper.ValidationResult(false, "similars(com.velrolor.ilook_player.db.similars.SimilarEntity).\n"
                  + " Expected:\n" + _infoSimilars + "\n"
                  + " Found:\n" + _existingSimilars);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "128726fb8681101e6e2a9060cc3ac1b7", "5974a284d0f16494c6a7fe63d20032d1");
    // The helper opens the file named by configuration.name, and _openCallback receives its
    // create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches exactly the two tables named in
    // the last arguments.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Channels","similars");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so the tables are emptied together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Channels`");
      _db.execSQL("DELETE FROM `similars`");
      super.setTransactionSuccessful();
    } finally {
      // After the transaction closes, a full WAL checkpoint writes pending pages to the main file.
      // VACUUM runs only when no outer transaction is still open, since SQLite rejects VACUUM
      // inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports;
    // ChannelsDao_Impl reports none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChannelsDao.class, ChannelsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SimilarsDao.class, SimilarsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs, and getAutoMigrations returns an empty list, so no automatic
    // migration step exists between schema versions.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public ChannelsDao channelsDao() {
    // Double-checked locking: the fast path returns the cached DAO without a lock, and the
    // synchronized block checks again so two threads racing on first use still share one instance.
    if (_channelsDao != null) {
      return _channelsDao;
    } else {
      synchronized(this) {
        if(_channelsDao == null) {
          _channelsDao = new ChannelsDao_Impl(this);
        }
        return _channelsDao;
      }
    }
  }

  @Override
  public SimilarsDao similarsDao() {
    // Same double-checked creation as channelsDao, locking on this database object.
    if (_similarsDao != null) {
      return _similarsDao;
    } else {
      synchronized(this) {
        if(_similarsDao == null) {
          _similarsDao = new SimilarsDao_Impl(this);
        }
        return _similarsDao;
      }
    }
  }
}
