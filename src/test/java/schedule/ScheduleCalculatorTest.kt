/*
 * Checks ScheduleCalculator's pure date rules with fixed UTC instants, so neither the machine's
 * clock nor its time zone affects the results. Three base configs, all at 09:00, are copied with
 * changes for each case: every 3 days, monthly on day 31, and March and September on the 15th.
 * Expected instants are built with `at`, which defaults to 09:00, so most expectations read as
 * plain dates.
 */
package schedule

import app.keepalive.dao.EndMode
import app.keepalive.dao.RepeatMode
import app.keepalive.dao.SimConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** The schedule rules the send jobs rest on. */
class ScheduleCalculatorTest {
    /**
     * Seconds and nanos are fixed at zero so equality compares whole minutes.
     */
    private fun at(y: Int, mo: Int, d: Int, h: Int = 9, mi: Int = 0) = ZonedDateTime.of(y, mo, d, h, mi, 0, 0, ZoneOffset.UTC)

    private val daily = SimConfig(1, hour = 9, minute = 0, scheduleType = RepeatMode.EVERY_N_DAYS, intervalDays = 3)
    private val monthly = daily.copy(scheduleType = RepeatMode.MONTHLY, intervalMonths = 1, dayOfMonth = 31)
    private val selected = monthly.copy(scheduleType = RepeatMode.SELECTED_MONTHS, dayOfMonth = 15, selectedMonths = setOf(3, 9))

    @Test
    fun nextSendForEveryNDaysMonthlyClampedAndSelectedMonths() {
        // Every N days: today's time if still ahead, else tomorrow; after a send, N days on at the set time.
        assertEquals(at(2024, 5, 10), ScheduleCalculator.nextSendAfter(daily, at(2024, 5, 10, 8)))
        // At exactly 09:00 the slot is no longer ahead, so the next send falls on the 11th.
        assertEquals(at(2024, 5, 11), ScheduleCalculator.nextSendAfter(daily, at(2024, 5, 10, 9)))
        // A send at 09:17 on the 10th gives 10 + 3 = 13, with the time reset to the set 09:00.
        assertEquals(at(2024, 5, 13), ScheduleCalculator.advanceFromLast(daily, at(2024, 5, 10, 9, 17)))
        // Every N months on day 31, clamped to the month's last day.
        assertEquals(at(2024, 2, 29), ScheduleCalculator.advanceFromLast(monthly, at(2024, 1, 31)))
        // April has 30 days, so day 31 becomes April 30.
        assertEquals(at(2023, 4, 30), ScheduleCalculator.nextSendAfter(monthly, at(2023, 4, 2)))
        // Selected months only, and never twice in one month.
        assertEquals(at(2024, 9, 15), ScheduleCalculator.nextSendAfter(selected, at(2024, 3, 15, 10)))
        // From September, the next selected month is March of the following year.
        assertEquals(at(2025, 3, 15), ScheduleCalculator.advanceFromLast(selected, at(2024, 9, 15)))
    }

    @Test
    fun endsAfterNSendsAndPastTheEndDate() {
        val now = at(2024, 5, 10, 8)
        val counted = daily.copy(endMode = EndMode.AFTER_N_SENDS, maxSends = 3)
        // With 2 of 3 sends done, the schedule still runs.
        assertTrue(ScheduleCalculator.computeState(counted.copy(sentCount = 2), null, now, 0L) is Running)
        // The ended state carries the would-be next send (09:00 today) and counts of 3 and 3.
        assertEquals(EndedAfterNSends(at(2024, 5, 10), 3, 3), ScheduleCalculator.computeState(counted.copy(sentCount = 3), null, now, 0L))
        // A send on the end date still runs; the next one after it ends the schedule.
        val dated = daily.copy(endMode = EndMode.ON_DATE, endDate = LocalDate.of(2024, 5, 10))
        assertEquals(Running(at(2024, 5, 10)), ScheduleCalculator.computeState(dated, null, now, 0L))
        val last = at(2024, 5, 10).toInstant().toEpochMilli()
        // The last send was at 09:00 on the end date, now is 10:00 and the grace is one hour: the
        // next occurrence, May 13, is past May 10, so the schedule ends with that date.
        assertEquals(EndedPastEndDate(at(2024, 5, 13), LocalDate.of(2024, 5, 10)), ScheduleCalculator.computeState(dated, last, at(2024, 5, 10, 10), 3_600_000L))
    }

    @Test
    fun catchUpSkipsOccurrencesBeyondTheGrace() {
        val everyDay = daily.copy(intervalDays = 1)
        // Daily from May 7 09:00, with now at May 10 10:00 and a one-hour grace: May 10 09:00 is
        // exactly one hour late.
        val result = ScheduleCalculator.catchUp(everyDay, at(2024, 5, 7), at(2024, 5, 10, 10), 3_600_000L)
        // Exactly one grace late is still sent.
        assertEquals(at(2024, 5, 10), result.sendAt)
        assertEquals(listOf(at(2024, 5, 7), at(2024, 5, 8), at(2024, 5, 9)), result.skipped)
        // When the first occurrence is within the grace, nothing is skipped.
        assertEquals(0, ScheduleCalculator.catchUp(everyDay, at(2024, 5, 10), at(2024, 5, 10, 10), 3_600_000L).skipped.size)
    }

    @Test
    fun randomDelayStaysInTheWindowAndBeforeTheEndDate() {
        // Repeated because the delay is random and one run could pass by chance.
        repeat(50) {
            val delayed = ScheduleCalculator.applyRandomDelay(at(2024, 5, 10), 30, null)
            assertTrue(!delayed.isBefore(at(2024, 5, 10)) && !delayed.isAfter(at(2024, 5, 10, 9, 30)))
            // Starting at 23:40 with a 60-minute window on the end date, the delay is capped so
            // the send stays on that day.
            val capped = ScheduleCalculator.applyRandomDelay(at(2024, 5, 10, 23, 40), 60, LocalDate.of(2024, 5, 10))
            assertTrue(!capped.isAfter(at(2024, 5, 10, 23, 59)))
        }
        // A start already past the end date is returned unchanged.
        assertEquals(at(2024, 5, 11), ScheduleCalculator.applyRandomDelay(at(2024, 5, 11), 60, LocalDate.of(2024, 5, 10)))
        // A zero window adds no delay.
        assertEquals(at(2024, 5, 10), ScheduleCalculator.applyRandomDelay(at(2024, 5, 10), 0, null))
    }
}
