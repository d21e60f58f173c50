package schedule;

/**
 * What ScheduleCalculator.computeState finds: still running, or ended by one of the end modes.
 */
public sealed interface ScheduleResult permits Running, EndedAfterNSends, EndedPastEndDate {
}
