/*
 * Helpers on form field properties: a cast to a concrete subtype, and type checks that compare
 * formFieldType with fixed strings.
 */
@file:JvmName("MasonryFormFieldPropertiesKt")

package life.league.masonry.engine.core.node.form

/**
 * The reified cast is checked at runtime and throws ClassCastException if the receiver is not a C.
 */
public inline fun <reified C : MasonryFormFieldProperties> MasonryFormFieldProperties.into(): C = this as C

public fun MasonryFormFieldProperties.isDateField(): Boolean = this.formFieldType == "date"
public fun MasonryFormFieldProperties.isDateTimeField(): Boolean = this.formFieldType == "dateTime"
public fun MasonryFormFieldProperties.isEmail(): Boolean = this.formFieldType == "email"
public fun MasonryFormFieldProperties.isNumber(): Boolean = this.formFieldType == "number"
public fun MasonryFormFieldProperties.isPassword(): Boolean = this.formFieldType == "password"
/**
 * The match is exact and case-sensitive, and phone fields use the string "tel".
 */
public fun MasonryFormFieldProperties.isPhone(): Boolean = this.formFieldType == "tel"
