/*
 * Models one summer annual seed read from a single database cursor row: its name, season flags,
 * HTML bullet text and a set of trait strings. The constructor copies every column once, and no
 * setters are shown. getValue maps each SeedRow to its field. getValues and getRows both walk the
 * parent's rows for a section and drop those whose value is empty, so the two arrays stay aligned
 * index for index. getSubCharacteristics relies on that alignment to pair each row title with its
 * value.
 */
package in3.com.lacrosse;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A Summer Annual seed.
 */
class FFSummerAnnualSeed extends Seed {

    private int pk = 0;
    private String name = "";
    private int subHeaderPK = 0;
    private String frontBullets = "";
    /**
     * The season flags come from integer columns, and only the value 1 counts as true, so 0, 2 or
     * any other number all give false.
     */
    private boolean spring = false;
    private boolean summer = false;
    private boolean lateSummer = false;
    private boolean fall = false;

    private String bmr = "";
    private String traits = "";
    private String seedsPerLbs = "";
    private String maturity = "";
    private String maturityMidBloom = "";
    private String maturityHarvest = "";
    private String grainColor = "";
    private String seedingRate30 = "";
    private String seedingRateNarrow = "";
    private String seedingRateDryland = "";
    private String seedingRateIrrigated = "";

    private String plantHeight = "";
    private String plantColor = "";
    private String seedlingVigor = "";
    private String recoveryAfterCutting = "";
    private String leafDiseaseResistance = "";
    private String sugarcaneAphidTolerance = "";
    private String panicleType = "";
    private String panicleExertion = "";
    private String doubleCrop = "";
    private String droughtTolerance = "";
    private String preFlower = "";
    private String singleSilageCut = "";

    private String headSmut = "";
    private String rapidDryDown = "";
    private String standability = "";
    private String fusarium = "";
    private String maizeDwarf = "";
    private String downyMildew = "";
    private String greenbugResistance = "";

    private String endBullets = "";

    /**
     * Kept as a boolean and turned back into 1 or 0 by getFavorite.
     */
    private boolean favorite = false;

