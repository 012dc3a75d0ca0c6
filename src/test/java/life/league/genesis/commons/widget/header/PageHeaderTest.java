package life.league.genesis.commons.widget.header;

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

/** The genesis page header: its left and right spacing land on the left and right of the header and the images. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageHeaderTest {

    @Test
    public void leftAndRightSpacingArePaddedOnTheirOwnSides() {
        PageHeader pageHeader = new PageHeader(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Genesis_TelusAlberta));

        // top, bottom, left (8dp), right (24dp); the default density is 1
        pageHeader.setPaddingRes(new SpacingAttrRes(
                R.attr.spacing_none, R.attr.spacing_none, R.attr.spacing_half, R.attr.spacing_one_and_half));

        View header = pageHeader.findViewById(R.id.header);
        View images = pageHeader.findViewById(R.id.images);
        assertEquals(8, header.getPaddingLeft());
        assertEquals(24, header.getPaddingRight());
        assertEquals(8, images.getPaddingLeft());
        assertEquals(24, images.getPaddingRight());
    }
}
