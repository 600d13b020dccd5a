/*
 * Declares access to saved search filters: observe all of them or a title as LiveData, fetch one
 * filter by id, or insert one.
 */
package app.posting2;

import androidx.lifecycle.LiveData;

import app.model.SerializedFilter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SearchHistoryRepository {

    @NotNull
    LiveData<List<SerializedFilter>> observeAll();

    SerializedFilter getById(int filterId);

    @NotNull
    LiveData<String> observeTitle();

    void insert(@NotNull SerializedFilter filter);
}
