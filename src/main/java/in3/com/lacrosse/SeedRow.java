/*
 * Maps each attribute constant to two strings, a display title and a key, both fixed at
 * construction and read back through getTitle and getColumn. Neither string is unique across the
 * constants: some titles repeat with different keys, and some keys repeat under different titles.
 * So neither string on its own picks out a single constant.
 */
package in3.com.lacrosse;

enum SeedRow {
    /**
     * In these first constants the key is mostly the title with its spaces removed.
     */
    CuttingSystem("Cutting System", "CuttingSystem"),
    FallDormancy("Fall Dormancy", "FallDormancy"),
    WinterSurvival("Winter Survival", "WinterSurvival"),
    TotalDri("Total DRI", "TotalDRI"),
    PhytophthoraRootRot("Phytophthora Root Rot", "PhytophthoraRootRot"),
    VerticilliumWilt("Verticillium Wilt", "VerticilliumWilt"),
    Anthracnose("Anthracnose", "Anthracnose"),
    BacterialWilt("Bacterial Wilt", "BacterialWilt"),
    FusariumWilt("Fusarium Wilt", "FusariumWilt"),
    AphanomycesRace1("Aphanomyces Race 1", "AphanomycesRace1"),
    AphanomycesRace2("Aphanomyces Race 2", "AphanomycesRace2"),
    PeaAphid("Pea Aphid", "PeaAphid"),
    PotatoLeafhopper("Potato Leafhopper", "PotatoLeafhopper"),
    /**
     * Here the key keeps the parentheses and slash from the title and drops only the spaces.
     */
    AloneLbsAcre("Alone (LBS/ACRE)", "Alone(LBS/ACRE)"),
    MixLbsAcre("Mix (LBS/ACRE)", "Mix(LBS/ACRE)"),
    /**
     * These titles match AloneLbsAcre and MixLbsAcre exactly; only the keys differ.
     */
    RateAlone("Alone (LBS/ACRE)", "RateAlone"),
    RateMix("Mix (LBS/ACRE)", "RateMix"),
    RatePureStand("Rate for Pure Stand", "RatePureStand"),
    RateInMix("Rate in Mix", "RateInMix"),
    Establishment("Establishment", "Establishment"),
    Persistence("Persistence", "Persistence"),
    DroughtTolerance("Drought Tolerance", "DroughtTolerance"),
    WinterHardiness("Winter Hardiness", "WinterHardiness"),
    Palatability("Palatability", "Palatability"),
    YieldPotential("Yield Potential", "YieldPotential"),
    GrazingTolerance("Grazing Tolerance", "GrazingTolerance"),
    Bmr("BMR", "BMR"),
    Traits("Traits", "Traits"),
    SeedsPerLbs("Seeds/LB","SeedsPerLbs"),
    Maturity("Maturity","Maturity"),
    MaturityMidBloom("Maturity to Mid-Bloom","MaturityMidBloom"),
    MaturityHarvest("Maturity to Harvest","MaturityHarvest"),
    GrainColor("Grain Color","GrainColor"),
    /**
     * The title holds an escaped double quote, so the stored text has 30 followed by a
     * double-quote character.
     */
    SeedingRate30("Seeding Rate (LBS/ACRE): 30\" Rows","SeedingRate30"),
    SeedingRateNarrow("Seeding Rate (LBS/ACRE): Narrow Rows","SeedingRateNarrow"),
    SeedingRateDryland("Dryland Seeding Rate (LBS/ACRE)","SeedingRateDryland"),
    SeedingRateIrrigated("Irrigated/High Rainfall Seeding Rate (LBS/ACRE)","SeedingRateIrrigated"),
    PlantHeight("Plant Height","PlantHeight"),
    PlantColor("Plant Color","PlantColor"),
    SeedlingVigor("Seedling Vigor","SeedlingVigor"),
    RecoveryAfterCutting("Recovery After Cutting","RecoveryAfterCutting"),
    LeafDiseaseResistance("Leaf Disease Resistance","LeafDiseaseResistance"),
    SugarcaneAphidTolerance("Sugarcane Aphid Tolerance","SugarcaneAphidTolerance"),
    PanicleType("Panicle Type","PanicleType"),
    PanicleExertion("Panicle Exertion","PanicleExertion"),
    DoubleCrop("Double Crop","DoubleCrop"),
    PreFlower("Pre-Flower Stress Tolerance", "PreFlower"),
    SingleSilageCut("Single Silage Cut", "SingleSilageCut"),
    HeadSmut("Head Smut", "HeadSmut"),
    RapidDryDown("Rapid Dry Down", "RapidDryDown"),
    Standability("Standability", "Standability"),
    Fusarium("Fusarium", "Fusarium"),
    MaizeDwarf("Maize Dwarf Mosaic Virus", "MaizeDwarf"),
    DownyMildew("Downy Mildew", "DownyMildew"),
    GreenbugResistance("Greenbug Resistance", "GreenbugResistance"),
    /**
     * In this run the title is a longer descriptive name, while the key matches the constant name
     * exactly.
     */
    SmoothBrome("Big Ton XL Smooth Brome", "SmoothBrome"),
    Bluegrass("Ginger Kentucky Bluegrass", "Bluegrass"),
    /**
     * The key TallFescue is also used by ECTallFescue further down.
     */
    TallFescue("Stargrazer XL Tall Fescue", "TallFescue"),
    Orchardgrass("Haymate XL Orchardgrass", "Orchardgrass"),
    Timothy("Top Tim XL Timothy", "Timothy"),
    TetraploidPerennialRyegrass("Endo-Graze XL Tetraploid Perennial Ryegrass","TetraploidPerennialRyegrass"),
    DiploidPerennialRyegrass("Sierra-Type Diploid Perennial Ryegrass","DiploidPerennialRyegrass"),
    ItalianRyegrass("Tetrabana XL Italian Annual Ryegrass","ItalianRyegrass"),
    AnnualRyegrass("ColdSnap Annual Ryegrass","AnnualRyegrass"),
    Festulolium("Fusion XL Festulolium","Festulolium"),
    FF42Alfalfa("FF 42.A2 Alfalfa","FF42Alfalfa"),
    FFPremiumAlfalfa("FF Premium Alfalfa","FFPremiumAlfalfa"),
    RedClover("Red Carpet Red Clover","RedClover"),
    LadinoClover("Orion XL Ladino Clover","LadinoClover"),
    AlsikeClover("Radium XL Alsike Clover","AlsikeClover"),
    /**
     * The title gives only a rate and unit; the key carries the distinguishing word.
     */
    Overseeding("Rate (LBS/ACRE)", "Overseeding"),
    /**
     * This is the only constant with a lower-case name; its key is capitalised as Type.
     */
    type("Type","Type"),
    MaturityDays("Maturity Days","MaturityDays"),
    HeatUnits("Heat Units","HeatUnits"),
    /**
     * These keys drop the inch unit that the titles show.
     */
    EarHeightIn("Ear Height (in)", "EarHeight"),
    EarLengthIn("Ear Length (in)", "EarLength"),
    NumberRows("Number Rows", "NumberRows"),
    EarDiameterIn("Ear Diameter (in)", "EarDiameter"),
    /**
     * Same key as PlantHeight above, with a different title.
     */
    PlantHeightIn("Plant Height (in)", "PlantHeight"),
    Color("Color","Color"),
    Temperature("Temperature","Temperature" ),
    LifeCycle("Life Cycle","LifeCycle" ),
    NurseCrop("As Nurse Crop (LBS/ACRE)", "NurseCrop"),
    SeedingRate("Seeding Rate (LBS/ACRE)", "SeedingRate"),
    /**
     * Constants with the EC prefix drop that prefix from their keys, and many of them use
     * upper-case titles.
     */
    ECEliteKBG("ELITE KENTUCKY BLUEGRASS","EliteKBG"),
    ECKBG("KENTUCKY BLUEGRASS", "KBG"),
    ECElitePRG("ELITE PERENNIAL RYEGRASS","ElitePRG"),
    ECPRG("PERENNIAL RYEGRASS", "PRG"),
    ECARG("ANNUAL RYEGRASS", "ARG"),
    ECEliteCRF("ELITE CREEPING RED FESCUE","EliteCRF"),
    ECCRF("CREEPING RED FESCUE", "CRF"),
    ECCHF("CHEWINGS FESCUE", "CHF"),
    ECHardFescue("HARD FESCUE","HardFescue"),
    ECBlueFescue("BLUE FESCUE","BlueFescue"),
    ECTallFescue("TALL FESCUE","TallFescue"),
    ECNewSeeding("NEW SEEDING (LBS/1,000 SQ FT)","NewSeeding"),
    ECOverSeeding("OVER-SEEDING (LBS/1,000 SQ FT)","OverSeeding"),
    ECSpeedOfEstablishment("DAYS TO ESTABLISH", "SpeedOfEstablishment"),
    ECPlantingDepth("Planting Depth (IN)","PlantingDepth"),
    ECMowingHeight("Mow Height (IN)","MowingHeight"),
    ECLightRequired("LIGHT","LightRequired"),
    ECNitrogenPerYear("N (LBS/1,000 SQ FT/YR)","NitrogenPerYear"),
    ECHeatTolerance("Heat Tolerance","HeatTolerance"),
    ECWearTolerance("Wear Tolerance","WearTolerance"),
    /**
     * Shares the key DroughtTolerance with the earlier DroughtTolerance constant.
     */
    ECDroughtTolerance("Drought Tolerance","DroughtTolerance"),
    ECTrafficTolerance("Traffic Tolerance","TrafficTolerance"),
    /**
     * Constants with the CC prefix likewise drop the prefix from their keys.
     */
    CCSeedingRateMono("Seeding Rate (mono) (LBS/ACRE)","SeedingRateMono"),
    CCSeedingRateBlend("Seeding Rate (blend) (LBS/ACRE)","SeedingRateBlend"),
    CCSeedingRateForage("Seeding Rate (forage) (LBS/ACRE)","SeedingRateForage"),
    CCSeedingRateAerialApplication("Seeding Rate (Aerial Application) (LBS/ACRE)","SeedingRateAerialApplication"),
    CCSeedingDepth("Seeding Depth (w' drill)","SeedingDepth"),
    /**
     * Differs from SeedsPerLbs in both strings: the title has a space after the slash, and the key
     * ends in Pound.
     */
    CCSeedsPerPound("Seeds/ LB","SeedsPerPound"),
    CCCarbonNitrogenRatio("Carbon/Nitrogen Ratio","CarbonNitrogenRatio"),
    CCGermination("Germination Soil Temperature Degrees Fahrenheit","Germination"),
    CCDaysToEmergence("Days to Emergence","DaysToEmergence"),
    CCBiomassProduction("Biomass Production","BiomassProduction"),
    CCErosionControl("Erosion Control","ErosionControl"),
    CCCompactionAlleviation("Compaction Alleviation","CompactionAlleviation"),
    CCNitrogenFixerOrScavenger("Nitrogen Fixer or Scavenger","NitrogenFixerOrScavenger"),
    CCWeedSuppression("Weed Suppression","WeedSuppression"),
    CCCrudeProtein("Crude Protein","CrudeProtein"),
    CCNEL("NEL, Mcal/lb","NEL"),
    CCADF("ADF","ADF"),
    CCNDF("NDF","NDF"),
    CCTDN("TDN","TDN"),
    CCDMTons("DM Tons per ACRE","DMTons"),
    CCDaysToHarvest("Days to 1st Harvest","DaysToHarvest"),
    CCGraze("Graze","Graze"),
    CCBalage("Balage","Balage"),
    CCChop("Chop","Chop"),
    /**
     * Last constant, with an empty title and key, so it has the highest ordinal.
     */
    undefined("", "");


    /**
     * Both fields are set once by the constructor and have no setters, so each constant keeps the
     * strings it was declared with.
     */
    private String title;
    private String column;

    /**
     * Enum constructors are implicitly private; only the constant list above calls this one.
     */
    SeedRow(String title, String column) {
        this.title = title;
        this.column = column;
    }

    public String getTitle() {
        return title;
    }

    public String getColumn() {
        return column;
    }
}
