/*
 * Defines the type key for the invoke-data-processor action as a shared constant.
 */
package life.league.masonry.engine.action

const val ACTION_TYPE_INVOKE_DATA_PROCESSOR = "invokeDataProcessor"
