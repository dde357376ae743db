/*
 * Persists and reads the movie and series watch positions declared by IpTvDao, against the
 * RoomDatabase passed to the constructor. Writes are suspending calls through
 * CoroutinesRoom.execute, and each one runs in its own transaction. The two saves use insertion
 * adapters that hold an INSERT OR REPLACE, and the two clears use reusable DELETE statements.
 * Reads return Flows from CoroutinesRoom.createFlow that run their query again whenever the named
 * table is invalidated, so a save or clear on a table makes each open Flow over that table query
 * again. The only state is the database handle and the four statement holders built once in the
 * constructor.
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
import app.iptv.core.data.local.entity.PlaybackPosition;
import com.welvania.iptv.database.entity.vod.VodWatchHistory;
import java.lang.Class;
import java.lang.Exception;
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
public final class IpTvDao_Impl implements IpTvDao {
  // The single database that every adapter, statement and Flow here is built on; Flows learn of
  // table changes through it.
  private final RoomDatabase __db;

  // Writes one VodWatchHistory per insert call; the column order in its query fixes the bind
  // indexes used in bind.
  private final EntityInsertionAdapter<VodWatchHistory> __insertionAdapterOfVodWatchHistory;

  private final EntityInsertionAdapter<PlaybackPosition> __insertionAdapterOfPlaybackPosition;

  // Holds the compiled DELETE for vod_watch_history; acquire and release let repeated clears reuse
  // it instead of compiling it again each time.
  private final SharedSQLiteStatement __preparedStmtOfClearVodHistory;

  private final SharedSQLiteStatement __preparedStmtOfClearSeriesHistory;

  public IpTvDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVodWatchHistory = new EntityInsertionAdapter<VodWatchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vod_watch_history` (`uid`,`vod_id`,`position`,`totalTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VodWatchHistory value) {
        // A null uid is bound as SQL NULL, not as 0, so the stored uid is left to the column's
        // definition; a set uid is written as given.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        // Indexes 2 to 4 follow vod_id, position and totalTime in the column list above;
        // reordering either side would write values into the wrong columns.
        stmt.bindLong(2, value.getVodId());
        stmt.bindLong(3, value.getPosition());
        stmt.bindLong(4, value.getTotalTime());
      }
    };
    this.__insertionAdapterOfPlaybackPosition = new EntityInsertionAdapter<PlaybackPosition>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `series_watch_history` (`uid`,`series_id`,`seasonId`,`episodeId`,`position`,`totalTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaybackPosition value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        stmt.bindLong(2, value.seriesId);
        // season and episode are bound as longs into seasonId and episodeId, and seriesHistory
        // reads them back with getInt.
        stmt.bindLong(3, value.season);
        stmt.bindLong(4, value.episode);
        stmt.bindLong(5, value.position);
        stmt.bindLong(6, value.totalTime);
      }
    };
    this.__preparedStmtOfClearVodHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vod_watch_history";
        return _query;
      }
    };
    this.__preparedStmtOfClearSeriesHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM series_watch_history";
        return _query;
      }
    };
  }

  @Override
  public Object saveVodHistory(final VodWatchHistory history,
      final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom that the callable is a transactional write; the suspend
    // call completes with the Unit it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back; the exception then reaches the caller of saveVodHistory.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVodWatchHistory.insert(history);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Follows the same path as saveVodHistory, writing a row of series_watch_history through the
  // PlaybackPosition adapter.
  @Override
  public Object saveSeriesHistory(final PlaybackPosition position,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlaybackPosition.insert(position);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearVodHistory(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to its holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearVodHistory.acquire();
        __db.beginTransaction();
        try {
          // Removes every row of the table; running it on an empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearVodHistory.release(_stmt);
        }
      }
    }, continuation);
  }

  // Uses the same acquire, delete, commit and release order as clearVodHistory, on
  // series_watch_history.
  @Override
  public Object clearSeriesHistory(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSeriesHistory.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearSeriesHistory.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a Flow of the row for vodId, or null when no row matches; the query runs on first
  // collection and again each time vod_watch_history is invalidated.
  @Override
  public Flow<VodWatchHistory> vodHistory(final long vodId) {
    final String _sql = "SELECT * FROM vod_watch_history WHERE vod_id = ?";
    // The query is taken from Room's pool with one argument slot and bound once here, so every
    // later run of the Flow reads the same vodId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vodId);
    // The false flag runs the read outside a transaction; the table list decides which writes
    // trigger a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"vod_watch_history"}, new Callable<VodWatchHistory>() {
      @Override
      public VodWatchHistory call() throws Exception {
        // Each run opens a new cursor and closes it in finally, so a failed read or mapping still
        // releases it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and a missing column throws instead of reading the
          // wrong index.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfVodId = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
          final VodWatchHistory _result;
          // Only the first row is mapped, and any further rows with the same vod_id are ignored.
          // For example, vodHistory(42) emits null while no row has vod_id 42, then emits the
          // stored object once saveVodHistory writes a row for it.
          if(_cursor.moveToFirst()) {
            final Long _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            }
            final long _tmpVodId;
            _tmpVodId = _cursor.getLong(_cursorIndexOfVodId);
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            final long _tmpTotalTime;
            _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
            _result = new VodWatchHistory(_tmpUid,_tmpVodId,_tmpPosition,_tmpTotalTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query must live as long as this callable, because the Flow may run it any
      // number of times; it returns to the pool only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Has the same Flow shape as vodHistory, over series_watch_history.
  @Override
  public Flow<PlaybackPosition> seriesHistory(final long seriesId) {
    // ORDER BY uid DESC LIMIT 1 keeps the row with the largest uid for the series: rows with uids
    // 3 and 7 for series 5 give the row with uid 7.
    final String _sql = "SELECT * FROM series_watch_history WHERE series_id = ? ORDER BY uid DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"series_watch_history"}, new Callable<PlaybackPosition>() {
      @Override
      public PlaybackPosition call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
          final PlaybackPosition _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpSeriesId;
            _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
            final int _tmpSeason;
            // seasonId and episodeId are read as ints to match the PlaybackPosition constructor's
            // parameters.
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            final long _tmpTotalTime;
            _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
            _result = new PlaybackPosition(_tmpId,_tmpSeriesId,_tmpSeason,_tmpEpisode,_tmpPosition,_tmpTotalTime);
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

  // Returns a Flow of each series id that has at least one stored row; DISTINCT removes repeats,
  // and without ORDER BY the list keeps whatever order SQLite returns.
  @Override
  public Flow<List<Long>> seriesWatchHistoryIds() {
    final String _sql = "SELECT DISTINCT series_id FROM series_watch_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"series_watch_history"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the cursor's row count, so an empty table gives an empty list,
          // not null.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // A NULL series_id is kept as a null element instead of being skipped, so the list may
            // hold nulls.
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

  // Returns an empty list because every column is bound and read as a plain long or int, so no
  // type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns a Flow of the vod_id of every row, largest uid first; there is no DISTINCT, so a
  // vod_id stored in several rows appears once per row.
  @Override
  public Flow<List<Long>> vodWatchHistoryIds() {
    final String _sql = "SELECT vod_id FROM vod_watch_history ORDER BY uid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"vod_watch_history"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          // Column 0 is vod_id, the only selected column, and NULL values become null elements as
          // in seriesWatchHistoryIds.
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
}
