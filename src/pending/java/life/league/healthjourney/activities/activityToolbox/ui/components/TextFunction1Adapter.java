/*
 * Captures one text. When invoked with a receiver of type h3.c0_2, it passes both to the semantics
 * helper of the date, number, phone number or string input component chosen by index and returns
 * that helper's result.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

// Shared semantics lambda capturing a text; the index selects which input component applies it.
public final class TextFunction1Adapter implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final String text;

    public TextFunction1Adapter(String text, int index) {
        this.index = index;
        this.text = text;
    }

    @Override
    public Object invoke(Object receiver) {
        // Indexes 0 to 2 are explicit; 3 and any other value reach the string component helper.
        switch(index) {
            case 0: {
                return ActivityToolboxInputDateComponentKt.applyContentDescription(this.text, ((h3.c0_2)receiver));
            }
            case 1: {
                return ActivityToolboxInputNumberComponentKt.applyTextSemantics(this.text, ((h3.c0_2)receiver));
            }
            case 2: {
                return ActivityToolboxInputPhoneNumberComponentKt.applyPhoneNumberSemantics(this.text, ((h3.c0_2)receiver));
            }
            default: {
                return ActivityToolboxInputStringComponentKt.applyTextSemantics(this.text, ((h3.c0_2)receiver));
            }
        }
    }
}
