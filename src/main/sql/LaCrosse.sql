-- Schema and sample rows of assets/LaCrosse.sqlite; the build turns this script into the asset.
-- Names, numbers and addresses are neutral placeholders. Text that the code calls replaceAll,
-- isEmpty or equals on is never NULL: such columns default to ''.

CREATE TABLE SubHeaders (PK INTEGER PRIMARY KEY, Title TEXT NOT NULL);
INSERT INTO SubHeaders VALUES (1, 'Sorghum-Sudangrass'), (2, 'Forage Sorghum'), (3, 'Lawn Mixtures'), (4, 'Sports Turf');

CREATE TABLE CoverCrop (ProductName TEXT NOT NULL, Groups TEXT NOT NULL, Bullets TEXT NOT NULL DEFAULT '',
    Spring INTEGER, Summer INTEGER, LateSummer INTEGER, Fall INTEGER,
    SeedingRateMono TEXT, SeedingRateBlend TEXT, SeedingRateForage TEXT, SeedingRateAerialApplication TEXT,
    SeedingDepth TEXT, SeedsPerPound TEXT, CarbonNitrogenRatio TEXT, Germination TEXT, DaysToEmergence TEXT,
    BiomassProduction INTEGER, ErosionControl INTEGER, CompactionAlleviation INTEGER, WeedSuppression INTEGER,
    NitrogenFixerOrScavenger TEXT, CrudeProtein TEXT, NEL TEXT, ADF TEXT, NDF TEXT, TDN TEXT, DMTons TEXT,
    DaysToHarvest TEXT, Graze TEXT, Balage TEXT, Chop TEXT, Favorite INTEGER DEFAULT 0, Image TEXT DEFAULT '');
INSERT INTO CoverCrop VALUES
    ('101 Cover Starter Mix', 'Cover Crop Mixes', 'Sample bullet one' || char(10) || 'Sample bullet two',
     1, 0, 0, 1, '20', '10', '25', '30', '0.5-1', '20000', '20:1', '40', '5-7', 4, 3, 2, 5, 'Scavenger',
     '18%', '0.7', '25', '40', '65', '2', '60', 'Yes', 'Yes', 'No', 0, ''),
    ('102 Cover Starter + Mix', 'Cover Crop Mixes', 'Sample bullet', 1, 1, 0, 0, '22', '11', '26', '32',
     '0.5-1', '18000', '22:1', '42', '6-8', 3, 5, 1, 2, 'Fixer', '16%', '0.6', '27', '42', '62', '1.8', '65',
     'Yes', 'No', 'No', 0, ''),
    ('Dover Mix', 'Cover Crop Mixes', 'Sample bullet', 0, 0, 1, 1, '15', '8', '20', '25', '0.25-0.5', '150000',
     '25:1', '45', '4-6', 5, 4, 3, 3, 'Scavenger', '20%', '0.8', '22', '38', '68', '2.2', '55', 'Yes', 'Yes', 'Yes', 0, ''),
    ('Sample Blend', 'Cover Crop Mixes', 'Sample bullet', 1, 0, 0, 1, '18', '9', '22', '28', '0.5', '30000',
     '18:1', '40', '5-8', 2, 2, 2, 2, 'Neither', '15%', '0.6', '28', '44', '60', '1.5', '70', 'No', 'Yes', 'No', 0, ''),
    ('Tillage Radish®', 'Single Species', 'Sample bullet', 0, 0, 1, 1, '8', '3', '10', '12', '0.25-0.5',
     '25000', '20:1', '45', '3-5', 4, 3, 5, 4, 'Scavenger', '22%', '0.8', '20', '30', '70', '1.2', '50', 'Yes', 'No', 'No', 0, ''),
    ('LINK', 'Single Species', 'Sample bullet', 0, 0, 0, 0, '', '', '', '', '', '', '', '', '', 0, 0, 0, 0,
     '', '', '', '', '', '', '', '', '', '', '', 0, '');

