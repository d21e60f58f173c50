package schedule;

import kotlin.jvm.internal.Intrinsics;

import app.keepalive.dao.SimConfig;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.random.Random;

/**
 * Pure scheduling logic: computes send times from a schedule configuration.
 */
public final class ScheduleCalculator {
    public static final ScheduleCalculator instance = new ScheduleCalculator();

    /**
     * Occurrence at the configured day (clamped to the month's length) and time in `month`.
     */
    public static ZonedDateTime occurrenceInMonth(SimConfig c, YearMonth month, ZoneId zone) {
        ZonedDateTime time = month.atDay(Math.min(c.dayOfMonth, month.lengthOfMonth())).atTime(c.hour, c.minute).atZone(zone);
        Intrinsics.checkNotNullExpressionValue(time, "atZone(...)");
        return time;
    }

    /**
     * Occurrence in the period containing `from`: the configured time on the same day for daily
     * schedules, otherwise the configured day and time in the same month.
     */
    public static ZonedDateTime resolveOccurrence(SimConfig c, ZonedDateTime from) {
        Intrinsics.checkNotNullParameter(c, "config");
        Intrinsics.checkNotNullParameter(from, "occurrence");
        ZonedDateTime result;
        // Ordinal 0 is daily and uses only the time of day. Ordinals 1 and 2 share the month
        // lookup here and ignore selectedMonths.
        switch (c.scheduleType.ordinal()) {
            case 0:
                result = from.toLocalDate().atTime(c.hour, c.minute).atZone(from.getZone());
                Intrinsics.checkNotNull(result);
                return result;
            case 1:
            case 2:
                YearMonth month = YearMonth.from(from);
                Intrinsics.checkNotNullExpressionValue(month, "from(...)");
                ZoneId zone = from.getZone();
                Intrinsics.checkNotNullExpressionValue(zone, "getZone(...)");
                result = occurrenceInMonth(c, month, zone);
                return result;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Pure state computation:
     *  - lastSentAt present → advanceFromLast + catchUp → next send;
     *  - lastSentAt null → first occurrence strictly after nowMs (nextSendAfter).
     * The end mode then decides whether the schedule is still running.
     */
    public static ScheduleResult computeState(SimConfig c, Long lastSentAt, ZonedDateTime nowMs, long catchUpMinuteWindow) {
        Intrinsics.checkNotNullParameter(c, "config");
        ZonedDateTime next;
        // The skipped list from catchUp is dropped; only sendAt is used.
        if (lastSentAt != null) {
            ZonedDateTime anchor = ZonedDateTime.ofInstant(Instant.ofEpochMilli(lastSentAt.longValue()), nowMs.getZone());
            Intrinsics.checkNotNull(anchor);
            next = catchUp(c, advanceFromLast(c, anchor), nowMs, catchUpMinuteWindow).sendAt;
        } else {
            next = nextSendAfter(c, nowMs);
        }

        ScheduleResult result;
        // Ordinal 0 never ends, and 1 ends once sentCount reaches maxSends. Ordinal 2 ends only
        // when next falls on a date after endDate, so a send on endDate itself is still Running,
        // and a null endDate never ends.
        switch (c.endMode.ordinal()) {
            case 0:
                result = new Running(next);
                return result;
            case 1:
                if (c.sentCount >= c.maxSends) {
                    result = new EndedAfterNSends(next, c.sentCount, c.maxSends);
                } else {
                    result = new Running(next);
                }
                return result;
            case 2:
                LocalDate end = c.endDate;
                if (end != null && next.toLocalDate().compareTo(end) > 0) {
                    result = new EndedPastEndDate(next, end);
                } else {
                    result = new Running(next);
                }
                return result;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * First occurrence strictly after `from` (used when lastSentAt is null). Does NOT apply the delay.
     *  - daily: the scheduled time today, or tomorrow if it has already passed;
     *  - monthly: the first month whose clamped (day, time) occurrence is after `from`;
     *  - selected months: the first clamped (day, time) occurrence in a selected month
     *    strictly after `from`.
     */
    public static ZonedDateTime nextSendAfter(SimConfig c, ZonedDateTime from) {
        Intrinsics.checkNotNullParameter(c, "config");
        ZonedDateTime result;
        switch (c.scheduleType.ordinal()) {
            case 0:
                result = from.toLocalDate().atTime(c.hour, c.minute).atZone(from.getZone());
                // An occurrence equal to from counts as passed and moves to the next day.
                if (!result.isAfter(from)) {
                    result = result.plusDays(1L);
                }
                Intrinsics.checkNotNull(result);
                return result;
            case 1:
                YearMonth month = YearMonth.from(from);
                // This ends by the second pass: if this month's occurrence is not after from, next
                // month's always is.
                while (true) {
                    Intrinsics.checkNotNull(month);
                    ZoneId zone = from.getZone();
                    Intrinsics.checkNotNullExpressionValue(zone, "getZone(...)");
                    result = occurrenceInMonth(c, month, zone);
                    if (result.isAfter(from)) {
                        return result;
                    }
                    month = month.plusMonths(1L);
                }
            case 2:
                YearMonth ym = YearMonth.from(from);
                Intrinsics.checkNotNullExpressionValue(ym, "from(...)");
                result = nextSelectedMonthSend(c, ym, from);
                return result;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The next occurrence derived from the last send: the configured number of days later for
     * daily schedules, the configured number of months later for monthly ones, and the next
     * selected month otherwise. No delay is applied.
     */
    public static ZonedDateTime advanceFromLast(SimConfig c, ZonedDateTime last) {
        Intrinsics.checkNotNullParameter(c, "config");
        Intrinsics.checkNotNullParameter(last, "last");
        ZonedDateTime result;
        switch (c.scheduleType.ordinal()) {
            case 0:
                // Uses the configured time, not the time of last. For example, last sent at 08:17
                // with a 2-day interval and time 08:00 gives 08:00 two days later.
                result = last.toLocalDate().plusDays(c.intervalDays).atTime(c.hour, c.minute).atZone(last.getZone());
                Intrinsics.checkNotNull(result);
                return result;
            case 1:
                YearMonth next = YearMonth.from(last).plusMonths(c.intervalMonths);
                Intrinsics.checkNotNull(next);
                ZoneId zone = last.getZone();
                Intrinsics.checkNotNullExpressionValue(zone, "getZone(...)");
                result = occurrenceInMonth(c, next, zone);
                return result;
            case 2:
                // Starts one month on, so this never yields a second send in the same calendar
                // month.
                YearMonth ym = YearMonth.from(last).plusMonths(1L);
                Intrinsics.checkNotNullExpressionValue(ym, "plusMonths(...)");
                result = nextSelectedMonthSend(c, ym, last);
                return result;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Walks selected months from `startMonth` until a send-time strictly after `after` is found.
     * Guard: at least one picked month must exist.
     */
    public static ZonedDateTime nextSelectedMonthSend(SimConfig c, YearMonth startMonth, ZonedDateTime after) {
        // Fails fast, since with no picked month the loop below would never return.
        if (c.selectedMonths.isEmpty()) {
            throw new IllegalStateException("SELECTED_MONTHS schedule has no picked months");
        }
        YearMonth month = startMonth;
        while (true) {
            int num = month.getMonthValue();
            if (c.selectedMonths.contains(num)) {
                ZoneId zone = after.getZone();
                Intrinsics.checkNotNullExpressionValue(zone, "getZone(...)");
                ZonedDateTime send = occurrenceInMonth(c, month, zone);
                if (send.isAfter(after)) {
                    return send;
                }
            }
            month = month.plusMonths(1L);
        }
    }

    /**
     * Advances the cursor past every occurrence lying more than `catchUpMinuteWindow` (compared
     * in epoch milliseconds) before `nowMs`, collecting the skipped ones.
     */
    public static CatchUpResult catchUp(SimConfig c, ZonedDateTime cursor, ZonedDateTime nowMs, long catchUpMinuteWindow) {
        Intrinsics.checkNotNullParameter(c, "config");
        long nowMillis = nowMs.toInstant().toEpochMilli();
        ZonedDateTime zdt = cursor;
        ArrayList<ZonedDateTime> arrayList = new ArrayList<>();
        while (true) {
            long diffMin = nowMillis - zdt.toInstant().toEpochMilli();
            // diffMin and the window are both in milliseconds. A cursor exactly one window old is
            // kept as sendAt, and each older one is skipped and advanced with advanceFromLast.
            if (diffMin > catchUpMinuteWindow) {
                arrayList.add(zdt);
                zdt = advanceFromLast(c, zdt);
            } else {
                return new CatchUpResult(zdt, arrayList);
            }
        }
    }

    /**
     * Returns `nominal` shifted by a random offset in [0, maxDelayMinutes] minutes. When
     * `latestDate` is given, the offset is capped so the result does not pass the end of that date.
     */
    public static ZonedDateTime applyRandomDelay(ZonedDateTime nominal, int maxDelayMinutes, LocalDate latestDate) {
        Intrinsics.checkNotNullParameter(Random.Default, "random");
        if (maxDelayMinutes == 0) {
            return nominal;
        }
        int delayMinutes = maxDelayMinutes;
        if (latestDate != null) {
            LocalTime maxTime = LocalTime.MAX;
            ZonedDateTime latestDateMax = latestDate.atTime(maxTime).atZone(nominal.getZone());
            // Whole minutes to the last instant of latestDate, truncated. For example, a nominal
            // of 23:40 on that date leaves 19, so a 60-minute maximum becomes 19. A nominal
            // already past that date gives 0.
            int calendarRemaining = (int) Duration.between(nominal, latestDateMax).toMinutes();
            int calendarRemaining2 = calendarRemaining < 0 ? 0 : calendarRemaining;
            int danceMax = delayMinutes;
            delayMinutes = Math.min(danceMax, calendarRemaining2);
        }
        int range = delayMinutes;
        // Also returns nominal unchanged for a negative maxDelayMinutes.
        if (range <= 0) {
            return nominal;
        }
        // One more than range, so that range itself can be the offset.
        int bound = range + 1;
        ZonedDateTime out = nominal.plusMinutes(Random.Default.nextInt(bound));
        Intrinsics.checkNotNullExpressionValue(out, "plusMinutes(...)");
        return out;
    }
}
