/*
 * Checks isSameDay, which compares a reading's date with a chart slot's date in the zone passed to
 * it. Each test replaces the JVM default zone and restores it in finally, so other tests keep the
 * machine's zone. The second test sets a default zone a day ahead of the zone passed in, so only
 * the passed zone can give the expected day.
 */
package life.league.dashboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.Date;
import java.util.TimeZone;

import life.league.dashboard.presentation.metrics.detail.mapper.HealthMetricsUIMapperKt;

import org.junit.Test;

/** A metric's week chart: a reading is drawn on the slot of its own calendar day, not the day before. */
public class WeekChartDayTest {

    @Test
    public void aReadingMatchesTheSlotOfItsCalendarDay() {
        TimeZone utc = TimeZone.getTimeZone("UTC"), saved = TimeZone.getDefault();
        TimeZone.setDefault(utc);
        try {
            Date slot = Date.from(Instant.parse("2024-03-05T20:00:00Z"));
            // In UTC the slot is 5 March 20:00. A reading at 6 March 02:00 is six hours later but
            // on the next day, so it must not match. One at 5 March 08:00 must match, and a null
            // reading must not.
            assertFalse(HealthMetricsUIMapperKt.isSameDay(Date.from(Instant.parse("2024-03-06T02:00:00Z")), slot, utc));
            assertTrue(HealthMetricsUIMapperKt.isSameDay(Date.from(Instant.parse("2024-03-05T08:00:00Z")), slot, utc));
            assertFalse(HealthMetricsUIMapperKt.isSameDay(null, slot, utc));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void theSlotIsReadInTheProfileZoneWhenTheDeviceIsADayAhead() {
        TimeZone edmonton = TimeZone.getTimeZone("America/Edmonton"), saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        try {
            // 5 March in Edmonton, 6 March on the device
            Date slot = Date.from(Instant.parse("2024-03-05T20:00:00Z"));
            // At 20:00 UTC it is 13:00 on 5 March in Edmonton (UTC−7 in early March) but 10:00 on
            // 6 March in the UTC+14 default. A reading at 18:00 UTC is 11:00 on 5 March in
            // Edmonton and must match. The one a day earlier must not.
            assertTrue(HealthMetricsUIMapperKt.isSameDay(Date.from(Instant.parse("2024-03-05T18:00:00Z")), slot, edmonton));
            assertFalse(HealthMetricsUIMapperKt.isSameDay(Date.from(Instant.parse("2024-03-04T18:00:00Z")), slot, edmonton));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
