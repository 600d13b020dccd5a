/*
 * Implements SearchHistoryRepository over a RoomDatabase. Writes go through a prepared INSERT OR
 * REPLACE inside a transaction, two live queries watch serialized_filter, and single lookups are
 * delegated to a SerializedFilterDao_Impl built on the same database. Both live queries depend on
 * that table, so each insert makes the invalidation tracker run them again and push the new list
 * and latest title to observers. getById, unlike the live queries, runs synchronously on the
 * calling thread.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.SerializedFilter;
import app.posting2.SearchHistoryRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style access to the saved searches in serialized_filter, newest first. Saving a search
 * whose data is already stored replaces the old row, so it moves to the top.
 */
public final class SearchHistoryRepository_Impl implements SearchHistoryRepository {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<SerializedFilter> insertionAdapter;

    /**
     * Shares this repository's database, so lookups see the rows written through insert.
     */
    public final SerializedFilterDao_Impl reader;

    public SearchHistoryRepository_Impl(RoomDatabase database) {
        this.database = database;
        this.reader = new SerializedFilterDao_Impl(database);
        this.insertionAdapter = new EntityInsertionAdapter<SerializedFilter>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `serialized_filter` (`id`,`title`,`description`,`data`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SerializedFilter entity) {
                // A filter that has not been stored yet has no id, so NULL is bound and the
                // table's key definition decides the stored value.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                statement.bindString(2, entity.getTitle());
                statement.bindString(3, entity.getDescription());
                statement.bindString(4, entity.getData());
            }
        };
    }

    @Override
    public LiveData<List<SerializedFilter>> observeAll() {
        // Sorting by id descending puts the largest id first. The list is empty, not null, when
        // nothing is saved.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM serialized_filter ORDER BY id DESC", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"serialized_filter"}, false, new Callable<List<SerializedFilter>>() {
            @Override
            public List<SerializedFilter> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<SerializedFilter> _result = new ArrayList<SerializedFilter>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new SerializedFilter(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")),
                                _cursor.getString(_cursor.getColumnIndexOrThrow("title")),
                                _cursor.getString(_cursor.getColumnIndexOrThrow("description")),
                                _cursor.getString(_cursor.getColumnIndexOrThrow("data"))));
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
    public SerializedFilter getById(int filterId) {
        // Runs the query at once on the caller's thread and returns null when no row has that id.
        return reader.findById(filterId);
    }

    @Override
    public LiveData<String> observeTitle() {
        // LIMIT 1 after the same descending order gives the title of the row with the largest id,
        // the one observeAll lists first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT title FROM serialized_filter ORDER BY id DESC LIMIT 1", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"serialized_filter"}, false, new Callable<String>() {
            @Override
            public String call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column 0 is title, the only selected column. An empty table yields null, so
                    // observers must accept a null title.
                    return _cursor.moveToFirst() ? _cursor.getString(0) : null;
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
    public void insert(SerializedFilter filter) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The single insert still gets its own transaction, so a failed bind or insert leaves
            // the table unchanged.
            insertionAdapter.insert(filter);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
