/*
 * Keeps the plan's progress in one SQLite table keyed by day label, opened through
 * SQLiteOpenHelper so the table is created on first use. Callers open a handler, make one or two
 * calls and close it; the rows persist in the database file from one instance to the next.
 */
package acne.pimple.facecare.xtapps.cureacnepimplesin30days;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The recorded days of the plan: one row per day label ("DAY n") with the date it was recorded. */
public class MyDBHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "itineary.db";
    private static final String TABLE_ITINEARY = "itineary";
    private static final String COLUMN_DAY = "day";
    private static final String COLUMN_DATE = "date";

    /** The given name is not used: the entries always live in DATABASE_NAME. */
    public MyDBHandler(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // Callers pass version 1; a higher one would run onUpgrade and lose every row.
        super(context, DATABASE_NAME, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // day is the primary key, so each label holds at most one row.
        db.execSQL("CREATE TABLE " + TABLE_ITINEARY + " (" + COLUMN_DAY + " TEXT PRIMARY KEY, " + COLUMN_DATE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ITINEARY);
        onCreate(db);
    }

    public void addItinearyData(String day, String date) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_DAY, day);
        values.put(COLUMN_DATE, date);
        // A repeated day breaks the key; insert reports this by returning -1 rather than throwing,
        // so the first date stays.
        getWritableDatabase().insert(TABLE_ITINEARY, null, values);
    }

    public boolean hasItinearyData(String day) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_ITINEARY, null, COLUMN_DAY + " = ?", new String[]{day}, null, null, null)) {
            return cursor.getCount() > 0;
        }
    }

    /** Every entry as "DAY n - date", in the order recorded. */
    public List<String> getAllItinearyData() {
        List<String> entries = new ArrayList<>();
        // Ordering by rowid gives insertion order, so DAY 2 recorded before DAY 1 is listed first.
        try (Cursor cursor = getReadableDatabase().query(TABLE_ITINEARY, new String[]{COLUMN_DAY, COLUMN_DATE}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                // Index 0 is day and index 1 is date, following the projection order above.
                entries.add(cursor.getString(0) + " - " + cursor.getString(1));
            }
        }
        return entries;
    }

    public void deleteAllDataTable() {
        // A null where clause removes every row but keeps the table.
        getWritableDatabase().delete(TABLE_ITINEARY, null, null);
    }
}
