/*
 * Chooses whether Province.getAll orders by code or by label resource id.
 */
package life.league.core.model.user

enum class SortType {
    TYPE, NAME
}
