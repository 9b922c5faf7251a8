/*
 * Shows each recorded entry from MyDBHandler as one line of a plain list, read once when the
 * screen is created.
 */
package acne.pimple.facecare.xtapps.cureacnepimplesin30days;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/** Stats: lists the recorded days with their dates, in the order recorded. */
public class FulldataActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fulldata);
        ListView fulldataList = findViewById(R.id.fulldata_list);
        // The list is fully built before the handler closes, so the adapter holds only finished
        // strings.
        try (MyDBHandler dbHandler = new MyDBHandler(this, null, null, 1)) {
            fulldataList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, dbHandler.getAllItinearyData()));
        }
    }
}
