/*
 * Builds the Compose editor for one SIM's keep-alive schedule. renderScheduleForm holds every
 * field in remembered state seeded from the given SimConfig. It previews the schedule through
 * ScheduleCalculator to show a warning once the schedule has ended, and it draws the two cards and
 * the time and date dialogs. Field edits, dialog confirms, the switch and several effects call
 * publish, which runs emitScheduleIfValid. That function reads all the states and hands the caller
 * either a complete SimConfig or null, then reports the current frequency. The remaining helpers
 * draw month chips, numeric fields with minus and plus buttons, and segmented tabs, and they turn
 * a ScheduleResult into the ended-schedule text.
 */
@file:JvmName("ScheduleFormUi")

package app.keepalive.editor

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.keepalive.DateFormats
import app.keepalive.SendWindowLimits
import app.ralrolia.keepsimalive.R
import app.keepalive.SimUtils
import app.keepalive.components.DateSelectDialog
import app.keepalive.components.EnableSwitchRow
import app.keepalive.components.IconActionButton
import app.keepalive.components.TimeSelectDialog
import app.keepalive.dao.EndMode
import app.keepalive.dao.RepeatMode
import app.keepalive.dao.SimConfig
import schedule.EndedAfterNSends
import schedule.EndedPastEndDate
import schedule.Running
import schedule.ScheduleCalculator
import schedule.ScheduleResult
import java.time.Instant
import java.time.LocalDate
import java.time.Month
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Fixed width of each month chip, also used as the divisor that decides how many chips fit on one
 * row.
 */
val MonthCellWidth: Dp = 124.dp

// MonthCellWidth as the dp value that the form lambda classes read (their reads initialise this facade).
@JvmField val MONTH_CELL_WIDTH_DP: Float = MonthCellWidth.value

/**
 * Shows the twelve months as chips in a grid. The caller owns the selection: a chip is selected
 * when its number is in months, and a tap passes that number to onToggle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderMonthPicker(months: Set<Int>, onToggle: (Int) -> Unit) {
    val context = LocalContext.current
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Takes the first locale of the configuration, so the short month names follow the
        // device's primary language.
        val locale = context.resources.configuration.locales[0]
        // As many month chips per row as fit into the available width
        val columns = maxOf(1, (maxWidth / MonthCellWidth).toInt())
        // With maxWidth 360dp, 360/124 is about 2.9, which gives 2 columns, so chunked makes six
        // rows of two months. A width under 124dp still yields one column because of maxOf.
        Column {
            (1..12).chunked(columns).forEach { row ->
                Row {
                    // Month numbers run from 1 to 12, matching what Month.of accepts.
                    row.forEach { month ->
                        FilterChip(
                            selected = month in months,
                            onClick = { onToggle(month) },
                            label = {
                                Text(text = Month.of(month).getDisplayName(java.time.format.TextStyle.SHORT, locale))
                            },
                            modifier = Modifier.width(MonthCellWidth)
                        )
                    }
                }
            }
        }
    }
}

// The form's start for a SIM without a schedule (SimDetailContent): switched on, every month, the rest the
// SimConfig defaults.
fun newSimConfig(simId: Int): SimConfig =
    SimConfig(simId, enabled = true, scheduleType = RepeatMode.SELECTED_MONTHS, selectedMonths = (1..12).toSet())

// Cuts the text to 70 chars without splitting a surrogate pair
fun String.truncateToLimit(): String {
    // The limit counts UTF-16 chars, not visible characters.
    val limit = 70
    if (length <= limit) {
        return this
    }
    // If index 69 holds a high surrogate and index 70 its low half, the cut moves to 69 and the
    // pair is dropped whole, giving 69 chars. Because length is over 70 here, get(limit) is in
    // range.
    val end = if (Character.isHighSurrogate(get(limit - 1)) && Character.isLowSurrogate(get(limit))) limit - 1 else limit
    return substring(0, end)
}

/**
 * Takes one snapshot of every form state into locals and decides whether they form a saveable
 * schedule. A valid form sends a full SimConfig to onConfigChanged; an invalid one sends null.
 * onFrequencyChanged runs in both cases.
 */
