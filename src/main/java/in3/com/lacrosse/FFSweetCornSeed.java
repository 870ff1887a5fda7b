/*
 * Holds one sweet corn seed read from a cursor row, with a fixed set of ten trait strings.
 * getValues returns those ten traits for section 0 and an empty array for any other section. The
 * bullets are not read from the cursor; they stay empty until setBullets is called, and getBullets
 * renders them as HTML.
 */
package in3.com.lacrosse;

import android.database.Cursor;

/**
 * A sweet corn seed.
 */
class FFSweetCornSeed extends Seed {

    private int pk = 0;
    private String variety = "";
    private String type = "";
    private String maturityDays = "";
    private String heatUnits = "";
    private String earHeight = "";
    private String earLength = "";
    private String numberRows = "";
    private String earDiameter = "";
    private String plantHeight = "";
    private String color = "";
    private String temperature = "";
    /**
     * Starts empty, so getBullets returns "" until setBullets supplies the lines.
     */
    private String[] bullets = {};
    private int fav = 0;

    /**
     * For creating from a database cursor.
     *
     * @param c An active cursor.
     */
    FFSweetCornSeed(Cursor c) {

        seedType = SeedType.FFSweetCorn;

        pk = c.getInt(c.getColumnIndex("PK"));
        variety = c.getString(c.getColumnIndex(seedType.getNameColumn()));
        type = c.getString(c.getColumnIndex(SeedRow.type.getColumn()));
        maturityDays = c.getString(c.getColumnIndex(SeedRow.MaturityDays.getColumn()));
        heatUnits = c.getString(c.getColumnIndex(SeedRow.HeatUnits.getColumn()));
        earHeight = c.getString(c.getColumnIndex(SeedRow.EarHeightIn.getColumn()));
        earLength = c.getString(c.getColumnIndex(SeedRow.EarLengthIn.getColumn()));
        numberRows = c.getString(c.getColumnIndex(SeedRow.NumberRows.getColumn()));
        earDiameter = c.getString(c.getColumnIndex(SeedRow.EarDiameterIn.getColumn()));
        plantHeight = c.getString(c.getColumnIndex(SeedRow.PlantHeight.getColumn()));
        color = c.getString(c.getColumnIndex(SeedRow.Color.getColumn()));
        temperature = c.getString(c.getColumnIndex(SeedRow.Temperature.getColumn()));
        // Stored exactly as read, so getFavorite returns whatever integer the column holds.
        fav = c.getInt(c.getColumnIndex(seedType.getFavorite()));
    }

    @Override
    public String getSeedName() {
        return variety;
    }

    @Override
    public String getBullets() {
        String bulletText = "";
        for (String bullet : bullets) {
            // Each bullet gets the &#8226; entity before it and <br/> after it, e.g. {"A","B"}
            // gives "&#8226;A<br/>&#8226;B<br/>".
            bulletText = bulletText + "&#8226;" + bullet + "<br/>";
        }
        return bulletText;
    }

    @Override
    String[] getValues(int section) {
        String[] values;
        switch (section) {
            case 0:
                // Section 0 is the only section with data, and these ten values are returned in
                // this fixed order, empty strings included.
                values = new String[]{
                        type,
                        maturityDays,
                        heatUnits,
                        earHeight,
                        earLength,
                        numberRows,
                        earDiameter,
                        plantHeight,
                        color,
                        temperature
                };
                break;
            default:
                // Any other section number gives an empty array rather than null.
                values = new String[]{};
                break;
        }
        return values;
    }

    @Override
    public int getFavorite() {
        return fav;
    }

    void setBullets(String[] bullets) {
        // Keeps a reference to the caller's array, so later changes to that array show up in
        // getBullets.
        this.bullets = bullets;
    }
}
