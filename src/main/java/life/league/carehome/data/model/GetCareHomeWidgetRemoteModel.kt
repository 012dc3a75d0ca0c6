/*
 * Declares an empty marker type with no members for implementers to provide.
 */
package life.league.carehome.data.model

interface GetCareHomeWidgetRemoteModel
