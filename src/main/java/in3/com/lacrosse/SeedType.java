/*
 * Catalogs the seed lines as enum constants, each carrying a display title and a set of
 * switch-based lookups that return plain strings or row layouts for that line. getTitle gives the
 * label passed to the constructor. getTable, getNameColumn and getFavorite return identifier
 * strings chosen per constant. getSections builds an ordered map from SeedSection to the SeedRow
 * array listed under it. No state is shared beyond each constant's title, so the methods can be
 * called in any order; getTable, getNameColumn and getFavorite return an empty string for
 * Technology, and getSections returns an empty map for it.
 */
package in3.com.lacrosse;

import java.util.LinkedHashMap;

enum SeedType {
    FFAlfalfa("Alfalfa"),
    FFGrasses("Grasses"),
    FFMixtures("Forage First® Mixes"),
    FFSummerAnnuals("Summer Annuals"),
    FFOtherForageMixes("Other Forage Mixes"),
    FFSweetCorn("Sweet Corn"),
    FFCloverOtherLegumes("Clover & Other Legumes"),
    FFFoodPlot("Food Plot Seed"),
    EarthCarpet("Earth Carpet"),
    SoilFirst("Cover Crop"),
    Technology("Technology");

    /**
     * Set once by the constructor; the empty-string initializer never survives, because every
     * constant passes a title.
     */
    private String title = "";

    SeedType(String title) {
        this.title = title;
    }

    String getTitle() {
        return title;
    }

    /**
     * Returns the constant's own name for the FF lines and EarthCarpet, but SoilFirst maps to
     * "CoverCrop", so name() cannot stand in for this method. Technology has no case, falls to the
     * default and yields an empty string.
     */
    String getTable() {
        switch(this) {
            case FFAlfalfa:                 return "FFAlfalfa";
            case FFGrasses:                 return "FFGrasses";
            case FFMixtures:               return "FFMixtures";
            case FFSummerAnnuals:           return "FFSummerAnnuals";
            case FFOtherForageMixes:        return "FFOtherForageMixes";
            case FFSweetCorn:               return "FFSweetCorn";
            case FFCloverOtherLegumes:      return "FFCloverOtherLegumes";
            case FFFoodPlot:                return "FFFoodPlot";
            case EarthCarpet:               return "EarthCarpet";
            case SoilFirst:                 return "CoverCrop";
            default:                        return "";
        }
    }

    /**
     * Groups constants by the column string they share. For example FFAlfalfa, FFGrasses,
     * FFMixtures and EarthCarpet all return "CoverCrop", which is the same text getTable returns
     * for SoilFirst, while SoilFirst itself returns "ProductName". A constant without a case here
     * gets an empty string through the default.
     */
    String getNameColumn() {
        switch(this) {
            case FFAlfalfa:
            case FFGrasses:
            case FFMixtures:
            case EarthCarpet:
                return "CoverCrop";

            case FFSummerAnnuals:
                return "Name";

            case FFOtherForageMixes:
            case FFCloverOtherLegumes:
            case FFFoodPlot:
                return "Product";

            case FFSweetCorn:
                return "Variety";

            case SoilFirst:
                return "ProductName";

            default:                        return "";

        }
    }

    /**
     * Only two spellings are used: "Fav" for eight constants, and "Favorite" for FFSummerAnnuals
     * and SoilFirst. Technology gets an empty string.
     */
    String getFavorite() {
        switch(this) {
            case FFAlfalfa:
            case FFGrasses:
            case FFMixtures:
            case FFOtherForageMixes:
            case FFSweetCorn:
            case FFCloverOtherLegumes:
            case FFFoodPlot:
            case EarthCarpet:
                return "Fav";

            case FFSummerAnnuals:
            case SoilFirst:
                return "Favorite";

            default:        return "";
        }
    }

