/*
 * Contract for mapping an int offset within a column scope to a packed long.
 */
package app.dispatch;

public interface OffsetResolver {
    long offsetFor(ColumnScopeInterface info, int offset);
}
