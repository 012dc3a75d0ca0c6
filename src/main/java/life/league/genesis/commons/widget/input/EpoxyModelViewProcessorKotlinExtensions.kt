/*
 * Provides Kotlin builder functions for Epoxy model collectors. Each function creates a new model,
 * runs the caller's lambda on it to set its properties, and then adds it to the collector. So each
 * model is fully set up before the collector sees it.
 */
package life.league.genesis.commons.widget.input

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.checkboxInputRow(modelInitializer: CheckboxInputRowModel_.() -> Unit):
    Unit {
  val model = CheckboxInputRowModel_()
  // The lambda runs with the model as its receiver; nothing is added if it throws.
  model.modelInitializer()
  add(model)
}

public fun ModelCollector.dateInputRow(modelInitializer: DateInputRowModel_.() -> Unit): Unit {
  val model = DateInputRowModel_()
  model.modelInitializer()
  add(model)
}

public fun ModelCollector.dropDownInputRow(modelInitializer: DropDownInputRowModel_.() -> Unit):
    Unit {
  val model = DropDownInputRowModel_()
  model.modelInitializer()
  add(model)
}

public fun
    ModelCollector.dropDownSectionedInputRow(modelInitializer: DropDownSectionedInputRowModel_.()
    -> Unit): Unit {
  val model = DropDownSectionedInputRowModel_()
  model.modelInitializer()
  add(model)
}

public fun
    ModelCollector.multipleSelectionInputRow(modelInitializer: MultipleSelectionInputRowModel_.()
    -> Unit): Unit {
  val model = MultipleSelectionInputRowModel_()
  model.modelInitializer()
  add(model)
}

public fun
    ModelCollector.phoneNumberInputRow(modelInitializer: PhoneNumberInputRowModel_.() -> Unit):
    Unit {
  val model = PhoneNumberInputRowModel_()
  model.modelInitializer()
  add(model)
}

public fun ModelCollector.textInputRow(modelInitializer: TextInputRowModel_.() -> Unit): Unit {
  val model = TextInputRowModel_()
  model.modelInitializer()
  add(model)
}
