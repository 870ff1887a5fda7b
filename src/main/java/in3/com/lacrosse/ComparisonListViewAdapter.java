package in3.com.lacrosse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Simple adapter to display a left and right label
 *
 */
class ComparisonListViewAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this list, so the empty initial list is only a default.
     */
    private ArrayList<Seed.SubCharacteristics> subChars = new ArrayList<>(); // left = title, right = value


    /**
     *  The constructor needs all the values you need to display, and store them so you can use them in getView
     * @param context your app context
     * @param subChars the labels and values you need to display, store them
     */
    ComparisonListViewAdapter(Context context, ArrayList<Seed.SubCharacteristics> subChars) {

        this.context = context;
        this.subChars = subChars;
    }

    /**
     * Return the number of times the list will display a row
     * @return an int of row counts
     */
    public int getCount() {

        return subChars.size();
    }

    public Object getItem(int item) {

        return subChars.get(item);
    }

    public long getItemId(int position) {

        return 0;
    }

    /**
     * This is done every time the system needs a new row
     * @param position which number row
     * @param convertView the "old" row that can be reused for efficiency if possible
     * @param parent the parent ListView, for perhaps inflating the new row
     * @return just a new (or reused) view with text displayed
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is created once per inflated row and kept in the view's tag, so recycled rows
        // skip findViewById.
        ViewHolder mViewHolder;
        View v = convertView;
        if (v == null) {
            LayoutInflater mInflater = LayoutInflater.from(context);
            v = mInflater.inflate(R.layout.comparison_item, parent, false);
            mViewHolder = new ViewHolder();
            mViewHolder.nameLabel = (TextView) v.findViewById(R.id.leftElement);
            mViewHolder.attrLabel = (TextView) v.findViewById(R.id.rightElement);
            v.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) v.getTag();
        }
        // This cast holds because getItem returns an element of subChars.
        Seed.SubCharacteristics subChar = (Seed.SubCharacteristics) this.getItem(position);
        // Row text is set every time, so a recycled row never keeps the previous row's title or
        // value.
        mViewHolder.nameLabel.setText(subChar.title);
        mViewHolder.attrLabel.setText(subChar.value);
        return v;
    }

    private class ViewHolder {
        TextView nameLabel;
        TextView attrLabel;
    }
}
