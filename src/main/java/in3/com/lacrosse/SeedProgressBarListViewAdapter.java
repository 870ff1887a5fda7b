/*
 * Backs a list of label/value rows, each with a horizontal bar whose width shows the value as a
 * share of maxValue times the list's width. The adapter keeps the two parallel lists given to its
 * constructor, and getView reads both at the same position. Every row is disabled, so none can be
 * selected.
 */
package in3.com.lacrosse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class SeedProgressBarListViewAdapter extends BaseAdapter {


    private Context context;
    ArrayList<String> attributeLabels = new ArrayList<>();
    ArrayList<String> attributeValues = new ArrayList<>();
    double maxValue;


    SeedProgressBarListViewAdapter(Context context, ArrayList<String> attributeLabels, ArrayList<String> attributeValues, double maxValue) {

        this.context = context;
        this.attributeLabels = attributeLabels;
        this.attributeValues = attributeValues;
        this.maxValue = maxValue;
    }

    @Override
    public int getCount() {
        // Row count follows the value list, so the label list must be at least as long or getView
        // throws on the missing index.
        return attributeValues.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call; convertView is never reused.
        View v = LayoutInflater.from(this.context).inflate(R.layout.seed_progress_bar_row, null);
        TextView labelsTV = (TextView) v.findViewById(R.id.attributeLabelTV);
        TextView valuesTV = (TextView) v.findViewById(R.id.attributeValueTV);
        View progressBar = v.findViewById(R.id.progressBar);
        labelsTV.setText(attributeLabels.get(position));
        valuesTV.setText(attributeValues.get(position));

        labelsTV.setBackgroundColor(context.getResources().getColor(R.color.MyBeige));
        valuesTV.setBackgroundColor(context.getResources().getColor(R.color.MyBeige));

        // Width is 0 until the parent has been laid out, which gives a zero-width bar.
        float screen = parent.getWidth();

        //Changes the LayoutParams dynamically based on screen size
        if (attributeValues.get(position) == null) {
            progressBar.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        } else if (attributeValues.get(position).matches("\\d+(\\.\\d+)?")) {
            //Only non-negative numeric values get a bar scaled against maxValue
            final int actualBarValueInt = (int) Math.round(Double.parseDouble(attributeValues.get(position)));
            // Example: value "7.6" rounds to 8; with maxValue 10 and a 500-pixel parent the bar is
            // 400 wide and 20 tall. A maxValue of 0 gives an infinite or NaN ratio, which casts to
            // Integer.MAX_VALUE or 0.
            progressBar.setLayoutParams(new LinearLayout.LayoutParams((int) (screen * (actualBarValueInt / maxValue)), 20));
        } else {
            // Text such as "-3", "1e5" or " 5" fails the pattern, so the bar is hidden.
            progressBar.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        }
        /* Odd rows get a white background to alternate row colors */
        if (position % 2 != 0) {
            // Even rows keep the beige text backgrounds set above; odd rows switch the row and
            // both texts to white.
            v.setBackgroundColor(context.getResources().getColor(R.color.white));
            labelsTV.setBackgroundColor(context.getResources().getColor(R.color.white));
            valuesTV.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return v;
    }
}
