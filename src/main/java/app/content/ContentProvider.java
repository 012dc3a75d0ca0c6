/*
 * Contract for producing a value from occurrence-check input data using an expression evaluator.
 */
package app.content;

import expression.ExpressionEvaluator;

import logic.array.ArrayOperation;

public interface ContentProvider extends ArrayOperation {
    Object provide(OccurrenceCheckInputData occurrenceCheckInputData, ExpressionEvaluator expressionEvaluator);
}
