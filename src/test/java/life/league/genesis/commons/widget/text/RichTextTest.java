package life.league.genesis.commons.widget.text;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.model.SpacingAttrRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The genesis rich text: its left and right spacing land on its left and right. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RichTextTest {

    @Test
    public void leftAndRightSpacingArePaddedOnTheirOwnSides() {
        RichText richText = new RichText(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Genesis_TelusAlberta));

        // top, bottom, left (8dp), right (24dp); the default density is 1
        richText.setPaddingRes(new SpacingAttrRes(
                R.attr.spacing_none, R.attr.spacing_none, R.attr.spacing_half, R.attr.spacing_one_and_half));

        View root = richText.getChildAt(0);
        assertEquals(8, root.getPaddingLeft());
        assertEquals(24, root.getPaddingRight());
    }
}
