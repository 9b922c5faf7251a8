/*
 * Feeds a ViewPager with one inflated card per Model, filling its image, status icon and texts
 * from that Model. Each card's done button writes a row for its position to MyDBHandler with
 * today's date, then starts a new MainActivity and finishes the current one, so the context must
 * be an Activity. Pages are keyed by their own view: instantiateItem adds and returns it, and
 * destroyItem removes it. Subclasses change only the layout, through cardLayout.
 */
package acne.pimple.facecare.xtapps.cureacnepimplesin30days;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The day cards of MainActivity's pager, one page per Model, in portrait. */
public class MainAdapter extends PagerAdapter {
    /**
     * Page n shows models.get(n), so the order of this list sets the order of the cards.
     */
    private List<Model> models;
    private Context context;

    public MainAdapter(List<Model> models, Context context) {
        this.models = models;
        this.context = context;
    }

    /** The card's layout; MainAdapterLandscape gives the landscape one. */
    int cardLayout() {
        return R.layout.card_item;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the card view itself as the page key, so a page matches only its
        // own view.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The view is inflated against the container for its layout params but is not attached
        // here, so addView below attaches it exactly once.
        View view = LayoutInflater.from(context).inflate(cardLayout(), container, false);
        Model model = models.get(position);
        ((ImageView) view.findViewById(R.id.card_image)).setImageResource(model.getImage());
        ((ImageView) view.findViewById(R.id.card_status)).setImageResource(model.getStatus());
        ((TextView) view.findViewById(R.id.card_day)).setText(model.getDay());
        ((TextView) view.findViewById(R.id.card_title)).setText(model.getTitle());
        ((TextView) view.findViewById(R.id.card_detail)).setText(model.getDetail());
        ((TextView) view.findViewById(R.id.card_time)).setText(model.getTime());
        ((TextView) view.findViewById(R.id.card_options)).setText(model.getOptions());
        view.findViewById(R.id.card_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records "DAY n" for the card at position n-1, then creates the main screen again,
                // since MainActivity reads the entries in onCreate alone.
                String today = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
                try (MyDBHandler dbHandler = new MyDBHandler(context, null, null, 1)) {
                    // The label comes from the position, not from model.getDay(), so card 0
                    // records DAY 1. If that day is already recorded, the earlier row stays,
                    // because insert does not throw on the key clash.
                    dbHandler.addItinearyData("DAY " + (position + 1), today);
                }
                context.startActivity(new Intent(context, MainActivity.class));
                ((Activity) context).finish();
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
