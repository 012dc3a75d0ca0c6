package app.filter;

import app.collections.q_2;

import java.util.List;

import hex.n_2;

import app.crop.util.b0_2;

import yx.b;

public final class ContainsLogic implements b {
    public static final ContainsLogic CONTAINS = new ContainsLogic(0);
    public final int kind;

    public ContainsLogic(int kind) {
        this.kind = kind;
    }

    @Override // yx.b
    public final Object evaluateLogic(Object expression, Object data) {
        switch (this.kind) {
            case 0: {
                Object needle = q_2.B1(b0_2.r(expression));
                Object haystack = q_2.C1(1, b0_2.r(expression));
                if (haystack instanceof String) {
                    // A null needle is matched as the text "null".
                    return Boolean.valueOf(n_2.Y((CharSequence) haystack, String.valueOf(needle), false));
                }
                // Lists use equals-based contains, so the needle keeps its type here.
                if (haystack instanceof List) {
                    return Boolean.valueOf(((List) haystack).contains(needle));
                }
                // Any other haystack, including null, is not a container and gives false.
                return Boolean.FALSE;
            }
            default:
                // Returns the first operand
                return q_2.B1(b0_2.r(expression));
        }
    }
}
