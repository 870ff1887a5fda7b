/*
 * Feeds a single Seed's sections into an ExpandableListView, where each group is a section of the
 * seed's type and each child is one titled value with a horizontal bar. Groups are taken by index
 * from the key order of seedType.getSections(), the same order Seed.getRows and
 * Seed.getSubCharacteristics use. This keeps group i, its child count and its children all
 * pointing at the same section. Group and child views are reused through holder objects kept in
 * each view's tag.
 */
package in3.com.lacrosse;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

class SectionedExpandableListViewAdapter extends BaseExpandableListAdapter {
    private Seed seed;

    SectionedExpandableListViewAdapter(Seed seed) {
        this.seed = seed;
    }

    @Override
    public int getGroupCount() {
        return seed.seedType.getSections().size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Only summer annual seeds log their row count, at verbose level, tagged with the section
        // index.
        if(FFSummerAnnualSeed.class.isInstance(seed))
            Log.v(String.valueOf(i), String.valueOf(seed.getRows(i).length));
        // Counts values, not rows. If the type defines more rows than the seed has values, only
        // the first values.length rows are shown.
        return seed.getValues(i).length;
    }

    @Override
    public Object getGroup(int i) {
        // Rebuilds the key array on every call, so an index means the same section only while the
        // sections map keeps a stable iteration order.
        return seed.seedType.getSections().keySet().toArray()[i];
    }

    @Override
    public Object getChild(int i1, int i2) {
        if(FFSummerAnnualSeed.class.isInstance(seed))
            Log.v("subchar count", String.valueOf(seed.getSubCharacteristics(i1).size()));
        return seed.getSubCharacteristics(i1).get(i2);
    }

    @Override
    public long getGroupId(int i) {
        // Every group and child reports id 0, which stays consistent only because hasStableIds
        // returns false.
        return 0;
    }

    @Override
    public long getChildId(int i1, int i2) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        SectionHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.cell_characteristics_header, viewGroup, false);
            holder = new SectionHolder();

            holder.headerLabel = (TextView) view.findViewById(R.id.headerLabel);
            view.setTag(holder);
        } else {
            holder = (SectionHolder) view.getTag();
        }

        holder.headerLabel.setText(((SeedSection) getGroup(i)).getTitle());

        return view;
    }

    @Override
    public View getChildView(int i, int i2, boolean b, View view, ViewGroup viewGroup) {
        RowHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.seed_progress_bar_row, viewGroup, false);
            holder = new RowHolder();

            holder.titleLabel = (TextView) view.findViewById(R.id.attributeLabelTV);
            holder.valueLabel = (TextView) view.findViewById(R.id.attributeValueTV);
            holder.barView = view.findViewById(R.id.progressBar);

            view.setTag(holder);
        } else {
            holder = (RowHolder) view.getTag();
        }

        Seed.SubCharacteristics subCharacteristics = (Seed.SubCharacteristics) getChild(i, i2);

        holder.titleLabel.setText(subCharacteristics.title);
        holder.valueLabel.setText(subCharacteristics.value);

        // A zero value skips the division and gives an empty bar. Otherwise, with getBarMax 5 and
        // a value of 3 on a 400-pixel-wide list, the bar is round(400 * 0.6) = 240 pixels wide and
        // 20 pixels high.
        double value = seed.getBarValue(i, i2);
        double fraction = value != 0 ? (value / seed.getBarMax(i, i2)) : 0;
        int progressBarWidth = (int) Math.round(viewGroup.getWidth() * fraction);

        holder.barView.setLayoutParams(new LinearLayout.LayoutParams(progressBarWidth, 20));

        // Odd rows get a white background and even rows the row's own beige, so rows alternate
        // also in a recycled view.
        if (i2 % 2 != 0) {
            view.setBackgroundColor(viewGroup.getContext().getResources().getColor(R.color.white));
        } else {
            view.setBackgroundColor(viewGroup.getContext().getResources().getColor(R.color.MyBeige));
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i2) {
        // Rows only display values, so returning false keeps them from being selected.
        return false;
    }

    private class SectionHolder {
        TextView headerLabel;
    }

    private class RowHolder {
        TextView titleLabel, valueLabel;
        View barView;
    }
}
