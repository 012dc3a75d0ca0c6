/*
 * Builds an ActionButton under the Genesis_TelusAlberta theme. It checks that the root view of its
 * binding stops taking clicks while loading is on, and takes them again once loading is off.
 */
package life.league.genesis.commons.widget.button;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

import life.league.genesis.commons.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The genesis action button: it takes no clicks while it loads, and takes them again once loading is off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionButtonTest {

    @Test
    public void theButtonIsClickableAgainAfterLoading() {
        // The application is a plain Application, so the Genesis theme the button's layout
        // resolves comes from this wrapper.
        ActionButton button = new ActionButton(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Genesis_TelusAlberta));
        // An empty listener is set, so the button has click handling for loading to turn off and
        // back on.
        button.setOnClick(v -> { });
        View root = button.getBinding().getRoot();

        button.setLoadingStateOn();
        assertFalse(root.isClickable());

        // Turning loading off must restore clickability on the same root view that loading took it
        // from.
        button.setLoadingStateOff();
        assertTrue(root.isClickable());
    }
}
