/*
 * Builds a seed entry from the current cursor row, turning bullet newlines into HTML breaks,
 * season columns into booleans and the favourite column into a boolean once in the constructor.
 * The getters then return these cached values, and getValues exposes the life cycle and the alone
 * and nurse crop columns as two groups.
 */
package in3.com.lacrosse;

import android.database.Cursor;

public class FFOtherForageMixes extends Seed {
    private int pk = 0;
    private String product = "";
    private String bullets = "";
    private boolean spring = false;
    private boolean summer = false;
    private boolean lateSummer = false;
    private boolean fall = false;
    private String lifeCycle = "";
    private String alone = "";
    private String nurseCrop = "";
    private boolean fav = false;

    FFOtherForageMixes(Cursor data){
        seedType = SeedType.FFOtherForageMixes;

        pk = data.getInt(data.getColumnIndex("PK"));
        product = data.getString(data.getColumnIndex(seedType.getNameColumn()));
        // Converts stored newlines so "a\nb" becomes "a<br/>b".
        bullets = data.getString(data.getColumnIndex("Bullets")).replaceAll("\\n", "<br/>");
        // A non-empty season column marks the seed as suited to that season
        spring = !data.getString(data.getColumnIndex("Spring")).isEmpty();
        summer = !data.getString(data.getColumnIndex("Summer")).isEmpty();
        lateSummer = !data.getString(data.getColumnIndex("LateSummer")).isEmpty();
        fall = !data.getString(data.getColumnIndex("Fall")).isEmpty();
        lifeCycle = data.getString(data.getColumnIndex(SeedRow.LifeCycle.getColumn()));
        alone = data.getString(data.getColumnIndex(SeedRow.AloneLbsAcre.getColumn()));
        nurseCrop = data.getString(data.getColumnIndex(SeedRow.NurseCrop.getColumn()));
        // Only a stored 1 counts as favourite; getFavorite maps the boolean back to 1 or 0.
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
                        lifeCycle
                };
                break;
            case 1:
                items = new String[]{
                        alone, nurseCrop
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
