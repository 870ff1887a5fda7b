/*
 * Holds one Earth Carpet seed row read from a database cursor, keeping each column as a string
 * except the key and the favorite flag. getValues groups those strings into four fixed-order sets,
 * one per display column. getSeedName, getGroup and getFavorite expose the name, the title and the
 * favorite value. Bullet lines are supplied separately through setBullets and rendered as HTML by
 * getBullets.
 */
package in3.com.lacrosse;

import android.database.Cursor;

class ECSeed extends Seed {

    private int pk = 0;
    private String coverCrop = "";
    private String eliteKbg = "";
    private String kbg = "";
    private String elitePrg = "";
    private String prg = "";
    private String arg = "";
    private String eliteCrf = "";
    private String crf = "";
    private String chf = "";
    private String hardFescue = "";
    private String blueFescue = "";
    private String tallFescue = "";
    private String newSeeding = "";
    private String overSeeding = "";
    private String speedOfEstablishment = "";
    private String mowingHeight = "";
    private String plantingDepth = "";
    private String lightRequired = "";
    private String nitrogenPerYear = "";
    private String heatTolerance = "";
    private String wearTolerance = "";
    private String droughtTolerance = "";
    private String trafficTolerance = "";
    private int fav = 0;
    private String subHeader = "";
    /**
     * Starts empty, so getBullets returns an empty string until setBullets is called.
     */
    private String[] bullets = {};

    /**
     * The cursor must already be positioned on a row, and every value is read from that row by
     * column name.
     */
    ECSeed(Cursor cursor) {

        // Set before any reads, because the name and favorite column names come from seedType.
        seedType = SeedType.EarthCarpet;
        pk = cursor.getInt(cursor.getColumnIndex("PK"));
        // The seed's name comes from the name column chosen by seedType, not from a fixed column.
        coverCrop = cursor.getString(cursor.getColumnIndex(seedType.getNameColumn()));
        eliteKbg = cursor.getString(cursor.getColumnIndex(SeedRow.ECEliteKBG.getColumn()));
        kbg = cursor.getString(cursor.getColumnIndex(SeedRow.ECKBG.getColumn()));
        elitePrg = cursor.getString(cursor.getColumnIndex(SeedRow.ECElitePRG.getColumn()));
        prg = cursor.getString(cursor.getColumnIndex(SeedRow.ECPRG.getColumn()));
        arg = cursor.getString(cursor.getColumnIndex(SeedRow.ECARG.getColumn()));
        eliteCrf = cursor.getString(cursor.getColumnIndex(SeedRow.ECEliteCRF.getColumn()));
        crf = cursor.getString(cursor.getColumnIndex(SeedRow.ECCRF.getColumn()));
        chf = cursor.getString(cursor.getColumnIndex(SeedRow.ECCHF.getColumn()));
        hardFescue = cursor.getString(cursor.getColumnIndex(SeedRow.ECHardFescue.getColumn()));
        blueFescue = cursor.getString(cursor.getColumnIndex(SeedRow.ECBlueFescue.getColumn()));
        tallFescue = cursor.getString(cursor.getColumnIndex(SeedRow.ECTallFescue.getColumn()));
        newSeeding = cursor.getString(cursor.getColumnIndex(SeedRow.ECNewSeeding.getColumn()));
        overSeeding = cursor.getString(cursor.getColumnIndex(SeedRow.ECOverSeeding.getColumn()));
        speedOfEstablishment = cursor.getString(cursor.getColumnIndex(SeedRow.ECSpeedOfEstablishment.getColumn()));
        mowingHeight = cursor.getString(cursor.getColumnIndex(SeedRow.ECMowingHeight.getColumn()));
        plantingDepth = cursor.getString(cursor.getColumnIndex(SeedRow.ECPlantingDepth.getColumn()));
        lightRequired = cursor.getString(cursor.getColumnIndex(SeedRow.ECLightRequired.getColumn()));
        nitrogenPerYear = cursor.getString(cursor.getColumnIndex(SeedRow.ECNitrogenPerYear.getColumn()));
        heatTolerance = cursor.getString(cursor.getColumnIndex(SeedRow.ECHeatTolerance.getColumn()));
        wearTolerance = cursor.getString(cursor.getColumnIndex(SeedRow.ECWearTolerance.getColumn()));
        droughtTolerance = cursor.getString(cursor.getColumnIndex(SeedRow.ECDroughtTolerance.getColumn()));
        trafficTolerance = cursor.getString(cursor.getColumnIndex(SeedRow.ECTrafficTolerance.getColumn()));
        fav = cursor.getInt(cursor.getColumnIndex(seedType.getFavorite()));
        // The Title column becomes the group that getGroup returns.
        subHeader = cursor.getString(cursor.getColumnIndex("Title"));
    }

    void setBullets(String[] bullets) {
        // Keeps the caller's array itself, so later changes to that array show up in getBullets.
        this.bullets = bullets;
    }

    public String getSeedName() {
        return coverCrop;
    }
    public String getGroup() {return subHeader; }


    /**
     * Builds HTML with one bullet entity and one break per item. For example, {"A","B"} gives
     * "&#8226;A<br/>&#8226;B<br/>". No bullets gives "".
     */
    public String getBullets() {
        String bulletText = "";
        for (String str: bullets)
            bulletText = bulletText + "&#8226;" + str + "<br/>";
        return bulletText;
    }

    /**
     * Used to get values to display where tag values are columns
     * @param column number of column to be displayed
     * @return arrays of values for display
     */
    String[] getValues(int column) {
        // Any column other than 0 to 3 returns this empty array.
        String[] values = {};
        // Each case builds a fresh array, so callers may change the result without touching the
        // seed's fields.
        switch (column) {
            case 0:
                // Eleven grass-type values, in the order callers receive them.
                values = new String[]{eliteKbg, kbg, elitePrg, prg, arg,
                        eliteCrf, crf, chf,
                        hardFescue, blueFescue, tallFescue};
                break;
            case 1:
                // Callers get this order, not the field order, so plantingDepth comes before
                // mowingHeight.
                values = new String[]{newSeeding, overSeeding, speedOfEstablishment,
                        plantingDepth, mowingHeight};
                break;
            case 2:
                // Two values: lightRequired, then nitrogenPerYear.
                values = new String[]{lightRequired, nitrogenPerYear};
                break;
            case 3:
                // Four tolerance values: heat, wear, drought and traffic.
                values = new String[]{heatTolerance, wearTolerance, droughtTolerance, trafficTolerance};
                break;
        }

        return values;
    }

    /**
     * Returns the int read from the seed type's favorite column.
     */
    @Override
    public int getFavorite() {
        return fav;
    }
}
