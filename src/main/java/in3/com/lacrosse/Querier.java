/*
 * Copies a prebuilt SQLite file from the app assets into app storage and answers the app's catalog
 * queries from it: cover crop, forage and Earth Carpet seed lists, product listings,
 * representatives, favorites and comparison values. The constructor copies the asset in three
 * cases: when the file cannot be opened, on first run, and whenever the stored versionName
 * differs. On a version change it reads the favorites before the copy and marks them again
 * afterwards. Each query method opens the shared dataBase field, reads a Cursor into model
 * objects, and calls close(). Build methods that fetch bullets per row nest a second open and
 * close inside their loop, which the reference counting in openDataBase allows. Seed lists keyed
 * by header sit in LinkedHashMaps, so the groups keep the order in which their rows arrive.
 */
package in3.com.lacrosse;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Extends SQLiteOpenHelper for getWritableDatabase and close only. The schema and data come from
 * the copied asset, so onCreate and onUpgrade do nothing and the helper version stays 1.
 */
public class Querier extends SQLiteOpenHelper {

    /**
     * Template for reading a whole table; the table name is filled in from SeedType.getTable().
     */
    private static final String SELECT_ALL = "SELECT * FROM %s";

    /**
     * Static, so it is shared by all instances and overwritten by each constructor call. The file
     * path used throughout is this value followed directly by DB_NAME, with no separator added.
     */
    private static String DB_PATH;
    private static final String DB_NAME = "LaCrosse.sqlite";
    /**
     * Connection shared by the query methods; openDataBase reuses it while it is open and replaces
     * it once it has been fully closed.
     */
    private SQLiteDatabase dataBase;
    private final Context context;

    /**
     * The existence check and copy run before the version check, so that getFavorites reads an
     * existing file on a version change. An IOException during the copy surfaces as an Error,
     * which is not caught here. A missing package or a java.sql.SQLException is only printed, and
     * the stored version stays unchanged, so the same work repeats on the next construction.
     */
    Querier(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
        DB_PATH = context.getFilesDir().getPath();
        if (!databaseExists())
            createDataBase();

        try {
            SharedPreferences preferences =
                    context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
            String versionKey = context.getString(R.string.shared_version);
            String version = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // An empty stored version means a first run or cleared preferences. The file is
            // replaced with the asset copy even if the check above has just copied it, and then
            // the current versionName is stored.
            if (preferences.getString(versionKey, "").isEmpty()) {
                createDataBase();
                preferences.edit().putString(versionKey, version).apply();
            } else {
                String existingVersion = preferences.getString(versionKey, "");
                // Any change of versionName, up or down, replaces the file with the asset copy.
                // The favorites are read first and marked again in the new copy.
                if (!existingVersion.equals(version)) {
                    LinkedHashMap<String, ArrayList<Seed>> favorites = getFavorites();
                    createDataBase();
                    // Restoring matches by seed name within each seed's table. A favorite whose
                    // name is absent from the new copy updates no row and is lost.
                    for (ArrayList<Seed> seeds : favorites.values())
                        for (Seed seed : seeds)
                            updateFavorite(seed, 1);
                    preferences.edit().putString(versionKey, version).apply();
                }
            }
        } catch (PackageManager.NameNotFoundException | SQLException exc) {
            exc.printStackTrace();
        }
    }

    /**
     * getWritableDatabase runs first so that the helper opens or creates its own database. The
     * asset bytes are then written to DB_PATH + DB_NAME.
     */
    private void createDataBase() {
        this.getWritableDatabase();
        try {
            copyDataBase();
        } catch (IOException exc) {
            // A copy failure becomes an unchecked Error that propagates out of the constructor.
            throw new Error("Error copying database");
        }
    }

