/*
 * Checks the pushFragment extension against the support fragment manager of a launched activity.
 * Each test adds a container view with a generated id under the activity's content view, pushes a
 * Pushed fragment into it and runs the main loop until the fragment shows the push has been
 * carried out. The first test reads the enter animation that the fragment manager hands to the
 * fragment. The second asks for no back stack entry and counts the entries once the fragment is
 * added.
 */
package life.league.genesis.commons.extension;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;
import life.league.genesis.commons.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Pushing a fragment: the incoming fragment slides in from the right, and goes on the back stack only when asked. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FragmentManagerExtensionTest {

    /** A fragment that keeps the animation it is given on entering. */
    public static class Pushed extends Fragment {
        /**
         * Holds the enter animation resource id the fragment was given; it stays 0 until
         * onCreateAnimation is called for entering with a nonzero id.
         */
        int enterAnim;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Gives the fragment an empty view, so it has a view inside the container.
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
            // Only the entering call is recorded; nextAnim is the transaction's animation id for
            // this fragment, 0 when the transaction set none.
            if (enter) enterAnim = nextAnim;
            // Returning null leaves the animation to the fragment manager; the test needs only the
            // id.
            return null;
        }
    }

    @Test
    public void thePushedFragmentEntersWithTheSlideInAnimation() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        FrameLayout parent = new FrameLayout(activity);
        // A view without an id cannot serve as a fragment container, since transactions name their
        // container by view id; generateViewId gives an id not already generated in this process.
        parent.setId(View.generateViewId());
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(parent);
        Pushed pushed = new Pushed();

        // The back stack argument is left null; this test looks only at the enter animation.
        FragmentManagerExtensionKtKt.pushFragment(activity.getSupportFragmentManager(), parent, pushed, null);
        // The transaction is not run at once, so the main loop is run until the fragment has
        // received a nonzero enter animation.
        RunningApp.runUntil(() -> pushed.enterAnim != 0);

        assertEquals(R.anim.slide_in_right, pushed.enterAnim);
    }

    @Test
    public void aPushAskedNotToGoOnTheBackStackLeavesItEmpty() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        FrameLayout parent = new FrameLayout(activity);
        parent.setId(View.generateViewId());
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(parent);
        Pushed pushed = new Pushed();

        FragmentManagerExtensionKtKt.pushFragment(activity.getSupportFragmentManager(), parent, pushed, false);
        // Once isAdded is true the transaction has run, so a back stack entry it made would
        // already be counted.
        RunningApp.runUntil(() -> pushed.isAdded());

        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
