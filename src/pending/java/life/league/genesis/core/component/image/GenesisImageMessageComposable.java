/*
 * Packs the arguments of one of three unrelated composable calls into a single two-argument
 * function whose invoke supplies a Composer and an Integer: an image message, a video component
 * update or a program carousel. Each constructor fixes classId and stores its arguments in shared
 * slots, several of them typed Object, so one slot carries a different type in each variant.
 * invoke reads classId, casts each slot back to the type its variant stored and calls the matching
 * function, returning its result.
 */
package life.league.genesis.core.component.image;

import java.util.List;

import life.league.genesis.core.alpha.component.video.GenesisVideoAnalytics;
import life.league.genesis.core.component.commons.GenesisHorizontalAlignment;
import life.league.genesis.core.component.commons.GenesisImagePosition;
import life.league.genesis.core.component.commons.GenesisVerticalAlignment;
import life.league.genesis.core.component.image.params.GenesisImageProperties;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxVideoComponentKt;
import life.league.healthjourney.programs.library.HealthProgramLibraryScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

public final class GenesisImageMessageComposable implements Function2 {
    // Selects which composable body this lambda invokes; the Object slots hold different types per variant
    public final int classId;
    public final String text;
    public final float size;
    public final Modifier modifier;
    /**
     * Holds a GenesisImagePosition for classId 0, the videoText String for classId 1 and the List
     * for classId 2; the casts in invoke rely on this pairing.
     */
    public final Object position;
    public final Object verticalAlignment;
    public final Object horizontalAlignment;
    public final Object properties;
    public final Object content;
    public final int changed;
    public final int defaults;

    /**
     * Fixes classId to 0, so invoke casts the Object slots back to the position, alignment,
     * properties and Function2 content types given here.
     */
    public GenesisImageMessageComposable(String text, Modifier modifier, float size, GenesisImagePosition position, GenesisVerticalAlignment verticalAlignment, GenesisHorizontalAlignment horizontalAlignment, GenesisImageProperties properties, Function2 content, int changed, int defaults) {
        this.classId = 0;
        this.text = text;
        this.modifier = modifier;
        this.size = size;
        this.position = position;
        this.verticalAlignment = verticalAlignment;
        this.horizontalAlignment = horizontalAlignment;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes classId to 1 and reuses the Object slots for strings, the list and the analytics:
     * videoText goes to position, list to verticalAlignment, secondText to horizontalAlignment,
     * analytics to properties and thirdText to content.
     */
    public GenesisImageMessageComposable(String text, float size, Modifier modifier, String videoText, List list, String secondText, GenesisVideoAnalytics analytics, String thirdText, int changed, int defaults) {
        this.classId = 1;
        this.text = text;
        this.size = size;
        this.modifier = modifier;
        this.position = videoText;
        this.verticalAlignment = list;
        this.horizontalAlignment = secondText;
        this.properties = analytics;
        this.content = thirdText;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes classId to 2; here list goes to position, secondText to verticalAlignment, action to
     * horizontalAlignment, thirdText to properties and itemContent to content, matching the casts
     * in the carousel branch.
     */
    public GenesisImageMessageComposable(List list, String text, float size, String secondText, kotlin.jvm.functions.Function0 action, Modifier modifier, String thirdText, Function4 itemContent, int changed, int defaults) {
        this.classId = 2;
        this.position = list;
        this.text = text;
        this.size = size;
        this.verticalAlignment = secondText;
        this.horizontalAlignment = action;
        this.modifier = modifier;
        this.properties = thirdText;
        this.content = itemContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The constructors only ever set classId to 0, 1 or 2, so the default branch is reached
        // only for 2.
        switch (this.classId) {
            case 0:
                return GenesisImageMessageKt.invokeGenesisImageMessage(this.text, this.modifier, this.size, (GenesisImagePosition) this.position, (GenesisVerticalAlignment) this.verticalAlignment, (GenesisHorizontalAlignment) this.horizontalAlignment, (GenesisImageProperties) this.properties, (Function2) this.content, this.changed, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ActivityToolboxVideoComponentKt.updateVideoComponent(this.text, this.size, this.modifier, (String) this.position, (List) this.verticalAlignment, (String) this.horizontalAlignment, (GenesisVideoAnalytics) this.properties, (String) this.content, this.changed, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                return HealthProgramLibraryScreenKt.carousel((List) this.position, this.text, this.size, (String) this.verticalAlignment, (kotlin.jvm.functions.Function0) this.horizontalAlignment, this.modifier, (String) this.properties, (Function4) this.content, this.changed, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
