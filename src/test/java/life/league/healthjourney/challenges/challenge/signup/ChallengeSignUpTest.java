package life.league.healthjourney.challenges.challenge.signup;

import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import life.league.healthjourney.R;
import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Challenges: a user picks a group challenge from all challenges and signs up for it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// a phone's screen, as the walks have: in the default small window the list's cards don't show
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ChallengeSignUpTest {

    @Test
    public void aUserSignsUpForAGroupChallenge() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        StandIns.signIn(activity, "challenges@example.com");
        // The main nav host exists only once sign-in has finished, so navigation waits for it.
        RunningApp.runUntil(() -> RunningApp.mainNavHost(activity) != null);
        RunningApp.mainNavHost(activity).getNavController()
                .navigate(Uri.parse("https://app.internal.example/member/health-programs/all-challenges"));
        // Each tap finds its label on the screen shown at that step, so the order follows the
        // sign-up flow.
        RunningApp.tap(activity.getString(R.string.challenge_group_tab_name));
        RunningApp.tap("Walk together");
        RunningApp.tap(activity.getString(R.string.challenge_sign_up_cta_text));
        RunningApp.tap(activity.getString(R.string.challenge_sign_up_checkbox_text));
        RunningApp.tap(activity.getString(R.string.challenge_continue));

        String success = activity.getString(R.string.challenge_sign_up_success_title);
        // The success title appears only after the sign-up has gone through, so the test waits for
        // it rather than checking at once.
        RunningApp.runUntil(() -> RunningApp.shownTexts().contains(success));
        // The failure message lists every text on screen.
        assertTrue(RunningApp.shownTexts().toString(), RunningApp.shownTexts().contains(success));
    }
}