CREATE TABLE FFAlfalfa (PK INTEGER PRIMARY KEY, CoverCrop TEXT NOT NULL, Category TEXT DEFAULT '',
    CuttingSystem TEXT, FallDormancy TEXT NOT NULL, WinterSurvival TEXT NOT NULL, TotalDRI TEXT,
    PhytophthoraRootRot TEXT, VerticilliumWilt TEXT, Anthracnose TEXT, BacterialWilt TEXT, FusariumWilt TEXT,
    AphanomycesRace1 TEXT, AphanomycesRace2 TEXT, PeaAphid TEXT, PotatoLeafhopper TEXT,
    "Alone(LBS/ACRE)" TEXT, "Mix(LBS/ACRE)" TEXT, Fav INTEGER DEFAULT 0);
INSERT INTO FFAlfalfa VALUES
    (1, 'Sample Alfalfa 42', 'Conventional', '4-5 cuts', '4', '1.6', '30', 'HR', 'R', 'HR', 'HR', 'HR', 'R', 'MR', 'R', '', '15-20', '8-12', 0),
    (2, 'Sample Alfalfa RR', 'Roundup Ready', '3-4 cuts', '3.6', '2', '28', 'HR', 'HR', 'R', 'HR', 'R', 'HR', 'R', 'R', 'LR', '16-20', '8-10', 0);
CREATE TABLE FFAlfalfaBullets (FFAlfalfaPK INTEGER, Bullet TEXT NOT NULL);
INSERT INTO FFAlfalfaBullets VALUES (1, 'High yield placeholder'), (1, 'Good persistence placeholder'), (2, 'Herbicide tolerant placeholder');

CREATE TABLE FFGrasses (PK INTEGER PRIMARY KEY, CoverCrop TEXT NOT NULL, Type TEXT NOT NULL,
    Spring TEXT NOT NULL DEFAULT '', Summer TEXT NOT NULL DEFAULT '', LateSummer TEXT NOT NULL DEFAULT '',
    Fall TEXT NOT NULL DEFAULT '', RateAlone TEXT, RateMix TEXT, LifeCycle TEXT, Establishment TEXT,
    Persistence TEXT, DroughtTolerance TEXT, WinterHardiness TEXT, Palatability TEXT, YieldPotential TEXT,
    GrazingTolerance TEXT, Fav INTEGER DEFAULT 0);
INSERT INTO FFGrasses VALUES
    (1, 'Sample Orchardgrass', 'Cool-Season Grasses', 'X', '', 'X', '', '12-15', '3-5', 'Perennial', 'Fast', 'Good', 'Good', 'Fair', 'High', 'High', 'Good', 0),
    (2, 'Sample Timothy', 'Cool-Season Grasses', 'X', '', '', 'X', '8-10', '2-4', 'Perennial', 'Medium', 'Good', 'Fair', 'Excellent', 'High', 'Medium', 'Fair', 0),
    (3, 'Sample Chicory', 'Specialty Forages', 'X', 'X', '', '', '4-6', '1-2', 'Perennial', 'Fast', 'Fair', 'Good', 'Fair', 'High', 'High', 'Good', 0);
CREATE TABLE FFGrassesBullets (FFGrassesPK INTEGER, Bullet TEXT NOT NULL);
INSERT INTO FFGrassesBullets VALUES (1, 'Leafy growth placeholder'), (2, 'Hay quality placeholder'), (3, 'Deep root placeholder');

CREATE TABLE FFMixtures (PK INTEGER PRIMARY KEY, CoverCrop TEXT NOT NULL, SmoothBrome TEXT, Bluegrass TEXT,
    TallFescue TEXT, Orchardgrass TEXT, Timothy TEXT, TetraploidPerennialRyegrass TEXT, DiploidPerennialRyegrass TEXT,
    ItalianRyegrass TEXT, AnnualRyegrass TEXT, Festulolium TEXT, FF42Alfalfa TEXT, FFPremiumAlfalfa TEXT,
    RedClover TEXT, LadinoClover TEXT, AlsikeClover TEXT, Overseeding TEXT, Fav INTEGER DEFAULT 0);
