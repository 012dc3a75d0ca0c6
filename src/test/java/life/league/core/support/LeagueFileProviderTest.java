/*
 * Checks that a file written into the app's cache directory gets a content URI under the manifest
 * provider's authority and reads back through the content resolver. It also checks that a file
 * elsewhere in the data directory is refused. Each test first resolves the provider by authority
 * and creates it from that ProviderInfo. The URI lookup and the resolver then both reach that
 * registered provider.
 */
package life.league.core.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import life.league.core.extension.CoreContextExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** File sharing: a file of the app's cache is shared through the manifest's LeagueFileProvider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeagueFileProviderTest {

    /** The provider as the manifest declares it, started as the system starts it. */
    private static void install(Context context, String authority) {
        // resolveContentProvider returns the manifest entry for this authority. The class-name
        // check fails early if the authority maps to another provider, before create registers it
        // with Robolectric.
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, 0);
        assertEquals(LeagueFileProvider.class.getName(), info.name);
        Robolectric.buildContentProvider(LeagueFileProvider.class).create(info);
    }

    @Test
    public void aCachedFileIsSharedAndReadBackThroughTheProvider() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getUriForFile is given no authority. The expected URI below is built from this same
        // string, so the test passes only if the lookup uses it.
        String authority = context.getPackageName() + ".life.league.fileprovider";
        install(context, authority);
        File photo = new File(context.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {1, 2, 3});
        }

        Uri uri = CoreContextExtension.getUriForFile(context, photo);

        // The expected path is the cache segment followed by the unchanged file name. The three
        // bytes written must come back as three bytes read.
        assertEquals("content://" + authority + "/cache/photo.jpg", uri.toString());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertEquals(3, in.readAllBytes().length);
        }
    }

    @Test
    public void aFileOutsideTheSharedPathsIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        install(context, context.getPackageName() + ".life.league.fileprovider");
        // This file is in the data directory but outside the cache, so getUriForFile must throw
        // IllegalArgumentException rather than return a URI.
        File outside = new File(context.getDataDir(), "databases/secret.db");
        assertThrows(IllegalArgumentException.class, () -> CoreContextExtension.getUriForFile(context, outside));
    }
}
