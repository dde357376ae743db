/*
 * Carries out the FavoriteDao operations over the Room database passed to the constructor. Inserts
 * go through entity adapters whose SQL carries the conflict rule, and deletes go through shared
 * prepared statements that are acquired and released on each call. Each write runs inside its own
 * transaction on Room's coroutine executor. Reads return Flows that re-run their query whenever
 * the named table changes, turning cursor rows back into ids or LiveItems. LiveItem's epg, streams
 * and tv objects are stored as strings through one LiveItemConverters instance, which is used both
 * for writing and for reading.
 */
package app.di.data.room.local.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.welvania.iptv.api.models.contentlist.Epg;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.Streams;
import com.welvania.iptv.api.models.epg.Tv;
import com.welvania.iptv.database.LiveItemConverters;
import com.welvania.iptv.database.local.entity.FavVod;
import com.welvania.iptv.database.room.entity.FavoriteSeries;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  // Every adapter, statement, transaction and flow in this class runs against this database; the
  // adapters and statements are bound to it at construction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavVod> __insertionAdapterOfFavVod;

  private final EntityInsertionAdapter<FavoriteSeries> __insertionAdapterOfFavoriteSeries;

  private final EntityInsertionAdapter<LiveItem> __insertionAdapterOfLiveItem;

  // One instance serves both directions, so the strings written by fromEpg, fromStreams and fromTv
  // are the strings that toEpg, toStreams and toTv read back.
  private final LiveItemConverters __liveItemConverters = new LiveItemConverters();

  // Shared statements are compiled once and reused. Each use must acquire the statement and then
  // release it, as the delete methods do in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfRemoveFavVod;

  private final SharedSQLiteStatement __preparedStmtOfClearFavVods;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFavSeries;

  private final SharedSQLiteStatement __preparedStmtOfClearFavSeries;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavVod = new EntityInsertionAdapter<FavVod>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that would break a key or uniqueness constraint is skipped without
        // an error, so adding an existing entry changes nothing.
        return "INSERT OR IGNORE INTO `vod_fav` (`uid`,`vod_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavVod value) {
        // Bind indexes are 1-based and follow the query's column list: uid goes to 1 and vod_id to
        // 2. A null uid is bound as SQL NULL.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        stmt.bindLong(2, value.getVodId());
      }
    };
    this.__insertionAdapterOfFavoriteSeries = new EntityInsertionAdapter<FavoriteSeries>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `series_fav` (`uid`,`series_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteSeries value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        stmt.bindLong(2, value.getSeriesId());
      }
    };
    this.__insertionAdapterOfLiveItem = new EntityInsertionAdapter<LiveItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a key or unique column is deleted and the new row
        // inserted, so saving a channel again overwrites all its stored fields, isFav included.
        // The twelve placeholders match the twelve bindings below, in column order.
        return "INSERT OR REPLACE INTO `live_item` (`uid`,`content_id`,`country_id`,`epg`,`genre_id`,`image_url`,`language_id`,`streams`,`title`,`tv`,`is_fav`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveItem value) {
        // Each nullable field is checked first and bound as NULL, because bindLong takes a
        // primitive and bindString rejects null.
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.uid);
        }
        if (value.contentId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.contentId);
        }
        if (value.countryId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.countryId);
        }
        final String _tmp;
        // The Epg object is stored as the converter's string; if the converter returns null, the
        // column gets SQL NULL.
        _tmp = __liveItemConverters.fromEpg(value.epg);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.genreId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.genreId);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imageUrl);
        }
        if (value.languageId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.languageId);
        }
        final String _tmp_1;
        _tmp_1 = __liveItemConverters.fromStreams(value.streams);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.title == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.title);
        }
        final String _tmp_2;
        _tmp_2 = __liveItemConverters.fromTv(value.epgObj);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final Integer _tmp_3;
        // A Boolean is stored as 1 or 0, and null stays NULL. For example, isFav true binds 1,
        // which is the value the is_fav = 1 filters in the find queries select.
        _tmp_3 = value.isFav == null ? null : (value.isFav ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.sort == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.sort);
        }
      }
    };
    // Five shared statements, one for each delete query that has no entity to bind; deleteFavorite
    // compiles its own statement instead.
    this.__preparedStmtOfRemoveFavVod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vod_fav WHERE vod_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearFavVods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vod_fav";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveFavSeries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM series_fav WHERE series_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearFavSeries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM series_fav";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_item";
        return _query;
      }
    };
  }

  @Override
  public Object addFavVod(final FavVod favVod, final Continuation<? super Unit> continuation) {
    // Passing true runs the callable as a transaction on Room's transaction executor. The
    // suspended caller resumes with Unit when it returns, or with the exception it throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally. If the insert
        // throws, endTransaction in the finally block rolls the write back, and the exception
        // reaches the caller's coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavVod.insert(favVod);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addFavSeries(final FavoriteSeries favoriteSeries,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same steps as addFavVod, but into series_fav; a duplicate is dropped by the adapter's
          // OR IGNORE.
          __insertionAdapterOfFavoriteSeries.insert(favoriteSeries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveFavorite(final LiveItem liveItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLiveItem.insert(liveItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeFavVod(final long vodId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the finally block after
        // it ends, so it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFavVod.acquire();
        int _argIndex = 1;
        // The id binds to the only placeholder, at index 1. Deleting an id that is not stored
        // changes no rows and raises no error.
        _stmt.bindLong(_argIndex, vodId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveFavVod.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearFavVods(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFavVods.acquire();
        __db.beginTransaction();
        try {
          // Removes every row of vod_fav, after which the favVodIds flow re-runs and emits an
          // empty list.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearFavVods.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeFavSeries(final long seriesId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFavSeries.acquire();
        int _argIndex = 1;
        // Same pattern as removeFavVod, with the id bound against series_id.
        _stmt.bindLong(_argIndex, seriesId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveFavSeries.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearFavSeries(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFavSeries.acquire();
        __db.beginTransaction();
        try {
          // Empties series_fav; the favSeriesIds flow then emits an empty list.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearFavSeries.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row of live_item, whatever its is_fav value, so findAll and the other
          // channel flows then emit empty lists.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Long>> favVodIds() {
    final String _sql = "SELECT vod_id FROM vod_fav";
    // The query is acquired once, when the flow is created, and reused on every re-run. It is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means reads run outside a transaction. The table array makes Room re-run the callable
    // and emit a new list after any write to vod_fav, including writes made through this DAO.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"vod_fav"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count. A NULL vod_id becomes a null entry rather than
          // 0, and an empty table yields an empty list.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is no longer reachable; until then, every
        // emission reuses the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Long>> favSeriesIds() {
    final String _sql = "SELECT series_id FROM series_fav";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Mirrors favVodIds, but reads series_fav and is invalidated by writes to that table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"series_fav"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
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
  public Flow<List<LiveItem>> findByLanguageId(final String languageId) {
    // Both lookups go through __liveItems with one argument. A null id binds NULL, and because
    // NULL never equals a value in SQL, that query returns no rows.
    return __liveItems("SELECT * FROM live_item WHERE language_id = ? AND is_fav = 1", languageId);
  }

  @Override
  public Flow<List<LiveItem>> findByCountryId(final String countryId) {
    return __liveItems("SELECT * FROM live_item WHERE country_id = ? AND is_fav = 1", countryId);
  }

  @Override
  public Flow<List<LiveItem>> findAll() {
    // The query has no placeholders, so the statement is acquired with zero bind slots and nothing
    // is bound.
    return __liveItems("SELECT * FROM live_item WHERE is_fav = 1");
  }

  /** The live_item rows of the query with its arguments bound, read into LiveItems (emits again on every change of the table). */
  private Flow<List<LiveItem>> __liveItems(final String _sql, final String... _args) {
    // The slot count equals the number of arguments, and bind indexes are 1-based, so argument 0
    // goes to slot 1. For example, findByCountryId("de") binds "de" to slot 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _args.length);
    for (int _argIndex = 1; _argIndex <= _args.length; _argIndex++) {
      if (_args[_argIndex - 1] == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _args[_argIndex - 1]);
      }
    }
    // Arguments are bound once, before the flow exists, so every re-run after a live_item change
    // reuses the same values.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"live_item"}, new Callable<List<LiveItem>>() {
      @Override
      public List<LiveItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the column order of SELECT * does
          // not matter; a missing column throws before any row is read.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "epg");
          final int _cursorIndexOfGenreId = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
          final int _cursorIndexOfStreams = CursorUtil.getColumnIndexOrThrow(_cursor, "streams");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEpgObj = CursorUtil.getColumnIndexOrThrow(_cursor, "tv");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<LiveItem> _result = new ArrayList<LiveItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveItem _item;
            final Long _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            }
            final String _tmpContentId;
            // getString returns null for a NULL column, so string fields written as NULL come back
            // as null.
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final String _tmpCountryId;
            _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
            final Epg _tmpEpg;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEpg);
            // The stored string is turned back into an Epg by the same converter that wrote it;
            // what a NULL column yields depends on toEpg.
            _tmpEpg = __liveItemConverters.toEpg(_tmp);
            final String _tmpGenreId;
            _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpLanguageId;
            _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
            final Streams _tmpStreams;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStreams);
            _tmpStreams = __liveItemConverters.toStreams(_tmp_1);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Tv _tmpEpgObj;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEpgObj);
            _tmpEpgObj = __liveItemConverters.toTv(_tmp_2);
            final Boolean _tmpIsFav;
            final Integer _tmp_3;
            // is_fav is read as an int: NULL gives null, 0 gives false and any other value gives
            // true, so a stored 1 reads back as true.
            if (_cursor.isNull(_cursorIndexOfIsFav)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFav);
            }
            _tmpIsFav = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpSort;
            _tmpSort = _cursor.getString(_cursorIndexOfSort);
            // Values are passed in the same column order used for binding in the insert adapter.
            _item = new LiveItem(_tmpUid,_tmpContentId,_tmpCountryId,_tmpEpg,_tmpGenreId,_tmpImageUrl,_tmpLanguageId,_tmpStreams,_tmpTitle,_tmpEpgObj,_tmpIsFav,_tmpSort);
            _result.add(_item);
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

  // No converter has to be supplied from outside; the list is empty because this class creates its
  // LiveItemConverters itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteFavorite(final long contentId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Unlike the other deletes, this one compiles a fresh statement on each call rather than
        // using a shared statement.
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM live_item WHERE content_id = ?");
        _stmt.bindLong(1, contentId);
        __db.beginTransaction();
        try {
          // Deleting a contentId that is not stored changes nothing. A successful delete makes the
          // live_item flows re-run and emit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
