/*
 * Declares the Room database that holds the listed entity tables and hands out the data-access
 * objects used to query them. Room implements each abstract getter, and the plain methods below
 * only forward to those getters under other names, so several names lead to the same DAO type.
 */
package com.elriren.realestate.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.model.AlertEntity
import app.model.FilterOptions
import app.model.RecentLocation
import app.model.SerializedFilter
import app.posting2.AlertDao
import app.posting2.BSRELocationDao
import app.posting2.PostingDao
import app.posting2.RealEstateDao as PostingSortDao
import app.posting2.RealEstateDao
import app.posting2.RecentLocationRepository
import app.posting2.SearchHistoryRepository
import com.elriren.realestate.common.vo.AlertFrequencies
import com.elriren.realestate.common.vo.PublicationType
import com.elriren.realestate.common.vo.ReportType
import com.elriren.realestate.common.vo.UnitMeasurements
import dao.FilterOptionAdapter
import dao.SerializedFilterDao

/**
 * Room checks this version against the one stored on the device, so any change to the entities or
 * their columns needs this number raised, along with a migration or fallback where the database is
 * built.
 */
@Database(
    entities = [RealEstateType::class, BSRELocation::class, Feature::class, Currency::class, FirstLevelLocations::class,
        BSREPosting::class, SuggestedLocation::class, FilterOptions::class, PostingSort::class, UnitMeasurements::class,
        SerializedFilter::class, PostingRecommendation::class, AlertFrequencies::class, ReportType::class, AlertEntity::class,
        PostingMini::class, PostingMiniForMap::class, RecentLocation::class, OnboardingSearch::class, PublicationType::class],
    version = 108
)
abstract class REDb : RoomDatabase() {

    abstract fun alertDao(): AlertDao

    abstract fun realEstateDao(): RealEstateDao

    abstract fun bsreLocationDao(): BSRELocationDao

    abstract fun postingDao(): PostingDao

    abstract fun recentLocationRepository(): RecentLocationRepository

    abstract fun searchHistoryRepository(): SearchHistoryRepository

    /**
     * PostingSortDao is only an import alias of RealEstateDao, so this returns the same DAO type
     * as realEstateDao().
     */
    fun postingSortDao(): PostingSortDao = realEstateDao()

    abstract fun serializedFilterDao(): SerializedFilterDao

    abstract fun suggestedLocationDao(): FilterOptionAdapter

    // Other names the callers use for the DAOs above, by the queries they need.
    fun catalogDao(): RealEstateDao = realEstateDao()

    fun featureDao(): RealEstateDao = realEstateDao()

    fun firstLevelLocationsDao(): RealEstateDao = realEstateDao()

    fun listingDao(): SearchHistoryRepository = searchHistoryRepository()

    fun searchItemDao(): SearchHistoryRepository = searchHistoryRepository()

    fun postingsDao(): PostingDao = postingDao()

    /**
     * postingsDao, postingMiniDao and postingMiniForMapDao all return postingDao(), so a query
     * added for any of these names must be declared in PostingDao.
     */
    fun postingMiniDao(): PostingDao = postingDao()

    fun postingMiniForMapDao(): PostingDao = postingDao()

    fun recentLocationDao(): RecentLocationRepository = recentLocationRepository()

    fun recentLocationsDao(): RecentLocationRepository = recentLocationRepository()
}
