/*
 * Shows a 30-day care plan as swipeable pages and reports how far the user has got. onCreate asks
 * MyDBHandler whether each label from "DAY 1" to "DAY 30" has stored data. Each hit is counted in
 * dayvalue, switches that day's icon from timer to yes_mark, and sets a flag. The flags pick the
 * first unfinished day as the page the ViewPager opens on. Thirty Model entries feed one of two
 * adapters chosen by orientation, and the count drives the days-left number and the progress bar.
 * Back and menu actions lead to a quit dialog, store pages, sharing, other screens, or a restart
 * that clears the stored days and relaunches this activity.
 */
package acne.pimple.facecare.xtapps.cureacnepimplesin30days;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * All progress state lives in these fields and is worked out only once, in onCreate. To show
 * changed stored data, the activity is started again; the fields are never recomputed in place.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Holds thirty entries in day order, so list index n is day n+1. This is the same numbering
     * currentviewpager uses. Both adapters are built over this one list.
     */
    List<Model> models;
    MainAdapter adapter;
    MainAdapterLandscape landscapeAdapter;
    ViewPager viewPager;
    TextView daysleft_tv,progresspercent_tv;
    MyDBHandler dbHandler;
    /**
     * dayvalue counts the days that have stored data, from 0 to 30; only the thirty checks in
     * onCreate raise it, by one per day found. currentviewpager is the zero-based page shown
     * first. actualprogress is the rounded percentage shown under the bar.
     */
    int dayvalue = 0,actualprogress,currentviewpager;
    /**
     * Status icon per day: timer until that day has stored data, then yes_mark. Each value is
     * passed into its Model when the list is built, so it must be final before the models.add
     * calls run.
     */
    int one = R.drawable.timer,two = R.drawable.timer,three = R.drawable.timer,four = R.drawable.timer,five = R.drawable.timer,six = R.drawable.timer,
            seven = R.drawable.timer,eight = R.drawable.timer,nine = R.drawable.timer,ten = R.drawable.timer,eleven = R.drawable.timer,
            twelve = R.drawable.timer,thirteen = R.drawable.timer,fourteen = R.drawable.timer,fifteen = R.drawable.timer,sixteen = R.drawable.timer,
            seventeen = R.drawable.timer,eighteen = R.drawable.timer,nineteen = R.drawable.timer,twenty = R.drawable.timer,twentyone = R.drawable.timer,
            twentytwo = R.drawable.timer,twentythree = R.drawable.timer,twentyfour = R.drawable.timer,twentyfive = R.drawable.timer,twentysix = R.drawable.timer,
            twentyseven = R.drawable.timer,twentyeight = R.drawable.timer,twentynine = R.drawable.timer,thirty = R.drawable.timer;
    /**
     * Flags of 0 or 1 that mirror which days have stored data. They are read only by the chain
     * that picks the opening page.
     */
    int day1yes = 0,day2yes = 0,day3yes = 0,day4yes = 0,day5yes = 0,day6yes = 0,day7yes = 0,day8yes = 0,day9yes = 0,day10yes = 0,
            day11yes = 0,day12yes = 0,day13yes = 0,day14yes = 0,day15yes = 0,day16yes = 0,day17yes = 0,day18yes = 0,day19yes = 0,day20yes = 0
            ,day21yes = 0,day22yes = 0,day23yes = 0,day24yes = 0,day25yes = 0,day26yes = 0,day27yes = 0,day28yes = 0,day29yes = 0,day30yes = 0;

    /**
     * Both layouts act as tap targets and open the same statistics screen.
     */
    LinearLayout daysleftLayout, progressbarLayout;
    ProgressBar dateprogress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run before setContentView, and every findViewById below needs the
        // layout set first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Kept local because only its text size is set here; the other views are fields because
        // later code touches them.
        TextView daysleftText = findViewById(R.id.daysleft_text);
        daysleft_tv = findViewById(R.id.daysleft_tv);
        progresspercent_tv = findViewById(R.id.date_progress);
        daysleftLayout = findViewById(R.id.daysleft_layout);
        progressbarLayout = findViewById(R.id.progresslayout);
