/*
 * Checks MyDBHandler's storage rules across two handler instances: rows written by one are read by
 * the next, a second insert for the same day keeps the first date, lookups need the exact label,
 * and deleteAllDataTable empties the table.
 */
package acne.pimple.facecare.xtapps.cureacnepimplesin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyDBHandlerTest {
    @Test
    public void entriesOutlastTheHandlerOnePerDayUntilDeleted() {
        Context context = RuntimeEnvironment.getApplication();
        try (MyDBHandler dbHandler = new MyDBHandler(context, null, null, 1)) {
            dbHandler.addItinearyData("DAY 1", "17 Dec 2026");
            // This second DAY 1 breaks the primary key; insert returns without throwing and the
            // first row stays.
            dbHandler.addItinearyData("DAY 1", "18 Dec 2026");
        }
        try (MyDBHandler dbHandler = new MyDBHandler(context, null, null, 1)) {
            assertTrue(dbHandler.hasItinearyData("DAY 1"));
            // Lookups need the whole label, so DAY 10 is not found even though DAY 1 exists.
            assertFalse(dbHandler.hasItinearyData("DAY 10"));
            assertEquals(Collections.singletonList("DAY 1 - 17 Dec 2026"), dbHandler.getAllItinearyData());
            dbHandler.deleteAllDataTable();
            assertFalse(dbHandler.hasItinearyData("DAY 1"));
            assertTrue(dbHandler.getAllItinearyData().isEmpty());
        }
    }
}
