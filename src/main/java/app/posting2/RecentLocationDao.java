/*
 * Stores and observes recent locations in the recent_location table through Room. insert writes
 * one entity inside a transaction, using an adapter built in the constructor that binds title,
 * type, payload and id to an INSERT OR REPLACE statement. observeRecent returns LiveData that
 * reruns a query for the five highest ids whenever the table is invalidated, and maps each row
 * back to a RecentLocation.
 */
package app.posting2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import app.model.RecentLocation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecentLocationDao implements RecentLocationRepository {
    /**
     * This database runs both the transactions of insert and the queries of observeRecent.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused for every insert.
     */
    public final EntityInsertionAdapter<RecentLocation> insertAdapter;

    /**
     * Both asserts check the calling context before any work is done. setTransactionSuccessful is
     * reached only if the adapter's insert returns, so if insert throws, endTransaction in the
     * finally block ends the transaction without marking it successful.
     */
    @Override
    public void insert(final RecentLocation searchLocation) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insert(searchLocation);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<RecentLocation>> observeRecent() {
        // The query is acquired once and shared by every rerun of the callable. For example, with
        // ids 1 through 7 stored, the result holds ids 7, 6, 5, 4, 3 in that order.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM recent_location ORDER BY id DESC LIMIT 5", 0);
        // The invalidation tracker re-executes call whenever recent_location changes. The false
        // flag means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"recent_location"}, false, new Callable<List<RecentLocation>>() {
            @Override
            public List<RecentLocation> call() {
                // The cursor is closed in finally, so it is freed even if reading a row throws.
                final Cursor _cursor = DBUtil.query(database, _sql, false, null);
                try {
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                    final int _cursorIndexOfPayload = CursorUtil.getColumnIndex(_cursor, "payload");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final List<RecentLocation> _result = new ArrayList<RecentLocation>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentLocation _item;
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpPayload;
                        if (_cursor.isNull(_cursorIndexOfPayload)) {
                            _tmpPayload = null;
                        } else {
                            _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
                        }
                        final long _tmpId;
                        // id is read as a primitive long with no isNull test, unlike the three
                        // text columns.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item = new RecentLocation(_tmpTitle,_tmpType,_tmpPayload,_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releasing the pooled query here ties its lifetime to the callable rather than to any
            // single run of call.
            @Override
            public void finalize() {
                _sql.release();
            }
        });
    }

    public RecentLocationDao(final RoomDatabase __db) {
        this.database = __db;
        // OR REPLACE means that a RecentLocation whose non-zero id matches an existing row
        // overwrites that row instead of failing.
        this.insertAdapter = new EntityInsertionAdapter<RecentLocation>(__db) {
            @Override
            public String createQuery() {
                // an id of 0 becomes NULL so SQLite assigns a new row id
                return "INSERT OR REPLACE INTO `recent_location` (`title`,`type`,`payload`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            // Placeholders are 1-based and follow the column list. Null strings are bound as NULL,
            // and the id is always bound as a long so that nullif in the statement can turn 0 into
            // NULL.
            @Override
            public void bind(final SupportSQLiteStatement statement, final RecentLocation entity) {
                if (entity.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTitle());
                }
                if (entity.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getType());
                }
                if (entity.getPayload() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPayload());
                }
                statement.bindLong(4, entity.getId());
            }
        };
    }
}
