/*
 * Maps each DataTypeSource to the drawable and string resource IDs the insights screens show for
 * it. Most device sources take their icon from the devices mapper through the matching DeviceType.
 * GOOGLE_FIT and APPLE_HEALTH use dashboard drawables directly. HEALTH_PLAN and EMPTY read from an
 * injected DashboardDrawables, which defaults to the one held by Dashboard.component.
 */
package life.league.dashboard.presentation.insights.utils

import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.datasources.mapper.getDeviceIcon
import life.league.devicescontract.model.DeviceType

object DataTypeSourceUtil {

    /**
     * The drawables default is read from Dashboard.component on every call that omits it, so
     * callers such as tests can pass their own set instead.
     */
    internal fun getDeviceDataSourceIcon(
        dataTypeSource: DataTypeSource,
        drawables: DashboardDrawables = Dashboard.component.drawables
    ): Int {
        // The when covers every constant, so adding a source fails to compile until a branch is
        // added here. If the chosen branch yields null, insightsEmptyState is returned instead,
        // which keeps the result a non-null Int.
        return when (dataTypeSource) {
            DataTypeSource.GOOGLE_FIT  -> R.drawable.ic_google_fit
            DataTypeSource.HEALTH_CONNECT  -> DeviceType.HEALTH_CONNECT.getDeviceIcon()
            DataTypeSource.FITBIT  -> DeviceType.FITBIT.getDeviceIcon()
            DataTypeSource.GARMIN  -> DeviceType.GARMIN.getDeviceIcon()
            DataTypeSource.STRAVA  -> DeviceType.STRAVA.getDeviceIcon()
            DataTypeSource.MiSFIT  -> DeviceType.MiSFIT.getDeviceIcon()
            DataTypeSource.OMRON  -> DeviceType.OMRON.getDeviceIcon()
            DataTypeSource.POLAR  -> DeviceType.POLAR.getDeviceIcon()
            DataTypeSource.WITHINGS  -> DeviceType.WITHINGS.getDeviceIcon()
            DataTypeSource.IHEALTH  -> DeviceType.IHEALTH.getDeviceIcon()
            DataTypeSource.LOSE_IT  -> DeviceType.LOSE_IT.getDeviceIcon()
            DataTypeSource.UNDERARMOUR  -> DeviceType.UNDERARMOUR.getDeviceIcon()
            DataTypeSource.IGLUCOSE  -> DeviceType.IGLUCOSE.getDeviceIcon()
            DataTypeSource.BIOTEL_CARE  -> DeviceType.BIOTEL_CARE.getDeviceIcon()
            DataTypeSource.APPLE_HEALTH  -> R.drawable.ic_dashboard_apple_health
            // HEALTH_PLAN and EMPTY icons come from the injected set, so the host app decides
            // them.
            DataTypeSource.HEALTH_PLAN  -> drawables.healthPlan
            DataTypeSource.EMPTY -> drawables.noDataSource
            DataTypeSource.UNAVAILABLE -> R.drawable.ic_dashboard_datapoint_placeholder
        } ?: drawables.insightsEmptyState
    }

    /**
     * Returns a string resource ID with no fallback, so every constant needs a branch here as
     * well.
     */
    internal fun getDeviceDataSourceDisplayName(
        dataTypeSource: DataTypeSource
    ): Int {
        return when (dataTypeSource) {
            DataTypeSource.GOOGLE_FIT -> R.string.dashboard_google_fit
            DataTypeSource.HEALTH_CONNECT -> R.string.dashboard_health_connect
            DataTypeSource.FITBIT -> R.string.dashboard_fitbit
            DataTypeSource.GARMIN -> R.string.dashboard_garmin
            DataTypeSource.STRAVA -> R.string.dashboard_strava
            DataTypeSource.MiSFIT -> R.string.dashboard_strava
            DataTypeSource.OMRON -> R.string.dashboard_omron
            DataTypeSource.POLAR -> R.string.dashboard_polar
            DataTypeSource.WITHINGS -> R.string.dashboard_withings
            DataTypeSource.IHEALTH -> R.string.dashboard_ihealth
            DataTypeSource.LOSE_IT -> R.string.dashboard_lose_it
            DataTypeSource.UNDERARMOUR -> R.string.dashboard_under_armour
            DataTypeSource.IGLUCOSE -> R.string.dashboard_iglucose
            DataTypeSource.BIOTEL_CARE -> R.string.dashboard_biotel_care
            DataTypeSource.APPLE_HEALTH -> R.string.dashboard_apple_health
            DataTypeSource.HEALTH_PLAN -> R.string.dashboard_health_plan
            DataTypeSource.EMPTY -> R.string.dashboard_no_source
            DataTypeSource.UNAVAILABLE -> R.string.dashboard_unavailable
        }
    }
}
