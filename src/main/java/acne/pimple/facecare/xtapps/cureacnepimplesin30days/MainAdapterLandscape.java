package acne.pimple.facecare.xtapps.cureacnepimplesin30days;

import android.content.Context;

import java.util.List;

/** The same day cards as MainAdapter, laid out for landscape. */
public class MainAdapterLandscape extends MainAdapter {
    public MainAdapterLandscape(List<Model> models, Context context) {
        super(models, context);
    }

    @Override
    int cardLayout() {
        return R.layout.card_item_land;
    }
}
