/*
 * Declares how recent locations are saved one at a time and observed as a live list.
 */
package app.posting2;

import androidx.lifecycle.LiveData;

import app.model.RecentLocation;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RecentLocationRepository {

    @NotNull
    LiveData<List<RecentLocation>> observeRecent();

    void insert(@NotNull RecentLocation searchLocation);
}
