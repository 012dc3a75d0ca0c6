/*
 * Two helpers: an index comparison and a builder that appends query parameters to a feedback URL.
 */
package life.league.carecollections.presentation.detail

import java.net.URLEncoder

/**
 * With lastIndex 3, indexes 0 to 2 return true and 3 returns false.
 */
fun isLastItem(
    index: Int,
    lastIndex: Int
) = index < lastIndex



fun getFeedBackURL(
    baseURL: String,
    number: Int,
    id: String,
    tenantId: String,
    careCollectionName: String
): String {
    // Only careCollectionName is encoded; UTF-8 form encoding turns a space into a plus sign, and
    // the other values are appended unchanged.
    return baseURL.plus(
        "?member_id=",
    ).plus(id).plus(
        "&tenant_id=",
    ).plus(tenantId).plus(
        "&prefilled_answer=",
    ).plus(number)
        .plus(
            "&platform=",
        ).plus("android").plus(
            "&care_collection_name=",
        ).plus(URLEncoder.encode(careCollectionName, "UTF-8"))
}
