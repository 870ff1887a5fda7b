/*
 * Holds one seed row read from a cursor, keeping the season columns as raw strings and testing
 * them for emptiness on each isSpring to isFall call. Bullet points are not read from the cursor;
 * a caller supplies them later through setBullets, and getBullets renders them as HTML. getValues
 * splits the stored rates and traits into two groups, and getType exposes the extra type column.
 */
package in3.com.lacrosse;

import android.database.Cursor;

class FFGrassesSeed extends Seed {
    private int pk = 0;
    private String coverCrop = "";
    private String type = "";
    private String spring = "";
    private String summer = "";
    private String lateSummer = "";
    private String fall = "";
    private String rateAlone = "";
    private String rateMix = "";
    private String lifeCycle = "";
    private String establishment = "";
    private String persistence = "";
    private String droughtTolerance = "";
    private String winterHardiness = "";
    private String palatability = "";
    private String yieldPotential = "";
    private String grazingTolerance = "";
    /**
     * Keeps the raw integer, so getFavorite returns whatever the column held rather than a value
     * normalised to 0 or 1.
     */
    private int fav = 0;
    private String[] bullets = new String[]{};

    /**
     * Reads only the cursor's current row; bullets are left empty here and must come from
     * setBullets.
     */
    FFGrassesSeed(Cursor curs){

        // Set before the reads below because the name and favourite column names are taken from
        // seedType.
        seedType = SeedType.FFGrasses;

        pk = curs.getInt(curs.getColumnIndex("PK"));
        coverCrop = curs.getString(curs.getColumnIndex(seedType.getNameColumn()));
        type = curs.getString(curs.getColumnIndex(SeedRow.type.getColumn()));
        // Season values stay as raw strings; the season methods test them for emptiness on every
        // call.
        spring = curs.getString(curs.getColumnIndex("Spring"));
        summer = curs.getString(curs.getColumnIndex("Summer"));
        lateSummer = curs.getString(curs.getColumnIndex("LateSummer"));
        fall = curs.getString(curs.getColumnIndex("Fall"));
        rateAlone = curs.getString(curs.getColumnIndex(SeedRow.RateAlone.getColumn()));
        rateMix = curs.getString(curs.getColumnIndex(SeedRow.RateMix.getColumn()));
        lifeCycle = curs.getString(curs.getColumnIndex(SeedRow.LifeCycle.getColumn()));
        establishment = curs.getString(curs.getColumnIndex(SeedRow.Establishment.getColumn()));
        persistence = curs.getString(curs.getColumnIndex(SeedRow.Persistence.getColumn()));
        droughtTolerance = curs.getString(curs.getColumnIndex(SeedRow.DroughtTolerance.getColumn()));
        winterHardiness = curs.getString(curs.getColumnIndex(SeedRow.WinterHardiness.getColumn()));
        palatability = curs.getString(curs.getColumnIndex(SeedRow.Palatability.getColumn()));
        yieldPotential = curs.getString(curs.getColumnIndex(SeedRow.YieldPotential.getColumn()));
        grazingTolerance = curs.getString(curs.getColumnIndex(SeedRow.GrazingTolerance.getColumn()));
        fav = curs.getInt(curs.getColumnIndex(seedType.getFavorite()));
    }

    @Override
    public String getSeedName() {
        return coverCrop;
    }

    @Override
    public String getBullets() {
        // Each entry gets a bullet entity prefix and a break suffix, so {"a","b"} gives
        // "&#8226;a<br/>&#8226;b<br/>". Empty until setBullets is called.
        String bullets = "";
        for (String bullet : this.bullets) {
            bullets += "&#8226;" + bullet + "<br/>";
        }
        return bullets;
    }

    @Override
    public int getFavorite() {
        return fav;
    }

    @Override
    String[] getValues(int index) {
        String[] items = new String[]{};
        switch(index){
            case 0:
                items = new String[]{
                        rateAlone, rateMix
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
        // Any non-empty text counts, so even a single space " " makes this true.
        return !spring.isEmpty();
    }

    @Override
    boolean isSummer() {
        return !summer.isEmpty();
    }

    @Override
    boolean isLateSummer() {
        return !lateSummer.isEmpty();
    }

    @Override
    boolean isFall() {
        return !fall.isEmpty();
    }

    /**
     * Keeps the array reference as given, so later changes to the caller's array show up in
     * getBullets.
     */
    void setBullets(String[] bullets){
        this.bullets = bullets;
    }

    public String getType() {
        return type;
    }
}
