/*
 * Declares the three operations on stored location suggestions: a live substring search, wiping
 * the whole table and a bulk insert.
 */
package dao;

import androidx.lifecycle.LiveData;

import com.elriren.realestate.db.SuggestedLocation;

import java.util.List;

/**
 * The location suggestions of the last search-box lookup (suggested_location table).
 */
public interface FilterOptionAdapter {

    /**
     * Suggestions whose accent-free name contains the given text.
     */
    LiveData<List<SuggestedLocation>> searchLocationsLive(String normalizedName);

    void clear();

    void insertAll(List<SuggestedLocation> locations);
}