    /**
     * For reading in from database.
     *
     * @param c An active cursor.
     */
    FFSummerAnnualSeed(Cursor c) {

        // seedType has to be set first, because the name and favorite lookups below ask it for
        // their column names.
        seedType = SeedType.FFSummerAnnuals;

        pk = c.getInt(c.getColumnIndex("PK"));
        name = c.getString(c.getColumnIndex(seedType.getNameColumn()));
        subHeaderPK = c.getInt(c.getColumnIndex("SubHeaderPK"));
        // Newline characters become <br/> so the text can be shown as HTML, e.g. "Early\nTall"
        // becomes "Early<br/>Tall"; the column must not be null, since replaceAll is called on the
        // result.
        frontBullets = c.getString(c.getColumnIndex("FrontBullets")).replaceAll("\\n", "<br/>");
        spring = c.getInt(c.getColumnIndex("Spring")) == 1;
        summer = c.getInt(c.getColumnIndex("Summer")) == 1;
        lateSummer = c.getInt(c.getColumnIndex("LateSummer")) == 1;
        fall = c.getInt(c.getColumnIndex("Fall")) == 1;
        // Each trait column name comes from its SeedRow constant, so a renamed column is changed
        // in the enum rather than here.
        bmr = c.getString(c.getColumnIndex(SeedRow.Bmr.getColumn()));
        traits = c.getString(c.getColumnIndex(SeedRow.Traits.getColumn()));
        seedsPerLbs = c.getString(c.getColumnIndex(SeedRow.SeedsPerLbs.getColumn()));
        maturity = c.getString(c.getColumnIndex(SeedRow.Maturity.getColumn()));
        maturityMidBloom = c.getString(c.getColumnIndex(SeedRow.MaturityMidBloom.getColumn()));
        maturityHarvest = c.getString(c.getColumnIndex(SeedRow.MaturityHarvest.getColumn()));
        grainColor = c.getString(c.getColumnIndex(SeedRow.GrainColor.getColumn()));
        seedingRate30 = c.getString(c.getColumnIndex(SeedRow.SeedingRate30.getColumn()));
        seedingRateNarrow = c.getString(c.getColumnIndex(SeedRow.SeedingRateNarrow.getColumn()));
        seedingRateDryland = c.getString(c.getColumnIndex(SeedRow.SeedingRateDryland.getColumn()));
        seedingRateIrrigated = c.getString(c.getColumnIndex(SeedRow.SeedingRateIrrigated.getColumn()));
        plantHeight = c.getString(c.getColumnIndex(SeedRow.PlantHeight.getColumn()));
        plantColor = c.getString(c.getColumnIndex(SeedRow.PlantColor.getColumn()));
        seedlingVigor = c.getString(c.getColumnIndex(SeedRow.SeedlingVigor.getColumn()));
        recoveryAfterCutting = c.getString(c.getColumnIndex(SeedRow.RecoveryAfterCutting.getColumn()));
        leafDiseaseResistance = c.getString(c.getColumnIndex(SeedRow.LeafDiseaseResistance.getColumn()));
        sugarcaneAphidTolerance = c.getString(c.getColumnIndex(SeedRow.SugarcaneAphidTolerance.getColumn()));
        panicleType = c.getString(c.getColumnIndex(SeedRow.PanicleType.getColumn()));
        panicleExertion = c.getString(c.getColumnIndex(SeedRow.PanicleExertion.getColumn()));
        doubleCrop = c.getString(c.getColumnIndex(SeedRow.DoubleCrop.getColumn()));
        droughtTolerance = c.getString(c.getColumnIndex(SeedRow.DroughtTolerance.getColumn()));
        preFlower = c.getString(c.getColumnIndex(SeedRow.PreFlower.getColumn()));
        singleSilageCut = c.getString(c.getColumnIndex(SeedRow.SingleSilageCut.getColumn()));
        headSmut = c.getString(c.getColumnIndex(SeedRow.HeadSmut.getColumn()));
        rapidDryDown = c.getString(c.getColumnIndex(SeedRow.RapidDryDown.getColumn()));
        standability = c.getString(c.getColumnIndex(SeedRow.Standability.getColumn()));
        fusarium = c.getString(c.getColumnIndex(SeedRow.Fusarium.getColumn()));
        maizeDwarf = c.getString(c.getColumnIndex(SeedRow.MaizeDwarf.getColumn()));
        downyMildew = c.getString(c.getColumnIndex(SeedRow.DownyMildew.getColumn()));
        greenbugResistance = c.getString(c.getColumnIndex(SeedRow.GreenbugResistance.getColumn()));
        // Same newline to <br/> conversion as the front bullets, so getEndBullets returns text
        // that is ready for HTML.
        endBullets = c.getString(c.getColumnIndex("EndBullets")).replaceAll("\\n", "<br/>");
        // The favorite column name depends on the seed type, and a stored 1 means favorite.
        favorite = c.getInt(c.getColumnIndex(seedType.getFavorite())) == 1;
    }

    @Override
    public String getSeedName() {
        return name;
    }

    @Override
    public String getBullets() {
        return frontBullets;
    }

    @Override
    public int getFavorite() {
        // Converts the stored boolean back to the 1 or 0 integer that the Seed methods return.
        int fav = 0;
        if (favorite) {
            fav = 1;
        }
        return fav;
    }

    @Override
    String[] getValues(int section) {
        // Keeps the parent's row order but skips empty values. For example, rows [Bmr, Traits,
        // Maturity] with traits "" give [bmr, maturity]. Every field reached here must be
        // non-null, since isEmpty is called on it.
        ArrayList<String> values = new ArrayList<>();
        for(SeedRow row : super.getRows(section)) {
            String value = getValue(row);
            if(!value.isEmpty())
                values.add(value);
        }
        return values.toArray(new String [values.size()]);
    }

