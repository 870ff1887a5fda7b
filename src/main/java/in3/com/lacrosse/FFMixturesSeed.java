/*
 * Holds one mixture row from a cursor: a name plus one string per component column, which
 * getValues returns in four groups. Bullet text comes only from setBullets and is rendered as HTML
 * bullets by getBullets. The season checks are not overridden, so Seed supplies them, and the
 * favourite column is kept as the raw integer.
 */
package in3.com.lacrosse;

import android.database.Cursor;

class FFMixturesSeed extends Seed {
    private int pk = 0;
    private String ffCoverCrop = "";
    private String smoothBrome = "";
    private String bluegrass = "";
    private String tallFescue = "";
    private String orchardgrass = "";
    private String timothy = "";
    private String tetraploidPerennialRyegrass = "";
    private String diploidPerennialRyegrass = "";
    private String italianRyegrass = "";
    private String annualRyegrass = "";
    private String festulolium = "";
    private String ff42Alfalfa = "";
    private String ffPremiumAlfalfa = "";
    private String redClover = "";
    private String ladinoClover = "";
    private String alsikeClover = "";
    private String overseeding = "";
    private String[] bullets = new String[]{};
    /**
     * Raw favourite value, returned unchanged by getFavorite.
     */
    private int fav = 0;

    /**
     * Reads only the current row; column names come from SeedRow and SeedType, and getColumnIndex
     * returns -1 for any column absent from the query.
     */
    FFMixturesSeed(Cursor curs){

        // Must be set first because the name and favourite column lookups below go through
        // seedType.
        seedType = SeedType.FFMixtures;

        pk = curs.getInt(curs.getColumnIndex("PK"));
        ffCoverCrop = curs.getString(curs.getColumnIndex(seedType.getNameColumn()));
        smoothBrome = curs.getString(curs.getColumnIndex(SeedRow.SmoothBrome.getColumn()));
        bluegrass = curs.getString(curs.getColumnIndex(SeedRow.Bluegrass.getColumn()));
        tallFescue = curs.getString(curs.getColumnIndex(SeedRow.TallFescue.getColumn()));
        orchardgrass = curs.getString(curs.getColumnIndex(SeedRow.Orchardgrass.getColumn()));
        timothy = curs.getString(curs.getColumnIndex(SeedRow.Timothy.getColumn()));
        tetraploidPerennialRyegrass = curs.getString(curs.getColumnIndex(SeedRow.TetraploidPerennialRyegrass.getColumn()));
        diploidPerennialRyegrass = curs.getString(curs.getColumnIndex(SeedRow.DiploidPerennialRyegrass.getColumn()));
        italianRyegrass = curs.getString(curs.getColumnIndex(SeedRow.ItalianRyegrass.getColumn()));
        annualRyegrass = curs.getString(curs.getColumnIndex(SeedRow.AnnualRyegrass.getColumn()));
        festulolium = curs.getString(curs.getColumnIndex(SeedRow.Festulolium.getColumn()));
        ff42Alfalfa = curs.getString(curs.getColumnIndex(SeedRow.FF42Alfalfa.getColumn()));
        ffPremiumAlfalfa = curs.getString(curs.getColumnIndex(SeedRow.FFPremiumAlfalfa.getColumn()));
        redClover = curs.getString(curs.getColumnIndex(SeedRow.RedClover.getColumn()));
        ladinoClover = curs.getString(curs.getColumnIndex(SeedRow.LadinoClover.getColumn()));
        alsikeClover = curs.getString(curs.getColumnIndex(SeedRow.AlsikeClover.getColumn()));
        overseeding = curs.getString(curs.getColumnIndex(SeedRow.Overseeding.getColumn()));
        fav = curs.getInt(curs.getColumnIndex(seedType.getFavorite()));
    }

    @Override
    public String getBullets() {
        // Same format as the grass seeds: {"a"} gives "&#8226;a<br/>", and an empty array gives
        // "".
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
                        smoothBrome, bluegrass
                };
                break;
            case 1:
                items = new String[]{
                        tallFescue, orchardgrass, timothy, tetraploidPerennialRyegrass, diploidPerennialRyegrass, italianRyegrass, annualRyegrass, festulolium
                };
                break;
            case 2:
                items = new String[]{
                        ff42Alfalfa, ffPremiumAlfalfa, redClover, ladinoClover, alsikeClover
                };
                break;
            case 3:
                items = new String[]{
                        overseeding
                };
                break;
        }
        return items;
    }

    /**
     * Returns the value read from the name column given by seedType.
     */
    @Override
    public String getSeedName() {
        return ffCoverCrop;
    }

    /**
     * Stores the reference without copying, so getBullets always renders the latest contents of
     * the caller's array.
     */
    void setBullets(String[] bullets){
        this.bullets = bullets;
    }
}
