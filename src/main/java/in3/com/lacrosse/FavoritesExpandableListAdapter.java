/*
 * Backs an expandable list in which the groups are the keys of a LinkedHashMap and the children
 * are the seeds in each key's list. A group position is turned into a key by copying the key set
 * into a list, so group order follows the map's insertion order. Each child row shows its seed's
 * name. Rows and headers reuse recycled views by storing a small holder in each view's tag. One
 * constructor loads the favorites through Querier, and the other displays any map it is given.
 */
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
 * A standard expandable list adapter for the Favorites activity.
 */
class FavoritesExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Either constructor replaces this initial empty map.
     */
    private LinkedHashMap<String, ? extends List<? extends Seed>> favorites = new LinkedHashMap<>();
    private Context context;

    /**
     * Populates all of the favorites to display.
     *
     * @param context A context.
     */
    FavoritesExpandableListAdapter(Context context) {
        this.context = context;
        this.favorites = new Querier(context).getFavorites();
    }

    /**
     * Shows the given groups of seeds, in the map's insertion order, instead of the favorites.
     */
    FavoritesExpandableListAdapter(Context context, LinkedHashMap<String, ? extends List<? extends Seed>> seeds) {
        this.context = context;
        this.favorites = seeds;
    }

    @Override
    public int getGroupCount() {
        return favorites.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Resolves the position to its key first, then counts that key's seeds.
        return favorites.get(getGroup(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Builds a fresh key list on every call. For example, with keys inserted as "Alfalfa" then
        // "Grasses", position 1 gives "Grasses".
        ArrayList<String> keys = new ArrayList<>(favorites.keySet());
        return keys.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return favorites.get(getGroup(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child id is 0, which matches hasStableIds returning false.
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
        SectionHolder holder;
        // A new view is inflated only when there is no recycled one; otherwise the holder saved in
        // its tag is reused.
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_favorite_header, parent, false);
            holder = new SectionHolder();
            holder.headerLabel = (TextView) convertView.findViewById(R.id.headerLabel);
            convertView.setTag(holder);
        }
        else
            holder = (SectionHolder) convertView.getTag();

        holder.headerLabel.setText((String) getGroup(groupPosition));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        RowHolder holder;
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_favorite_row, parent, false);
            holder = new RowHolder();
            holder.titleLabel = (TextView) convertView.findViewById(R.id.seedLineTextView);
            convertView.setTag(holder);
        }
        else
            holder = (RowHolder) convertView.getTag();

        // Each child is cast to Seed, so every list in the map must hold Seed objects.
        holder.titleLabel.setText(((Seed) getChild(groupPosition, childPosition)).getSeedName());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable, so taps on them reach the list's child click listener.
        return true;
    }

    private class SectionHolder {
        TextView headerLabel;
    }

    private class RowHolder {
        TextView titleLabel;
    }
}
