/*
 * Implements FilterOptionAdapter directly over a RoomDatabase. The constructor prepares two
 * reusable statements, an INSERT OR REPLACE of whole entities and a DELETE of every row, which
 * insertAll and clear each run inside their own transaction. searchLocationsLive binds one query
 * per call and hands it to the invalidation tracker. The tracker runs the query again whenever
 * suggested_location changes, so a clear followed by insertAll pushes fresh lists to observers.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elriren.realestate.db.SuggestedLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style access to suggested_location.
 */
public final class FilterOptionAdapter_Impl implements FilterOptionAdapter {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<SuggestedLocation> insertionAdapter;

    public final SharedSQLiteStatement clearStatement;

    public FilterOptionAdapter_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SuggestedLocation>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `suggested_location` (`id`,`name`,`normalizedName`,`location`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SuggestedLocation entity) {
                // Parameter indexes 1 to 4 follow the column list in createQuery, so adding a
                // column means changing both together.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getNormalizedName());
                statement.bindString(4, entity.getLocation());
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM suggested_location";
            }
        };
    }

    @Override
    public LiveData<List<SuggestedLocation>> searchLocationsLive(String normalizedName) {
        // The text is wrapped in % on both sides, so it matches anywhere inside normalizedName:
        // "ao p" finds a row whose normalizedName is "sao paulo". A % or _ in the text also acts
        // as a LIKE wildcard. Results are sorted by the display name, not the normalized one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM suggested_location WHERE normalizedName LIKE '%' || ? || '%' ORDER BY name", 1);
        _statement.bindString(1, normalizedName);
        // Passing false means each run is not wrapped in a transaction. The callable runs again
        // each time the named table is invalidated while the LiveData is observed.
        return database.getInvalidationTracker().createLiveData(new String[]{"suggested_location"}, false, new Callable<List<SuggestedLocation>>() {
            @Override
            public List<SuggestedLocation> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Presizing to the row count avoids growing the list. An empty match yields an
                    // empty list, never null.
                    final List<SuggestedLocation> _result = new ArrayList<SuggestedLocation>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new SuggestedLocation(_cursor.getString(_cursor.getColumnIndexOrThrow("id")),
                                _cursor.getString(_cursor.getColumnIndexOrThrow("name")),
                                _cursor.getString(_cursor.getColumnIndexOrThrow("normalizedName")),
                                _cursor.getString(_cursor.getColumnIndexOrThrow("location"))));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Every run of the callable shares this one statement, so it goes back to Room's pool
            // only when the callable itself is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // The statement is released in finally, after endTransaction, so it is handed back whether
        // or not the delete succeeds.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(_stmt);
        }
    }

    @Override
    public void insertAll(List<SuggestedLocation> locations) {
        database.assertNotSuspendingTransaction();
        // One transaction covers the whole list. If any row fails, the exception skips
        // setTransactionSuccessful and endTransaction rolls back every row inserted so far. A row
        // that clashes with a stored one on a unique key replaces it.
        database.beginTransaction();
        try {
            insertionAdapter.insert(locations);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
