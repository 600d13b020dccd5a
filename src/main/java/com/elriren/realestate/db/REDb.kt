package com.elriren.realestate.db

import androidx.room.RoomDatabase
import app.posting2.AlertDao
import app.posting2.BSRELocationDao
import app.posting2.PostingDao
import dao.PostingSortDao
import app.posting2.RealEstateDao
import app.posting2.RecentLocationRepository
import app.posting2.SearchHistoryRepository

/**
 * Room database whose abstract accessors return the DAOs and repositories; Room supplies the
 * implementations.
 */
abstract class REDb : RoomDatabase() {

    abstract fun alertDao(): AlertDao

    abstract fun realEstateDao(): RealEstateDao

    abstract fun bsreLocationDao(): BSRELocationDao

    abstract fun postingDao(): PostingDao

    /**
     * Recent locations and search history are exposed as repositories from the same database as
     * the DAOs.
     */
    abstract fun recentLocationRepository(): RecentLocationRepository

    abstract fun searchHistoryRepository(): SearchHistoryRepository

    abstract fun postingSortDao(): PostingSortDao
}
