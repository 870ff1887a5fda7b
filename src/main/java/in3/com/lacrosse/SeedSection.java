/*
 * Lists section headings, each constant holding one display title that its constructor sets and
 * the package-private getTitle returns.
 */
package in3.com.lacrosse;

// All the Seed sections.
enum SeedSection {
    Characteristics("Characteristics"),
    DiseaseAndPest("Disease and Pest Control"),
    DiseaseCharacteristics("Disease Characteristics"),
    Formula("Formula"),
    TurfCharacteristics("Turf Characteristics"),
    NonForageBenefits("Non-Forage Benefits"),
    NutritionalValueInformation("Nutritional Value Information"),
    PlantingRate("Planting Rate"),
    SeedingInformation("Seeding Information"),
    SeedingRate("Seeding Rate"),
    StressTolerance("Stress Tolerance"),
    CoolSeasonSod("Formula - Cool-Season Grasses: Sod-Forming"),
    CoolSeasonNonSod("Formula - Cool-Season Grasses: Non-Sod Forming"),
    Legumes("Formula - Legumes"),


    /**
     * This lone semicolon ends the constant list after the trailing comma, which the language
     * allows.
     */
    ;


    private String title;

    SeedSection(String title) {
        this.title = title;
    }

    String getTitle() {
        return title;
    }
}
