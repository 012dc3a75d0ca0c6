package life.league.masonry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.navigation.NavController;

import com.squareup.moshi.Moshi;

import life.league.albertahealth.R;
import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;
import life.league.masonry.data.api.adapter.MasonryAdapterKt;
import life.league.masonry.data.model.node.MasonryFormFieldRequest;
import life.league.masonry.data.model.node.component.textinput.MasonryTextInputFormFieldRequest;
import life.league.networking.utils.RestAPIUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Masonry pages: the "health topics" link, through the app's navigation router (its masonry route
 * interceptor, then the masonry graph's link), opens the masonry screen of the healthTopics$root page; a form's text
 * field request reads through masonry's JSON adapters.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MasonryFragmentTest {

    @Before
    public void standIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void theHealthTopicsLinkOpensItsMasonryPage() throws Exception {
        NavController main = RunningApp.openMain(RunningApp.launch(true).get(), null);

        assertTrue(RunningApp.component().navigationRouter()
                .navigateToDeeplink(Uri.parse("league://app/care-services/health-topics?from=home"), main, null));

        assertEquals(R.id.masonryFragment, main.getCurrentDestination().getId());
        assertEquals("healthTopics$root",
                MasonryFragmentArgs.fromBundle(main.getCurrentBackStackEntry().getArguments()).getConfigKey());
    }

    @Test
    public void aTextInputFieldWithANullValueReadsAsNoValue() throws Exception {
        // the Moshi of masonry's service: the app's JSON adapter with masonry's node and form field types
        Moshi moshi = RestAPIUtils.INSTANCE.createMoshiInstance(MasonryAdapterKt.provideMasonryPolymorphicAdapters(
                RunningApp.component().leagueCommonServices().getJsonAdapter()));

        MasonryFormFieldRequest field = moshi.adapter(MasonryFormFieldRequest.class).fromJson(
                "{\"nodeId\":\"name-input\",\"formFieldId\":\"name\",\"nodeType\":\"textInput\",\"value\":null}");

        assertEquals(MasonryTextInputFormFieldRequest.class, field.getClass());
        assertNull(field.getValue());
    }
}