fun emitScheduleIfValid(simId: Int, onConfigChanged: (SimConfig?) -> Unit, onFrequencyChanged: (RepeatMode, Set<Int>) -> Unit, enabled: MutableState<Boolean>, recipientPhone: MutableState<String>, message: MutableState<String>, freqType: MutableState<RepeatMode>, selectedMonths: MutableState<Set<Int>>, endType: MutableState<EndMode>, endDate: MutableState<LocalDate?>, hour: MutableIntState, minute: MutableIntState, sendWindow: MutableIntState, intervalDays: NumberDraft, intervalMonths: NumberDraft, dayOfMonth: NumberDraft, maxSends: NumberDraft) {
    val isEnabled = enabled.value
    val phone = recipientPhone.value
    val text = message.value
    val hourValue = hour.intValue
    val minuteValue = minute.intValue
    val repeatMode = freqType.value
    val intervalDaysValue = intervalDays.value.intValue
    val intervalMonthsValue = intervalMonths.value.intValue
    val dayOfMonthValue = dayOfMonth.value.intValue
    val months = selectedMonths.value
    val endMode = endType.value
    val maxSendsValue = maxSends.value.intValue
    val endDateValue = endDate.value
    val sendWindowValue = sendWindow.intValue
    // Every draft's error is read, but only those relevant to the chosen modes are combined below.
    val intervalDaysError = intervalDays.isInvalid()
    val intervalMonthsError = intervalMonths.isInvalid()
    val dayOfMonthError = dayOfMonth.isInvalid()
    val maxSendsError = maxSends.isInvalid()
    // An error counts only for the fields the current repeat and end modes use. For example, an
    // invalid intervalDays draft does not block a MONTHLY schedule. The drafts of unused modes are
    // still copied into the config.
    val repeatError = repeatMode == RepeatMode.EVERY_N_DAYS && intervalDaysError || repeatMode == RepeatMode.MONTHLY && (intervalMonthsError || dayOfMonthError) || repeatMode == RepeatMode.SELECTED_MONTHS && dayOfMonthError || endMode == EndMode.AFTER_N_SENDS && maxSendsError
    // A valid phone number, a non-blank message, no active field error, at least one month for
    // SELECTED_MONTHS, and an end date for ON_DATE are all required.
    onConfigChanged(
        if (SimUtils.isValidPhoneNumber(phone) && !text.isBlank() && !repeatError &&
            (repeatMode != RepeatMode.SELECTED_MONTHS || months.isNotEmpty()) && (endMode != EndMode.ON_DATE || endDateValue != null)
        ) {
            // The message is cut to 70 chars, and the stored sendWindow is capped by the allowed
            // window maximum. For example, sendWindow 10 with a maximum of 4 saves 4.
            SimConfig(simId, isEnabled, phone, text.truncateToLimit(), hourValue, minuteValue, repeatMode, intervalDaysValue, intervalMonthsValue, dayOfMonthValue, months, endMode, maxSendsValue, endDateValue, minOf(sendWindowValue, SendWindowLimits.maxSendWindowMinutes(repeatMode, intervalDaysValue, dayOfMonthValue, hourValue, minuteValue)))
        } else {
            // Null tells the caller the current form cannot be saved.
            null
        }
    )
    // Reads freqType and selectedMonths again rather than the locals; these are the same values
    // within this call.
    onFrequencyChanged(freqType.value, selectedMonths.value)
}

/**
 * The remembered states are seeded from config only once, so a later config passed in does not
 * reset them, except enabled, which the effect below resyncs. onValidationChanged receives whether
 * the phone is invalid and whether the message is blank.
 */
