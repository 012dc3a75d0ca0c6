package life.league.albertahealth.features.profile.profile;

import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 8, the profile: Settings, personal info, a new preferred name saved; the stand-in keeps it, and the profile
 * opened again shows it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileFragmentTest {

    @Test
    public void aSavedPreferredNameShowsInTheProfile() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "profile@example.com");
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        RunningApp.mainNavHost(activity).getNavController().navigate(Uri.parse("https://localhost/settings"));
        RunningApp.tap("Settings personal info");
        RunningApp.runUntil(() -> field() != null);
        // the user's new name in the preferred name field, as the keyboard gives it
        field().getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString("Grace", new ArrayList<>(), new ArrayList<>()));
        RunningApp.tap("Save");
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Health profile profile updated success banner"));

        RunningApp.mainNavHost(activity).getNavController().navigate(Uri.parse("https://localhost/settings"));
        RunningApp.tap("Settings personal info");
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Grace"));
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains("Grace"));
    }

    /** The text field that shows. */
    private static SemanticsNode field() {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            SemanticsNode node = field(root);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    private static SemanticsNode field(View view) {
        if (view instanceof ViewRootForTest) {
            SemanticsNode node = field(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
            if (node != null) {
                return node;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode node = field(((ViewGroup) view).getChildAt(i));
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    private static SemanticsNode field(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())
                && node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = field(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
