/*
 * Routes a value from a form field to the matching submit function of
 * MasonryFormTextInputRenderer, together with the captured controller and field properties. kind
 * fixes the expected argument type, so one class serves String, LocalDate and Instant input, and
 * invoke returns the submit function's result.
 */
package life.league.masonry.engine.node.textinput;

import java.time.Instant;
import java.time.LocalDate;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties;

import kotlin.jvm.functions.Function1;

public final class FormFieldValueHandler implements Function1 {

    public final MasonryController controller;

    public final MasonryFormFieldProperties properties;

    // Chooses which of the grouped lambda bodies invoke runs.
    public final int kind;

    public FormFieldValueHandler(MasonryController masonryController, MasonryFormFieldProperties masonryFormFieldProperties, int kind) {
        this.kind = kind;
        this.controller = masonryController;
        this.properties = masonryFormFieldProperties;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 casts the argument to String, 1 to LocalDate, and anything else to Instant. A
        // value of another type throws ClassCastException, while null passes every cast and
        // reaches the submit function as null.
        switch (this.kind) {
            case 0:
                MasonryFormFieldProperties masonryFormFieldProperties = this.properties;
                return MasonryFormTextInputRenderer.submitText(this.controller, masonryFormFieldProperties, (String) obj);
            case 1:
                MasonryFormFieldProperties masonryFormFieldProperties2 = this.properties;
                return MasonryFormTextInputRenderer.submitDate(this.controller, masonryFormFieldProperties2, (LocalDate) obj);
            default:
                MasonryFormFieldProperties masonryFormFieldProperties3 = this.properties;
                return MasonryFormTextInputRenderer.submitInstant(this.controller, masonryFormFieldProperties3, (Instant) obj);
        }
    }
}
