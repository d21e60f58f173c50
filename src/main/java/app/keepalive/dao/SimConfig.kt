/*
 * Converts a SIM's schedule between its domain form and its sim_config row. toEntity stores the
 * two enums by ordinal, the month set as sorted comma-separated text and the end date as ISO text.
 * toSimConfig reverses each of these steps, and toSimConfigs applies it to every list that a
 * database flow emits.
 */
package app.keepalive.dao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.LocalDate

/** How a schedule repeats; stored by ordinal in sim_config.freqType. */
enum class RepeatMode { EVERY_N_DAYS, MONTHLY, SELECTED_MONTHS }

/** When a schedule ends; stored by ordinal in sim_config.endType. */
enum class EndMode { NEVER, AFTER_N_SENDS, ON_DATE }

/** One SIM's keep-alive schedule, the domain form of a sim_config row. */
data class SimConfig(
    @JvmField val simId: Int,
    @JvmField val enabled: Boolean = false,
    @JvmField val recipient: String = "",
    @JvmField val message: String = "",
    @JvmField val hour: Int = 12,
    @JvmField val minute: Int = 0,
    @JvmField val scheduleType: RepeatMode = RepeatMode.EVERY_N_DAYS,
    @JvmField val intervalDays: Int = 30,
    @JvmField val intervalMonths: Int = 1,
    @JvmField val dayOfMonth: Int = 1,
    @JvmField val selectedMonths: Set<Int> = emptySet(),
    @JvmField val endMode: EndMode = EndMode.NEVER,
    @JvmField val maxSends: Int = 1,
    @JvmField val endDate: LocalDate? = null,
    /** Random send window in minutes added to each occurrence. */
    @JvmField val randomDelayMax: Int = 0,
    @JvmField val nextSendMillis: Long? = null,
    @JvmField val lastSentAtMillis: Long? = null,
    @JvmField val lastSentOccurrenceMillis: Long? = null,
    @JvmField val sentCount: Int = 0,
) {
    /**
     * Sorting makes the text independent of set order, so months {7, 3, 12} become "3,7,12".
     * Because the enums are kept by ordinal, reordering the RepeatMode or EndMode entries changes
     * what stored rows mean.
     */
    fun toEntity(): SimConfigEntity = SimConfigEntity(
        simId, enabled, recipient, message, hour, minute, scheduleType.ordinal, intervalDays, intervalMonths,
        dayOfMonth, selectedMonths.sorted().joinToString(","), endMode.ordinal, maxSends, endDate?.toString(),
        randomDelayMax, nextSendMillis, lastSentAtMillis, lastSentOccurrenceMillis, sentCount,
    )

    /** True when both give the same send times and end condition. */
    fun hasSameSchedule(other: SimConfig): Boolean =
        scheduleType == other.scheduleType && hour == other.hour && minute == other.minute &&
            intervalDays == other.intervalDays && intervalMonths == other.intervalMonths &&
            dayOfMonth == other.dayOfMonth && selectedMonths == other.selectedMonths && endMode == other.endMode &&
            maxSends == other.maxSends && endDate == other.endDate && randomDelayMax == other.randomDelayMax
}

/**
 * An empty selectedMonths string splits into one blank piece, which the filter drops, so the
 * result is an empty set. A freqType or endType outside the enum's entries throws. Columns with
 * other names map by position, for example timeWindowMinutes to randomDelayMax and sendCount to
 * sentCount.
 */
fun SimConfigEntity.toSimConfig(): SimConfig = SimConfig(
    simId, enabled, recipientPhone, message, hour, minute, RepeatMode.entries[freqType], daysInterval, monthsInterval,
    dayOfMonth, selectedMonths.split(',').filter { it.isNotBlank() }.map { it.trim().toInt() }.toSet(),
    EndMode.entries[endType], maxSends, endDate?.let(LocalDate::parse), timeWindowMinutes, nextSendAtMillis,
    lastSentAtMillis, lastSentOccurrenceMillis, sendCount,
)

/**
 * The cast is unchecked. Each emission is assumed to be a list of SimConfigEntity and is mapped
 * row by row.
 */
@Suppress("UNCHECKED_CAST")
fun toSimConfigs(rows: Flow<*>): Flow<List<SimConfig>> =
    (rows as Flow<List<SimConfigEntity>>).map { list -> list.map { it.toSimConfig() } }
