package in3.com.lacrosse;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * One group per key of the map, in its insertion order, with that key's seeds as children. An
 * empty key is a section without header text. Used for Forage First and Earth Carpet seeds.
 */
class FFExpandableListAdapter extends FavoritesExpandableListAdapter {

    FFExpandableListAdapter(Context context, LinkedHashMap<String, ? extends List<? extends Seed>> seeds) {
        super(context, seeds);
    }
}