@Composable
fun renderScheduleForm(context: Context, simId: Int, config: SimConfig, lastRun: Long?, offsetMinutes: Int, onConfigChanged: (SimConfig?) -> Unit, onFrequencyChanged: (RepeatMode, Set<Int>) -> Unit, onValidationChanged: (Boolean, Boolean) -> Unit, onSubmit: () -> Unit) {
    val enabled = remember { mutableStateOf(config.enabled) }
    // A missing recipient or message starts as an empty field, and a missing schedule type, month
    // set or end mode falls back to SELECTED_MONTHS, all months or NEVER.
    val phone = remember { mutableStateOf(config.recipient ?: "") }
    val text = remember { mutableStateOf(config.message ?: "") }
    val hourState = remember { mutableIntStateOf(config.hour) }
    val minuteState = remember { mutableIntStateOf(config.minute) }
    val timePickerVisible = remember { mutableStateOf(false) }
    val repeatMode = remember { mutableStateOf(config.scheduleType ?: RepeatMode.SELECTED_MONTHS) }
    val intervalDays = remember { NumberDraft(config.intervalDays, 365) }
    val dayOfMonth = remember { NumberDraft(config.dayOfMonth, 31) }
    val intervalMonths = remember { NumberDraft(config.intervalMonths, 12) }
    val selectedMonths = remember { mutableStateOf(config.selectedMonths ?: (1..12).toSet()) }
    val endMode = remember { mutableStateOf(config.endMode ?: EndMode.NEVER) }
    val lastEnabled = remember { mutableStateOf(false) }
    val maxSends = remember { NumberDraft(config.maxSends, 999) }
    val endDate = remember { mutableStateOf(config.endDate) }
    val datePickerVisible = remember { mutableStateOf(false) }
    val sendWindow = remember { mutableIntStateOf(config.randomDelayMax) }
    // Recomputed on each recomposition from the current states, so the send-window limit follows
    // every edit.
    val maxSendWindow = SendWindowLimits.maxSendWindowMinutes(repeatMode.value, intervalDays.value.intValue, dayOfMonth.value.intValue, hourState.intValue, minuteState.intValue)
    // With no month selected there is nothing to preview, so endMessage stays null.
    val scheduleResult = if (repeatMode.value == RepeatMode.SELECTED_MONTHS && selectedMonths.value.isEmpty()) {
        null
    } else {
        // Only the timing fields and sentCount matter for the preview; recipient, message and
        // enabled are left at their defaults.
        val preview = SimConfig(
            simId,
            hour = hourState.intValue,
            minute = minuteState.intValue,
            scheduleType = repeatMode.value,
            intervalDays = intervalDays.value.intValue,
            intervalMonths = intervalMonths.value.intValue,
            dayOfMonth = dayOfMonth.value.intValue,
            selectedMonths = selectedMonths.value,
            endMode = endMode.value,
            maxSends = maxSends.value.intValue,
            endDate = endDate.value,
            randomDelayMax = sendWindow.intValue,
            sentCount = config.sentCount
        )
        // offsetMinutes becomes milliseconds; for example, 5 minutes gives 300000.
        ScheduleCalculator.computeState(preview, lastRun, ZonedDateTime.now(ZoneId.systemDefault()), offsetMinutes * 60000L)
    }
    // Only ended results produce text; a running schedule gives null.
    val endMessage = scheduleResult?.let { describeSchedule(context, it) }

    // A local function over the same state objects, so each call publishes whatever the form holds
    // at that moment.
    fun publish() = emitScheduleIfValid(
        simId, onConfigChanged, onFrequencyChanged, enabled, phone, text, repeatMode, selectedMonths,
        endMode, endDate, hourState, minuteState, sendWindow, intervalDays, intervalMonths, dayOfMonth, maxSends
    )

    LaunchedEffect(enabled.value) {
        lastEnabled.value = enabled.value
    }
    // Reassigned on every recomposition, so a draft edit always calls the current publish.
    intervalDays.onChanged = { publish() }
    dayOfMonth.onChanged = { publish() }
    intervalMonths.onChanged = { publish() }
    maxSends.onChanged = { publish() }
    // Runs when an input to the window maximum changes, clamping sendWindow before publishing so
    // the saved window never exceeds the new maximum.
    LaunchedEffect(repeatMode.value, intervalDays.value.intValue, dayOfMonth.value.intValue, hourState.intValue, minuteState.intValue) {
        // The send window can't exceed what the current repeat settings allow
        if (sendWindow.intValue > maxSendWindow) {
            // Writing sendWindow here happens before publish, so the published config already
            // carries the clamped value.
            sendWindow.intValue = maxSendWindow
        }
        publish()
    }
    // Keyed on Unit, so it starts once for the form's lifetime. snapshotFlow emits the starting
    // pair and then each change to phone or text, which also gives the form its first publish.
    LaunchedEffect(Unit) {
        snapshotFlow { phone.value to text.value }.collect { (recipient, body) ->
            onValidationChanged(!SimUtils.isValidPhoneNumber(recipient), body.isBlank())
            publish()
        }
    }
    // Keeps the local switch in step when the caller's config.enabled changes, for example after
    // the caller saves or turns the schedule off.
    LaunchedEffect(config.enabled) {
        enabled.value = config.enabled
        publish()
    }
    // Toggles enabled; turning it on also calls onSubmit before the new state is published.
    EnableSwitchRow(enabled.value, endMessage == null) {
        enabled.value = !enabled.value
        if (enabled.value) {
            onSubmit()
        }
        publish()
    }
    val endMenuExpanded = remember { mutableStateOf(false) }
    // The recipient and message card, then the repeat card (time, repeat mode and its fields, end, send window,
    // and the ended-schedule warning as its footnote).
    Card(modifier = Modifier.fillMaxWidth()) {
        // Built from the same state objects the form reads and run as the Card's content, so its
        // edits land in the states that publish reads.
        EditableFieldCard(onValidationChanged, simId, intervalDays, intervalMonths, dayOfMonth, maxSends, onConfigChanged, onFrequencyChanged, phone, text, enabled, hourState, minuteState, repeatMode, selectedMonths, endMode, endDate, sendWindow)
            .invoke(this, currentComposer, 0)
    }
    Card(modifier = Modifier.fillMaxWidth()) {
        RepeatSettingsCard(simId, intervalDays, intervalMonths, dayOfMonth, maxSends, onConfigChanged, onFrequencyChanged, context, maxSendWindow, endMessage, hourState, minuteState, timePickerVisible, repeatMode, enabled, phone, text, selectedMonths, endMode, endDate, sendWindow, datePickerVisible, endMenuExpanded)
            .invoke(this, currentComposer, 0)
    }
    // Confirming sets hour and minute together and closes the dialog; dismissing only hides it.
    // The hour and minute change also restarts the window-clamping effect, which publishes again.
    if (timePickerVisible.value) {
        TimeSelectDialog(
            hourState.intValue,
            minuteState.intValue,
            { hour, minute ->
                hourState.intValue = hour
                minuteState.intValue = minute
                timePickerVisible.value = false
                publish()
            },
            { timePickerVisible.value = false }
        )
    }
    if (datePickerVisible.value) {
        // Without an end date the picker opens on today.
        val initialDate = endDate.value ?: LocalDate.now()
        // Both directions use UTC, so midnight of the chosen day converts back to the same
        // LocalDate whatever the device zone.
        val toEpochMilli = initialDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        DateSelectDialog(
            toEpochMilli,
            { millis: Long ->
                endDate.value = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
                datePickerVisible.value = false
                publish()
            },
            { datePickerVisible.value = false }
        )
    }
}

