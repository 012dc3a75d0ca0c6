/*
 * Builds AssetBanner twice inside a launched activity and reads the maximum height and width of
 * its icon view. Without attributes both stay at Integer.MAX_VALUE, the ImageView value for no
 * cap. With genesis_max_height at 48dp and genesis_max_width at 64dp they become those sizes in
 * pixels at the activity's density.
 */
package life.league.genesis.commons.widget.banner;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import life.league.albertahealth.application.RunningApp;
import life.league.albertahealth.application.StandIns;
import life.league.genesis.commons.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The asset banner of the health need page's chat card: its icon is capped only by the sizes its layout gives.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AssetBannerTest {

    @Test
    public void theIconIsCappedOnlyByTheSizesItsLayoutGives() throws Exception {
        StandIns.start();
        FragmentActivity activity = RunningApp.launch(true).get();
        // The icon is looked up by id inside the banner's own view tree.
        ImageView icon = new AssetBanner(activity).findViewById(R.id.icon);
        assertEquals(Integer.MAX_VALUE, icon.getMaxHeight());
        assertEquals(Integer.MAX_VALUE, icon.getMaxWidth());

        // Robolectric builds the attribute set in place of a layout file, so the constructor reads
        // the two caps as if they had been inflated.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.genesis_max_height, "48dp")
                .addAttribute(R.attr.genesis_max_width, "64dp")
                .build();
        ImageView capped = new AssetBanner(activity, attrs).findViewById(R.id.icon);
        float density = activity.getResources().getDisplayMetrics().density;
        // The dp values scale by density. At density 1 the caps are 48 and 64 pixels; at density 2
        // they are 96 and 128.
        assertEquals(Math.round(48 * density), capped.getMaxHeight());
        assertEquals(Math.round(64 * density), capped.getMaxWidth());
    }
}
