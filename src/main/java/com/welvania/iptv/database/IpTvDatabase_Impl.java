/*
 * Defines the SQLite schema behind IpTvDatabase and hands out its three DAOs. createOpenHelper
 * wraps a RoomOpenHelper around a delegate that creates, drops, validates and post-migrates five
 * tables: favourites and watch history for VOD and for series, plus live items. onOpen stores the
 * opened handle in mDatabase and starts invalidation tracking over the same five tables that
 * createInvalidationTracker lists. clearAllTables empties those tables in one transaction. Each
 * DAO getter lazily builds a single instance, kept in a volatile field shared by all callers.
 */
package com.welvania.iptv.database;

import android.content.Context;
import android.database.Cursor;

import app.di.data.room.local.dao.FavoriteDao;
import app.di.data.room.local.dao.FavoriteDao_Impl;
import app.di.data.room.local.dao.IpTvDao;
import app.di.data.room.local.dao.IpTvDao_Impl;
import app.di.data.room.local.dao.SettingsDao;
import app.di.data.room.local.dao.SettingsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IpTvDatabase_Impl extends IpTvDatabase {
  // Filled lazily by getSettingsDao; volatile so a thread that reads a non-null value without
  // taking the lock also sees the fully built object.
  public volatile SettingsDao _settingsDao;

  // Filled once by getFavoriteDao, under the same volatile rule as _settingsDao.
  public volatile FavoriteDao _favoriteDao;

  // Filled once by getHistoryDao, which returns it as an IpTvDao.
  public volatile IpTvDao _ipTvDao;

  // Builds the open helper behind every connection. RoomOpenHelper receives the delegate below
  // plus two hash strings that it checks against the row kept in room_master_table, so a schema
  // change must update the first string and the INSERT in createAllTables together. A null context
  // fails with IllegalArgumentException before the factory is called.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 handed to the delegate is the schema version that these table descriptions belong to.
    final SupportSQLiteOpenHelper.Callback _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These CREATE statements and the expected descriptions built in onValidateSchema must
        // describe the same tables, or it reports a mismatch for a freshly created database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vod_fav` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `vod_id` INTEGER NOT NULL)");
        // Unique on vod_id, so one video can be favourited only once; a second insert with the
        // same vod_id conflicts instead of adding a row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_fav_vod_id` ON `vod_fav` (`vod_id`)");
        // Holds one row per vod_id, enforced by the unique index that follows; position and
        // totalTime are both NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vod_watch_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `vod_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_watch_history_vod_id` ON `vod_watch_history` (`vod_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `series_fav` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `series_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_fav_series_id` ON `series_fav` (`series_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `series_watch_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `series_id` INTEGER NOT NULL, `seasonId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL)");
        // Uniqueness covers the three columns together: rows (series 5, season 1, episode 3) and
        // (5, 1, 4) can coexist, but a second (5, 1, 3) conflicts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_watch_history_series_id_seasonId_episodeId` ON `series_watch_history` (`series_id`, `seasonId`, `episodeId`)");
        // Every column except uid is nullable; is_fav is stored as INTEGER while the rest are
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_item` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `content_id` TEXT, `country_id` TEXT, `epg` TEXT, `genre_id` TEXT, `image_url` TEXT, `language_id` TEXT, `streams` TEXT, `title` TEXT, `tv` TEXT, `is_fav` INTEGER, `sort` TEXT)");
        // SQLite treats NULLs as distinct in a unique index, so several rows with a null
        // content_id are allowed while two rows with the same non-null content_id conflict.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_live_item_content_id` ON `live_item` (`content_id`)");
        // room_master_table is created last and its row 42 holds the identity hash; dropAllTables
        // leaves this table in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86dca57c1c1f3f6c59002623a215d393')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the five data tables are dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `vod_fav`");
        _db.execSQL("DROP TABLE IF EXISTS `vod_watch_history`");
        _db.execSQL("DROP TABLE IF EXISTS `series_fav`");
        _db.execSQL("DROP TABLE IF EXISTS `series_watch_history`");
        _db.execSQL("DROP TABLE IF EXISTS `live_item`");
        // Callbacks hear of the destructive migration only after every table is gone.
        if (IpTvDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = IpTvDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            IpTvDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called after the tables exist, so callbacks see a database that already has all five
        // tables.
        if (IpTvDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = IpTvDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            IpTvDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before internalInitInvalidationTracker runs and the callbacks are told, so code
        // they call can already use it.
        IpTvDatabase_Impl.this.mDatabase = _db;
        IpTvDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (IpTvDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = IpTvDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            IpTvDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs to run before migrations.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Drop leftover FTS content sync triggers after a migration.
        final ArrayList<String> _existingTriggers = new ArrayList<String>();
        // Names are all read and the cursor closed before any DROP runs, so sqlite_master is not
        // changed while it is being read.
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _existingTriggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _triggerName : _existingTriggers) {
          // Only names starting with this exact prefix are dropped:
          // room_fts_content_sync_x_BEFORE_INSERT goes, while a trigger named vod_fav_audit stays.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName);
          }
        }
      }

      // Compares each table in turn with what TableInfo.read finds in the file. The first mismatch
      // returns a failed result naming the table and printing both descriptions, and tables after
      // it are not checked; a successful result comes back only when all five match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsVodFav = new HashMap<String, TableInfo.Column>(2);
        // Arguments are name, declared type, not-null flag, position in the primary key (1 for
        // uid, 0 for other columns), default value and origin; uid is not-null false because its
        // CREATE statement has no NOT NULL.
        _columnsVodFav.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsVodFav.put("vod_id", new TableInfo.Column("vod_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVodFav = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVodFav = new HashSet<TableInfo.Index>(1);
        // The index name, its unique flag and its column list must match the CREATE INDEX
        // statement in createAllTables exactly.
        _indicesVodFav.add(new TableInfo.Index("index_vod_fav_vod_id", true, Arrays.asList("vod_id")));
        final TableInfo _infoVodFav = new TableInfo("vod_fav", _columnsVodFav, _foreignKeysVodFav, _indicesVodFav);
        final TableInfo _existingVodFav = TableInfo.read(_db, "vod_fav");
        // equals compares columns, foreign keys and indices, so for example a column made NOT NULL
        // in the file, or a changed unique index, fails validation.
        if (! _infoVodFav.equals(_existingVodFav)) {
          return new RoomOpenHelper.ValidationResult(false, "vod_fav(com.welvania.iptv.database.local.entity.FavVod).\n"
                  + " Expected:\n" + _infoVodFav + "\n"
                  + " Found:\n" + _existingVodFav);
        }
        final HashMap<String, TableInfo.Column> _columnsVodWatchHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsVodWatchHistory.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsVodWatchHistory.put("vod_id", new TableInfo.Column("vod_id", "INTEGER", true, 0, null, 1));
        _columnsVodWatchHistory.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsVodWatchHistory.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVodWatchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVodWatchHistory = new HashSet<TableInfo.Index>(1);
        _indicesVodWatchHistory.add(new TableInfo.Index("index_vod_watch_history_vod_id", true, Arrays.asList("vod_id")));
        final TableInfo _infoVodWatchHistory = new TableInfo("vod_watch_history", _columnsVodWatchHistory, _foreignKeysVodWatchHistory, _indicesVodWatchHistory);
        final TableInfo _existingVodWatchHistory = TableInfo.read(_db, "vod_watch_history");
        if (! _infoVodWatchHistory.equals(_existingVodWatchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "vod_watch_history(com.welvania.iptv.database.entity.vod.VodWatchHistory).\n"
                  + " Expected:\n" + _infoVodWatchHistory + "\n"
                  + " Found:\n" + _existingVodWatchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsSeriesFav = new HashMap<String, TableInfo.Column>(2);
        _columnsSeriesFav.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsSeriesFav.put("series_id", new TableInfo.Column("series_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesFav = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriesFav = new HashSet<TableInfo.Index>(1);
        _indicesSeriesFav.add(new TableInfo.Index("index_series_fav_series_id", true, Arrays.asList("series_id")));
        final TableInfo _infoSeriesFav = new TableInfo("series_fav", _columnsSeriesFav, _foreignKeysSeriesFav, _indicesSeriesFav);
        final TableInfo _existingSeriesFav = TableInfo.read(_db, "series_fav");
        if (! _infoSeriesFav.equals(_existingSeriesFav)) {
          return new RoomOpenHelper.ValidationResult(false, "series_fav(com.welvania.iptv.database.room.entity.FavoriteSeries).\n"
                  + " Expected:\n" + _infoSeriesFav + "\n"
                  + " Found:\n" + _existingSeriesFav);
        }
        final HashMap<String, TableInfo.Column> _columnsSeriesWatchHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsSeriesWatchHistory.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsSeriesWatchHistory.put("series_id", new TableInfo.Column("series_id", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("seasonId", new TableInfo.Column("seasonId", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesWatchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriesWatchHistory = new HashSet<TableInfo.Index>(1);
        // The column list is ordered and must follow the CREATE INDEX order series_id, seasonId,
        // episodeId, or this table fails validation.
        _indicesSeriesWatchHistory.add(new TableInfo.Index("index_series_watch_history_series_id_seasonId_episodeId", true, Arrays.asList("series_id", "seasonId", "episodeId")));
        final TableInfo _infoSeriesWatchHistory = new TableInfo("series_watch_history", _columnsSeriesWatchHistory, _foreignKeysSeriesWatchHistory, _indicesSeriesWatchHistory);
        final TableInfo _existingSeriesWatchHistory = TableInfo.read(_db, "series_watch_history");
        if (! _infoSeriesWatchHistory.equals(_existingSeriesWatchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "series_watch_history(app.iptv.core.data.local.entity.PlaybackPosition).\n"
                  + " Expected:\n" + _infoSeriesWatchHistory + "\n"
                  + " Found:\n" + _existingSeriesWatchHistory);
        }
        // Twelve column descriptions, all nullable except the key position of uid, mirroring the
        // live_item CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsLiveItem = new HashMap<String, TableInfo.Column>(12);
        _columnsLiveItem.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsLiveItem.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("epg", new TableInfo.Column("epg", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("genre_id", new TableInfo.Column("genre_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("language_id", new TableInfo.Column("language_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("streams", new TableInfo.Column("streams", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("tv", new TableInfo.Column("tv", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("is_fav", new TableInfo.Column("is_fav", "INTEGER", false, 0, null, 1));
        _columnsLiveItem.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveItem = new HashSet<TableInfo.Index>(1);
        _indicesLiveItem.add(new TableInfo.Index("index_live_item_content_id", true, Arrays.asList("content_id")));
        final TableInfo _infoLiveItem = new TableInfo("live_item", _columnsLiveItem, _foreignKeysLiveItem, _indicesLiveItem);
        final TableInfo _existingLiveItem = TableInfo.read(_db, "live_item");
        if (! _infoLiveItem.equals(_existingLiveItem)) {
          return new RoomOpenHelper.ValidationResult(false, "live_item(com.welvania.iptv.api.models.contentlist.LiveItem).\n"
                  + " Expected:\n" + _infoLiveItem + "\n"
                  + " Found:\n" + _existingLiveItem);
        }
        // Reached only after all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "86dca57c1c1f3f6c59002623a215d393", "204b3ad0363cdc6fd250e0448ba31afc");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured name is passed through unchanged; for SupportSQLiteOpenHelper a null name
    // means an in-memory database.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has FTS shadow tables and no views are defined over these
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These five names must list every table created in createAllTables. A table left out here is not tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vod_fav","vod_watch_history","series_fav","series_watch_history","live_item");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built, since the deletes and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction; if any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vod_fav`");
      _db.execSQL("DELETE FROM `vod_watch_history`");
      _db.execSQL("DELETE FROM `series_fav`");
      _db.execSQL("DELETE FROM `series_watch_history`");
      _db.execSQL("DELETE FROM `live_item`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure: a full WAL checkpoint copies logged pages into the main file,
      // then VACUUM rebuilds it to reclaim freed space. SQLite rejects VACUUM inside a
      // transaction, so it is skipped when a caller's outer transaction is still open after
      // endTransaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, meaning none of the three needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _daoMap = new HashMap<Class<?>, List<Class<?>>>();
    _daoMap.put(SettingsDao.class, Collections.emptyList());
    _daoMap.put(FavoriteDao.class, Collections.emptyList());
    _daoMap.put(IpTvDao.class, Collections.emptyList());
    return _daoMap;
  }

  @Override
  public SettingsDao getSettingsDao() {
    // The fast path reads the volatile field without locking; the second null check inside
    // synchronized(this) keeps two racing threads from each building a SettingsDao_Impl, so every
    // caller gets the same instance.
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public FavoriteDao getFavoriteDao() {
    // Same double-checked pattern as getSettingsDao, creating one FavoriteDao_Impl.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public IpTvDao getHistoryDao() {
    // Same double-checked pattern, creating one IpTvDao_Impl that is handed back by getHistoryDao.
    if (_ipTvDao != null) {
      return _ipTvDao;
    } else {
      synchronized(this) {
        if(_ipTvDao == null) {
          _ipTvDao = new IpTvDao_Impl(this);
        }
        return _ipTvDao;
      }
    }
  }
}
