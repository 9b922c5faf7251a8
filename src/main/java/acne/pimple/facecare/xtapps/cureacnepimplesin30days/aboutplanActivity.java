package acne.pimple.facecare.xtapps.cureacnepimplesin30days;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Tells who designed the plan and what it is. */
public class aboutplanActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutplan);
    }
}
