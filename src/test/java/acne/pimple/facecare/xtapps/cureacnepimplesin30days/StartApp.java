/*
 * Boots the launcher activity the way the system would, by resolving the package's launch intent
 * and building that class with it. It then prints the days left, the progress and the current
 * card, and renders the whole window to a PNG. Nothing is asserted; the output is for a person to
 * inspect.
 */
package acne.pimple.facecare.xtapps.cureacnepimplesin30days;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does from the manifest's launcher entry, under Robolectric, prints
 * what the main screen shows and writes it to target/main-screen.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class name from the manifest is loaded by reflection; the cast is unchecked
        // because Class.forName returns Class<?>.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Builds the card for the page the pager opened on, using the pager itself as parent.
        View card = (View) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        System.out.println("Days left: " + ((TextView) activity.findViewById(R.id.daysleft_tv)).getText());
        System.out.println("Progress: " + ((TextView) activity.findViewById(R.id.date_progress)).getText() + " %");
        System.out.println("Card shown: " + ((TextView) card.findViewById(R.id.card_day)).getText()
                + ", " + ((TextView) card.findViewById(R.id.card_title)).getText());

        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes draw paint real pixels; the bitmap takes the decor view's
        // laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screen written to target/main-screen.png");
    }
}
