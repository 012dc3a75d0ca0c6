/*
 * Sample strings used for measuring: one line, and two copies of it joined by a newline.
 */
package ui.selection;

import hex.StringSearch;

public abstract class SampleText {
    public static final String singleLineSample = StringSearch.repeat(10, "H");
    public static final String doubleLineSample = SampleText.singleLineSample + "\n" + SampleText.singleLineSample;
}
