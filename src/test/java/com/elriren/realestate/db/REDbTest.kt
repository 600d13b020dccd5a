/*
 * Checks the Room database REDb against an in-memory instance built fresh for each test and closed
 * after it. Direct executors run queries and transactions on the calling thread. Idling the
 * Robolectric main looper delivers LiveData emissions at chosen points. One test round-trips real
 * estate types, including nested and null fields; the other records every emission of the alerts
 * LiveData across a write.
 */
package com.elriren.realestate.db

import android.os.Looper
import androidx.lifecycle.Observer
import androidx.room.Room
import app.model.AlertEntity
import com.elriren.realestate.common.vo.LocaleMetadata
import com.elriren.realestate.common.vo.RealEstateTypeCategory
import com.elriren.realestate.common.vo.Translation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class REDbTest {
    private lateinit var db: REDb

    @Before
    fun open() {
        // The executor runs each task immediately on the calling thread, so writes are done by the
        // time the DAO call returns.
        val direct = Executor { it.run() }
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), REDb::class.java)
            .allowMainThreadQueries()
            .setQueryExecutor(direct)
            .setTransactionExecutor(direct)
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun realEstateTypesWrittenAreReadBack() {
        // The first type has a category and a subtype with a null translation; the second has
        // every optional field null, so both a full and an empty object make the round trip.
        val types = listOf(
            RealEstateType(
                "1",
                LocaleMetadata(Translation("Casas", "Casa")),
                RealEstateTypeCategory("10", "residential", LocaleMetadata(Translation("Residenciales", "Residencial"))),
                listOf(RealEstateSubType("11", LocaleMetadata(Translation(null, "Chalet"))))
            ),
            RealEstateType("2", null, null, null)
        )
        db.realEstateDao().insertRealEstateTypes(types)

        // Sorted by id so that equality does not depend on the order the DAO returns; the check
        // relies on the types comparing by value.
        assertEquals(types, db.realEstateDao().getRealEstateTypes().sortedBy { it.id })
    }

    @Test
    fun observedAlertsFollowWrites() {
        val seen = mutableListOf<List<AlertEntity>>()
        // Every emission is appended, so the exact sequence of emissions can be checked.
        db.alertDao().getAlertsLive().observeForever(Observer { seen += it })
        // Idling the main looper delivers the first emission of the empty table.
        shadowOf(Looper.getMainLooper()).idle()

        val alert = AlertEntity("7", "1", "Casas, Capital", "{}", true)
        db.alertDao().insertAlerts(listOf(alert))
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly two emissions: the empty list, then the list holding the inserted alert.
        assertEquals(listOf(emptyList(), listOf(alert)), seen)
    }
}
