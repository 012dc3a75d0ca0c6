/*
 * Evaluates a containment test on an expression's operand list. Kind 0, used by the shared
 * CONTAINS instance, checks whether the first operand occurs in the second, either as a
 * case-sensitive substring or as a list element; any other kind returns the first operand.
 */
package app.filter;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;


import operation.LogicValues;

import operation.Operation;

public final class ContainsLogic implements Operation {
    public static final ContainsLogic CONTAINS = new ContainsLogic(0);
    public final int kind;

    public ContainsLogic(int kind) {
        this.kind = kind;
    }

    @Override // operation.Operation
    public final Object evaluateLogic(Object expression, Object data) {
        switch (this.kind) {
            case 0: {
                Object needle = CollectionsKt.firstOrNull(LogicValues.asLogicList(expression));
                Object haystack = CollectionsKt.getOrNull(LogicValues.asLogicList(expression), 1);
                if (haystack instanceof String) {
                    // The needle is turned into a string first, so [5, "a5b"] gives true and a
                    // null needle searches for the text "null".
                    return Boolean.valueOf(StringsKt.contains((CharSequence) haystack, String.valueOf(needle), false));
                }
                if (haystack instanceof List) {
                    return Boolean.valueOf(((List) haystack).contains(needle));
                }
                // A missing second operand or a haystack of another type ends here as false.
                return Boolean.FALSE;
            }
            default:
                // Returns the first operand
                return CollectionsKt.firstOrNull(LogicValues.asLogicList(expression));
        }
    }
}
