/*
 * Robolectric tests of how Querier copies the database. The first test checks that a fresh Querier
 * reads the asset's groups and stores version "1.0" in shared preferences. It then lowers the
 * stored version and checks that the next Querier copies the file again, restoring deleted rows
 * and keeping a favorite. The second test checks that a listing leaves no extra open files on the
 * database.
 */
package in3.com.lacrosse;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /** Counts this process's open files on the copied database. */
    static int openDatabaseFiles() throws Exception {
        // Each entry in /proc/self/fd is a symlink to an open file. The name ends in
        // "filesLaCrosse.sqlite" because the path joins getFilesDir() and "LaCrosse.sqlite" with
        // no separator, as the test's own openDatabase call shows.
        int count = 0;
        for (File fd : new File("/proc/self/fd").listFiles())
            if (Files.isSymbolicLink(fd.toPath()) && Files.readSymbolicLink(fd.toPath()).toString().endsWith("filesLaCrosse.sqlite"))
                count++;
        return count;
    }

    @Test
    public void freshInstallCopiesTheAssetAndANewVersionCopiesItAgainKeepingFavorites() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Querier querier = new Querier(context);
        assertEquals(Arrays.asList("Cover Crop Mixes", "Single Species"), querier.getSoilFirstGroups());
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.shared_preferences), 0);
        String versionKey = context.getString(R.string.shared_version);
        assertEquals("1.0", preferences.getString(versionKey, ""));

        // Star one seed, so the test can check that the favorite survives the recopy.
        querier.updateFavorite(querier.getSoilFirstSeedLineSeeds("Single Species").get(0), 1);
        assertEquals(1, new Querier(context).getFavorites().get("Soil First").size());

        SQLiteDatabase file = SQLiteDatabase.openDatabase(context.getFilesDir().getPath() + "LaCrosse.sqlite", null, 0);
        // With the table emptied in the copied file, finding 2 representatives afterwards can only
        // come from a fresh copy of the asset.
        file.execSQL("DELETE FROM Representatives");
        file.close();
        // commit writes synchronously, so the next Querier sees "0.9", which differs from "1.0"
        // and triggers the recopy.
        preferences.edit().putString(versionKey, "0.9").commit();
        querier = new Querier(context);
        assertEquals(2, querier.getReps().size());
        assertEquals(1, querier.getFavorites().get("Soil First").size());
        assertEquals("1.0", preferences.getString(versionKey, ""));
    }

    @Test
    public void aListingWhoseRowsFetchBulletsClosesEveryConnection() throws Exception {
        Querier querier = new Querier(RuntimeEnvironment.getApplication());
        // The count is taken after the Querier is built, so only files left open by the listing
        // change it.
        int before = openDatabaseFiles();
        // The Alfalfa listing has one section whose key is the empty string, meaning no header.
        assertEquals(2, querier.getFFAlfalfaSeeds().get("").size());
        assertEquals(before, openDatabaseFiles());
    }
}
