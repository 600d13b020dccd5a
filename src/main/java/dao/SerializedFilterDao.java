package dao;

import app.model.SerializedFilter;

/**
 * Looks up one saved search by its row id.
 */
public interface SerializedFilterDao {

    /**
     * Null when no saved search has this id.
     */
    SerializedFilter findById(int id);
}
