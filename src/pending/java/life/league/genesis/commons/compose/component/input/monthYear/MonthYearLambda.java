/*
 * Collects up to five untyped values, four ints and a mode. When invoked with a Composer and an
 * Integer, it passes them to one of seven composables: the month-year picker content, two
 * empty-state widgets, paragraph text, heading text, or one of two text bridges. The field names
 * do not describe their contents. thirdText, for example, holds a Function1 in modes 0 and 3 to 6,
 * a String in mode 1 and a Modifier in mode 2. Four constructors fix modes 0 to 3 and place
 * arguments in the slots their case reads. The general constructor serves modes 4 to 6 and any
 * other value.
 */
package life.league.genesis.commons.compose.component.input.monthYear;

import java.util.List;
import java.util.Map;

import k3.g_2;
import k3.r0_2;

import life.league.genesis.commons.compose.component.widget.GenesisEmptyStateWidgetKt;
import life.league.genesis.core.component.typography.heading.GenesisHeadingTextKt;
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle;
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphTextKt;
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle;
import life.league.genesis.core.component.typography.text.GenesisTextKt;
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import x2.i_2;

import androidx.compose.ui.Modifier;

public final class MonthYearLambda implements Function2 {
    // Selects the composable function that invoke() calls.
    public final int mode;
    public final Object firstText;
    public final Object secondText;
    public final Object thirdValue;
    /**
     * The four ints always reach the callee in the order firstInt, secondInt, thirdInt, fourthInt,
     * though some modes put other arguments between them. Mode 3, for example, puts a List between
     * firstInt and secondInt.
     */
    public final int firstInt;
    public final int secondInt;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object thirdText;
    public final int thirdInt;
    public final int fourthInt;

