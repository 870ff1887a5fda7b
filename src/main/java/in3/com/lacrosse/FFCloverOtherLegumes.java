/*
 * Builds one seed record from the current row of a database cursor, copying every needed column
 * into fields in the constructor so the getters never read the cursor again. It meets the Seed
 * contract by returning the name, HTML-ready bullet text, a 0/1 favourite flag, grouped value
 * arrays from getValues and four season flags. The favourite and season columns are turned into
 * booleans once at construction and mapped back on read.
 */
package in3.com.lacrosse;

import android.database.Cursor;

public class FFCloverOtherLegumes extends Seed {
    private int pk = 0;
    private String product = "";
    private String bullets = "";
    private String alone = "";
    private String mix = "";
    private boolean spring = false;
    private boolean summer = false;
    private boolean lateSummer = false;
    private boolean fall = false;
    private String lifeCycle = "";
    private String establishment = "";
    private String persistence = "";
    private String droughtTolerance = "";
    private String winterHardiness = "";
    private String palatability = "";
    private String yieldPotential = "";
    private String grazingTolerance = "";
    private boolean fav = false;

    /**
     * Reads only the row the cursor is already on, so the caller must position it first; the
     * cursor is neither moved nor closed here. getColumnIndex returns -1 for a column missing from
     * the query.
     */
    FFCloverOtherLegumes(Cursor data){
        // seedType has to be assigned first because the name and favourite column names are looked
        // up through it below.
        seedType = SeedType.FFCloverOtherLegumes;

        pk = data.getInt(data.getColumnIndex("PK"));
        product = data.getString(data.getColumnIndex(seedType.getNameColumn()));
        // Stored newlines become HTML breaks, so "a\nb" is kept as "a<br/>b".
        bullets = data.getString(data.getColumnIndex("Bullets")).replaceAll("\\n", "<br/>");
        alone = data.getString(data.getColumnIndex(SeedRow.AloneLbsAcre.getColumn()));
        mix = data.getString(data.getColumnIndex(SeedRow.MixLbsAcre.getColumn()));
        // A non-empty season column marks the seed as suited to that season
        spring = !data.getString(data.getColumnIndex("Spring")).isEmpty();
        summer = !data.getString(data.getColumnIndex("Summer")).isEmpty();
        lateSummer = !data.getString(data.getColumnIndex("LateSummer")).isEmpty();
        fall = !data.getString(data.getColumnIndex("Fall")).isEmpty();
        lifeCycle = data.getString(data.getColumnIndex(SeedRow.LifeCycle.getColumn()));
        establishment = data.getString(data.getColumnIndex(SeedRow.Establishment.getColumn()));
        persistence = data.getString(data.getColumnIndex(SeedRow.Persistence.getColumn()));
        droughtTolerance = data.getString(data.getColumnIndex(SeedRow.DroughtTolerance.getColumn()));
        winterHardiness = data.getString(data.getColumnIndex(SeedRow.WinterHardiness.getColumn()));
        palatability = data.getString(data.getColumnIndex(SeedRow.Palatability.getColumn()));
        yieldPotential = data.getString(data.getColumnIndex(SeedRow.YieldPotential.getColumn()));
        grazingTolerance = data.getString(data.getColumnIndex(SeedRow.GrazingTolerance.getColumn()));
        // Only a stored 1 counts as favourite; 0, 2 or any other integer reads as false.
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
                        alone, mix
                };
                break;
            case 1:
                items = new String[]{
                        lifeCycle, establishment, persistence, droughtTolerance, winterHardiness, palatability, yieldPotential, grazingTolerance
                };
                break;
        }
        return items;
    }

    @Override
    boolean isSpring() {
        return spring;
    }

    @Override
    boolean isSummer() {
        return summer;
    }

    @Override
    boolean isLateSummer() {
        return lateSummer;
    }

    @Override
    boolean isFall() {
        return fall;
    }
}