//Init Admob
        com.google.android.gms.ads.MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        final AdView adViewmain = findViewById(R.id.adViewmain);
        final AdRequest adRequestmain = new AdRequest.Builder().build();
        final LinearLayout mainactivitybannerlayout = findViewById(R.id.mainactivitybannerlayout);
        // The banner layout is only made visible once an ad has actually loaded; until then it
        // keeps whatever visibility the layout gives it. Any exception while showing it is
        // swallowed so the screen keeps working.
        adViewmain.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try{
                    mainactivitybannerlayout.setVisibility(View.VISIBLE);
                }
                catch(Exception e){}
            }
        });
        // Loading is asynchronous; onAdLoaded above fires later on success and does nothing on
        // failure.
        adViewmain.loadAd(adRequestmain);

        // Created empty here and filled only after every day check has settled the icon variables.
        models = new ArrayList<>();
        viewPager = findViewById(R.id.viewpager);

        //To get screen size
        DisplayMetrics displayMetrics  = getResources().getDisplayMetrics();
        // Dividing pixels by density turns the screen size into dp, so the text size below depends
        // on physical screen size rather than pixel count.
        float widthDp = (displayMetrics.widthPixels/displayMetrics.density);
        float heightDp = (displayMetrics.heightPixels/displayMetrics.density);
        // widthDp and heightDp are the screen size in dp. Their sum
        // divided by 78 becomes a text size in sp, which is setTextSize's default unit. For
        // example, a 360 x 640 dp screen gives 1000 / 78 ≈ 12.8 sp, and a 600 x 960 dp tablet
        // gives 20 sp.
        float textSize = (heightDp + widthDp) / 78;
        daysleftText.setTextSize(textSize);
        daysleft_tv.setTextSize(textSize);

        //To get the value of days already completed by the person

        dbHandler = new MyDBHandler(this,null,null,1);

        // Each of the thirty checks is independent of the others, so days may be recorded out of
        // order. For example, stored data for days 1, 2 and 4 gives dayvalue 3 and ticks on those
        // three pages. The label text must match exactly how the day was stored.
        if(dbHandler.hasItinearyData("DAY 1"))
        {
            dayvalue = dayvalue+1;
            day1yes = 1;
            one = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 2"))
        {
            dayvalue = dayvalue+1;
            day2yes = 1;
            two = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 3"))
        {
            dayvalue = dayvalue+1;
            day3yes = 1;
            three = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 4"))
        {
            dayvalue = dayvalue+1;
            day4yes = 1;
            four = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 5"))
        {
            dayvalue = dayvalue+1;
            day5yes = 1;
            five = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 6"))
        {
            dayvalue = dayvalue+1;
            day6yes = 1;
            six = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 7"))
        {
            dayvalue = dayvalue+1;
            day7yes = 1;
            seven = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 8"))
        {
            dayvalue = dayvalue+1;
            day8yes = 1;
            eight = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 9"))
        {
            dayvalue = dayvalue+1;
            day9yes = 1;
            nine = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 10"))
        {
            dayvalue = dayvalue+1;
            day10yes = 1;
            ten = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 11"))
        {
            dayvalue = dayvalue+1;
            day11yes = 1;
            eleven = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 12"))
        {
            dayvalue = dayvalue+1;
            day12yes = 1;
            twelve = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 13"))
        {
            dayvalue = dayvalue+1;
            day13yes = 1;
            thirteen = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 14"))
        {
            dayvalue = dayvalue+1;
            day14yes = 1;
            fourteen = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 15"))
        {
            dayvalue = dayvalue+1;
            day15yes = 1;
            fifteen = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 16"))
        {
            dayvalue = dayvalue+1;
            day16yes = 1;
            sixteen = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 17"))
        {
            dayvalue = dayvalue+1;
            day17yes = 1;
            seventeen = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 18"))
        {
            dayvalue = dayvalue+1;
            day18yes = 1;
            eighteen = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 19"))
        {
            dayvalue = dayvalue+1;
            day19yes = 1;
            nineteen = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 20"))
        {
            dayvalue = dayvalue+1;
            day20yes = 1;
            twenty = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 21"))
        {
            dayvalue = dayvalue+1;
            day21yes = 1;
            twentyone = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 22"))
        {
            dayvalue = dayvalue+1;
            day22yes = 1;
            twentytwo = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 23"))
        {
            dayvalue = dayvalue+1;
            day23yes = 1;
            twentythree = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 24"))
        {
            dayvalue = dayvalue+1;
            day24yes = 1;
            twentyfour = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 25"))
        {
            dayvalue = dayvalue+1;
            day25yes = 1;
            twentyfive = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 26"))
        {
            dayvalue = dayvalue+1;
            day26yes = 1;
            twentysix = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 27"))
        {
            dayvalue = dayvalue+1;
            day27yes = 1;
            twentyseven = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 28"))
        {
            dayvalue = dayvalue+1;
            day28yes = 1;
            twentyeight = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 29"))
        {
            dayvalue = dayvalue+1;
            day29yes = 1;
            twentynine = R.drawable.yes_mark;
        }
        if(dbHandler.hasItinearyData("DAY 30"))
        {
            dayvalue = dayvalue+1;
            day30yes = 1;
            thirty = R.drawable.yes_mark;
        }
//Settings the currentviewpager value using the last enetered data
        if(day1yes == 0)
        {
            // The chain stops at the first day whose flag is still 0, so a gap wins over later
            // progress. With days 1, 2 and 4 done, currentviewpager becomes 2, which is day 3's
            // page. In each branch the page index is the day number minus one.
            currentviewpager = 0;
        }
        else if(day2yes == 0)
        {
            currentviewpager = 1;
        }
        else if(day3yes == 0)
        {
            currentviewpager = 2;
        }
        else if(day4yes == 0)
        {
            currentviewpager = 3;
        }
        else if(day5yes == 0)
        {
            currentviewpager = 4;
        }
        else if(day6yes == 0)
        {
            currentviewpager = 5;
        }
        else if(day7yes == 0)
        {
            currentviewpager = 6;
        }
        else if(day8yes == 0)
        {
            currentviewpager = 7;
        }
        else if(day9yes == 0)
        {
            currentviewpager = 8;
        }
        else if(day10yes == 0)
        {
            currentviewpager = 9;
        }
        else if(day11yes == 0)
        {
            currentviewpager = 10;
        }
        else if(day12yes == 0)
        {
            currentviewpager = 11;
        }
        else if(day13yes == 0)
        {
            currentviewpager = 12;
        }
        else if(day14yes == 0)
        {
            currentviewpager = 13;
        }
        else if(day15yes == 0)
        {
            currentviewpager = 14;
        }
        else if(day16yes == 0)
        {
            currentviewpager = 15;
        }
        else if(day17yes == 0)
        {
            currentviewpager = 16;
        }
        else if(day18yes == 0)
        {
            currentviewpager = 17;
        }
        else if(day19yes == 0)
        {
            currentviewpager = 18;
        }
        else if(day20yes == 0)
        {
            currentviewpager = 19;
        }
        else if(day21yes == 0)
        {
            currentviewpager = 20;
        }
        else if(day22yes == 0)
        {
            currentviewpager = 21;
        }
        else if(day23yes == 0)
        {
            currentviewpager = 22;
        }
        else if(day24yes == 0)
        {
            currentviewpager = 23;
        }
        else if(day25yes == 0)
        {
            currentviewpager = 24;
        }
        else if(day26yes == 0)
        {
            currentviewpager = 25;
        }
        else if(day27yes == 0)
        {
            currentviewpager = 26;
        }
        else if(day28yes == 0)
        {
            currentviewpager = 27;
        }
        else if(day29yes == 0)
        {
            currentviewpager = 28;
        }
        else if(day30yes == 0)
        {
            currentviewpager = 29;
        }
        else if(day30yes == 1)
        {
            // Reached only when all thirty flags are 1. The pager goes back to the first page, and
            // a long toast points the user to the restart menu item.
            currentviewpager = 0;
            Toast.makeText(this, "Congratulations !! You have successfully completed 30 days to cure dandruff, " +
                    "If you want to Restart the program, go to Menu and click RESTART", Toast.LENGTH_LONG).show();
        }
//Set Items in Models
        models.add(new Model(R.drawable.faceneckcleansing, one, this.getResources().getString(R.string.day_one),this.getResources().getString(R.string.faceneckcleansing),this.getResources().getString(R.string.faceneckcleansing_detail),this.getResources().getString(R.string.five_six_min),this.getResources().getString(R.string.three_options)));
        // Each add passes a picture resource, that day's icon variable and five strings read from
        // resources. The order of the adds fixes the page order, so index 0 is day 1 and index 29
        // is day 30. An icon variable placed in the wrong entry would tick the wrong page.
        models.add(new Model(R.drawable.acne_mask_title, two,this.getResources().getString(R.string.day_two),this.getResources().getString(R.string.antiacnemask),this.getResources().getString(R.string.antiacnemask_detail),this.getResources().getString(R.string.ten_m),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.water_detox, three,this.getResources().getString(R.string.day_three),this.getResources().getString(R.string.waterdetox),this.getResources().getString(R.string.waterdetox_acne_detail),this.getResources().getString(R.string.two_four_min),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.facegelmassage_title, four,this.getResources().getString(R.string.day_four),this.getResources().getString(R.string.gelmassage),this.getResources().getString(R.string.gelmassage_detail),this.getResources().getString(R.string.fifteen_m),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.yoga_title, five,this.getResources().getString(R.string.day_five),this.getResources().getString(R.string.yoga_acne),this.getResources().getString(R.string.yoga_acne_detail),this.getResources().getString(R.string.five_fifteen_min),this.getResources().getString(R.string.three_options)));
        // Every night-care day (6, 9, 14, 22 and 25) passes one_options where the other days pass
        // three_options.
        models.add(new Model(R.drawable.nightcare_title, six,this.getResources().getString(R.string.day_six),this.getResources().getString(R.string.nightcare),this.getResources().getString(R.string.nightcare_detail),this.getResources().getString(R.string.two_m),this.getResources().getString(R.string.one_options)));
        models.add(new Model(R.drawable.faceneckcleansing, seven,this.getResources().getString(R.string.day_seven),this.getResources().getString(R.string.faceneckcleansing),this.getResources().getString(R.string.faceneckcleansing_detail),this.getResources().getString(R.string.five_six_min),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.antioxidants_title, eight,this.getResources().getString(R.string.day_eight),this.getResources().getString(R.string.antioxidant),this.getResources().getString(R.string.antioxidant_detail),this.getResources().getString(R.string.two_ten_min),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.nightcare_title, nine,this.getResources().getString(R.string.day_nine),this.getResources().getString(R.string.nightcare),this.getResources().getString(R.string.nightcare_detail),this.getResources().getString(R.string.two_m),this.getResources().getString(R.string.one_options)));
        models.add(new Model(R.drawable.acne_mask_title, ten,this.getResources().getString(R.string.day_ten),this.getResources().getString(R.string.antiacnemask),this.getResources().getString(R.string.antiacnemask_detail),this.getResources().getString(R.string.ten_m),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.yoga_title, eleven,this.getResources().getString(R.string.day_eleven),this.getResources().getString(R.string.yoga_acne),this.getResources().getString(R.string.yoga_acne_detail),this.getResources().getString(R.string.five_fifteen_min),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.facegelmassage_title, twelve,this.getResources().getString(R.string.day_twelve),this.getResources().getString(R.string.gelmassage),this.getResources().getString(R.string.gelmassage_detail),this.getResources().getString(R.string.fifteen_m),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.nuts_title, thirteen,this.getResources().getString(R.string.day_thirteen),this.getResources().getString(R.string.nuts),this.getResources().getString(R.string.nuts_detail),this.getResources().getString(R.string.two_four_min),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.nightcare_title, fourteen,this.getResources().getString(R.string.day_fourteen),this.getResources().getString(R.string.nightcare),this.getResources().getString(R.string.nightcare_detail),this.getResources().getString(R.string.two_m),this.getResources().getString(R.string.one_options)));
        models.add(new Model(R.drawable.faceneckcleansing, fifteen,this.getResources().getString(R.string.day_fifteen),this.getResources().getString(R.string.faceneckcleansing),this.getResources().getString(R.string.faceneckcleansing_detail),this.getResources().getString(R.string.five_six_min),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.yoga_title, sixteen,this.getResources().getString(R.string.day_sixteen),this.getResources().getString(R.string.yoga_acne),this.getResources().getString(R.string.yoga_acne_detail),this.getResources().getString(R.string.five_fifteen_min),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.facegelmassage_title, seventeen,this.getResources().getString(R.string.day_seventeen),this.getResources().getString(R.string.gelmassage),this.getResources().getString(R.string.gelmassage_detail),this.getResources().getString(R.string.fifteen_m),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.acne_mask_title, eighteen,this.getResources().getString(R.string.day_eighteen),this.getResources().getString(R.string.antiacnemask),this.getResources().getString(R.string.antiacnemask_detail),this.getResources().getString(R.string.ten_m),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.juicedetox_title, nineteen,this.getResources().getString(R.string.day_nineteen),this.getResources().getString(R.string.juicedetox),this.getResources().getString(R.string.juicedetox_acne_detail),this.getResources().getString(R.string.five_seven_min),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.facegelmassage_title, twenty,this.getResources().getString(R.string.day_twenty),this.getResources().getString(R.string.gelmassage),this.getResources().getString(R.string.gelmassage_detail),this.getResources().getString(R.string.fifteen_m),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.yoga_title, twentyone,this.getResources().getString(R.string.day_twentyone),this.getResources().getString(R.string.yoga_acne),this.getResources().getString(R.string.yoga_acne_detail),this.getResources().getString(R.string.five_fifteen_min),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.nightcare_title, twentytwo,this.getResources().getString(R.string.day_twentytwo),this.getResources().getString(R.string.nightcare),this.getResources().getString(R.string.nightcare_detail),this.getResources().getString(R.string.two_m),this.getResources().getString(R.string.one_options)));
        models.add(new Model(R.drawable.acne_mask_title, twentythree,this.getResources().getString(R.string.day_twentythree),this.getResources().getString(R.string.antiacnemask),this.getResources().getString(R.string.antiacnemask_detail),this.getResources().getString(R.string.ten_m),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.seeds_title, twentyfour,this.getResources().getString(R.string.day_twentyfour),this.getResources().getString(R.string.seeds),this.getResources().getString(R.string.seeds_detail),this.getResources().getString(R.string.three_m),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.nightcare_title, twentyfive,this.getResources().getString(R.string.day_twentyfive),this.getResources().getString(R.string.nightcare),this.getResources().getString(R.string.nightcare_detail),this.getResources().getString(R.string.two_m),this.getResources().getString(R.string.one_options)));
        models.add(new Model(R.drawable.faceneckcleansing, twentysix,this.getResources().getString(R.string.day_twentysix),this.getResources().getString(R.string.faceneckcleansing),this.getResources().getString(R.string.faceneckcleansing_detail),this.getResources().getString(R.string.five_six_min),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.yoga_title, twentyseven,this.getResources().getString(R.string.day_twentyseven),this.getResources().getString(R.string.yoga_acne),this.getResources().getString(R.string.yoga_acne_detail),this.getResources().getString(R.string.five_fifteen_min),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.acne_mask_title, twentyeight,this.getResources().getString(R.string.day_twentyeight),this.getResources().getString(R.string.antiacnemask),this.getResources().getString(R.string.antiacnemask_detail),this.getResources().getString(R.string.ten_m),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.waterdetox_title, twentynine,this.getResources().getString(R.string.day_twentynine),this.getResources().getString(R.string.infusedwaterdetox),this.getResources().getString(R.string.infusedwaterdetox_detail),this.getResources().getString(R.string.three_twenty_min),this.getResources().getString(R.string.three_options)));
        models.add(new Model(R.drawable.facegelmassage_title, thirty,this.getResources().getString(R.string.day_thirty),this.getResources().getString(R.string.gelmassage),this.getResources().getString(R.string.gelmassage_detail),this.getResources().getString(R.string.fifteen_m),this.getResources().getString(R.string.three_options)));

        // Both adapters are built over the same list even though only one is attached below.
        // Either one can be chosen without rebuilding the models.
        adapter = new MainAdapter(models,this);
        // Orientation is read only here, so the adapter choice follows the configuration in place
        // when onCreate runs. Landscape gets MainAdapterLandscape and every other value gets
        // MainAdapter.
        landscapeAdapter = new MainAdapterLandscape(models,this);

// Finding the Orientation of the device
        int orientation = this.getResources().getConfiguration().orientation;
// now check orientation
        if(orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
// LANDSCAPE mode accuired
            viewPager.setAdapter(landscapeAdapter);
        }
        else
        {
// PORTRAIT mode accuired

            viewPager.setAdapter(adapter);
        }

        // setPadding takes raw pixels, not dp. The 90 px side and 50 px top insets therefore take
        // up less of the screen on denser displays.
        viewPager.setPadding(90, 50, 90, 0);
        // Called after setAdapter, so the index refers to the thirty pages just supplied.
        viewPager.setCurrentItem(currentviewpager);

//Set Progress loader for Days left
        dateprogress = findViewById(R.id.progressBar_dateselector);
        // Stretches the bar to 1.5 times its height around its pivot without changing its layout
        // size.
        dateprogress.setScaleY(1.5f);

        // Days left is 30 minus the days found. For example, 12 recorded days shows 18, and a
        // complete plan shows 0.
        int progressneeded = 30 - dayvalue;
        daysleft_tv.setText(String.valueOf(progressneeded));

        // Each day is worth 3.33 percent, rounded to the nearest whole number. 1 day gives 3, 2
        // days gives 6.66 → 7, 15 days gives 49.95 → 50, and 30 days gives 99.9 → 100. Math.round
        // on a double returns a long, hence the int cast.
        actualprogress = (int) Math.round( 3.33 * dayvalue);
        dateprogress.setProgress(actualprogress);
        progresspercent_tv.setText(String.valueOf(actualprogress));
        dateprogress.setProgress(actualprogress);

// To give Click action on Days left and progress bar
        daysleftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the statistics screen. The listener on the progress bar layout below does
                // the same, so either area can be tapped.
                Intent statsIntent = new Intent(MainActivity.this, FulldataActivity.class);
                startActivity(statsIntent);
            }
        });
        progressbarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent statsIntent = new Intent(MainActivity.this, FulldataActivity.class);
                startActivity(statsIntent);
            }
        });
    }

    /**
     * Replaces the default back action with a dialog and never calls the superclass, so pressing
     * back alone never closes the screen. Closing the dialog by other means, for example by
     * touching outside it, leaves the activity open.
     */
    public void onBackPressed() {
        AlertDialog.Builder altdial = new AlertDialog.Builder(this);
        altdial.setTitle(this.getResources().getString(R.string.app_name));
        altdial.setIcon(R.mipmap.ic_launcher);
        altdial.setMessage(this.getResources().getString(R.string.want_to_quit));
        altdial.setPositiveButton(this.getResources().getString(R.string.yes), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // finishAffinity exists only from API 16, so the check keeps older devices from
                // calling it. There, finish alone closes just this activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    finishAffinity();
                }
                finish(); }
        } );
        altdial.setNegativeButton(this.getResources().getString(R.string.rate_app), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The store is opened before finish runs, so the store page comes up while this
                // screen closes.
                rateandupdate();
                dialog.dismiss();
                finish();
            } });
        altdial.create();
        altdial.show();
    }
    // for Rating and Updating the App
    public void rateandupdate(){

        // Tries the market: scheme first, which an installed store app handles. If no activity
        // accepts it, ActivityNotFoundException leads to the web page for the same package.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent gotomarket = new Intent(Intent.ACTION_VIEW, uri);
        try{
            startActivity(gotomarket);
        }
        catch (ActivityNotFoundException e)
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        } }
//Settings menu
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose item ids are handled in onOptionsItemSelected. Returning true
        // makes the menu show.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menuselect, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id returns true to mark the selection as consumed. Any other id falls
        // through to the superclass.
        switch (item.getItemId()) {
            case R.id.rate_item:
                // The same store-app-then-web fallback as rateandupdate, but without closing the
                // activity afterwards.
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent gotomarket = new Intent(Intent.ACTION_VIEW, uri);
                try{
                    startActivity(gotomarket);
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            case R.id.share_item:
                try{
                    // Sends a plain-text message holding this package's store page through the
                    // system chooser. Any exception is swallowed, so a failed share leaves the
                    // screen as it was.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TEXT,"\n"+
                            "Hey, I would love to share this awesome \" 30 Day Dandruff Cure App\". " + "\n\n" +
                            "https://play.google.com/store/apps/details?id=" + this.getPackageName() + " " + "\n\n");
                    startActivity(Intent.createChooser(i,"Share using"));
                }
                catch(Exception e){}
                return true;
            case android.R.id.home:
                // The toolbar home button leads to the same quit dialog as the back key.
                onBackPressed();
                return true;
            case R.id.designedwhom_item:
                // Opens aboutplanActivity without closing this screen.
                Intent i = new Intent(this,aboutplanActivity.class);
                startActivity(i);
                return true;
            case R.id.stats:
                Intent in = new Intent(this,FulldataActivity.class );
                this.startActivity( in );
                return true;
            case R.id.restart_item:
                //Reset the tool from the very beginning
                AlertDialog.Builder altdial = new AlertDialog.Builder(this);
                altdial.setTitle("Cure Dandruff in 30 Days");
                altdial.setIcon(R.mipmap.ic_launcher);
                altdial.setMessage("Do you really want to Restart the whole plan ?");
                altdial.setPositiveButton("YES", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {
                        // The stored days are deleted before the new instance starts. That
                        // instance's onCreate then finds none of the thirty labels, opens on day 1
                        // and shows 30 days left. The old instance is finished so that only the
                        // fresh one stays.
                        dbHandler.deleteAllDataTable();
                        dialog.dismiss();
                        Intent restart = new Intent(MainActivity.this, MainActivity.class);
                        MainActivity.this.startActivity(restart);
                        MainActivity.this.finish();
                        Toast.makeText(MainActivity.this, " Dandruff Cure has been successfully restarted for you !!", Toast.LENGTH_SHORT).show();
                    }
                } );
                altdial.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining only closes the dialog; the stored days and the current screen
                        // stay unchanged.
                        dialog.dismiss();
                    } });
                altdial.create();
                altdial.show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