    /**
     * Builds a fresh map and fresh arrays on each call, so a caller may change the result without
     * affecting later calls. LinkedHashMap keeps insertion order, so the order of the put calls
     * below is the order in which sections are iterated. Each key is put at most once per case, so
     * no entry is replaced.
     */
    LinkedHashMap<SeedSection, SeedRow[]> getSections() {
        LinkedHashMap<SeedSection, SeedRow[]> sections = new LinkedHashMap<>();

        switch(this) {
            // Three sections for alfalfa: characteristics, then ten disease and pest rows, then
            // the two per-acre seeding rates.
            case FFAlfalfa:
                sections.put(SeedSection.Characteristics, new SeedRow[] {
                                SeedRow.CuttingSystem,
                                SeedRow.FallDormancy,
                                SeedRow.WinterSurvival });
                sections.put(SeedSection.DiseaseAndPest, new SeedRow[] {
                                SeedRow.TotalDri,
                                SeedRow.PhytophthoraRootRot,
                                SeedRow.VerticilliumWilt,
                                SeedRow.Anthracnose,
                                SeedRow.BacterialWilt,
                                SeedRow.FusariumWilt,
                                SeedRow.AphanomycesRace1,
                                SeedRow.AphanomycesRace2,
                                SeedRow.PeaAphid,
                                SeedRow.PotatoLeafhopper });
                sections.put(SeedSection.SeedingRate, new SeedRow[] {
                                SeedRow.AloneLbsAcre,
                                SeedRow.MixLbsAcre });

                break;

            // Seeding rows come first for grasses, unlike FFAlfalfa, because SeedingInformation is
            // put before Characteristics.
            case FFGrasses:
                sections.put(SeedSection.SeedingInformation,    new SeedRow[] { SeedRow.RateAlone, SeedRow.RateMix });
                sections.put(SeedSection.Characteristics,       new SeedRow[] {
                                SeedRow.LifeCycle,
                                SeedRow.Establishment,
                                SeedRow.Persistence,
                                SeedRow.DroughtTolerance,
                                SeedRow.WinterHardiness,
                                SeedRow.Palatability,
                                SeedRow.YieldPotential,
                                SeedRow.GrazingTolerance });
                break;

            // Four sections, with three sod/non-sod/legume groupings of component species;
            // SeedingRate holds the single Overseeding row.
            case FFMixtures:
                sections.put(SeedSection.CoolSeasonSod, new SeedRow[] {
                                SeedRow.SmoothBrome,
                                SeedRow.Bluegrass });

                sections.put(SeedSection.CoolSeasonNonSod, new SeedRow[] {
                                SeedRow.TallFescue,
                                SeedRow.Orchardgrass,
                                SeedRow.Timothy,
                                SeedRow.TetraploidPerennialRyegrass,
                                SeedRow.DiploidPerennialRyegrass,
                                SeedRow.ItalianRyegrass,
                                SeedRow.AnnualRyegrass,
                                SeedRow.Festulolium });

                sections.put(SeedSection.Legumes, new SeedRow[] {
                                SeedRow.FF42Alfalfa,
                                SeedRow.FFPremiumAlfalfa,
                                SeedRow.RedClover,
                                SeedRow.LadinoClover,
                                SeedRow.AlsikeClover });

                sections.put(SeedSection.SeedingRate, new SeedRow[] { SeedRow.Overseeding });
                break;

            // The Characteristics array here is the longest in the enum, at 25 rows, and follows
            // five seeding rows.
            case FFSummerAnnuals:
                sections.put(SeedSection.SeedingInformation, new SeedRow[] {
                                SeedRow.SeedsPerLbs,
                                SeedRow.SeedingRate30,
                                SeedRow.SeedingRateNarrow,
                                SeedRow.SeedingRateDryland,
                                SeedRow.SeedingRateIrrigated});

                sections.put(SeedSection.Characteristics, new SeedRow[] {
                                SeedRow.Bmr,
                                SeedRow.Traits,
                                SeedRow.Maturity,
                                SeedRow.MaturityMidBloom,
                                SeedRow.MaturityHarvest,
                                SeedRow.GrainColor,
                                SeedRow.PlantHeight,
                                SeedRow.PlantColor,
                                SeedRow.SeedlingVigor,
                                SeedRow.RecoveryAfterCutting,
                                SeedRow.LeafDiseaseResistance,
                                SeedRow.SugarcaneAphidTolerance,
                                SeedRow.PanicleType,
                                SeedRow.PanicleExertion,
                                SeedRow.DoubleCrop,
                                SeedRow.DroughtTolerance,
                                SeedRow.PreFlower,
                                SeedRow.SingleSilageCut,
                                SeedRow.HeadSmut,
                                SeedRow.RapidDryDown,
                                SeedRow.Standability,
                                SeedRow.Fusarium,
                                SeedRow.MaizeDwarf,
                                SeedRow.DownyMildew,
                                SeedRow.GreenbugResistance });

                break;

            // AloneLbsAcre is reused from the alfalfa layout but filed under SeedingInformation
            // rather than SeedingRate.
            case FFOtherForageMixes:
                sections.put(SeedSection.Characteristics, new SeedRow[] { SeedRow.LifeCycle });
                sections.put(SeedSection.SeedingInformation, new SeedRow[] { SeedRow.AloneLbsAcre, SeedRow.NurseCrop });
                break;

            // A single-section layout; no seeding section is produced for sweet corn.
            case FFSweetCorn:
                sections.put(SeedSection.Characteristics, new SeedRow[] {
                                SeedRow.type,
                                SeedRow.MaturityDays,
                                SeedRow.HeatUnits,
                                SeedRow.EarHeightIn,
                                SeedRow.EarLengthIn,
                                SeedRow.NumberRows,
                                SeedRow.EarDiameterIn,
                                SeedRow.PlantHeightIn,
                                SeedRow.Color,
                                SeedRow.Temperature});
                break;

            // Uses the same Characteristics rows and section order as FFGrasses, but
            // SeedingInformation holds AloneLbsAcre and MixLbsAcre instead of RateAlone and
            // RateMix.
            case FFCloverOtherLegumes:
                sections.put(SeedSection.SeedingInformation, new SeedRow[] { SeedRow.AloneLbsAcre, SeedRow.MixLbsAcre });
                sections.put(SeedSection.Characteristics, new SeedRow[] {
                                SeedRow.LifeCycle,
                                SeedRow.Establishment,
                                SeedRow.Persistence,
                                SeedRow.DroughtTolerance,
                                SeedRow.WinterHardiness,
                                SeedRow.Palatability,
                                SeedRow.YieldPotential,
                                SeedRow.GrazingTolerance });
                break;

            // Two one-row sections, seeding information first.
            case FFFoodPlot:
                sections.put(SeedSection.SeedingInformation, new SeedRow[] { SeedRow.SeedingRate });
                sections.put(SeedSection.Characteristics, new SeedRow[] { SeedRow.LifeCycle });
                break;

            // Every EarthCarpet row is an EC-prefixed SeedRow, spread over four sections.
            case EarthCarpet:
                sections.put(SeedSection.Formula, new SeedRow[] {
                                SeedRow.ECEliteKBG,
                                SeedRow.ECKBG,
                                SeedRow.ECElitePRG,
                                SeedRow.ECPRG,
                                SeedRow.ECARG,
                                SeedRow.ECEliteCRF,
                                SeedRow.ECCRF,
                                SeedRow.ECCHF,
                                SeedRow.ECHardFescue,
                                SeedRow.ECBlueFescue,
                                SeedRow.ECTallFescue});

                sections.put(SeedSection.SeedingInformation, new SeedRow[] {
                                SeedRow.ECNewSeeding,
                                SeedRow.ECOverSeeding,
                                SeedRow.ECSpeedOfEstablishment,
                                SeedRow.ECPlantingDepth,
                                SeedRow.ECMowingHeight});

                sections.put(SeedSection.TurfCharacteristics, new SeedRow[] {
                                SeedRow.ECLightRequired,
                                SeedRow.ECNitrogenPerYear});

                sections.put(SeedSection.StressTolerance, new SeedRow[] {
                                SeedRow.ECHeatTolerance,
                                SeedRow.ECWearTolerance,
                                SeedRow.ECDroughtTolerance,
                                SeedRow.ECTrafficTolerance });
                break;

            // Every SoilFirst row is a CC-prefixed SeedRow, spread over three sections.
            case SoilFirst:
                sections.put(SeedSection.SeedingInformation, new SeedRow[] {
                                SeedRow.CCSeedingRateMono,
                                SeedRow.CCSeedingRateBlend,
                                SeedRow.CCSeedingRateForage,
                                SeedRow.CCSeedingRateAerialApplication,
                                SeedRow.CCSeedingDepth,
                                SeedRow.CCSeedsPerPound,
                                SeedRow.CCCarbonNitrogenRatio,
                                SeedRow.CCGermination,
                                SeedRow.CCDaysToEmergence});

                sections.put(SeedSection.NonForageBenefits, new SeedRow[] {
                                SeedRow.CCBiomassProduction,
                                SeedRow.CCErosionControl,
                                SeedRow.CCCompactionAlleviation,
                                SeedRow.CCWeedSuppression,
                                SeedRow.CCNitrogenFixerOrScavenger });

                sections.put(SeedSection.NutritionalValueInformation, new SeedRow[] {
                                SeedRow.CCCrudeProtein,
                                SeedRow.CCNEL,
                                SeedRow.CCADF,
                                SeedRow.CCNDF,
                                SeedRow.CCTDN,
                                SeedRow.CCDMTons,
                                SeedRow.CCDaysToHarvest,
                                SeedRow.CCGraze,
                                SeedRow.CCBalage,
                                SeedRow.CCChop });
                break;

            // Technology has no section layout, so the map is returned empty; the default also
            // catches any constant without its own case.
            case Technology:
            default: break;
        }

        return sections;
    }
}
