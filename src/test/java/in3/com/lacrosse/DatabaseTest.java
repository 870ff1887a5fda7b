package in3.com.lacrosse;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void freshInstallCopiesTheAssetAndANewVersionCopiesItAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Querier querier = new Querier(context);
        assertEquals(Arrays.asList("Cover Crop Mixes", "Single Species"), querier.getSoilFirstGroups());
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.shared_preferences), 0);
        String versionKey = context.getString(R.string.shared_version);
        assertEquals("1.0", preferences.getString(versionKey, ""));

        querier.updateFavorite(querier.getSoilFirstSeedLineSeeds("Single Species").get(0), 1);
        assertEquals(1, new Querier(context).getFavorites().get("Soil First").size());

        preferences.edit().putString(versionKey, "0.9").commit();
        assertTrue(new Querier(context).getFavorites().get("Soil First").isEmpty());
        assertEquals("1.0", preferences.getString(versionKey, ""));
    }
}
