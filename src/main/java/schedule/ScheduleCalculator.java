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
    public static ZonedDateTime occurrenceInMonth(SimConfig config, YearMonth month, ZoneId zone) {
        ZonedDateTime time = month.atDay(Math.min(config.dayOfMonth, month.lengthOfMonth())).atTime(config.hour, config.minute).atZone(zone);
        Intrinsics.checkNotNullExpressionValue(time, "atZone(...)");
        return time;
    }

    /**
     * Occurrence in the period containing `from`: the configured time on the same day for daily
     * schedules, otherwise the configured day and time in the same month.
     */
    public static ZonedDateTime resolveOccurrence(SimConfig config, ZonedDateTime from) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(from, "occurrence");
        ZonedDateTime result;
        // Ordinal 0 is daily and uses only the time of day. Ordinals 1 and 2 share the month
        // lookup here and ignore selectedMonths.
        switch (config.scheduleType.ordinal()) {
            case 0:
                result = from.toLocalDate().atTime(config.hour, config.minute).atZone(from.getZone());
                Intrinsics.checkNotNull(result);
                return result;
            case 1:
            case 2:
                YearMonth month = YearMonth.from(from);
                Intrinsics.checkNotNullExpressionValue(month, "from(...)");
                ZoneId zone = from.getZone();
                Intrinsics.checkNotNullExpressionValue(zone, "getZone(...)");
                result = occurrenceInMonth(config, month, zone);
                return result;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Pure state computation:
     *  - lastSentAt present → advanceFromLast + catchUp → next send;
     *  - lastSentAt null → first occurrence strictly after now (nextSendAfter).
     * The end mode then decides whether the schedule is still running.
     */
    public static ScheduleResult computeState(SimConfig config, Long lastSentAt, ZonedDateTime now, long graceMillis) {
        Intrinsics.checkNotNullParameter(config, "config");
        ZonedDateTime next;
        // The skipped list from catchUp is dropped; only sendAt is used.
        if (lastSentAt != null) {
            ZonedDateTime anchor = ZonedDateTime.ofInstant(Instant.ofEpochMilli(lastSentAt.longValue()), now.getZone());
            Intrinsics.checkNotNull(anchor);
            next = catchUp(config, advanceFromLast(config, anchor), now, graceMillis).sendAt;
        } else {
            next = nextSendAfter(config, now);
        }

        ScheduleResult result;
        // Ordinal 0 never ends, and 1 ends once sentCount reaches maxSends. Ordinal 2 ends only
        // when next falls on a date after endDate, so a send on endDate itself is still Running,
        // and a null endDate never ends.
        switch (config.endMode.ordinal()) {
            case 0:
                result = new Running(next);
                return result;
            case 1:
                if (config.sentCount >= config.maxSends) {
                    result = new EndedAfterNSends(next, config.sentCount, config.maxSends);
                } else {
                    result = new Running(next);
                }
                return result;
            case 2:
                LocalDate end = config.endDate;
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
    public static ZonedDateTime nextSendAfter(SimConfig config, ZonedDateTime from) {
        Intrinsics.checkNotNullParameter(config, "config");
        ZonedDateTime result;
        switch (config.scheduleType.ordinal()) {
            case 0:
                result = from.toLocalDate().atTime(config.hour, config.minute).atZone(from.getZone());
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
                    result = occurrenceInMonth(config, month, zone);
                    if (result.isAfter(from)) {
                        return result;
                    }
                    month = month.plusMonths(1L);
                }
            case 2:
                YearMonth fromMonth = YearMonth.from(from);
                Intrinsics.checkNotNullExpressionValue(fromMonth, "from(...)");
                result = nextSelectedMonthSend(config, fromMonth, from);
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
    public static ZonedDateTime advanceFromLast(SimConfig config, ZonedDateTime last) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(last, "last");
        ZonedDateTime result;
        switch (config.scheduleType.ordinal()) {
            case 0:
                // Uses the configured time, not the time of last. For example, last sent at 08:17
                // with a 2-day interval and time 08:00 gives 08:00 two days later.
                result = last.toLocalDate().plusDays(config.intervalDays).atTime(config.hour, config.minute).atZone(last.getZone());
                Intrinsics.checkNotNull(result);
                return result;
            case 1:
                YearMonth next = YearMonth.from(last).plusMonths(config.intervalMonths);
                Intrinsics.checkNotNull(next);
                ZoneId zone = last.getZone();
                Intrinsics.checkNotNullExpressionValue(zone, "getZone(...)");
                result = occurrenceInMonth(config, next, zone);
                return result;
            case 2:
                // Starts one month on, so this never yields a second send in the same calendar
                // month.
                YearMonth followingMonth = YearMonth.from(last).plusMonths(1L);
                Intrinsics.checkNotNullExpressionValue(followingMonth, "plusMonths(...)");
                result = nextSelectedMonthSend(config, followingMonth, last);
                return result;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Walks selected months from `startMonth` until a send-time strictly after `after` is found.
     * Guard: at least one picked month must exist.
     */
    public static ZonedDateTime nextSelectedMonthSend(SimConfig config, YearMonth startMonth, ZonedDateTime after) {
        // Fails fast, since with no picked month the loop below would never return.
        if (config.selectedMonths.isEmpty()) {
            throw new IllegalStateException("SELECTED_MONTHS schedule has no picked months");
        }
        YearMonth month = startMonth;
        while (true) {
            int monthNumber = month.getMonthValue();
            if (config.selectedMonths.contains(monthNumber)) {
                ZoneId zone = after.getZone();
                Intrinsics.checkNotNullExpressionValue(zone, "getZone(...)");
                ZonedDateTime send = occurrenceInMonth(config, month, zone);
                if (send.isAfter(after)) {
                    return send;
                }
            }
            month = month.plusMonths(1L);
        }
    }

    /**
     * Advances the cursor past every occurrence lying more than `graceMillis` (compared
     * in epoch milliseconds) before `now`, collecting the skipped ones.
     */
    public static CatchUpResult catchUp(SimConfig config, ZonedDateTime cursor, ZonedDateTime now, long graceMillis) {
        Intrinsics.checkNotNullParameter(config, "config");
        long nowMillis = now.toInstant().toEpochMilli();
        ZonedDateTime current = cursor;
        ArrayList<ZonedDateTime> skipped = new ArrayList<>();
        while (true) {
            long lateMillis = nowMillis - current.toInstant().toEpochMilli();
            // lateMillis and the window are both in milliseconds. A cursor exactly one window old is
            // kept as sendAt, and each older one is skipped and advanced with advanceFromLast.
            if (lateMillis > graceMillis) {
                skipped.add(current);
                current = advanceFromLast(config, current);
            } else {
                return new CatchUpResult(current, skipped);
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
            ZonedDateTime latestDateMax = latestDate.atTime(LocalTime.MAX).atZone(nominal.getZone());
            // Whole minutes to the last instant of latestDate, truncated. For example, a nominal
            // of 23:40 on that date leaves 19, so a 60-minute maximum becomes 19. A nominal
            // already past that date gives 0.
            int minutesLeft = (int) Duration.between(nominal, latestDateMax).toMinutes();
            int clampedMinutesLeft = minutesLeft < 0 ? 0 : minutesLeft;
            delayMinutes = Math.min(delayMinutes, clampedMinutesLeft);
        }
        int range = delayMinutes;
        // Also returns nominal unchanged for a negative maxDelayMinutes.
        if (range <= 0) {
            return nominal;
        }
        // One more than range, so that range itself can be the offset.
        int bound = range + 1;
        ZonedDateTime delayed = nominal.plusMinutes(Random.Default.nextInt(bound));
        Intrinsics.checkNotNullExpressionValue(delayed, "plusMinutes(...)");
        return delayed;
    }
}
