/*
 * Deferred composable call that captures arguments for either a section header or the
 * avatar-choice screen content and, on invoke, forwards them with the Composer and Integer it
 * receives to the matching function. Three constructors with different parameter orders set kind
 * to 0, 1 or 2. The shared Object fields hold Strings and a Function1 for kinds 0 and 1 but a
 * List, Integer, Function0 and Function2 for kind 2, and invoke casts them back according to kind.
 */
package app.ui.section;

import java.util.List;

import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeaderKt;
import life.league.healthjourney.challenges.challenge.avatar.ChallengeChooseAvatarScreenKt;

import androidx.compose.runtime.Composer;

import app.function.Function0;
import app.function.Function1;
import app.function.Function2;

import app.functional.BaseFunction;

import androidx.compose.ui.Modifier;

public final class SectionHeaderTask implements Function2 {
    public final int kind;
    public final Object title;
    public final boolean enabled;
    public final Modifier style;
    public final Object subtitle;
    public final boolean visible;
    public final Function0 action;
    public final Object content;
    public final BaseFunction state;
    public final int primaryIndex;
    public final int secondaryIndex;

    /**
     * Kind 0: title, subtitle and content are Strings and state is a Function1, all later passed
     * to invokeBaseGenesisSectionHeader.
     */
    public SectionHeaderTask(String str, Modifier modifier2, String str2, boolean z, Function0 function0, String str3, Function1 function1, boolean z2, int i, int i2) {
        this.kind = 0;
        this.title = str;
        this.style = modifier2;
        this.subtitle = str2;
        this.enabled = z;
        this.action = function0;
        this.content = str3;
        this.state = function1;
        this.visible = z2;
        this.primaryIndex = i;
        this.secondaryIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each cast relies on kind matching the constructor that filled the fields; the first
        // argument must be a Composer and the second a non-null Integer, or the cast or unboxing
        // throws.
        switch (kind) {
            case 0:
                String str = (String) this.title;
                String str2 = (String) this.subtitle;
                String str3 = (String) this.content;
                Function1 function1 = (Function1) this.state;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return GenesisSectionHeaderKt.invokeBaseGenesisSectionHeader(str, this.style, str2, this.enabled, this.action, str3, function1, this.visible, this.primaryIndex, this.secondaryIndex, composer, intValue);
            case 1:
                String str4 = (String) this.title;
                String str5 = (String) this.subtitle;
                String str6 = (String) this.content;
                Function1 function12 = (Function1) this.state;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return GenesisSectionHeaderKt.invokeGenesisSectionHeaderReordered(str4, this.style, str5, this.enabled, this.action, str6, function12, this.visible, this.primaryIndex, this.secondaryIndex, composer2, intValue2);
            default:
                // For kind 2 the fields are read back as the screen's values: title is the List,
                // subtitle the Integer, content a Function0 and state a Function2, passed in the
                // order callScreenContentLambda expects with the modifier after them.
                List list = (List) this.title;
                Integer num = (Integer) this.subtitle;
                Function0 function02 = (Function0) this.content;
                Function2 function2 = (Function2) this.state;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return ChallengeChooseAvatarScreenKt.callScreenContentLambda(list, this.enabled, num, this.action, this.visible, function02, function2, this.style, this.primaryIndex, this.secondaryIndex, composer3, intValue3);
        }
    }

    /**
     * Kind 2 reuses the header fields for the avatar screen arguments, so the field names do not
     * describe these values.
     */
    public SectionHeaderTask(List list, boolean z, Integer num, Function0 function0, boolean z2, Function0 function02, Function2 function2, Modifier modifier2, int i, int i2) {
        this.kind = 2;
        this.title = list;
        this.enabled = z;
        this.subtitle = num;
        this.action = function0;
        this.visible = z2;
        this.content = function02;
        this.state = function2;
        this.style = modifier2;
        this.primaryIndex = i;
        this.secondaryIndex = i2;
    }

    /**
     * Kind 1 takes the same kinds of values as kind 0 in a different order, with enabled before
     * the modifier and visible before the action, and routes to
     * invokeGenesisSectionHeaderReordered.
     */
    public SectionHeaderTask(String str, boolean z, Modifier modifier2, String str2, boolean z2, Function0 function0, String str3, Function1 function1, int i, int i2) {
        this.kind = 1;
        this.title = str;
        this.enabled = z;
        this.style = modifier2;
        this.subtitle = str2;
        this.visible = z2;
        this.action = function0;
        this.content = str3;
        this.state = function1;
        this.primaryIndex = i;
        this.secondaryIndex = i2;
    }
}
