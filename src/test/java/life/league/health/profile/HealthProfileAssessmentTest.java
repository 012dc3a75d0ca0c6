package life.league.health.profile;

import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;
import life.league.health.model.profile.Answers;
import life.league.health.model.profile.MultipleChoiceAnswer;
import life.league.health.model.profile.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Health profile and assessments: the profile's assessment, answered through to complete, gives the profile
 * its dimensions of health.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HealthProfileAssessmentTest {

    @Test
    public void aCompletedAssessmentGivesTheDimensionsOfHealth() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "healthprofile@example.com");
        // The main nav host exists only once sign-in has finished, so its controller is fetched
        // after this wait.
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        NavController main = RunningApp.mainNavHost(activity).getNavController();
        // Opens the profile through the app's deep link URI, not through taps on the home screen.
        main.navigate(Uri.parse("https://localhost/app/member/health-profile"));
        // The taps follow the assessment's pages in order; each label has to be on screen at its
        // turn.
        RunningApp.tap("Start");
        RunningApp.tap("Hp continue assessment");
        RunningApp.tap("Next");
        RunningApp.tap("Next");
        RunningApp.tap("1 to 3 days");
        RunningApp.tap("Next");
        RunningApp.tap("Next");
        // Types 7 into the input the assessment shows at this point.
        RunningApp.type("7");
        RunningApp.tap("Next");
        RunningApp.tap("Most days");
        RunningApp.tap("Hp complete");

        // Navigates to the profile again, so it is shown once more after the assessment is
        // completed.
        main.navigate(Uri.parse("https://localhost/app/member/health-profile"));
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains("Dimensions of health"));
        // The failure message lists every text on screen.
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains("Dimensions of health"));
    }

    @Test
    public void anAnsweredQuestionStaysValidThroughSerialization() throws Exception {
        List<MultipleChoiceAnswer> choices = List.of(new MultipleChoiceAnswer("a", "1 to 3 days", "", 1));
        // The same choices list serves as the question's options and is passed to its Answers.
        Question question = new Question("q", "", "", "", "", "", false, "", "", "", choices, List.of(), List.of(), null,
                new Answers(choices, new ArrayList<>(), List.of(), null, true));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes and flushes the stream before its bytes are read back.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(question);
        }
        // Writing fails with NotSerializableException if any field reached from the question is
        // not serializable; reading builds a separate copy from the bytes.
        Question restored = (Question) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertTrue(restored.isQuestionAnswerValid());
    }
}
