/*
 * Holds one SoilFirst seed read from a database row and serves its values to the shared Seed
 * display code. The constructor copies each column of the cursor's current row into a field.
 * getValues groups those fields into three sections by index, and getBarValue with getBarMax gives
 * the section 1 scores a bar on a 0 to 5 scale. SeedInfoActivity and
 * SectionedExpandableListViewAdapter read all of this through the Seed methods, and the season
 * flags and favorite drive the info screen's season tiles and favorite menu item.
 */
package in3.com.lacrosse;

import android.database.Cursor;

class SFSeed extends Seed {
    private String productName = "";
    private String groups = "";
    private String bullets = "";
    private int spring = 0;
    private int summer = 0;
    private int lateSummer = 0;
    private int fall = 0;
    private String seedingRateMono = "";
    private String seedingRateBlend = "";
    private String seedingRateForage = "";
    private String seedingRateAerialApplication = "";
    private String seedingDepth = "";
    private String seedsPerPound = "";
    private String carbonNitrogenRatio = "";
    private String germination = "";
    private String daysToEmergence = "";
    private int biomassProduction = 0;
    private int erosionControl = 0;
    private int compactionAlleviation = 0;
    private String nitrogenFixerOrScavenger = "";
    private int weedSuppression = 0;
    private String crudeProtein = "";
    private String nel = "";
    private String adf = "";
    private String ndf = "";
    private String tdn = "";
    private String dmTons = "";
    private String daysToHarvest = "";
    private String graze = "";
    private String balage = "";
    private String chop = "";
    private int favorite = 0;
    private String image = "";

    /**
     * Reads the row the cursor currently points at, so the caller must move it onto a row first.
     * Every column named here must be part of the query's result, because getColumnIndex returns
     * -1 for a missing name.
     */
    SFSeed(Cursor c) {
        // Set first because the name and favorite column names below come from the seed type.
        seedType = SeedType.SoilFirst;

        productName = c.getString(c.getColumnIndex(seedType.getNameColumn()));
        groups = c.getString(c.getColumnIndex("Groups"));
        // Newlines become <br/> tags because SeedInfoActivity renders the bullets with
        // Html.fromHtml, which would otherwise run the lines together.
        bullets = c.getString(c.getColumnIndex("Bullets")).replaceAll("\\n", "<br/>");
        // Each season is stored as an integer, and the is* methods below treat only 1 as set.
        spring = c.getInt(c.getColumnIndex("Spring"));
        summer = c.getInt(c.getColumnIndex("Summer"));
        lateSummer = c.getInt(c.getColumnIndex("LateSummer"));
        fall = c.getInt(c.getColumnIndex("Fall"));
        seedingRateMono = c.getString(c.getColumnIndex(SeedRow.CCSeedingRateMono.getColumn()));
        seedingRateBlend = c.getString(c.getColumnIndex(SeedRow.CCSeedingRateBlend.getColumn()));
        seedingRateForage = c.getString(c.getColumnIndex(SeedRow.CCSeedingRateForage.getColumn()));
        seedingRateAerialApplication = c.getString(c.getColumnIndex(SeedRow.CCSeedingRateAerialApplication.getColumn()));
        seedingDepth = c.getString(c.getColumnIndex(SeedRow.CCSeedingDepth.getColumn()));
        seedsPerPound = c.getString(c.getColumnIndex(SeedRow.CCSeedsPerPound.getColumn()));
        carbonNitrogenRatio = c.getString(c.getColumnIndex(SeedRow.CCCarbonNitrogenRatio.getColumn()));
        germination = c.getString(c.getColumnIndex(SeedRow.CCGermination.getColumn()));
        daysToEmergence = c.getString(c.getColumnIndex(SeedRow.CCDaysToEmergence.getColumn()));
        biomassProduction = c.getInt(c.getColumnIndex(SeedRow.CCBiomassProduction.getColumn()));
        erosionControl = c.getInt(c.getColumnIndex(SeedRow.CCErosionControl.getColumn()));
        compactionAlleviation = c.getInt(c.getColumnIndex(SeedRow.CCCompactionAlleviation.getColumn()));
        nitrogenFixerOrScavenger = c.getString(c.getColumnIndex(SeedRow.CCNitrogenFixerOrScavenger.getColumn()));
        weedSuppression = c.getInt(c.getColumnIndex(SeedRow.CCWeedSuppression.getColumn()));
        crudeProtein = c.getString(c.getColumnIndex(SeedRow.CCCrudeProtein.getColumn()));
        nel = c.getString(c.getColumnIndex(SeedRow.CCNEL.getColumn()));
        adf = c.getString(c.getColumnIndex(SeedRow.CCADF.getColumn()));
        ndf = c.getString(c.getColumnIndex(SeedRow.CCNDF.getColumn()));
        tdn = c.getString(c.getColumnIndex(SeedRow.CCTDN.getColumn()));
        dmTons = c.getString(c.getColumnIndex(SeedRow.CCDMTons.getColumn()));
        daysToHarvest = c.getString(c.getColumnIndex(SeedRow.CCDaysToHarvest.getColumn()));
        graze = c.getString(c.getColumnIndex(SeedRow.CCGraze.getColumn()));
        balage = c.getString(c.getColumnIndex(SeedRow.CCBalage.getColumn()));
        chop = c.getString(c.getColumnIndex(SeedRow.CCChop.getColumn()));
        // Kept as the raw integer; SeedInfoActivity's menu counts only 1 as a favorite.
        favorite = c.getInt(c.getColumnIndex(seedType.getFavorite()));
        image = c.getString(c.getColumnIndex("Image"));
    }

