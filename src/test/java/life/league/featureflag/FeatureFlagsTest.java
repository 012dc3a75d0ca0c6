package life.league.featureflag;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;
import life.league.albertahealth.featureflags.AlbertaHealthFeatureFlags;
import life.league.core.featureflags.FeatureFlagsRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Developer tools: Settings opens the feature flags, and a flag's override switch changes the value that the
 * app reads (the live chat flag, on in the server's SDK configuration, turned off).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FeatureFlagsTest {

    @Test
    public void aFlagOpenedFromSettingsTakesItsOverride() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "flags@example.com");
        FeatureFlagsRepository flags = RunningApp.component().featureFlagsRepository();
        assertTrue(flags.getValue(AlbertaHealthFeatureFlags.INSTANCE.isLiveChatEnabled()));

        RunningApp.tap("Settings");
        RunningApp.tap("Settings feature flags");
        RunningApp.tap("Live chat");
        RunningApp.tap("Core internal override value");
        assertFalse(RunningApp.shownTexts().toString(), flags.getValue(AlbertaHealthFeatureFlags.INSTANCE.isLiveChatEnabled()));
    }
}
