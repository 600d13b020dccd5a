/*
 * Records the current location filter and search once a load is requested. The concrete type of
 * the location filter decides how a RecentLocation is built and stored. The filter is then
 * serialized into a search item, which is saved to shared preferences and, when it is complete, to
 * the search-item table. All storage goes through the owning AccountRepository's database,
 * preferences, Moshi and app context.
 */
package app.account

import app.listing.Catalog
import app.model.LatLngFormatter
import app.model.LocationNameFormatter
import app.model.RecentLocation
import app.search.AddressItem
import app.search.CoordinatesLocationFilter
import app.search.DrawLocation
import app.search.Filter
import app.search.FindAddressLocation
import app.search.LocationItem2
import app.search.MultipleLocations
import app.search.buildSearchItem
import com.squareup.moshi.Types
import com.elriren.realestate.db.BSRELocation
import com.elriren.realestate.db.FirstLevelLocations
import com.elriren.realestate.db.SuggestedLocation
import com.elriren.realestate.wimoveis.R

/**
 * Used as an (Int) -> Unit callback, where the Int only matters as being positive or not.
 */
internal class LocationFilterAction(private val filterHolder: Filter, private val owner : AccountRepository) : (Int) -> Unit {
    override fun invoke(shouldLoadItems: Int) {
        // Zero or negative values do nothing, so neither the recent locations nor the saved
        // searches change.
        if (shouldLoadItems > 0) {
            val currentLocationFilter = filterHolder.locationFilter

            // Each branch stores a display label, a type tag string and a payload. The payload is
            // Moshi JSON for single, suggested and multiple locations, a "lat lng" pair for
            // near-me, the raw address, or the drawn points joined with commas. Filter types not
            // matched here yield null, so no recent entry is written.
            val recentLocation = when (currentLocationFilter) {
                is LocationItem2 -> { //single location
                    RecentLocation(
                        currentLocationFilter.location.name,
                        "SingleLocation",
                        owner.moshi.adapter(FirstLevelLocations::class.java).toJson(currentLocationFilter.location)
                    )
                }
                is CoordinatesLocationFilter -> {
                    RecentLocation(
                        owner.app.getString(R.string.search_near_me),
                        "NearBySearchLocation",
                        "${currentLocationFilter.latitude} ${currentLocationFilter.longitude}"
                    )
                }
                is FindAddressLocation -> {
                    RecentLocation(
                        currentLocationFilter.address,
                        "FindAddressLocation",
                        currentLocationFilter.address
                    )
                }
                is DrawLocation -> {
                    RecentLocation(
                        owner.app.getString(R.string.draw_selected),
                        "DrawLocation",
                        currentLocationFilter.points.joinToString(",", transform = LatLngFormatter)
                    )
                }
                is AddressItem -> {
                    RecentLocation(
                        currentLocationFilter.location.name,
                        "SuggestLocation",
                        owner.moshi.adapter(SuggestedLocation::class.java)
                            .toJson(currentLocationFilter.location)
                    )
                }
                is MultipleLocations -> {
                    RecentLocation(
                        currentLocationFilter.locations.joinToString(
                            transform = LocationNameFormatter
                        ), "MultipleLocations",
                        owner.moshi.adapter<List<BSRELocation>>(
                            Types.newParameterizedType(
                                List::class.java,
                                BSRELocation::class.java
                            )
                        ).toJson(currentLocationFilter.locations)
                    )
                }
                else -> null
            }
            recentLocation?.let { owner.database.recentLocationDao().insert(it) }

            // The catalog is rebuilt from the database and preferences on every call, and the data
            // string of the resulting item is what gets saved under latest_serialized_filter
            // below.
            val lastSerializedFilter = filterHolder.buildSearchItem(
                owner.app,
                Catalog.fromDatabase(owner.database, owner.sharedPreferences)
            )
            filterHolder.buildSearchItem(
                owner.app,
                Catalog.fromDatabase(owner.database, owner.sharedPreferences)
            )

            // These are two separate edits, each applied asynchronously, and the search type id is
            // stored even when the serialized data is empty.
            owner.sharedPreferences.edit()
                .putString("latest_serialized_filter", lastSerializedFilter.data)
                .apply()
            owner.sharedPreferences.edit()
                .putString("last_filter_searchtype_id", filterHolder.searchType.id)
                .apply()

            // An item that lacks either a title or data stays only in preferences and is never
            // inserted as a saved search.
            if (lastSerializedFilter.title.isNotEmpty() && lastSerializedFilter.data.isNotEmpty()) {
                owner.database.searchItemDao().insert(lastSerializedFilter)
            }
        }
    }

}
