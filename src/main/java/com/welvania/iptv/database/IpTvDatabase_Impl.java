package com.welvania.iptv.database;

import android.content.Context;
import android.database.Cursor;

import app.di.data.room.local.dao.FavoriteDao;
import app.di.data.room.local.dao.FavoriteDaoImpl;
import app.di.data.room.local.dao.IpTvDao;
import app.di.data.room.local.dao.SettingsDao;
import app.di.data.room.local.dao.SettingsDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import z0.u.d0.f;
import z0.u.e;
import z0.u.o;
import z0.u.t;
import z0.u.u;
import z0.w.a.b;
import z0.w.a.c;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IpTvDatabase_Impl extends IpTvDatabase {
  public volatile SettingsDao _settingsDao;

  public volatile FavoriteDao _favoriteDao;

  public volatile IpTvDao _ipTvDao;

  @Override
  public c e(e configuration) {
    // The number 7 given here goes with this schema. Any change to the tables below needs it and
    // both hash strings changed together.
    final t _openHelper = new t(configuration, new t.a(7) {
      @Override
      public void a(b _db) {
        // These CREATE statements and the expected descriptions built in g must describe the same
        // tables, or g reports a mismatch for a freshly created database.
        _db.o("CREATE TABLE IF NOT EXISTS `vod_fav` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `vod_id` INTEGER NOT NULL)");
        // The unique index means a second favourite row with the same vod_id is rejected.
        _db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_fav_vod_id` ON `vod_fav` (`vod_id`)");
        _db.o("CREATE TABLE IF NOT EXISTS `vod_watch_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `vod_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL)");
        _db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_watch_history_vod_id` ON `vod_watch_history` (`vod_id`)");
        _db.o("CREATE TABLE IF NOT EXISTS `series_fav` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `series_id` INTEGER NOT NULL)");
        _db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_fav_series_id` ON `series_fav` (`series_id`)");
        _db.o("CREATE TABLE IF NOT EXISTS `series_watch_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `series_id` INTEGER NOT NULL, `seasonId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL)");
        // Uniqueness covers the triple, so one series keeps a separate row per season and episode
        // pair. A repeated triple is rejected.
        _db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_watch_history_series_id_seasonId_episodeId` ON `series_watch_history` (`series_id`, `seasonId`, `episodeId`)");
        _db.o("CREATE TABLE IF NOT EXISTS `live_item` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `content_id` TEXT, `country_id` TEXT, `epg` TEXT, `genre_id` TEXT, `image_url` TEXT, `language_id` TEXT, `streams` TEXT, `title` TEXT, `tv` TEXT, `is_fav` INTEGER, `sort` TEXT)");
        // content_id is nullable TEXT. SQLite treats NULLs as distinct in a unique index, so many
        // rows with a NULL content_id can coexist.
        _db.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_live_item_content_id` ON `live_item` (`content_id`)");
        _db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one hash row. The hash must equal
        // the first string passed after this callback, or the stored schema will not be
        // recognised.
        _db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86dca57c1c1f3f6c59002623a215d393')");
      }

      @Override
      public void b(b _db) {
        // Drops every table, so all favourites, watch history and live items are lost. Nothing is
        // migrated.
        _db.o("DROP TABLE IF EXISTS `vod_fav`");
        _db.o("DROP TABLE IF EXISTS `vod_watch_history`");
        _db.o("DROP TABLE IF EXISTS `series_fav`");
        _db.o("DROP TABLE IF EXISTS `series_watch_history`");
        _db.o("DROP TABLE IF EXISTS `live_item`");
        // Each registered entry in h is only checked for null here. None is invoked.
        if (IpTvDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = IpTvDatabase_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(IpTvDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(b _db) {
        if (IpTvDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = IpTvDatabase_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(IpTvDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void d(b _db) {
        // The handle is stored before k runs and before the entries in h are notified, so code
        // they call can already use it.
        IpTvDatabase_Impl.this.a = _db;
        IpTvDatabase_Impl.this.k(_db);
        if (IpTvDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = IpTvDatabase_Impl.this.h.size(); _i < _size; _i++) {
            IpTvDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(b _db) {
      }

      @Override
      public void f(b _db) {
        // Drop leftover FTS content sync triggers after a migration.
        final ArrayList<String> _existingTriggers = new ArrayList<String>();
        // Trigger names are collected first and the cursor is closed before any DROP runs, so the
        // schema is never changed while the query is still being read.
        final Cursor _cursor = _db.U("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _existingTriggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _triggerName : _existingTriggers) {
          // Only triggers carrying this prefix are removed. Other triggers stay in place.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            _db.o("DROP TRIGGER IF EXISTS " + _triggerName);
          }
        }
      }

      @Override
      public u g(b _db) {
        // Each table is checked in turn, and the first mismatch is returned with its expected and
        // found descriptions. Later tables are then left unchecked.
        final HashMap<String, z0.u.d0.b> _columnsVodFav = new HashMap<String, z0.u.d0.b>(2);
        _columnsVodFav.put("uid", new z0.u.d0.b("uid", "INTEGER", false, 1, null, 1));
        _columnsVodFav.put("vod_id", new z0.u.d0.b("vod_id", "INTEGER", true, 0, null, 1));
        final HashSet<z0.u.d0.c> _foreignKeysVodFav = new HashSet<z0.u.d0.c>(0);
        final HashSet<z0.u.d0.e> _indicesVodFav = new HashSet<z0.u.d0.e>(1);
        // The index name, its unique flag and its column list must match the CREATE INDEX
        // statement in a exactly.
        _indicesVodFav.add(new z0.u.d0.e("index_vod_fav_vod_id", true, Arrays.asList("vod_id")));
        final f _infoVodFav = new f("vod_fav", _columnsVodFav, _foreignKeysVodFav, _indicesVodFav);
        final f _existingVodFav = f.a(_db, "vod_fav");
        // A mismatch in any column, the empty foreign key set, or an index fails this comparison.
        if (! _infoVodFav.equals(_existingVodFav)) {
          return new u(false, "vod_fav(com.welvania.iptv.database.entity.vod.VodFav).\n"
                  + " Expected:\n" + _infoVodFav + "\n"
                  + " Found:\n" + _existingVodFav);
        }
        final HashMap<String, z0.u.d0.b> _columnsVodWatchHistory = new HashMap<String, z0.u.d0.b>(4);
        _columnsVodWatchHistory.put("uid", new z0.u.d0.b("uid", "INTEGER", false, 1, null, 1));
        _columnsVodWatchHistory.put("vod_id", new z0.u.d0.b("vod_id", "INTEGER", true, 0, null, 1));
        _columnsVodWatchHistory.put("position", new z0.u.d0.b("position", "INTEGER", true, 0, null, 1));
        _columnsVodWatchHistory.put("totalTime", new z0.u.d0.b("totalTime", "INTEGER", true, 0, null, 1));
        final HashSet<z0.u.d0.c> _foreignKeysVodWatchHistory = new HashSet<z0.u.d0.c>(0);
        final HashSet<z0.u.d0.e> _indicesVodWatchHistory = new HashSet<z0.u.d0.e>(1);
        _indicesVodWatchHistory.add(new z0.u.d0.e("index_vod_watch_history_vod_id", true, Arrays.asList("vod_id")));
        final f _infoVodWatchHistory = new f("vod_watch_history", _columnsVodWatchHistory, _foreignKeysVodWatchHistory, _indicesVodWatchHistory);
        final f _existingVodWatchHistory = f.a(_db, "vod_watch_history");
        if (! _infoVodWatchHistory.equals(_existingVodWatchHistory)) {
          return new u(false, "vod_watch_history(com.welvania.iptv.database.entity.vod.VodWatchHistory).\n"
                  + " Expected:\n" + _infoVodWatchHistory + "\n"
                  + " Found:\n" + _existingVodWatchHistory);
        }
        final HashMap<String, z0.u.d0.b> _columnsSeriesFav = new HashMap<String, z0.u.d0.b>(2);
        _columnsSeriesFav.put("uid", new z0.u.d0.b("uid", "INTEGER", false, 1, null, 1));
        _columnsSeriesFav.put("series_id", new z0.u.d0.b("series_id", "INTEGER", true, 0, null, 1));
        final HashSet<z0.u.d0.c> _foreignKeysSeriesFav = new HashSet<z0.u.d0.c>(0);
        final HashSet<z0.u.d0.e> _indicesSeriesFav = new HashSet<z0.u.d0.e>(1);
        _indicesSeriesFav.add(new z0.u.d0.e("index_series_fav_series_id", true, Arrays.asList("series_id")));
        final f _infoSeriesFav = new f("series_fav", _columnsSeriesFav, _foreignKeysSeriesFav, _indicesSeriesFav);
        final f _existingSeriesFav = f.a(_db, "series_fav");
        if (! _infoSeriesFav.equals(_existingSeriesFav)) {
          return new u(false, "series_fav(com.welvania.iptv.database.entity.series.SeriesFav).\n"
                  + " Expected:\n" + _infoSeriesFav + "\n"
                  + " Found:\n" + _existingSeriesFav);
        }
        final HashMap<String, z0.u.d0.b> _columnsSeriesWatchHistory = new HashMap<String, z0.u.d0.b>(6);
        _columnsSeriesWatchHistory.put("uid", new z0.u.d0.b("uid", "INTEGER", false, 1, null, 1));
        _columnsSeriesWatchHistory.put("series_id", new z0.u.d0.b("series_id", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("seasonId", new z0.u.d0.b("seasonId", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("episodeId", new z0.u.d0.b("episodeId", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("position", new z0.u.d0.b("position", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("totalTime", new z0.u.d0.b("totalTime", "INTEGER", true, 0, null, 1));
        final HashSet<z0.u.d0.c> _foreignKeysSeriesWatchHistory = new HashSet<z0.u.d0.c>(0);
        final HashSet<z0.u.d0.e> _indicesSeriesWatchHistory = new HashSet<z0.u.d0.e>(1);
        // The column order here must be series_id, seasonId, episodeId, the same order as in the
        // CREATE INDEX statement.
        _indicesSeriesWatchHistory.add(new z0.u.d0.e("index_series_watch_history_series_id_seasonId_episodeId", true, Arrays.asList("series_id", "seasonId", "episodeId")));
        final f _infoSeriesWatchHistory = new f("series_watch_history", _columnsSeriesWatchHistory, _foreignKeysSeriesWatchHistory, _indicesSeriesWatchHistory);
        final f _existingSeriesWatchHistory = f.a(_db, "series_watch_history");
        if (! _infoSeriesWatchHistory.equals(_existingSeriesWatchHistory)) {
          return new u(false, "series_watch_history(com.welvania.iptv.database.entity.series.SeriesWatchHistory).\n"
                  + " Expected:\n" + _infoSeriesWatchHistory + "\n"
                  + " Found:\n" + _existingSeriesWatchHistory);
        }
        // The map holds 12 entries, one per column of live_item. Only uid and is_fav are INTEGER,
        // and every column may be null.
        final HashMap<String, z0.u.d0.b> _columnsLiveItem = new HashMap<String, z0.u.d0.b>(12);
        _columnsLiveItem.put("uid", new z0.u.d0.b("uid", "INTEGER", false, 1, null, 1));
        _columnsLiveItem.put("content_id", new z0.u.d0.b("content_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("country_id", new z0.u.d0.b("country_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("epg", new z0.u.d0.b("epg", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("genre_id", new z0.u.d0.b("genre_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("image_url", new z0.u.d0.b("image_url", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("language_id", new z0.u.d0.b("language_id", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("streams", new z0.u.d0.b("streams", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("title", new z0.u.d0.b("title", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("tv", new z0.u.d0.b("tv", "TEXT", false, 0, null, 1));
        _columnsLiveItem.put("is_fav", new z0.u.d0.b("is_fav", "INTEGER", false, 0, null, 1));
        _columnsLiveItem.put("sort", new z0.u.d0.b("sort", "TEXT", false, 0, null, 1));
        final HashSet<z0.u.d0.c> _foreignKeysLiveItem = new HashSet<z0.u.d0.c>(0);
        final HashSet<z0.u.d0.e> _indicesLiveItem = new HashSet<z0.u.d0.e>(1);
        _indicesLiveItem.add(new z0.u.d0.e("index_live_item_content_id", true, Arrays.asList("content_id")));
        final f _infoLiveItem = new f("live_item", _columnsLiveItem, _foreignKeysLiveItem, _indicesLiveItem);
        final f _existingLiveItem = f.a(_db, "live_item");
        if (! _infoLiveItem.equals(_existingLiveItem)) {
          return new u(false, "live_item(com.welvania.iptv.api.models.contentlist.LiveItem).\n"
                  + " Expected:\n" + _infoLiveItem + "\n"
                  + " Found:\n" + _existingLiveItem);
        }
        // This point is reached only when all five tables matched.
        return new u(true, null);
      }
    }, "86dca57c1c1f3f6c59002623a215d393", "204b3ad0363cdc6fd250e0448ba31afc");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context is rejected here with an IllegalArgumentException, before anything is opened.
    // A null name is passed on unchanged.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new z0.w.a.g.f(_context, _name, _openHelper, false);
  }

  @Override
  public o d() {
    // Both maps are empty because the schema has no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These five names must list every table created in a. A table left out here is not tracked.
    return new o(this, _shadowTablesMap, _viewTables, "vod_fav","vod_watch_history","series_fav","series_watch_history","live_item");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    // Every DAO maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _daoMap = new HashMap<Class<?>, List<Class<?>>>();
    _daoMap.put(SettingsDao.class, Collections.emptyList());
    _daoMap.put(FavoriteDao.class, Collections.emptyList());
    _daoMap.put(IpTvDao.class, Collections.emptyList());
    return _daoMap;
  }

  @Override
  public SettingsDao getSettingsDao() {
    // Double-checked lazy creation: the volatile read skips the lock once the DAO exists. The
    // second check inside the lock ensures only one instance is ever created, even when several
    // threads race.
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDaoImpl(this);
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public FavoriteDao getFavoriteDao() {
    // Same double-checked pattern as getSettingsDao, creating one FavoriteDaoImpl.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDaoImpl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public IpTvDao getHistoryDao() {
    // Same double-checked pattern, creating one IpTvDao that is handed back by getHistoryDao.
    if (_ipTvDao != null) {
      return _ipTvDao;
    } else {
      synchronized(this) {
        if(_ipTvDao == null) {
          _ipTvDao = new IpTvDao(this);
        }
        return _ipTvDao;
      }
    }
  }
}
