/*
 * Bundles a DatePicker with a Function0 and a Function1 and, on invoke(), forwards all three to
 * one of two static confirm handlers. The constructor overload fixes the branch: passing the
 * Function0 before the Function1 sets kind 1, and the reverse order sets kind 0.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import android.widget.DatePicker;

import life.league.masonry.engine.node.textinput.MasonryFormTextInputRendererKt;

public final class DatePickerAction implements kotlin.jvm.functions.Function0 {
	// selects the branch taken by invoke(); set by the chosen constructor
	public final int kind;
	public final DatePicker datePicker;
	public final kotlin.jvm.functions.Function0 getter;
	public final kotlin.jvm.functions.Function1 handler;

	public DatePickerAction(DatePicker datePicker, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1) {
		this.kind = 1;
		this.datePicker = datePicker;
		this.getter = function0;
		this.handler = function1;
	}

	@Override
	public final Object invoke() {
		// Both branches receive the same three fields in the same order. Only the handler's owning
		// class differs, and kind 0 goes to the toolbox date component.
		switch ((int) this.kind) {
			case 0:
				return ActivityToolboxInputDateComponentKt.handleDatePickerConfirm(this.datePicker, this.getter, this.handler);
			default:
				return MasonryFormTextInputRendererKt.handleDatePickerConfirm(this.datePicker, this.getter, this.handler);
		}
	}

	public DatePickerAction(DatePicker datePicker, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0) {
		this.kind = 0;
		this.datePicker = datePicker;
		this.handler = function1;
		this.getter = function0;
	}
}
