package life.league.featurehighlights.exception

/**
 * Exception thrown when attempting to use the feature highlights module before it has been initialized.
 */
class FeatureHighlightsNotInitializedException :
    IllegalStateException("Feature highlights module has not been initialized.")