    @Override
    public String getSeedName() {
        return productName;
    }

    @Override
    public String getGroup() {
        return groups;
    }

    @Override
    public String getBullets() {
        return bullets;
    }

    @Override
    String[] getValues(int section) {
        // Within each array the order must match the order of the seed type's rows for that
        // section, because Seed.getSubCharacteristics pairs values[i] with getRows(section)[i] by
        // position. The array length also sets how many rows the adapter shows: 9, 5 and 10 for
        // sections 0 to 2, and none for any other section.
        String[] arr;
        switch (section) {
            case 0:
                arr = new String[] { seedingRateMono, seedingRateBlend, seedingRateForage, seedingRateAerialApplication,
                        seedingDepth, seedsPerPound, carbonNitrogenRatio, germination, daysToEmergence };
                break;
            case 1:
                // The four scores are turned into text here and are also returned as numbers by
                // getBarValue at rows 0 to 3. nitrogenFixerOrScavenger is row 4 and has no bar.
                arr = new String[] { String.valueOf(biomassProduction), String.valueOf(erosionControl),
                        String.valueOf(compactionAlleviation), String.valueOf(weedSuppression),
                        nitrogenFixerOrScavenger };
                break;
            case 2:
                arr = new String[] { crudeProtein, nel, adf, ndf, tdn, dmTons, daysToHarvest, graze, balage, chop };
                break;
            default:
                arr = new String[0];
        }
        return arr;
    }

    @Override
    double getBarMax(int section, int row) {
        // The four section 1 scores are drawn against a maximum of 5, and every other row keeps
        // the base maximum of 1. For example, an erosionControl of 4 fills 4 / 5 = 0.8 of the row
        // width.
        switch(section) {
            case 1:
                switch(row) {
                    case 0:
                    case 1:
                    case 2:
                    case 3: return 5;
                    default: return super.getBarMax(section, row);
                }
            default: return super.getBarMax(section, row);
        }
    }

    @Override
    double getBarValue(int section, int row) {
        // Returns 0 for every row without a score, and the adapter turns that into an empty bar.
        // Section 0, section 2 and row 4 of section 1 therefore show text only.
        switch(section) {
            case 1:
                switch(row) {
                    case 0: return biomassProduction;
                    case 1: return erosionControl;
                    case 2: return compactionAlleviation;
                    case 3: return weedSuppression;
                    default: return 0;
                }
            default: return 0;
        }
    }

    @Override
    boolean isSpring() { return spring == 1; }

    @Override
    boolean isSummer() { return summer == 1; }

    @Override
    boolean isLateSummer() { return lateSummer == 1; }

    @Override
    boolean isFall() { return fall == 1; }

    @Override
    public int getFavorite() { return favorite; }

    public String getImage() { return image; }
}
