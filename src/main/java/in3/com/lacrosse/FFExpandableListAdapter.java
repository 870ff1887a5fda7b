package in3.com.lacrosse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One group per key of the map, in its insertion order, with that key's seeds as children. An
 * empty key is a section without header text. Used for Forage First and Earth Carpet seeds.
 */
class FFExpandableListAdapter extends BaseExpandableListAdapter {

    private LinkedHashMap<String, ? extends List<? extends Seed>> seeds;
    private Context context;

    FFExpandableListAdapter(Context context, LinkedHashMap<String, ? extends List<? extends Seed>> seeds) {
        this.context = context;
        this.seeds = seeds;
    }

    @Override
    public int getGroupCount() {
        return seeds.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return seeds.get(getGroup(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return new ArrayList<>(seeds.keySet()).get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return seeds.get(getGroup(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_favorite_header, parent, false);
        ((TextView) convertView.findViewById(R.id.headerLabel)).setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_favorite_row, parent, false);
        ((TextView) convertView.findViewById(R.id.seedLineTextView))
                .setText(((Seed) getChild(groupPosition, childPosition)).getSeedName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
