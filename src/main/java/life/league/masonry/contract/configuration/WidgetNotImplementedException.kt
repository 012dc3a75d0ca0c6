/*
 * Thrown by each default method of MasonryCustomWidgetProvider that an implementation does not
 * override.
 */
package life.league.masonry.contract.configuration

class WidgetNotImplementedException : Exception(
    "The widget requested from this module has not been implemented",
)