INSERT INTO FFMixtures VALUES
    (1, 'Sample Hay Mix', '20%', '', '', '30%', '20%', '', '', '', '', '', '30%', '', '', '', '', '20-25', 0),
    (2, 'Sample Pasture Mix', '', '10%', '25%', '25%', '', '20%', '', '', '', '', '', '', '10%', '10%', '', '25-30', 0);
CREATE TABLE FFMixturesBullets (FFMixturesPK INTEGER, Bullet TEXT NOT NULL);
INSERT INTO FFMixturesBullets VALUES (1, 'Hay mix placeholder'), (2, 'Pasture mix placeholder');

CREATE TABLE FFSummerAnnuals (PK INTEGER PRIMARY KEY, Name TEXT NOT NULL, SubHeaderPK INTEGER,
    FrontBullets TEXT NOT NULL DEFAULT '', EndBullets TEXT NOT NULL DEFAULT '',
    Spring INTEGER, Summer INTEGER, LateSummer INTEGER, Fall INTEGER,
    BMR TEXT NOT NULL DEFAULT '', Traits TEXT NOT NULL DEFAULT '', SeedsPerLbs TEXT NOT NULL DEFAULT '',
    Maturity TEXT NOT NULL DEFAULT '', MaturityMidBloom TEXT NOT NULL DEFAULT '', MaturityHarvest TEXT NOT NULL DEFAULT '',
    GrainColor TEXT NOT NULL DEFAULT '', SeedingRate30 TEXT NOT NULL DEFAULT '', SeedingRateNarrow TEXT NOT NULL DEFAULT '',
    SeedingRateDryland TEXT NOT NULL DEFAULT '', SeedingRateIrrigated TEXT NOT NULL DEFAULT '',
    PlantHeight TEXT NOT NULL DEFAULT '', PlantColor TEXT NOT NULL DEFAULT '', SeedlingVigor TEXT NOT NULL DEFAULT '',
    RecoveryAfterCutting TEXT NOT NULL DEFAULT '', LeafDiseaseResistance TEXT NOT NULL DEFAULT '',
    SugarcaneAphidTolerance TEXT NOT NULL DEFAULT '', PanicleType TEXT NOT NULL DEFAULT '',
    PanicleExertion TEXT NOT NULL DEFAULT '', DoubleCrop TEXT NOT NULL DEFAULT '', DroughtTolerance TEXT NOT NULL DEFAULT '',
    PreFlower TEXT NOT NULL DEFAULT '', SingleSilageCut TEXT NOT NULL DEFAULT '', HeadSmut TEXT NOT NULL DEFAULT '',
    RapidDryDown TEXT NOT NULL DEFAULT '', Standability TEXT NOT NULL DEFAULT '', Fusarium TEXT NOT NULL DEFAULT '',
    MaizeDwarf TEXT NOT NULL DEFAULT '', DownyMildew TEXT NOT NULL DEFAULT '', GreenbugResistance TEXT NOT NULL DEFAULT '',
    Favorite INTEGER DEFAULT 0);
INSERT INTO FFSummerAnnuals (PK, Name, SubHeaderPK, FrontBullets, EndBullets, Spring, Summer, LateSummer, Fall,
    BMR, Traits, SeedsPerLbs, SeedingRate30, SeedingRateNarrow, PlantHeight, SeedlingVigor, RecoveryAfterCutting,
    DroughtTolerance, Standability) VALUES
    (1, 'Sample Sudan BMR', 1, 'Fast regrowth placeholder', 'Graze at 24 inches placeholder' || char(10) || 'Do not graze when frosted placeholder',
     1, 1, 0, 0, 'Yes', 'Brown midrib', '18000', '', '20-25', 'Tall', 'Excellent', 'Excellent', 'Good', 'Good'),
    (2, 'Sample Sudan Plus', 1, 'Multi-cut placeholder', '', 0, 1, 1, 0, 'No', 'Dry stalk', '20000', '', '25-30',
     'Medium', 'Good', 'Good', 'Excellent', 'Fair');
