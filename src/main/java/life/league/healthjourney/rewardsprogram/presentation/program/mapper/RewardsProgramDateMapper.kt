/*
 * Turns campaign and activity dates into card text: format renders one date in the current locale
 * and a given time zone, and isCurrentDateInBetween tests a period against a fixed moment. Two map
 * overloads build the dated label with the same steps, differing only in how they reach a
 * HealthCampaignUIModel.Status, and each returns null for completed items and for items without
 * showDates.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.mapper

import android.content.Context
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.healthjourney.rewardsprogram.contract.model.RewardsProgramDrawables
import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramActivity
import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivitiesSectionUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.DateUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.HealthCampaignUIModel
import java.util.Calendar
import java.util.Date

/**
 * calendarInstance is read but never moved, so "now" is the moment the Calendar was created, by
 * default when this mapper was built; passing a Calendar pins that moment.
 */
class RewardsProgramDateMapper(
    private val context: Context,
    private val drawables: RewardsProgramDrawables,
    private val calendarInstance: Calendar = Calendar.getInstance()
) {

    fun format(date: Date?, timeZone: String) =
        DateUtils.formatDatePolicyWithTimeZone(
            LocaleUtils.getCurrentLocale(context),
            date,
            timeZone
        )

    /**
     * Both bounds are exclusive and both dates must be present: a start or end equal to the
     * calendar time, or a null on either side, gives false.
     */
    fun isCurrentDateInBetween(startDate: Date?, endDate: Date?): Boolean =
        startDate != null && endDate != null &&
                calendarInstance.time.after(startDate) &&
                calendarInstance.time.before(endDate)

    fun map(
        campaign: RewardsProgramCampaign?,
        timeZone: String
    ): DateUIModel? {
        // Only a COMPLETED status returns null here; any other result, including null, goes on to
        // the showDates check.
        val status = HealthCampaignUIModel.Status.get(campaign?.status)
        if (status == HealthCampaignUIModel.Status.COMPLETED)
            return null

        // takeIf turns a null campaign, or a showDates of false or null, into a null model, so
        // dates appear only when the campaign asks for them.
        val model = campaign
            .takeIf { it?.showDates == true }
            ?.let {
                DateUIModel(
                    iconRes = drawables.healthJourneyCardExpiresIcon,
                    text = status?.dateFormatRes?.let { dateFormatRes ->
                        when (status) {
                            // ENDED fills its format with the end date alone; any other status
                            // with a format gets start then end, and a status without one, or no
                            // status, yields an empty string through orEmpty.
                            HealthCampaignUIModel.Status.ENDED ->
                                context.getString(
                                    dateFormatRes,
                                    format(it.endDate, timeZone)
                                )

                            else -> context.getString(
                                dateFormatRes,
                                format(it.startDate, timeZone),
                                format(it.endDate, timeZone)
                            )
                        }
                    }.orEmpty()
                )
            }

        return model
    }

    fun map(
        activity: RewardsProgramActivity?,
        timeZone: String
    ): DateUIModel? {
        // The status is reached in two steps here: the activity status picks a Section, and that
        // Section picks the Status used exactly as in the campaign overload.
        val section = ActivitiesSectionUIModel.Section.get(activity?.status)
        val status = HealthCampaignUIModel.Status.get(section)
        if (status == HealthCampaignUIModel.Status.COMPLETED)
            return null

        val model = activity
            .takeIf { it?.showDates == true }
            ?.let {
                DateUIModel(
                    iconRes = drawables.healthJourneyCardExpiresIcon,
                    text = status?.dateFormatRes?.let { dateFormatRes ->
                        when (status) {
                            HealthCampaignUIModel.Status.ENDED ->
                                context.getString(
                                    dateFormatRes,
                                    format(it.endDate, timeZone)
                                )

                            else -> context.getString(
                                dateFormatRes,
                                format(it.startDate, timeZone),
                                format(it.endDate, timeZone)
                            )
                        }
                    }.orEmpty()
                )
            }

        return model
    }
}
