package in3.com.lacrosse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Shows row views that were prepared beforehand, one per seed, so position i is seed i.
 */
class SoilFirstSeedListAdapter extends BaseAdapter {
    private ArrayList<View> cells;

    SoilFirstSeedListAdapter(ArrayList<View> cells) {
        this.cells = cells;
    }

    @Override
    public int getCount() {
        return cells.size();
    }

    @Override
    public Object getItem(int position) {
        return cells.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return cells.get(position);
    }
}
