/*
 * Stores and reads a tree of locations through Room, where each row may point at a parent by
 * parentId. Inserts replace colliding rows inside one transaction. Both reads return LiveData
 * lists sorted by name that re-run whenever the bsrelocation table changes: one for the children
 * of a given parent and one for rows with no parent.
 */
package app.posting2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.elriren.realestate.db.BSRELocation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class BSRELocationDaoImpl implements BSRELocationDao {
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused for every insert; INSERT OR REPLACE makes a
     * colliding row replace the stored one.
     */
    public final EntityInsertionAdapter<BSRELocation> insertionAdapter;


    public BSRELocationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<BSRELocation>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BSRELocation` (`id`,`name`,`hasChildren`,`parentId`,`popular`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BSRELocation entity) {
                // Positions 1 to 5 follow the column list in the INSERT text, and a missing string
                // is bound as NULL.
                if (entity.getLocationId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getLocationId());
                }

                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }

                // hasChildren is a nullable Boolean kept in three states: null is stored as NULL,
                // true as 1 and false as 0, so an unknown value is never turned into false.
                final Integer _tmp;
                if (entity.getHasChildren() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getHasChildren() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }

                if (entity.getParentId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getParentId());
                }

                // popular is a primitive boolean and is always bound as 1 or 0.
                statement.bindLong(5, entity.getPopular() ? 1L : 0L);
            }
        };
    }

    @Override
    public void insertLocations(List<BSRELocation> bsreLocations) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(bsreLocations);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<BSRELocation>> getChildLocationsLive(String parentLocationId) {
        final String _sql = "SELECT * FROM bsrelocation WHERE parentId = ? ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null parent binds NULL, and parentId = NULL is never true in SQL, so the list comes
        // back empty. Rows without a parent come only from getRootLocationsLive.
        if (parentLocationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentLocationId);
        }
        // bsrelocation names the same table as BSRELocation, since SQLite ignores case in table
        // names. Any write to that table re-runs this query, including writes under other parents.
        return database.getInvalidationTracker().createLiveData(new String[]{"bsrelocation"}, false, new Callable<List<BSRELocation>>() {
            @Override
            public List<BSRELocation> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                    final int _cursorIndexOfHasChildren = CursorUtil.getColumnIndex(_cursor, "hasChildren");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parentId");
                    final int _cursorIndexOfPopular = CursorUtil.getColumnIndex(_cursor, "popular");
                    // Columns are found by name, so the mapping holds whatever column order SELECT
                    // * returns.
                    final List<BSRELocation> _result = new ArrayList<BSRELocation>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpLocationId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpLocationId = null;
                        } else {
                            _tmpLocationId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Boolean _tmpHasChildren;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfHasChildren)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfHasChildren);
                        }
                        // A NULL hasChildren stays null instead of becoming false: stored 1 gives
                        // true, 0 gives false and NULL gives null.
                        _tmpHasChildren = _tmp == null ? null : _tmp != 0;
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        final boolean _tmpPopular;
                        final int _tmp_1;
                        // popular is read without a null check, and any non-zero value counts as
                        // true.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfPopular);
                        _tmpPopular = _tmp_1 != 0;
                        final BSRELocation _item = new BSRELocation(_tmpLocationId,_tmpName,_tmpHasChildren,_tmpParentId,_tmpPopular);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the query acquired above back to Room's pool once the callable is
            // garbage-collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<BSRELocation>> getRootLocationsLive() {
        final String _sql = "SELECT * FROM bsrelocation WHERE parentId IS NULL ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"bsrelocation"}, false, new Callable<List<BSRELocation>>() {
            @Override
            public List<BSRELocation> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                    final int _cursorIndexOfHasChildren = CursorUtil.getColumnIndex(_cursor, "hasChildren");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parentId");
                    final int _cursorIndexOfPopular = CursorUtil.getColumnIndex(_cursor, "popular");
                    final List<BSRELocation> _result = new ArrayList<BSRELocation>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpLocationId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpLocationId = null;
                        } else {
                            _tmpLocationId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Boolean _tmpHasChildren;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfHasChildren)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfHasChildren);
                        }
                        // Maps hasChildren as the child query does: NULL stays null and non-zero
                        // is true.
                        _tmpHasChildren = _tmp == null ? null : _tmp != 0;
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        final boolean _tmpPopular;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfPopular);
                        _tmpPopular = _tmp_1 != 0;
                        final BSRELocation _item = new BSRELocation(_tmpLocationId,_tmpName,_tmpHasChildren,_tmpParentId,_tmpPopular);
                        _result.add(_item);
                    }
                    return _result;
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
}
