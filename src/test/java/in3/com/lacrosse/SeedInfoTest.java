/*
 * Checks the seed detail screen against seeds read through `Querier`, covering sections, season
 * markers, end bullets, rating bars, which rows are shown, and the seasons frame and RoundUp
 * image. The last test rotates to landscape, opens the comparison screen and taps rows, then
 * rotates back to close it. `info` passes a seed under the SEED extra and returns the controller
 * so configuration changes can be driven. `ShortSeed` is a local `Seed` whose first section has
 * fewer values than rows, to show how a short values array is handled.
 */
package in3.com.lacrosse;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SeedInfoTest {
    /**
     * Built again before every test from the application context.
     */
    private Querier querier;

    @Before
    public void setUp() {
        querier = new Querier(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns the controller rather than the activity so a test can rotate it later.
     */
    static ActivityController<SeedInfoActivity> info(Seed seed) {
        return Robolectric.buildActivity(SeedInfoActivity.class,
                new Intent().putExtra("in3.com.lacrosse.SEED", seed)).setup();
    }

    /** A cover crop whose first section has one value fewer than its nine rows, as Seed allows. */
    static class ShortSeed extends Seed {
        ShortSeed() { seedType = SeedType.SoilFirst; }
        @Override public String getSeedName() { return "Short"; }
        @Override public String getBullets() { return ""; }
        @Override public int getFavorite() { return 0; }
        /**
         * Section 0 returns one slot fewer than its rows, for example 8 for 9 rows; every other
         * section returns one slot per row. All slots are null.
         */
        @Override String[] getValues(int section) { return new String[getRows(section).length - (section == 0 ? 1 : 0)]; }
    }

    /**
     * Builds a fresh child view through the adapter, with no view to reuse, and reads the progress
     * bar's width in pixels from its layout params.
     */
    private static int barWidth(SeedInfoActivity activity, int section, int row) {
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.expandableListView);
        View cell = list.getExpandableListAdapter().getChildView(section, row, false, null, list);
        return cell.findViewById(R.id.progressBar).getLayoutParams().width;
    }

    @Test
    public void seedInfoShowsSectionsSeasonsAndASummerAnnualsEndBullets() {
        SeedInfoActivity cover = info(querier.getSoilFirstSeedLineSeeds("Cover Crop Mixes").get(0)).get();
        assertEquals("101 Cover Starter Mix", ((TextView) cover.findViewById(R.id.titleText)).getText().toString());
        ExpandableListAdapter sections = ((ExpandableListView) cover.findViewById(R.id.expandableListView)).getExpandableListAdapter();
        // The cover crop has three sections, and the second one, `NonForageBenefits`, has five
        // rows.
        assertEquals(3, sections.getGroupCount());
        assertEquals(SeedSection.NonForageBenefits, sections.getGroup(1));
        assertEquals(5, sections.getChildrenCount(1));
        // Spring and fall are marked for this mix, and summer is not.
        assertTrue(cover.findViewById(R.id.springLayout).isSelected());
        assertFalse(cover.findViewById(R.id.summerLayout).isSelected());
        assertTrue(cover.findViewById(R.id.fallLayout).isSelected());
        // End bullets are hidden for the cover crop and shown for the summer annual, whose lines
        // are joined by newlines.
        assertEquals(View.GONE, cover.findViewById(R.id.endBulletsLayout).getVisibility());

        SeedInfoActivity annual = info(querier.selectSummerAnnuals().get("Sorghum-Sudangrass").get(0)).get();
        assertEquals(View.VISIBLE, annual.findViewById(R.id.endBulletsLayout).getVisibility());
        assertEquals("Graze at 24 inches placeholder\nDo not graze when frosted placeholder",
                ((TextView) annual.findViewById(R.id.endBulletLabel)).getText().toString());
    }

    @Test
    public void barsScaleRatingsOfCoverCropsAndAlfalfaAgainstTheirMaximum() {
        SeedInfoActivity cover = info(querier.getSoilFirstSeedLineSeeds("Cover Crop Mixes").get(0)).get();
        int width = cover.findViewById(R.id.expandableListView).getWidth();
        assertTrue(width > 0);
        // A bar is the list width times rating over maximum, rounded, so with a 1000 px list a 4
        // of 5 is 800 px and a 5 of 5 is the full width. A row without a rating, and all of
        // section 0, get width 0.
        assertEquals(Math.round(width * 4 / 5.0), barWidth(cover, 1, 0));
        assertEquals(Math.round(width * 5 / 5.0), barWidth(cover, 1, 3));
        assertEquals(0, barWidth(cover, 1, 4));
        assertEquals(0, barWidth(cover, 0, 0));

        // Fall dormancy "3.6" rounds to 4 of 5; winter survival "2" is out of 3.
        SeedInfoActivity alfalfa = info(querier.getFFAlfalfaSeeds().get("").get(1)).get();
        assertEquals(Math.round(width * 4 / 5.0), barWidth(alfalfa, 0, 1));
        assertEquals(Math.round(width * 2 / 3.0), barWidth(alfalfa, 0, 2));
        // The alfalfa's second section has no bars.
        assertEquals(0, barWidth(alfalfa, 1, 0));

        SeedInfoActivity grass = info(querier.getFFGrassesSeeds().get("Cool-Season Grasses").get(0)).get();
        // The grass gets no bar in its first row.
        assertEquals(0, barWidth(grass, 0, 0));
    }

    @Test
    public void rowsWithoutAValueAreLeftOut() {
        Seed annual = querier.selectSummerAnnuals().get("Sorghum-Sudangrass").get(0);
        ExpandableListAdapter sections = ((ExpandableListView) info(annual).get()
                .findViewById(R.id.expandableListView)).getExpandableListAdapter();
        // SeedingRate30, the dryland and the irrigated rates are empty for this seed.
        assertEquals(2, sections.getChildrenCount(0));
        // The rows after the removed empty ones move up, so the second remaining child is the
        // narrow seeding rate.
        Seed.SubCharacteristics second = (Seed.SubCharacteristics) sections.getChild(0, 1);
        assertEquals(SeedRow.SeedingRateNarrow.getTitle(), second.title);
        assertEquals("20-25", second.value);

        ExpandableListAdapter shortSections = ((ExpandableListView) info(new ShortSeed()).get()
                .findViewById(R.id.expandableListView)).getExpandableListAdapter();
        // `ShortSeed` shows eight children, one per value slot rather than one per row, even
        // though every slot is null.
        assertEquals(8, shortSections.getChildrenCount(0));
    }

    @Test
    public void seasonsAndTheRoundUpImageShowOnlyForTheSeedsThatHaveThem() {
        // Seasons frame and image for: a cool-season grass, a specialty forage, a cover crop, LINK,
        // an RR alfalfa, an Earth Carpet seed and a clover.
        int[][] cases = {
                {View.VISIBLE, View.GONE}, {View.INVISIBLE, View.GONE}, {View.VISIBLE, View.GONE},
                {View.GONE, View.GONE}, {View.GONE, View.VISIBLE}, {View.GONE, View.GONE}, {View.VISIBLE, View.GONE}};
        // The seeds are listed in the same order as `cases`, whose pairs are the expected
        // seasons-frame and RoundUp-image visibility.
        Seed[] seeds = {
                querier.getFFGrassesSeeds().get("Cool-Season Grasses").get(0),
                querier.getFFGrassesSeeds().get("Specialty Forages").get(0),
                querier.getSoilFirstSeedLineSeeds("Single Species").get(0),
                querier.getSoilFirstSeedLineSeeds("Single Species").get(1),
                querier.getFFAlfalfaSeeds().get("").get(1),
                querier.getEarthCarpetSeeds().get("Sports Turf").get(0),
                querier.getFFCloverOtherLegumes().get("").get(0)};
        for (int i = 0; i < seeds.length; i++) {
            SeedInfoActivity activity = info(seeds[i]).get();
            // The seed name is the assertion message, so a failure names the case that broke.
            assertEquals(seeds[i].getSeedName(), cases[i][0], activity.findViewById(R.id.seasonsFrame).getVisibility());
            assertEquals(seeds[i].getSeedName(), cases[i][1], activity.findViewById(R.id.AlfalfaRoundUpImg).getVisibility());
        }
    }

    @Test
    public void rotationComparesATappedRowAcrossSeedsAndRotatingBackCloses() {
        ActivityController<SeedInfoActivity> controller = info(querier.getFFAlfalfaSeeds().get("").get(0));
        // Switching to landscape and recreating the activity is what makes the detail screen start
        // the comparison screen.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        Intent open = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SeedComparison.class.getName(), open.getComponent().getClassName());

        ActivityController<SeedComparison> comparison = Robolectric.buildActivity(SeedComparison.class, open).setup();
        ListView left = (ListView) comparison.get().findViewById(R.id.listViewLeft);
        // The left list holds the alfalfa's 15 rows.
        assertEquals(15, left.getAdapter().getCount());
        // Row 13 is "Alone (LBS/ACRE)", whose column is "Alone(LBS/ACRE)".
        left.performItemClick(null, 13, 13);
        // Idling lets the tap's posted update fill the right list.
        shadowOf(Looper.getMainLooper()).idle();
        ListView right = (ListView) comparison.get().findViewById(R.id.listViewRight);
        // The right list holds two entries for the tapped row; item 1 is the other alfalfa seed
        // and its value.
        assertEquals(2, right.getAdapter().getCount());
        Seed.SubCharacteristics other = (Seed.SubCharacteristics) right.getAdapter().getItem(1);
        assertEquals("Sample Alfalfa RR", other.title);
        assertEquals("16-20", other.value);
        // The prep text stays hidden once a row is shown.
        assertEquals(View.GONE, comparison.get().findViewById(R.id.prepText).getVisibility());

        RuntimeEnvironment.setQualifiers("+port");
        // Going back to portrait finishes the comparison screen.
        comparison.configurationChange();
        assertTrue(comparison.get().isFinishing());

        // A summer annual's left list leaves out its empty rows; row 2, "BMR", comes after three.
        Seed annual = querier.selectSummerAnnuals().get("Sorghum-Sudangrass").get(0);
        SeedComparison annualComparison = Robolectric.buildActivity(SeedComparison.class,
                new Intent().putExtra("in3.com.lacrosse.SEED", annual)).setup().get();
        ListView annualLeft = (ListView) annualComparison.findViewById(R.id.listViewLeft);
        assertEquals(SeedRow.Bmr.getTitle(), ((Seed.SubCharacteristics) annualLeft.getAdapter().getItem(2)).title);
        annualLeft.performItemClick(null, 2, 2);
        ListView annualRight = (ListView) annualComparison.findViewById(R.id.listViewRight);
        // Three entries compare BMR, and item 1's value is "No".
        assertEquals(3, annualRight.getAdapter().getCount());
        assertEquals("No", ((Seed.SubCharacteristics) annualRight.getAdapter().getItem(1)).value);

        // Item 8 follows a section with one value fewer than its rows: it is Biomass Production.
        SeedComparison shortComparison = Robolectric.buildActivity(SeedComparison.class,
                new Intent().putExtra("in3.com.lacrosse.SEED", new ShortSeed())).setup().get();
        ((ListView) shortComparison.findViewById(R.id.listViewLeft)).performItemClick(null, 8, 8);
        ListView shortRight = (ListView) shortComparison.findViewById(R.id.listViewRight);
        // Tapping item 8 gives the Biomass Production rating, so the left list's positions follow
        // the value slots rather than the rows.
        assertEquals("4", ((Seed.SubCharacteristics) shortRight.getAdapter().getItem(0)).value);
    }
}
