/*
 * Holds one FF Alfalfa seed row read from a database cursor and hands it to display code in three
 * value groups. getValues returns the groups in a fixed order. getBarValue and getBarMax turn two
 * entries of group 0, fall dormancy and winter survival, into bar values and bar maxima. Every
 * other position falls back to Seed or to zero.
 */
package in3.com.lacrosse;

import android.database.Cursor;

class FFAlfalfaSeed extends Seed {

    private int PK = 0;
    private String coverCrop = "";
    private String category  = "";
    private String cuttingSystem  = "";
    private String fallDormancy  = "";
    private String winterSurvival  = "";
    private String phytophthoraRootRot  = "";
    private String verticilliumWilt  = "";
    private String anthracnose  = "";
    private String bacterialWilt  = "";
    private String fusariumWilt  = "";
    private String aphanomycesRace1  = "";
    private String aphanomycesRace2  = "";
    private String peaAphid  = "";
    private String potatoLeafhopper  = "";
    private String alone  = "";
    private String mix  = "";
    private String totalDri = "";
    private String[] bullets = {};
    private int fav = 0;


    /**
     * The cursor must already be positioned on a row that holds every column named below.
     */
    FFAlfalfaSeed(Cursor cursor) {

        // Set first, because the name and favorite column names are taken from seedType.
        seedType = SeedType.FFAlfalfa;
        PK  = cursor.getInt(cursor.getColumnIndex("PK"));
        coverCrop  = cursor.getString(cursor.getColumnIndex(seedType.getNameColumn()));
        // Category is read by a literal column name, and it is what getGroup returns.
        category  = cursor.getString(cursor.getColumnIndex("Category"));
        cuttingSystem  = cursor.getString(cursor.getColumnIndex(SeedRow.CuttingSystem.getColumn()));
        fallDormancy  = cursor.getString(cursor.getColumnIndex(SeedRow.FallDormancy.getColumn()));
        winterSurvival  = cursor.getString(cursor.getColumnIndex(SeedRow.WinterSurvival.getColumn()));
        phytophthoraRootRot  = cursor.getString(cursor.getColumnIndex(SeedRow.PhytophthoraRootRot.getColumn()));
        verticilliumWilt  = cursor.getString(cursor.getColumnIndex(SeedRow.VerticilliumWilt.getColumn()));
        anthracnose  = cursor.getString(cursor.getColumnIndex(SeedRow.Anthracnose.getColumn()));
        bacterialWilt  = cursor.getString(cursor.getColumnIndex(SeedRow.BacterialWilt.getColumn()));
        fusariumWilt  = cursor.getString(cursor.getColumnIndex(SeedRow.FusariumWilt.getColumn()));
        aphanomycesRace1  = cursor.getString(cursor.getColumnIndex(SeedRow.AphanomycesRace1.getColumn()));
        aphanomycesRace2  = cursor.getString(cursor.getColumnIndex(SeedRow.AphanomycesRace2.getColumn()));
        peaAphid  = cursor.getString(cursor.getColumnIndex(SeedRow.PeaAphid.getColumn()));
        potatoLeafhopper  = cursor.getString(cursor.getColumnIndex(SeedRow.PotatoLeafhopper.getColumn()));
        alone  = cursor.getString(cursor.getColumnIndex(SeedRow.AloneLbsAcre.getColumn()));
        mix  = cursor.getString(cursor.getColumnIndex(SeedRow.MixLbsAcre.getColumn()));
        totalDri = cursor.getString(cursor.getColumnIndex(SeedRow.TotalDri.getColumn()));
        fav = cursor.getInt(cursor.getColumnIndex(seedType.getFavorite()));
    }

    public String getSeedName() {
        return coverCrop;
    }
    public String getGroup() {
        return category;
    }

    void setBullets(String[] bullets) {
        this.bullets = bullets;
    }
    /**
     * Gives the same HTML output as the Earth Carpet seed: "&#8226;" plus the text plus "<br/>"
     * for each bullet, or "" when none are set.
     */
    public String getBullets() {
        String bulletText = "";
        for (String str: bullets)
            bulletText = bulletText + "&#8226;" + str + "<br/>";
        return bulletText;
    }

    @Override
    public int getFavorite() {
        return fav;
    }

    @Override
    double getBarMax(int section, int row) {
        // Only section 0, rows 1 and 2, have their own maxima: 5.0 for fall dormancy and 3.0 for
        // winter survival. The inner switch has no default, so other rows of section 0 drop
        // through to the Seed value.
        switch (section) {
            case 0:
                switch (row) {
                    case 1:
                        return 5.0;
                    case 2:
                        return 3.0;
                }
        }

        return super.getBarMax(section, row);
    }

    @Override
    double getBarValue(int section, int row) {

        // Rows 1 and 2 of section 0 match indices 1 and 2 of getValues(0).
        switch (section) {
            case 0:
                switch (row) {
                    case 1:
                        // The stored text is parsed and rounded to the nearest whole number, so
                        // "3.6" gives 4.0 on a bar whose maximum is 5.0.
                        return Math.round(Double.valueOf(fallDormancy));
                    case 2:
                        return Math.round(Double.valueOf(winterSurvival));
                }
        }

        // Every other section and row has no bar value, so 0 is returned.
        return 0;
    }

    @Override
    String[] getValues(int column) {
        String[] values = {};
        switch (column) {
            case 0:
                // Index 0, cuttingSystem, has no bar; indices 1 and 2 are the ones getBarValue
                // reads.
                values = new String[]{cuttingSystem, fallDormancy, winterSurvival};
                break;
            case 1:
                // Ten values, with totalDri first, ahead of the fields that follow it in
                // declaration order.
                values = new String[]{totalDri, phytophthoraRootRot, verticilliumWilt, anthracnose,
                        bacterialWilt, fusariumWilt, aphanomycesRace1, aphanomycesRace2, peaAphid,
                        potatoLeafhopper};
                break;
            case 2:
                values = new String[]{alone, mix};
                break;
        }

        return values;
    }
}