/**
 * A numeric row with a label, a minus button, a centred text field and a plus button. All edits go
 * through the NumberDraft, and its isInvalid marks the field as an error.
 */
@Composable
fun renderLabeledField(label: String, draft: NumberDraft, supportingText: String?, modifier: Modifier = Modifier) {
    val display = draft.text
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
        IconActionButton({ draft.decrement() }, stringResource(R.string.decrease), Icons.Default.Remove)
        OutlinedTextField(
            value = display.value,
            onValueChange = { draft.onTextChange(it) },
            modifier = Modifier.width(64.dp),
            textStyle = TextStyle(textAlign = TextAlign.Center),
            isError = draft.isInvalid(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
        IconActionButton({ draft.increment() }, stringResource(R.string.increase), Icons.Default.Add)
        // The suffix is hidden while the field is empty, and its fixed 56dp width keeps the row
        // layout steady.
        val suffixText = if (supportingText != null && display.value.isNotEmpty()) supportingText else ""
        Text(
            text = suffixText,
            modifier = Modifier.width(56.dp).padding(start = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Equal-width segmented tabs in which only the selected index is filled; a tap reports its index
 * through onSelect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderSegmentedTabs(selected: Int, options: List<String>, onSelect: (Int) -> Unit) {
    val colors = MaterialTheme.colorScheme
    val border = BorderStroke(1.dp, colors.outline)
    // Negative spacing lets neighbouring borders overlap
    Row(modifier = Modifier.fillMaxWidth().height(40.dp), horizontalArrangement = Arrangement.spacedBy((-1).dp)) {
        options.forEachIndexed { index, label ->
            val isSelected = index == selected
            // itemShape rounds only the outer ends by index and count, and the selected semantics
            // let accessibility services announce the current tab.
            Surface(
                onClick = { onSelect(index) },
                modifier = Modifier.weight(1.0f).semantics { this.selected = isSelected },
                shape = SegmentedButtonDefaults.itemShape(index = index, count = options.size),
                color = if (isSelected) colors.secondaryContainer else Color.Transparent,
                contentColor = if (isSelected) colors.onSecondaryContainer else colors.onSurface,
                border = border
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(text = label)
                }
            }
        }
    }
}

/**
 * Turns a schedule state into the warning shown under the repeat settings. A running schedule
 * returns null, which the form treats as having no warning. The EndedPastEndDate text names the
 * end date and the date of the send that would have come next.
 */
fun describeSchedule(context: Context, result: ScheduleResult): String? {
    return when (result) {
        is Running -> null
        is EndedAfterNSends -> context.getString(R.string.schedule_end_after_n_sends, result.sent)
        is EndedPastEndDate -> {
            context.getString(R.string.schedule_end_until_date, DateFormats.formatDate(context, result.endDate), DateFormats.formatDate(context, result.nextSend.toLocalDate()))
        }
    }
}