    @Override
    SeedRow[] getRows(int section) {
        // The rows are copied into an ArrayList because the list from Arrays.asList has a fixed
        // size, and iterator.remove below would throw UnsupportedOperationException on it.
        ArrayList<SeedRow> selectRows = new ArrayList<>(Arrays.asList(super.getRows(section)));

        // Removing through the iterator avoids a ConcurrentModificationException while the loop
        // walks the list.
        Iterator<SeedRow> iterator = selectRows.iterator();
        while(iterator.hasNext()) {
            String value = getValue(iterator.next());
            if(value.isEmpty())
                iterator.remove();
        }
        // Uses the same empty-value rule as getValues, so index i here names the row whose value
        // is at index i there.
        return selectRows.toArray(new SeedRow[selectRows.size()]);
    }

    @Override
    ArrayList<SubCharacteristics> getSubCharacteristics(int section) {
        ArrayList<SubCharacteristics> columnValues = new ArrayList<>();
        // The pairing depends on getValues and getRows filtering the same rows. Example: if values
        // has 2 entries, getRows also has 2, and values[1] goes with the second remaining row's
        // title.
        String[] values = getValues(section);
        for(int i = 0; i < values.length; i++) {
            SubCharacteristics subChar = new SubCharacteristics();
            // getRows(section) is rebuilt and refiltered on every pass of the loop, and each pass
            // uses only its i-th entry.
            subChar.title = getRows(section)[i].getTitle();
            subChar.value = values[i];
            columnValues.add(subChar);
        }
        return columnValues;
    }

    /**
     * Logic to choose from this type of seed's simple strings from the SeedRows enum.
     *
     * @param row The row that we want the value for
     * @return A string for the value of the row that corresponds to this type of seed.
     */
    private String getValue(SeedRow row) {
        // Rows that have no field for this seed type fall through to "", which getValues and
        // getRows then leave out.
        String value;
        switch (row) {
            case Bmr:
                value = bmr;
                break;
            case Traits:
                value = traits;
                break;
            case SeedsPerLbs:
                value = seedsPerLbs;
                break;
            case Maturity:
                value = maturity;
                break;
            case MaturityMidBloom:
                value = maturityMidBloom;
                break;
            case MaturityHarvest:
                value = maturityHarvest;
                break;
            case GrainColor:
                value = grainColor;
                break;
            case SeedingRate30:
                value = seedingRate30;
                break;
            case SeedingRateNarrow:
                value = seedingRateNarrow;
                break;
            case SeedingRateDryland:
                value = seedingRateDryland;
                break;
            case SeedingRateIrrigated:
                value = seedingRateIrrigated;
                break;
            case PlantHeight:
                value = plantHeight;
                break;
            case PlantColor:
                value = plantColor;
                break;
            case SeedlingVigor:
                value = seedlingVigor;
                break;
            case RecoveryAfterCutting:
                value = recoveryAfterCutting;
                break;
            case LeafDiseaseResistance:
                value = leafDiseaseResistance;
                break;
            case SugarcaneAphidTolerance:
                value = sugarcaneAphidTolerance;
                break;
            case PanicleType:
                value = panicleType;
                break;
            case PanicleExertion:
                value = panicleExertion;
                break;
            case DoubleCrop:
                value = doubleCrop;
                break;
            case DroughtTolerance:
                value = droughtTolerance;
                break;
            case PreFlower:
                value = preFlower;
                break;
            case SingleSilageCut:
                value = singleSilageCut;
                break;
            case HeadSmut:
                value = headSmut;
                break;
            case RapidDryDown:
                value = rapidDryDown;
                break;
            case Standability:
                value = standability;
                break;
            case Fusarium:
                value = fusarium;
                break;
            case MaizeDwarf:
                value = maizeDwarf;
                break;
            case DownyMildew:
                value = downyMildew;
                break;
            case GreenbugResistance:
                value = greenbugResistance;
                break;
            default:
                value = "";
                break;
        }
        return value;
    }

    @Override
    public boolean isSpring() {
        return spring;
    }

    @Override
    public boolean isFall() {
        return fall;
    }

    @Override
    public boolean isLateSummer() {
        return lateSummer;
    }

    @Override
    public boolean isSummer() {
        return summer;
    }

    /**
     * Already carries <br/> in place of newlines, from the constructor.
     */
    String getEndBullets() {
        return endBullets;
    }
}