INSERT INTO FFSummerAnnuals (PK, Name, SubHeaderPK, FrontBullets, EndBullets, Spring, Summer, LateSummer, Fall,
    BMR, SeedsPerLbs, Maturity, GrainColor, SeedingRateDryland, SeedingRateIrrigated, PlantHeight, HeadSmut) VALUES
    (3, 'Sample Forage Sorghum', 2, 'Single cut placeholder', 'Harvest at soft dough placeholder', 0, 1, 0, 0,
     'Yes', '15000', 'Medium', 'Bronze', '5-7', '8-10', 'Tall', 'R');

CREATE TABLE FFSweetCorn (PK INTEGER PRIMARY KEY, Variety TEXT NOT NULL, Type TEXT, MaturityDays TEXT, HeatUnits TEXT,
    EarHeight TEXT, EarLength TEXT, NumberRows TEXT, EarDiameter TEXT, PlantHeight TEXT, Color TEXT, Temperature TEXT,
    Fav INTEGER DEFAULT 0);
INSERT INTO FFSweetCorn VALUES
    (1, 'Sample Sweet 75', 'SE', '75', '1400', '20', '8', '16-18', '1.8', '72', 'Bicolor', 'Cool tolerant', 0),
    (2, 'Sample Sweet 82', 'SH2', '82', '1550', '24', '8.5', '18', '1.9', '80', 'Yellow', 'Warm', 0);
CREATE TABLE FFSweetCornBullets (FFSweetCornPK INTEGER, Bullet TEXT NOT NULL);
INSERT INTO FFSweetCornBullets VALUES (1, 'Early picking placeholder'), (2, 'Long shelf life placeholder');

CREATE TABLE FFOtherForageMixes (PK INTEGER PRIMARY KEY, Product TEXT NOT NULL, Bullets TEXT NOT NULL DEFAULT '',
    Spring TEXT NOT NULL DEFAULT '', Summer TEXT NOT NULL DEFAULT '', LateSummer TEXT NOT NULL DEFAULT '',
    Fall TEXT NOT NULL DEFAULT '', LifeCycle TEXT, "Alone(LBS/ACRE)" TEXT, NurseCrop TEXT, Fav INTEGER DEFAULT 0);
INSERT INTO FFOtherForageMixes VALUES
    (1, 'Sample Oat Pea Mix', 'Spring forage placeholder', 'X', '', '', '', 'Annual', '80-100', '40-60', 0),
    (2, 'Sample Fall Grazing Mix', 'Fall grazing placeholder', '', '', 'X', 'X', 'Annual', '60-80', '', 0);

CREATE TABLE FFCloverOtherLegumes (PK INTEGER PRIMARY KEY, Product TEXT NOT NULL, Bullets TEXT NOT NULL DEFAULT '',
    "Alone(LBS/ACRE)" TEXT, "Mix(LBS/ACRE)" TEXT, Spring TEXT NOT NULL DEFAULT '', Summer TEXT NOT NULL DEFAULT '',
    LateSummer TEXT NOT NULL DEFAULT '', Fall TEXT NOT NULL DEFAULT '', LifeCycle TEXT, Establishment TEXT,
    Persistence TEXT, DroughtTolerance TEXT, WinterHardiness TEXT, Palatability TEXT, YieldPotential TEXT,
    GrazingTolerance TEXT, Fav INTEGER DEFAULT 0);
INSERT INTO FFCloverOtherLegumes VALUES
    (1, 'Sample Red Clover', 'Nitrogen placeholder', '10-12', '3-5', 'X', '', 'X', '', 'Short-lived perennial', 'Fast', 'Fair', 'Fair', 'Good', 'High', 'High', 'Fair', 0),
    (2, 'Sample White Clover', 'Grazing placeholder', '4-6', '1-2', 'X', '', '', 'X', 'Perennial', 'Medium', 'Good', 'Fair', 'Good', 'High', 'Medium', 'Excellent', 0);

