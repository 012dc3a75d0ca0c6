package life.league.livechat.presentation;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Live chat: from its tab (once the questionnaire before it is answered), a message sent gets the chatbot's
 * reply, computed from what the message says; minimized, the chat comes back from the tab with that reply (not the
 * questionnaire again: the chat's state is kept while the app runs).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveChatFragmentTest {

    private static final String NEXT = "Questionnaire flow action";
    private static final String REPLY = "A sore throat for 2 days is most often a viral infection.";

    @Test
    public void aMessageSentGetsTheReplyToItAndTheMinimizedChatComesBack() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "livechat@example.com");
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);

        RunningApp.tap("Main menu livechat");
        RunningApp.tap("Something else");
        RunningApp.tap(NEXT);
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("In a few words, what is going on?"));
        RunningApp.type("A question");
        RunningApp.tap(NEXT);

        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Live chat message send"));
        RunningApp.type("I have had a sore throat for two days");
        RunningApp.tap("Live chat message send");
        RunningApp.runUntil(() -> RunningApp.shownTexts().stream().anyMatch(t -> t.contains(REPLY)));
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().stream().anyMatch(t -> t.contains(REPLY)));

        RunningApp.tap("Live chat top bar minimize");
        RunningApp.tap("Main menu livechat");
        RunningApp.runUntil(() -> RunningApp.shownTexts().stream().anyMatch(t -> t.contains(REPLY)));
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().stream().anyMatch(t -> t.contains(REPLY)));
    }
}
