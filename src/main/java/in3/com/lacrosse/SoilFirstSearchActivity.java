/*
 * Lets the user pick planting seasons for a cover-crop group and hands the selection to
 * SoilFirstSeedLineSeeds. The five-slot args array is the shared state. Slot 0 holds the group
 * name from the launching intent. Slots 1 to 4 hold "1" or "0" for spring, summer, late summer and
 * fall, toggled by the four switches. The filter button sends the whole array as an extra.
 */
package in3.com.lacrosse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

public class SoilFirstSearchActivity extends MainActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Every season flag starts at "0", so an untouched switch sends "0". The five-element length
     * is what makes the receiver take its filtered branch.
     */
    private String[] args = {"", "0", "0", "0", "0"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soil_first_search);
        setNavDrawer();
        args[0] = getIntent().getStringExtra(getString(R.string.extra_group));
        connectViews();
    }

    private void connectViews() {
        ((Switch)findViewById(R.id.springSwitch)).setOnCheckedChangeListener(this);
        ((Switch)findViewById(R.id.summerSwitch)).setOnCheckedChangeListener(this);
        ((Switch)findViewById(R.id.lateSummerSwitch)).setOnCheckedChangeListener(this);
        ((Switch)findViewById(R.id.fallSwitch)).setOnCheckedChangeListener(this);
        findViewById(R.id.filterButton).setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch(buttonView.getId()) {
            case R.id.springSwitch:         args[1] = isChecked ? "1" : "0"; break;
            case R.id.summerSwitch:         args[2] = isChecked ? "1" : "0"; break;
            case R.id.lateSummerSwitch:     args[3] = isChecked ? "1" : "0"; break;
            case R.id.fallSwitch:           args[4] = isChecked ? "1" : "0"; break;
            default: break;
        }
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, SoilFirstSeedLineSeeds.class)
                                .putExtra(getString(R.string.extra_args), args));
    }
}
