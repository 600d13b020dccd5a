/*
 * Stores and reads alert rows through Room. The constructor builds one insertion adapter and three
 * shared SQL statements that later calls reuse. Each write acquires a statement, binds its
 * arguments by position, runs it inside a transaction and releases it. Each read returns LiveData
 * that re-runs its query whenever the watched table changes. Writes are checked at their start to
 * be off the main thread and outside a suspending transaction.
 */
package app.posting2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.model.AlertEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AlertDaoImpl implements AlertDao {
    public final RoomDatabase database;

    /**
     * Uses INSERT OR REPLACE, so an alert whose row collides with a stored one on a unique key
     * replaces that row instead of failing the batch.
     */
    public final EntityInsertionAdapter<AlertEntity> insertionAdapter;

    /**
     * SharedSQLiteStatement compiles its query once and hands the same statement out again after
     * release, so every acquire below is paired with a release.
     */
    public final SharedSQLiteStatement updateFrequencyStatement;

    public final SharedSQLiteStatement updateEmailStatement;

    public final SharedSQLiteStatement deleteStatement;

    public AlertDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AlertEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AlertEntity` (`id`,`frequency`,`description`,`serializedFilter`,`emailNotification`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AlertEntity entity) {
                // Each nullable string is bound as SQL NULL when absent, and positions 1 to 5 must
                // match the column order in the INSERT text above.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }

                if (entity.getFrequency() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFrequency());
                }

                if (entity.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDescription());
                }

                if (entity.getSerializedFilter() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSerializedFilter());
                }

                // The boolean is stored as an integer: true as 1 and false as 0.
                statement.bindLong(5, entity.getEmailNotification() ? 1L : 0L);
            }
        };
        this.updateFrequencyStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // alertentity and AlertEntity name the same table, since SQLite compares table
                // names without regard to case.
                final String _query = "UPDATE alertentity SET frequency=? WHERE id = ?";
                return _query;
            }
        };
        this.updateEmailStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE alertentity SET emailNotification=? WHERE id = ?";
                return _query;
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM alertentity WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAlerts(List<AlertEntity> alerts) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(alerts);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<AlertEntity>> getAlertsLive() {
        final String _sql = "SELECT * FROM AlertEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[] { "AlertEntity" }, false, new Callable<List<AlertEntity>>() {
            @Override
            public List<AlertEntity> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name, so the mapping does not depend on the column
                    // order that SELECT * returns.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndex(_cursor, "frequency");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
                    final int _cursorIndexOfSerializedFilter = CursorUtil.getColumnIndex(_cursor, "serializedFilter");
                    final int _cursorIndexOfEmailNotification = CursorUtil.getColumnIndex(_cursor, "emailNotification");
                    final List<AlertEntity> _result = new ArrayList<AlertEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpFrequency;
                        if (_cursor.isNull(_cursorIndexOfFrequency)) {
                            _tmpFrequency = null;
                        } else {
                            _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpSerializedFilter;
                        if (_cursor.isNull(_cursorIndexOfSerializedFilter)) {
                            _tmpSerializedFilter = null;
                        } else {
                            _tmpSerializedFilter = _cursor.getString(_cursorIndexOfSerializedFilter);
                        }
                        final boolean _tmpEmailNotification;
                        final int _tmp;
                        // emailNotification is read with getInt without a null check, and any
                        // non-zero value maps to true: 1 gives true and 0 gives false.
                        _tmp = _cursor.getInt(_cursorIndexOfEmailNotification);
                        _tmpEmailNotification = _tmp != 0;
                        final AlertEntity _item = new AlertEntity(_tmpId,_tmpFrequency,_tmpDescription,_tmpSerializedFilter,_tmpEmailNotification);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query to Room's pool when the callable is garbage-collected, so
            // the statement lives as long as the LiveData that holds it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<String> getAlerts() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM serialized_filter ORDER BY id DESC LIMIT 1", 0);
        return database.getInvalidationTracker().createLiveData(new String[] { "serialized_filter" }, false, new Callable<String>() {
            @Override
            public String call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    return _cursor.moveToFirst() ? _cursor.getString(0) : null;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void updateEmailNotification(String id, boolean emailNotification) {
        this.database.assertNotSuspendingTransaction();

        final SupportSQLiteStatement _stmt = updateEmailStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, emailNotification ? 1L : 0L);
        _argIndex = 2;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            _stmt.execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            updateEmailStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAlert(String id) {
        this.database.assertNotSuspendingTransaction();

        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            _stmt.execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public void updateFrequency(String id, String frequency) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateFrequencyStatement.acquire();
        int _argIndex = 1;
        if (frequency == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, frequency);
        }
        _argIndex = 2;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            _stmt.execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            updateFrequencyStatement.release(_stmt);
        }
    }
}
