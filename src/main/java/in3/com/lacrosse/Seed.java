/*
 * Base type for one seed of any kind: subclasses supply names, bullets and per-section values, and
 * this class maps them onto the sections and rows its SeedType defines. Implementing Serializable
 * lets a seed travel as an Intent extra to the info and comparison screens. Unless a subclass
 * overrides them, the defaults give no group text, no bars and no seasons.
 */
package in3.com.lacrosse;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class Seed implements Serializable {
    SeedType seedType;

    public abstract String getSeedName();
    public String getGroup() { return ""; }
    public abstract String getBullets();
    abstract String[] getValues(int section);
    int getBarMin() { return 0; }
    double getBarMax(int section, int row) { return 1; }
    double getBarValue(int section, int row) { return 0; }
    boolean isSpring() { return false; }
    boolean isSummer() { return false; }
    boolean isLateSummer() { return false; }
    boolean isFall() { return false; }
    public abstract int getFavorite();

    ArrayList<String> getSectionTitles() {
        ArrayList<String> array = new ArrayList<>();

        for(SeedSection section : seedType.getSections().keySet()) {
            array.add(section.getTitle());
        }

        return array;
    }

    SeedRow[] getRows(int section) {
        // Picks the section by its position in the map's key order, the same order
        // getSectionTitles lists.
        SeedSection seedSection = (SeedSection) seedType.getSections().keySet().toArray()[section];
        return seedType.getSections().get(seedSection);
    }

    ArrayList<SubCharacteristics> getSubCharacteristics(int section) {
        ArrayList<SubCharacteristics> array = new ArrayList<>();

        String[] values = getValues(section);

        // getRows(section) must have at least values.length entries or the indexing throws; any
        // extra rows are ignored.
        for(int i = 0; i < values.length; i++) {
            SubCharacteristics subCharacteristics = new SubCharacteristics();

            subCharacteristics.title = this.getRows(section)[i].getTitle();
            subCharacteristics.value = values[i];

            array.add(subCharacteristics);
        }

        return array;
    }

    static class SubCharacteristics {
        String title;
        String value;
    }
}
