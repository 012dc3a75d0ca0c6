/*
 * Forwards one payload object, a boolean and the captured changed and defaults ints to one of
 * three composables when called with a Composer and change flags. classId picks the target: 0 the
 * metric card chevron, 1 the onboarding additional-info content, any other value the group
 * sections. The payload field is typed Object and is cast in invoke to a Modifier, a Function0 or
 * a Function3, depending on the branch.
 */
package life.league.genesis.commons.compose.component.card;

import life.league.health.profile.builder.onboarding.OnboardingAddidtionalInfoViewKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.GroupSectionKt;

import kotlin.jvm.functions.Function0;

import zk.e_2;

public final class MetricCardLambda implements kotlin.jvm.functions.Function2 {
    public final int defaults;
    /**
     * A Modifier for variant 0, a Function0 action for variant 1 and a Function3 content block for
     * every other classId.
     */
    public final Object payload;
    public final boolean flag;
    public final int changed;
    /**
     * Chosen at construction: 0 by the Modifier constructor, or whatever value the caller passes
     * to the other constructor.
     */
    public final int classId;

    /**
     * The caller chooses classId here. The payload object must also be of the type that the
     * selected branch casts it to, or invoke throws ClassCastException.
     */
    public MetricCardLambda(e_2 payload, boolean flag, int changed, int defaults, int classId) {
        this.classId = classId;
        this.payload = payload;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer changedFlags = (Integer) changedObject;
                // The chevron target takes the flag before the modifier, the reverse of the other
                // two branches, which take the payload first.
                return MetricCardKt.renderChevronIcon(this.flag, modifier, this.changed, this.defaults, composer, changedFlags.intValue());
            }
            case 1: {
                Function0 action = (Function0) this.payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer changedFlags = (Integer) changedObject;
                return OnboardingAddidtionalInfoViewKt.onboardingAdditionalInfoContent(action, this.flag, this.changed, this.defaults, composer, changedFlags.intValue());
            }
            default: {
                kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) this.payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer changedFlags = (Integer) changedObject;
                // Any classId other than 0 or 1 lands here.
                return GroupSectionKt.invokeSections(content, this.flag, this.changed, this.defaults, composer, changedFlags.intValue());
            }
        }
    }

    /**
     * Chevron variant: it always sets classId to 0, so the Modifier payload is read back as a
     * Modifier.
     */
    public MetricCardLambda(boolean flag, androidx.compose.ui.Modifier payload, int changed, int defaults) {
        this.classId = 0;
        this.flag = flag;
        this.payload = payload;
        this.changed = changed;
        this.defaults = defaults;
    }
}