    /**
     * No other constructor sets modes 4, 5 or 6, so this one is their only route, and their first
     * value arrives typed as CharSequence. Its Function1 is stored in thirdText, which those cases
     * cast to Function1.
     */
    public MonthYearLambda(CharSequence charSequence, Object obj, Object obj2, int i, int i4, Object obj3, Object obj4, Function1 function1, int i5, int i6, int i10) {
        this.mode = i10;
        this.firstText = charSequence;
        this.secondText = obj;
        this.thirdValue = obj2;
        this.firstInt = i;
        this.secondInt = i4;
        this.fourthValue = obj3;
        this.fifthValue = obj4;
        this.thirdText = function1;
        this.thirdInt = i5;
        this.fourthInt = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 5 and the default share a callee shape but read different slot types. Mode 5 reads
        // a String from firstText and an r0_2 from fourthValue. The default reads a g_2 and a Map
        // from the same slots.
        switch (this.mode) {
            case 0:
                // Mode 0 arguments come out in constructor order. thirdText and thirdValue are the
                // first two callbacks, then the four ints, then the Function0 from fifthValue and
                // the last callback from fourthValue.
                return GenesisMonthYearPickerKt.monthYearPickerContent((MonthOption) this.firstText, (Integer) this.secondText, (Function1) this.thirdText, (Function1) this.thirdValue, this.firstInt, this.secondInt, this.thirdInt, this.fourthInt, (kotlin.jvm.functions.Function0) this.fifthValue, (Function1) this.fourthValue, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 1:
                // Both Modifiers travel in thirdValue and fourthValue. The i_2 value is held in
                // fifthValue and passed after the first two ints.
                return GenesisEmptyStateWidgetKt.invokeServerImageWidget((String) this.firstText, (String) this.secondText, (String) this.thirdText, (Modifier) this.thirdValue, (Modifier) this.fourthValue, this.firstInt, this.secondInt, (i_2) this.fifthValue, this.thirdInt, this.fourthInt, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 2:
                // The Modifier comes from thirdText, and the two r0_2 values come from thirdValue
                // and fourthValue.
                return GenesisEmptyStateWidgetKt.invokeContentWidgetLambda((String) this.firstText, (String) this.secondText, (Modifier) this.thirdText, this.firstInt, this.secondInt, (r0_2) this.thirdValue, (r0_2) this.fourthValue, (Function3) this.fifthValue, this.thirdInt, this.fourthInt, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 3:
                return GenesisParagraphTextKt.annotatedTextContent((String) this.firstText, (Modifier) this.secondText, (GenesisParagraphTextStyle) this.thirdValue, this.firstInt, (List) this.fourthValue, this.secondInt, (r0_2) this.fifthValue, (Function1) this.thirdText, this.thirdInt, this.fourthInt, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 4:
                return GenesisHeadingTextKt.genesisHeadingTextContent((g_2) this.firstText, (GenesisHeadingTextStyle) this.secondText, (Modifier) this.thirdValue, this.firstInt, this.secondInt, (Map) this.fourthValue, (r0_2) this.fifthValue, (Function1) this.thirdText, this.thirdInt, this.fourthInt, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 5:
                return GenesisTextKt.genesisTextStringBridge((String) this.firstText, (Modifier) this.secondText, (GenesisTextStyle) this.thirdValue, this.firstInt, this.secondInt, (r0_2) this.fourthValue, (v3.k_2) this.fifthValue, (Function1) this.thirdText, this.thirdInt, this.fourthInt, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            default:
                return GenesisTextKt.genesisTextStyledBridge((g_2) this.firstText, (Modifier) this.secondText, (GenesisTextStyle) this.thirdValue, this.firstInt, this.secondInt, (Map) this.fourthValue, (r0_2) this.fifthValue, (Function1) this.thirdText, this.thirdInt, this.fourthInt, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
        }
    }

    /**
     * Fixes mode 1. The third String goes into thirdText, since invoke reads it from there for the
     * widget.
     */
    public MonthYearLambda(String str, String str2, String str3, Modifier modifier2, Modifier modifier22, int i, int i4, i_2 contentScale, int i5, int i6) {
        this.mode = 1;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.thirdValue = modifier2;
        this.fourthValue = modifier22;
        this.firstInt = i;
        this.secondInt = i4;
        this.fifthValue = contentScale;
        this.thirdInt = i5;
        this.fourthInt = i6;
    }

    /**
     * Fixes mode 2. The Modifier is stored in thirdText, and the Function3 in fifthValue.
     */
    public MonthYearLambda(String str, String str2, Modifier modifier2, int i, int i4, r0_2 textFieldValue, r0_2 textFieldValue2, Function3 function3, int i5, int i6) {
        this.mode = 2;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = modifier2;
        this.firstInt = i;
        this.secondInt = i4;
        this.thirdValue = textFieldValue;
        this.fourthValue = textFieldValue2;
        this.fifthValue = function3;
        this.thirdInt = i5;
        this.fourthInt = i6;
    }

    /**
     * Fixes mode 3. The List goes into fourthValue and the r0_2 into fifthValue, which is where
     * annotatedTextContent receives them around secondInt.
     */
    public MonthYearLambda(String str, Modifier modifier2, GenesisParagraphTextStyle genesisParagraphTextStyle, int i, List list, int i4, r0_2 textFieldValue, Function1 function1, int i5, int i6) {
        this.mode = 3;
        this.firstText = str;
        this.secondText = modifier2;
        this.thirdValue = genesisParagraphTextStyle;
        this.firstInt = i;
        this.fourthValue = list;
        this.secondInt = i4;
        this.fifthValue = textFieldValue;
        this.thirdText = function1;
        this.thirdInt = i5;
        this.fourthInt = i6;
    }

    /**
     * Fixes mode 0. The Function0 goes into fifthValue and the last Function1 into fourthValue,
     * the reverse of their slot numbering, so invoke reads fifthValue first.
     */
    public MonthYearLambda(MonthOption monthOption, Integer num, Function1 function1, Function1 function12, int i, int i4, int i5, int i6, kotlin.jvm.functions.Function0 function0, Function1 function13) {
        this.mode = 0;
        this.firstText = monthOption;
        this.secondText = num;
        this.thirdText = function1;
        this.thirdValue = function12;
        this.firstInt = i;
        this.secondInt = i4;
        this.thirdInt = i5;
        this.fourthInt = i6;
        this.fifthValue = function0;
        this.fourthValue = function13;
    }
}
