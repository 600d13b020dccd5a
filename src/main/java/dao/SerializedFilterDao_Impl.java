/*
 * Reads one saved search by id straight from the database, without LiveData. The query runs on the
 * calling thread, and the statement is released as soon as the row is built.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.SerializedFilter;

/**
 * Room-style read of the serialized_filter table.
 */
public final class SerializedFilterDao_Impl implements SerializedFilterDao {
    public final RoomDatabase database;

    public SerializedFilterDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public SerializedFilter findById(int id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM serialized_filter WHERE id = ?", 1);
        _statement.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Only the first row is read; no row at all gives null.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The id is checked for NULL before getInt, so a NULL id reaches SerializedFilter as
            // null rather than as a number.
            final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
            return new SerializedFilter(_tmpId,
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "data")));
        } finally {
            // The cursor is closed and the statement released on every path, including the early
            // null return, so the pooled statement is always handed back.
            _cursor.close();
            _statement.release();
        }
    }
}
