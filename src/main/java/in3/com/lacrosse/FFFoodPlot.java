/*
 * Builds a seed entry from the current cursor row holding a name, HTML bullet text, one seeding
 * rate and a life cycle, and returns them through the Seed getters. None of the season methods are
 * overridden, so those come from Seed.
 */
package in3.com.lacrosse;

import android.database.Cursor;

public class FFFoodPlot extends Seed {
    private int pk = 0;
    private String product = "";
    private String bullets = "";
    private String seedingRate = "";
    private String lifeCycle = "";
    private boolean fav = false;

    FFFoodPlot(Cursor data){
        seedType = SeedType.FFFoodPlot;

        pk = data.getInt(data.getColumnIndex("PK"));
        product = data.getString(data.getColumnIndex(seedType.getNameColumn()));
        // Newlines in the stored text become "<br/>", so "a\nb" reads as "a<br/>b".
        bullets = data.getString(data.getColumnIndex("Bullets")).replaceAll("\\n", "<br/>");
        seedingRate = data.getString(data.getColumnIndex(SeedRow.SeedingRate.getColumn()));
        lifeCycle = data.getString(data.getColumnIndex(SeedRow.LifeCycle.getColumn()));
        // A stored 1 marks a favourite; getFavorite maps the boolean back to 1 or 0.
        fav = (data.getInt(data.getColumnIndex(seedType.getFavorite())) == 1);
    }

    @Override
    public String getSeedName() {
        return product;
    }

    @Override
    public String getBullets() {
        return bullets;
    }

    @Override
    public int getFavorite() {
        return (fav ? 1 : 0);
    }

    @Override
    String[] getValues(int index) {
        String[] items = new String[]{};
        switch(index){
            case 0:
                items = new String[]{
                        seedingRate
                };
                break;
            case 1:
                items = new String[]{
                        lifeCycle
                };
                break;
        }
        return items;
    }
}
