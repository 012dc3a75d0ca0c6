package life.league.livechat.presentation;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 24, live chat: from its tab (once the questionnaire before it is answered), a message sent gets the chatbot's
 * reply, computed from what the message says.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveChatFragmentTest {

    private static final String NEXT = "Questionnaire flow action";
    private static final String REPLY = "A sore throat for 2 days is most often a viral infection.";

    @Test
    public void aMessageSentGetsTheReplyToIt() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "livechat@example.com");
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);

        RunningApp.tap("Main menu livechat");
        RunningApp.tap("Something else");
        RunningApp.tap(NEXT);
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("In a few words, what is going on?"));
        type("A question");
        RunningApp.tap(NEXT);

        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Live chat message send"));
        type("I have had a sore throat for two days");
        RunningApp.tap("Live chat message send");
        RunningApp.runUntil(() -> RunningApp.shownTexts().stream().anyMatch(t -> t.contains(REPLY)));
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().stream().anyMatch(t -> t.contains(REPLY)));
    }

    /** Types into the text field on the screen, as a user's keyboard does. */
    private static void type(String text) throws InterruptedException {
        RunningApp.runUntil(() -> field() != null);
        field().getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        RunningApp.runFor(Duration.ofMillis(500));
    }

    private static SemanticsNode field() {
        RunningApp.shownTexts();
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
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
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