CREATE TABLE FFFoodPlot (PK INTEGER PRIMARY KEY, Product TEXT NOT NULL, Bullets TEXT NOT NULL DEFAULT '',
    SeedingRate TEXT, LifeCycle TEXT, Fav INTEGER DEFAULT 0);
INSERT INTO FFFoodPlot VALUES
    (1, 'Sample Wildlife Mix', 'Attracts deer placeholder', '25', 'Annual', 0),
    (2, 'Sample Brassica Plot', 'Late season placeholder', '8', 'Annual', 0);

CREATE TABLE EarthCarpet (PK INTEGER PRIMARY KEY, CoverCrop TEXT NOT NULL, SubHeaderPK INTEGER,
    EliteKBG TEXT, KBG TEXT, ElitePRG TEXT, PRG TEXT, ARG TEXT, EliteCRF TEXT, CRF TEXT, CHF TEXT, HardFescue TEXT,
    BlueFescue TEXT, TallFescue TEXT, NewSeeding TEXT, OverSeeding TEXT, SpeedOfEstablishment TEXT,
    PlantingDepth TEXT, MowingHeight TEXT, LightRequired TEXT, NitrogenPerYear TEXT, HeatTolerance TEXT,
    WearTolerance TEXT, DroughtTolerance TEXT, TrafficTolerance TEXT, Fav INTEGER DEFAULT 0);
INSERT INTO EarthCarpet VALUES
    (1, 'Sample Sun Mix', 3, '20%', '20%', '30%', '', '', '15%', '15%', '', '', '', '', '4-5', '2-3', '7-14', '0.25', '2-3', 'Full sun', '3-4', 'Good', 'Good', 'Fair', 'Good', 0),
    (2, 'Sample Shade Mix', 3, '', '10%', '', '20%', '', '30%', '20%', '20%', '', '', '', '5-6', '2-3', '10-21', '0.25', '2.5-3.5', 'Shade', '2-3', 'Fair', 'Fair', 'Good', 'Fair', 0),
    (3, 'Sample Sports Mix', 4, '40%', '20%', '40%', '', '', '', '', '', '', '', '', '4-6', '3-4', '7-10', '0.25', '1.5-2.5', 'Full sun', '4-6', 'Good', 'Excellent', 'Fair', 'Excellent', 0);
CREATE TABLE EarthCarpetBullets (EarthCarpetPK INTEGER, Bullet TEXT NOT NULL);
INSERT INTO EarthCarpetBullets VALUES (1, 'Dense turf placeholder'), (1, 'Low upkeep placeholder'), (2, 'Shade tolerant placeholder'), (3, 'Wear tolerant placeholder');

CREATE TABLE ProductListings (ProductCategory TEXT, ProductName TEXT NOT NULL, OrderCode TEXT, BagSize TEXT);
INSERT INTO ProductListings VALUES
    ('Cover Crop', 'Sample Cover Mix', 'CC-101', '50 lb bag'),
    ('Cover Crop', 'Sample Radish', 'CC-205', '25 lb bag'),
    ('Forage', 'Sample Alfalfa Seed', 'FF-042', '50 lb bag'),
    ('Forage', 'Sample Pasture Blend', 'FF-310', '25 lb bag');

CREATE TABLE Representatives (Rep TEXT PRIMARY KEY, Lat REAL, Lon REAL, Email TEXT, Phone TEXT, City TEXT, County TEXT, State TEXT);
INSERT INTO Representatives VALUES
    ('Rep North', 44.0, -91.0, 'rep.north@company.example', '5550100101', 'Northtown', 'North', 'WI'),
    ('Rep South', 41.0, -89.0, 'rep.south@company.example', '5550100202', 'Southville', 'South', 'IL');

CREATE TABLE CountyReps (County TEXT, State TEXT, Rep TEXT);
INSERT INTO CountyReps VALUES
    ('North', 'WI', 'Rep North'), ('East', 'WI', 'Rep North'), ('West', 'MN', 'Rep North'),
    ('South', 'IL', 'Rep South'), ('Central', 'IL', 'Rep South'), ('River', 'IA', 'Rep South');