    /**
     * Existence is judged by whether the file opens read-write; any SQLiteException, such as one
     * for a missing file, counts as absent. The probe connection is closed before the result is
     * returned.
     */
    private boolean databaseExists() {
        SQLiteDatabase checkDB = null;
        try {
            String path = DB_PATH + DB_NAME;
            checkDB = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLiteException e) {}
        if (checkDB != null)
            checkDB.close();
        return checkDB != null;
    }

    /**
     * Streams the asset in 1024-byte chunks until read returns no bytes; for example, a 2500-byte
     * asset is written as 1024, 1024 and 452 bytes.
     */
    private void copyDataBase() throws IOException {
        // An openable file is first removed through Context.deleteDatabase, and then the fresh
        // copy is written.
        if (databaseExists())
            context.deleteDatabase(DB_NAME);
        InputStream inputStream = context.getAssets().open(DB_NAME);
        String outFileName = DB_PATH + DB_NAME;
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        inputStream.close();
    }

    /**
     * A call made while the connection is still open, such as a build method fetching bullets per
     * row, takes another reference to it, so each close() releases one and the outer method's
     * close() shuts the connection.
     */
    private void openDataBase() {
        String path = DB_PATH + DB_NAME;
        if (dataBase != null && dataBase.isOpen())
            dataBase.acquireReference();
        else
            dataBase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Query methods call this after each read. dataBase.close() releases one reference, and
     * super.close() shuts any database the helper opened through getWritableDatabase.
     */
    @Override
    public synchronized void close() {
        if(dataBase != null)
            dataBase.close();
        super.close();
    }

    /**
     * Left empty because the tables arrive with the asset copy and are not created here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    //Returns all the SoilFirst groups
    ArrayList<String> getSoilFirstGroups() throws SQLException {
        openDataBase();
        ArrayList<String> SFGroups = new ArrayList<>();
        Cursor cursor = dataBase.rawQuery("SELECT DISTINCT Groups FROM CoverCrop", null);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext())
                SFGroups.add(cursor.getString(cursor.getColumnIndex("Groups")));
        }
        close();
        cursor.close();
        return SFGroups;
    }

    //Returns a list of Seed Line's based on the group parameter
    ArrayList<SFSeed> getSoilFirstSeedLineSeeds(String selectedGroup) {
        // Groups is matched with LIKE, so the match ignores ASCII case, and any % or _ in
        // selectedGroup acts as a wildcard.
        return buildSoilFirstSeeds("SELECT * FROM CoverCrop WHERE Groups LIKE ?",
                new String[]{selectedGroup});
    }

    /**
     * Shared row-to-SFSeed loop used by the group, filter and favorites queries. args fill the ?
     * placeholders of sql in order and may be null when sql has none.
     */
    private ArrayList<SFSeed> buildSoilFirstSeeds(String sql, String[] args) {
        openDataBase();
        ArrayList<SFSeed> seeds = new ArrayList<>();
        Cursor cursor = dataBase.rawQuery(sql, args);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext())
                seeds.add(new SFSeed(cursor));
        }
        close();
        cursor.close();
        return seeds;
    }

    /**
     * Builds one FFAlfalfaSeed per row and attaches the bullets looked up by the row's PK. Both
     * the catalog listing and getFavorites use it.
     */
    private ArrayList<Seed> buildAlfalfaSeeds(String sql, String[] args) {
        openDataBase();
        ArrayList<Seed> alfalfaSeeds = new ArrayList<>();
        Cursor cursor = dataBase.rawQuery(sql, args);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()){
                FFAlfalfaSeed seed = new FFAlfalfaSeed(cursor);
                // The bullet query runs once per row on this connection while this cursor is still
                // being read.
                seed.setBullets(queryFFAlfalfaBullets(cursor.getInt(cursor.getColumnIndex("PK"))));
                alfalfaSeeds.add(seed);
            }
        }
        cursor.close();
        close();
        return alfalfaSeeds;
    }

    /**
     * Returns grasses rows with bullets as one flat list. Only getFavorites calls it;
     * getFFGrassesSeeds groups by Type with its own loop.
     */
    private ArrayList<FFGrassesSeed> buildGrassesSeeds(String sql, String[] args) {
        openDataBase();
        ArrayList<FFGrassesSeed> grassesSeeds = new ArrayList<>();
        Cursor cursor = dataBase.rawQuery(sql, args);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()){
                FFGrassesSeed seed = new FFGrassesSeed(cursor);
                seed.setBullets(queryGrassesBullets(cursor.getInt(cursor.getColumnIndex("PK"))));
                grassesSeeds.add(seed);
            }
        }
        cursor.close();
        close();
        return grassesSeeds;
    }

    /**
     * Same row-plus-bullets loop for sweet corn, with bullets read from FFSweetCornBullets.
     */
    private ArrayList<Seed> buildSweetCornSeeds(String sql, String[] args) {
        openDataBase();
        ArrayList<Seed> sweetCornSeeds = new ArrayList<>();
        Cursor cursor = dataBase.rawQuery(sql, args);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()){
                FFSweetCornSeed seed = new FFSweetCornSeed(cursor);
                seed.setBullets(querySweetCornBullets(cursor.getInt(cursor.getColumnIndex("PK"))));
                sweetCornSeeds.add(seed);
            }
        }
        cursor.close();
        close();
        return sweetCornSeeds;
    }

    /**
     * Other forage mixes are read without any bullet lookup.
     */
    private ArrayList<Seed> buildOtherForageMixes(String sql, String[] args) {
        openDataBase();
        ArrayList<Seed> otherForageMixes = new ArrayList<>();
        Cursor cursor = dataBase.rawQuery(sql, args);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext())
                otherForageMixes.add(new FFOtherForageMixes(cursor));
        }
        cursor.close();
        close();
        return otherForageMixes;
    }

    /**
     * Clover and other legumes are read without any bullet lookup.
     */
    private ArrayList<Seed> buildCloverOtherLegumes(String sql, String[] args) {
        openDataBase();
        ArrayList<Seed> cloverOtherLegumes = new ArrayList<>();
        Cursor cursor = dataBase.rawQuery(sql, args);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext())
                cloverOtherLegumes.add(new FFCloverOtherLegumes(cursor));
        }
        cursor.close();
        close();
        return cloverOtherLegumes;
    }

    /**
     * Food plots are read without any bullet lookup.
     */
    private ArrayList<Seed> buildFoodPlots(String sql, String[] args) {
        openDataBase();
        ArrayList<Seed> foodPlots = new ArrayList<>();
        Cursor cursor = dataBase.rawQuery(sql, args);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext())
                foodPlots.add(new FFFoodPlot(cursor));
        }
        cursor.close();
        close();
        return foodPlots;
    }

    /**
     * Returns Earth Carpet rows with bullets as one flat list. The favorites query joins
     * SubHeaders to supply the Title column, as getEarthCarpetSeeds does.
     */
    private ArrayList<ECSeed> buildEarthCarpetSeeds(String sql, String[] args) {
        openDataBase();
        ArrayList<ECSeed> earthCarpetSeeds = new ArrayList<>();
        Cursor cursor = dataBase.rawQuery(sql, args);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()){
                ECSeed seed = new ECSeed(cursor);
                seed.setBullets(queryECBullets(cursor.getInt(cursor.getColumnIndex("PK"))));
                earthCarpetSeeds.add(seed);
            }
        }
        cursor.close();
        close();
        return earthCarpetSeeds;
    }

    //Returns a LinkedHashMap of Earth Carpet item's grouped by sub header title
    LinkedHashMap<String, List<ECSeed>> getEarthCarpetSeeds() {
        openDataBase();
        LinkedHashMap<String, List<ECSeed>> values = new LinkedHashMap<>();
        // Joins each item to its sub header by SubHeaderPK and orders by item PK. That order sets
        // both the order of the groups in the map and the order of the items within each list.
        String query = "SELECT EarthCarpet.*, Title " +
                "FROM EarthCarpet, SubHeaders " +
                "WHERE EarthCarpet.SubHeaderPK = SubHeaders.PK " +
                "ORDER BY EarthCarpet.PK";
        Cursor cursor = dataBase.rawQuery(query, null);
        if(cursor.getCount() > 0) {
            // Each Title is compared only with the previous row's, so titles A, A, B give {A:
            // [first, second], B: [third]}. A title that returns after another one puts a new
            // empty list under the same key, replacing the earlier list. All rows of one title
            // must therefore be adjacent in PK order to be kept.
            String lastTitle = "";
            while (cursor.moveToNext()) {
                String title = cursor.getString(cursor.getColumnIndex("Title"));
                if(!lastTitle.equals(title)) {
                    lastTitle = title;
                    values.put(title, new ArrayList<ECSeed>());
                }
                ECSeed seed = new ECSeed(cursor);
                // Nested bullet query on the same connection while this cursor is still open;
                // openDataBase adds a reference rather than reopening.
                seed.setBullets(queryECBullets(cursor.getInt(cursor.getColumnIndex("PK"))));
                values.get(title).add(seed);
            }
        }
        close();
        cursor.close();
        return values;
    }

    /**
     * Bullet text for one Earth Carpet item, with PK inserted into the SQL as a quoted literal.
     * The array has exactly getCount() slots, each filled at the cursor's position, so no matching
     * rows give a zero-length array, not null.
     */
    private String[] queryECBullets(int PK) {
        openDataBase();
        String query = "SELECT Bullet " +
                "FROM EarthCarpetBullets " +
                "WHERE EarthCarpetPK = '" + PK + "'";
        Cursor cursor = dataBase.rawQuery(query, null);
        String[] bullets = new String[cursor.getCount()];
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext())
                bullets[cursor.getPosition()] = cursor.getString(cursor.getColumnIndex("Bullet"));
        }
        close();
        cursor.close();
        return bullets;
    }

    /**
     * Alfalfa has no headers, so the whole list is stored under a single empty-string key. The
     * other ungrouped getters below return the same shape.
     */
    LinkedHashMap<String, List<Seed>> getFFAlfalfaSeeds(){
        LinkedHashMap<String, List<Seed>> seeds = new LinkedHashMap<>();
        seeds.put("", buildAlfalfaSeeds("SELECT * FROM FFAlfalfa", null));
        return seeds;
    }

    /**
     * Same array-building as queryECBullets, run against FFAlfalfaBullets.
     */
    private String[] queryFFAlfalfaBullets(int PK) {
        openDataBase();
        String query = "SELECT Bullet " +
                "FROM FFAlfalfaBullets " +
                "WHERE FFAlfalfaPK = '" + PK + "'";
        Cursor cursor = dataBase.rawQuery(query, null);
        String[] bullets = new String[cursor.getCount()];
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext())
                bullets[cursor.getPosition()] = cursor.getString(cursor.getColumnIndex("Bullet"));
        }
        close();
        cursor.close();
        return bullets;
    }

    LinkedHashMap<String, List<Seed>> getFFMixturesSeeds() {
        LinkedHashMap<String, List<Seed>> seeds = new LinkedHashMap<>();
        seeds.put("", buildMixtures("SELECT * FROM FFMixtures", null));
        return seeds;
    }

    LinkedHashMap<String, List<Seed>> getFFOtherForageMixes() {
        LinkedHashMap<String, List<Seed>> seeds = new LinkedHashMap<>();
        // The table name comes from SeedType through SELECT_ALL rather than from a literal.
        seeds.put("", buildOtherForageMixes(String.format(SELECT_ALL, SeedType.FFOtherForageMixes.getTable()), null));
        return seeds;
    }

    LinkedHashMap<String, List<Seed>> getFFCloverOtherLegumes() {
        LinkedHashMap<String, List<Seed>> seeds = new LinkedHashMap<>();
        seeds.put("", buildCloverOtherLegumes(String.format(SELECT_ALL, SeedType.FFCloverOtherLegumes.getTable()), null));
        return seeds;
    }

    LinkedHashMap<String, List<Seed>> getFFFoodPlots() {
        LinkedHashMap<String, List<Seed>> seeds = new LinkedHashMap<>();
        seeds.put("", buildFoodPlots(String.format(SELECT_ALL, SeedType.FFFoodPlot.getTable()), null));
        return seeds;
    }

    /**
     * Bullets for one mixture, read from FFMixturesBullets into an array sized by the row count.
     */
    private String[] queryMixtureBullets(int PK) {
        openDataBase();
        String query = "SELECT Bullet " +
                "FROM FFMixturesBullets " +
                "WHERE FFMixturesPK = '" + PK + "'";
        Cursor cursor = dataBase.rawQuery(query, null);
        String[] bullets = new String[cursor.getCount()];
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext())
                bullets[cursor.getPosition()] = cursor.getString(cursor.getColumnIndex("Bullet"));
        }
        close();
        cursor.close();
        return bullets;
    }

    /**
     * Mixture rows with bullets; getFFMixturesSeeds and getFavorites use it.
     */
    private ArrayList<Seed> buildMixtures(String sql, String[] args) {
        openDataBase();
        Cursor cursor = dataBase.rawQuery(sql, args);
        ArrayList<Seed> seeds = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()){
                FFMixturesSeed seed = new FFMixturesSeed(cursor);
                seed.setBullets(queryMixtureBullets(cursor.getInt(cursor.getColumnIndex("PK"))));
                seeds.add(seed);
            }
        }
        cursor.close();
        close();
        return seeds;
    }

    /**
     * Summer annual rows without bullets. Only getFavorites calls it, with a query that joins
     * SubHeaders.
     */
    private ArrayList<FFSummerAnnualSeed> buildSummerAnnuals(String sql, String[] args) {
        openDataBase();
        ArrayList<FFSummerAnnualSeed> summerAnnuals = new ArrayList<>();
        Cursor cursor = dataBase.rawQuery(sql, args);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext())
                summerAnnuals.add(new FFSummerAnnualSeed(cursor));
        }
        close();
        cursor.close();
        return summerAnnuals;
    }

    //Returns LinkedHashMap of grasses item's grouped by their Type header
    LinkedHashMap<String, List<Seed>> getFFGrassesSeeds() {
        // Groups rows by the Type column with the same adjacent-row rule as getEarthCarpetSeeds.
        // The query has no ORDER BY, so the groups follow the order in which SQLite returns the
        // rows.
        openDataBase();
        LinkedHashMap<String, List<Seed>> values = new LinkedHashMap<>();
        Cursor cursor = dataBase.rawQuery("SELECT * FROM FFGrasses", null);
        if(cursor.getCount() > 0) {
            String lastHeader = "";
            while (cursor.moveToNext()) {
                String header = cursor.getString(cursor.getColumnIndex("Type"));
                if(!lastHeader.equals(header)) {
                    lastHeader = header;
                    values.put(header, new ArrayList<Seed>());
                }
                FFGrassesSeed seed = new FFGrassesSeed(cursor);
                seed.setBullets(queryGrassesBullets(cursor.getInt(cursor.getColumnIndex("PK"))));
                values.get(header).add(seed);
            }
        }
        close();
        cursor.close();
        return values;
    }

    private String[] queryGrassesBullets(int PK) {
        openDataBase();
        String query = "SELECT Bullet " +
                "FROM FFGrassesBullets " +
                "WHERE FFGrassesPK = '" + PK + "'";
        Cursor cursor = dataBase.rawQuery(query, null);
        String[] bullets = new String[cursor.getCount()];
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext())
                bullets[cursor.getPosition()] = cursor.getString(cursor.getColumnIndex("Bullet"));
        }
        close();
        cursor.close();
        return bullets;
    }

    LinkedHashMap<String, List<Seed>> getFFSweetCornSeeds() {
        LinkedHashMap<String, List<Seed>> seeds = new LinkedHashMap<>();
        seeds.put("", buildSweetCornSeeds("SELECT * FROM FFSweetCorn", null));
        return seeds;
    }

    //Returns LinkedHashMap of Summer Annuals item's grouped by sub header title
    LinkedHashMap<String, List<Seed>> selectSummerAnnuals() {
        // Groups by the SubHeaders Title using the adjacent-row rule. The join has no ORDER BY, so
        // row order decides how the groups form.
        openDataBase();
        LinkedHashMap<String, List<Seed>> values = new LinkedHashMap<>();
        String query = "SELECT * " +
                "FROM FFSummerAnnuals AS FF, SubHeaders AS SH " +
                "WHERE FF.SubHeaderPk = SH.PK";
        Cursor cursor = dataBase.rawQuery(query, null);
        if(cursor.getCount() > 0) {
            String lastHeader = "";
            while (cursor.moveToNext()) {
                String header = cursor.getString(cursor.getColumnIndex("Title"));
                if(!lastHeader.equals(header)) {
                    lastHeader = header;
                    values.put(header, new ArrayList<Seed>());
                }
                values.get(header).add(new FFSummerAnnualSeed(cursor));
            }
        }
        close();
        cursor.close();
        return values;
    }

    /**
     * Bullets for one sweet corn item, read from FFSweetCornBullets.
     */
    private String[] querySweetCornBullets(int PK){
        openDataBase();
        String query = "SELECT Bullet " +
                "FROM FFSweetCornBullets " +
                "WHERE FFSweetCornPK = '" + PK + "'";
        Cursor cursor = dataBase.rawQuery(query, null);
        String[] bullets = new String[cursor.getCount()];
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext())
                bullets[cursor.getPosition()] = cursor.getString(cursor.getColumnIndex("Bullet"));
        }
        close();
        cursor.close();
        return bullets;
    }

    //Returns LinkedHashMap with the list of favorites for each product line: SoilFirst, ForageFirst, and EarthCarpet
    LinkedHashMap<String,ArrayList<Seed>> getFavorites() {
        // Favorites are rows whose flag column matches LIKE '1'. LIKE compares text, so a stored
        // integer 1 and a stored string '1' both match.
        String[] args = {"1"};
        LinkedHashMap<String, ArrayList<Seed>> favorites = new LinkedHashMap<>();
        ArrayList<Seed> coverCropFavorites = new ArrayList<>();
        ArrayList<Seed> forageFirstFavorites = new ArrayList<>();
        ArrayList<Seed> earthCarpetFavorites = new ArrayList<>();

        // CoverCrop and the summer annual query test a column named Favorite, while the other
        // tables use Fav. Each build call opens and closes the connection itself.
        coverCropFavorites.addAll(buildSoilFirstSeeds("SELECT * FROM CoverCrop WHERE Favorite LIKE ?", args));
        forageFirstFavorites.addAll(buildAlfalfaSeeds("SELECT * FROM FFAlfalfa WHERE Fav LIKE ?", args));
        forageFirstFavorites.addAll(buildMixtures("SELECT * FROM FFMixtures WHERE Fav LIKE ?", args));
        forageFirstFavorites.addAll(buildOtherForageMixes("SELECT * FROM FFOtherForageMixes WHERE Fav LIKE ?", args));
        forageFirstFavorites.addAll(buildCloverOtherLegumes("SELECT * FROM FFCloverOtherLegumes WHERE Fav LIKE ?", args));
        forageFirstFavorites.addAll(buildGrassesSeeds("SELECT * FROM FFGrasses WHERE Fav LIKE ?", args));
        forageFirstFavorites.addAll(buildSweetCornSeeds("SELECT * FROM FFSweetCorn WHERE Fav LIKE ?", args));
        // Favorite is unqualified here, so SQLite accepts the query only while exactly one of
        // FFSummerAnnuals and SubHeaders has that column.
        forageFirstFavorites.addAll(buildSummerAnnuals("SELECT * FROM FFSummerAnnuals AS FF, SubHeaders AS SH WHERE FF.SubHeaderPk = SH.PK AND Favorite Like ?", args));
        forageFirstFavorites.addAll(buildFoodPlots("SELECT * FROM FFFoodPlot WHERE Fav LIKE ?", args));

        earthCarpetFavorites.addAll(buildEarthCarpetSeeds("SELECT EarthCarpet.*, Title FROM EarthCarpet, SubHeaders " +
                "WHERE EarthCarpet.SubHeaderPK = SubHeaders.PK AND Fav LIKE ?", args));

        // Keys are localized labels inserted in the order SoilFirst, ForageFirst, EarthCarpet, and
        // the LinkedHashMap keeps that order for iteration. All three keys are present even when
        // their lists are empty.
        favorites.put(context.getString(R.string.soilFirstLabel), coverCropFavorites);
        favorites.put(context.getString(R.string.forageFirstLabel), forageFirstFavorites);
        favorites.put(context.getString(R.string.earthCarpetLabel), earthCarpetFavorites);

        return favorites;
    }

    /**
     * Reads ProductListings into one Products object in row order. With an empty table,
     * moveToFirst fails and isAfterLast is already true, so the loop body never runs.
     */
    Products getProductsListing() throws SQLException {
        Products products = new Products();
        openDataBase();
        String query = "SELECT * FROM ProductListings";
        Cursor cursor = dataBase.rawQuery(query, null);
        cursor.moveToFirst();
        //traverse through all product listings
        while (!cursor.isAfterLast()) {
            Product product = new Product(
                    cursor.getString(cursor.getColumnIndex("ProductCategory")),
                    cursor.getString(cursor.getColumnIndex("ProductName")),
                    cursor.getString(cursor.getColumnIndex("OrderCode")),
                    cursor.getString(cursor.getColumnIndex("BagSize"))
            );
            products.addProduct(product);
            cursor.moveToNext();
        }
        close();
        cursor.close();
        return products;
    }

    /**
     * Loads each representative with name, coordinates and contact fields, using the same loop
     * shape and empty-table behaviour as getProductsListing.
     */
    ArrayList<Representative> getReps() throws SQLException {
        openDataBase();
        ArrayList<Representative> reps = new ArrayList<>();
        String query = "SELECT * FROM Representatives";
        Cursor cursor = dataBase.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Representative rep = new Representative();
            rep.setName(cursor.getString(cursor.getColumnIndex("Rep")));
            rep.setLatitude(cursor.getDouble(cursor.getColumnIndex("Lat")));
            rep.setLongitude(cursor.getDouble(cursor.getColumnIndex("Lon")));
            rep.setEmail(cursor.getString(cursor.getColumnIndex("Email")));
            rep.setPhone(cursor.getString(cursor.getColumnIndex("Phone")));
            rep.setCity(cursor.getString(cursor.getColumnIndex("City")));
            rep.setCounty(cursor.getString(cursor.getColumnIndex("County")));
            rep.setState(cursor.getString(cursor.getColumnIndex("State")));
            reps.add(rep);
            cursor.moveToNext();
        }
        close();
        cursor.close();
        return reps;
    }

    Representative getUsersRep(String county, String state) throws SQLException {
        openDataBase();
        Representative rep = new Representative();
        // Links representatives to counties through CountyReps on the Rep name. County and state
        // are bound and compared with =, unlike the LIKE filters elsewhere.
        String query = "SELECT * FROM Representatives, CountyReps " +
                "WHERE CountyReps.County = ? " +
                "AND CountyReps.State = ? " +
                "AND Representatives.Rep = CountyReps.Rep";
        Cursor cursor = dataBase.rawQuery(query, new String[]{county, state});
        // Only the first matching row is used. With no match, null is returned.
        if (!cursor.moveToFirst()) {
            close();
            cursor.close();
            return null;
        }
        // The join condition makes Rep equal in both joined tables, so either copy of the column
        // gives the same name.
        rep.setName(cursor.getString(cursor.getColumnIndex("Rep")));
        rep.setLatitude(cursor.getDouble(cursor.getColumnIndex("Lat")));
        rep.setLongitude(cursor.getDouble(cursor.getColumnIndex("Lon")));
        rep.setEmail(cursor.getString(cursor.getColumnIndex("Email")));
        rep.setPhone(cursor.getString(cursor.getColumnIndex("Phone")));
        rep.setCity(cursor.getString(cursor.getColumnIndex("City")));
        rep.setCounty(cursor.getString(cursor.getColumnIndex("County")));
        rep.setState(cursor.getString(cursor.getColumnIndex("State")));
        close();
        cursor.close();
        return rep;
    }

    /**
     * args must hold five patterns in the order Groups, Spring, Summer, LateSummer, Fall. Each one
     * is a LIKE pattern, so a % in a slot matches any value in that column.
     */
    ArrayList<SFSeed> getFilteredSoilFirstSeedLineSeeds(String[] args) {
        return buildSoilFirstSeeds("SELECT * FROM CoverCrop where Groups LIKE ? AND Spring LIKE ? AND Summer LIKE ? " +
                "AND LateSummer LIKE ? AND Fall LIKE ?", args);
    }

    /**
     * Builds the UPDATE from the seed's SeedType table, flag column and name column, then binds
     * the value as text and the seed name. Every row with that exact name is updated, and a name
     * with no row changes nothing. The constructor passes 1 to restore favorites after a fresh
     * copy.
     */
    void updateFavorite(Seed seed, int value) throws SQLException {
        String update = String.format(
                Locale.getDefault(),
                "UPDATE %s SET %s = ? WHERE %s = ?;",
                seed.seedType.getTable(),
                seed.seedType.getFavorite(),
                seed.seedType.getNameColumn());
        openDataBase();
        dataBase.execSQL(update, new Object[]{String.valueOf(value), seed.getSeedName()});
        close();
    }

    /**
     * Returns one title and value pair per row of the seed's table whose chosen column is not
     * empty; each title is taken from the table's name column. Any exception is printed, and the
     * pairs gathered so far are returned, so a failure can yield a partial or empty list.
     */
    ArrayList<Seed.SubCharacteristics> getComparisonValues(Seed seed, SeedRow row){
        ArrayList<Seed.SubCharacteristics> subChars = new ArrayList<>();
        try {
            openDataBase();
            // The != '' test drops empty values and also drops NULLs, since NULL != '' is NULL in
            // SQLite. Table and column names come from SeedType and SeedRow; only the empty string
            // is bound. The row's column is quoted, as keys such as "Alone(LBS/ACRE)" are not bare
            // identifiers.
            String sql = String.format("SELECT %s, \"%s\" FROM %s WHERE \"%s\" != ?",
                    seed.seedType.getNameColumn(),
                    row.getColumn(),
                    seed.seedType.getTable(),
                    row.getColumn()
            );
            Cursor cursor = dataBase.rawQuery(sql, new String[]{""});

            // Rows come back in the order SQLite returns them, since the query has no ORDER BY.
            while(cursor.moveToNext()) {
                Seed.SubCharacteristics subChar = new Seed.SubCharacteristics();
                subChar.title = cursor.getString(cursor.getColumnIndex(seed.seedType.getNameColumn()));
                subChar.value = cursor.getString(cursor.getColumnIndex(row.getColumn()));

                subChars.add(subChar);
            }
            cursor.close();
            close();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return subChars;
    }
}
