package app.ralrolia.keepsimalive;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's resources, linked by aapt with the libraries' ones, load in the Android host. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appAndLibraryResourcesResolve() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("Keep SIM Alive", context.getString(R.string.app_name));
        assertEquals(R.string.app_name, app.keepalive.R.string.app_name);
        assertEquals("Navigation menu", context.getString(androidx.compose.ui.R.string.navigation_menu));
    }
}
