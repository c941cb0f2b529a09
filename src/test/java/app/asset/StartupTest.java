/*
 * Runs under Robolectric and checks three start-up paths: the profile writer's result codes and
 * file contents together with the asset loader's fallback, the one-time hand-over of stored app
 * locales to the platform locale service, and an ActivityResult written to a Parcel and read back.
 */
package app.asset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcel;

import app.result.ActivityResult;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppLocalesStorageHelper;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /**
     * Collects every result code in order and counts fallback calls, so a test can assert on the
     * exact sequence.
     */
    static final class Recorder implements LoadCallback {
        final ArrayList<Integer> codes = new ArrayList<>();
        int fallbacks;

        @Override
        public void onResult(int code, Serializable data) {
            codes.add(code);
        }

        @Override
        public void onFallback() {
            fallbacks++;
        }
    }

    @Test
    public void profileIsWrittenUnderThePlatformsVersionKey() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Recorder recorder = new Recorder();
        // ProfileCallback runs deliveries inline, so codes are recorded before the asserts; force
        // true gives INSTALLED even if a file exists, and the second call without force finds the
        // file and gives ALREADY_INSTALLED.
        ProfileWriter.writeProfile(app, new ProfileCallback(), recorder, true);
        ProfileWriter.writeProfile(app, new ProfileCallback(), recorder, false);
        assertEquals(Arrays.asList(ProfileWriter.RESULT_INSTALLED, ProfileWriter.RESULT_ALREADY_INSTALLED), recorder.codes);
        // The file holds the four-byte version key followed by the asset's text unchanged.
        byte[] written = Files.readAllBytes(new File(app.getCodeCacheDir(), ProfileWriter.PROFILE_FILE).toPath());
        assertArrayEquals(ProfileWriter.VERSION_S, Arrays.copyOf(written, 4));
        assertEquals("Baseline profile of the app, copied by ProfileWriter.\n", new String(written, 4, written.length - 4));
        // Built only for its openAssetStream calls below.
        AssetLoader loader = new AssetLoader(app.getAssets(), new ProfileCallback(), recorder, "x", null);
        // A missing asset gives null with no fallback, while the compressed PDF asset gives null
        // and exactly one onFallback call.
        assertNull(loader.openAssetStream(app.getAssets(), "missing.prof"));
        assertEquals(0, recorder.fallbacks);
        assertNull(loader.openAssetStream(app.getAssets(), "p2019.pdf"));
        assertEquals("a compressed asset falls back", 1, recorder.fallbacks);
    }

    @Test
    public void storedLocalesGoToTheLocaleServiceOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // kn is stored as the saved locale list before the task runs.
        Files.write(new File(app.getFilesDir(), AppLocalesStorageHelper.FILE_NAME).toPath(), "kn".getBytes());
        ComponentName holder = new ComponentName(app, "androidx.appcompat.app.AppLocalesMetadataHolderService");
        PackageManager pm = app.getPackageManager();
        // A device refuses to enable a component that the manifest does not declare.
        pm.getServiceInfo(holder, PackageManager.MATCH_DISABLED_COMPONENTS);
        pm.setComponentEnabledSetting(holder, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, 0);
        // Reset so the sync check runs again in this process.
        AppCompatDelegate.sIsFrameworkSyncChecked = false;
        new LocaleInitTask(app, 2).run();
        LocaleManager locales = app.getSystemService(LocaleManager.class);
        assertEquals("kn", locales.getApplicationLocales().toLanguageTags());
        // After the sync the holder component is enabled and the check flag is set.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(holder));
        assertTrue(AppCompatDelegate.sIsFrameworkSyncChecked);
        // With the file changed to en, a second run must still leave kn in place.
        Files.write(new File(app.getFilesDir(), AppLocalesStorageHelper.FILE_NAME).toPath(), "en".getBytes());
        new LocaleInitTask(app, 2).run();
        assertEquals("synced once", "kn", locales.getApplicationLocales().toLanguageTags());
    }

    static ActivityResult roundTrip(ActivityResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the first int written; without it the read would
        // start past the data.
        parcel.setDataPosition(0);
        return ActivityResult.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void activityResultsSurviveAParcel() {
        // -1 and 0 are the platform's RESULT_OK and RESULT_CANCELED, which toString names; a null
        // intent must come back as null.
        ActivityResult ok = roundTrip(new ActivityResult(new Intent("done").putExtra("page", 5), -1));
        assertEquals(-1, ok.resultCode);
        assertEquals(5, ok.data.getIntExtra("page", 0));
        assertTrue(ok.toString().startsWith("ActivityResult{resultCode=RESULT_OK, data=Intent"));
        ActivityResult cancelled = roundTrip(new ActivityResult(null, 0));
        assertNull(cancelled.data);
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", cancelled.toString());
    }
}
