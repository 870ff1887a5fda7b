/*
 * Backs a ListView with a SeedType array. The count is the array length, the item for a position
 * is that element and its id is the position itself. Each row shows that type's title.
 */
package in3.com.lacrosse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Lists the titles of the given seed types in the array's order.
 */
class SeedLinesListViewAdapter extends BaseAdapter {
    private Context context;
    private SeedType[] types;

    SeedLinesListViewAdapter(Context context, SeedType[] types) {
        this.context = context;
        this.types = types;
    }

    @Override
    public int getCount() {
        return types.length;
    }

    @Override
    public Object getItem(int position) {
        return types[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row passed in by the list is reused, and only a missing one is inflated; the
        // cast requires seed_line_row's root to be a TextView.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.seed_line_row, parent, false);
        ((TextView) convertView).setText(types[position].getTitle());
        return convertView;
    }
}
