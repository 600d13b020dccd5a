/*
 * Declares storage for a tree of locations: saving a batch, and observing either the children of
 * one parent or the rows at the root.
 */
package app.posting2;

import androidx.lifecycle.LiveData;

import com.elriren.realestate.db.BSRELocation;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface BSRELocationDao {

    void insertLocations(@NotNull List<BSRELocation> bsreLocations);

    @NotNull
    LiveData<List<BSRELocation>> getChildLocationsLive(String parentLocationId);

    @NotNull
    LiveData<List<BSRELocation>> getRootLocationsLive();
}
