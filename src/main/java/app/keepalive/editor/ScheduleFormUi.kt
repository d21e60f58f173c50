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

val MonthCellWidth: Dp = 124.dp

// MonthCellWidth as the dp value that the Java form lambdas read (their reads initialise this facade).
@JvmField val ROW_HEIGHT_DP: Float = MonthCellWidth.value

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderMonthPicker(months: Set<Int>, onToggle: (Int) -> Unit) {
    val context = LocalContext.current
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Month names use the first configured locale.
        val locale = context.resources.configuration.locales[0]
        // As many month chips per row as fit into the available width
        val columns = maxOf(1, (maxWidth / MonthCellWidth).toInt())
        Column {
            (1..12).chunked(columns).forEach { row ->
                Row {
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
    val limit = 70
    if (length <= limit) {
        return this
    }
    // If chars 69 and 70 form a surrogate pair, cutting at 70 would leave a lone high surrogate,
    // so the cut moves to 69 and the result is 69 chars.
    val end = if (Character.isHighSurrogate(get(limit - 1)) && Character.isLowSurrogate(get(limit))) limit - 1 else limit
    return substring(0, end)
}

/**
 * Reads every field once and hands onConfigChanged a full SimConfig, or null when the phone is
 * invalid, the text is blank, a draft used by the chosen modes fails, SELECTED_MONTHS has no
 * months, or ON_DATE has no date.
 */
fun emitScheduleIfValid(mode: Int, onConfigChanged: (SimConfig?) -> Unit, onFrequencyChanged: (RepeatMode, Set<Int>) -> Unit, enabled: MutableState<Boolean>, recipientPhone: MutableState<String>, message: MutableState<String>, freqType: MutableState<RepeatMode>, selectedMonths: MutableState<Set<Int>>, endType: MutableState<EndMode>, endDate: MutableState<LocalDate?>, modemCount: MutableIntState, simIndex: MutableIntState, minuteStep: MutableIntState, interval: NumberDraft, monthCount: NumberDraft, dayCount: NumberDraft, maxSends: NumberDraft) {
    val enabled2 = enabled.value
    val phone = recipientPhone.value
    val text = message.value
    val modemCount2 = modemCount.intValue
    val simIndex2 = simIndex.intValue
    val mode2 = freqType.value
    val interval2 = interval.value.intValue
    val monthCount2 = monthCount.value.intValue
    val dayCount2 = dayCount.value.intValue
    val months = selectedMonths.value
    val endMode = endType.value
    val maxSends2 = maxSends.value.intValue
    val endDate2 = endDate.value
    val minuteStep2 = minuteStep.intValue
    val intervalError = interval.isInvalid()
    val monthCountError = monthCount.isInvalid()
    val dayCountError = dayCount.isInvalid()
    val maxSendsError = maxSends.isInvalid()
    // && binds tighter than ||, so each mode only checks the drafts it uses. For example, an
    // invalid maxSends draft blocks saving only under AFTER_N_SENDS.
    val repeatError = mode2 == RepeatMode.EVERY_N_DAYS && intervalError || mode2 == RepeatMode.MONTHLY && (monthCountError || dayCountError) || mode2 == RepeatMode.SELECTED_MONTHS && dayCountError || endMode == EndMode.AFTER_N_SENDS && maxSendsError
    onConfigChanged(
        if (SimUtils.isValidPhoneNumber(phone) && !text.isBlank() && !repeatError &&
            (mode2 != RepeatMode.SELECTED_MONTHS || months.isNotEmpty()) && (endMode != EndMode.ON_DATE || endDate2 != null)
        ) {
            // The message is cut to 70 chars, and the stored minuteStep is capped by the estimated
            // send count. For example, minuteStep 10 with an estimate of 4 saves 4.
            SimConfig(mode, enabled2, phone, text.truncateToLimit(), modemCount2, simIndex2, mode2, interval2, monthCount2, dayCount2, months, endMode, maxSends2, endDate2, minOf(minuteStep2, SendWindowLimits.maxSendWindowMinutes(mode2, interval2, dayCount2, modemCount2, simIndex2)))
        } else {
            null
        }
    )
    // Runs whether or not the config was valid, so the frequency listener sees every mode and
    // month change.
    onFrequencyChanged(freqType.value, selectedMonths.value)
}

@Composable
fun renderScheduleForm(context: Context, mode: Int, config: SimConfig, lastRun: Long?, offsetMinutes: Int, onConfigChanged: (SimConfig?) -> Unit, onFrequencyChanged: (RepeatMode, Set<Int>) -> Unit, onValidationChanged: (Boolean, Boolean) -> Unit, onSubmit: () -> Unit) {
    val enabled = remember { mutableStateOf(config.enabled) }
    val phone = remember { mutableStateOf(config.recipient ?: "") }
    val text = remember { mutableStateOf(config.message ?: "") }
    val modemCount = remember { mutableIntStateOf(config.hour) }
    val simIndex = remember { mutableIntStateOf(config.minute) }
    val endMode = remember { mutableStateOf(false) }
    // A null freqType starts the form on SELECTED_MONTHS.
    val saveInProgress = remember { mutableStateOf(config.scheduleType ?: RepeatMode.SELECTED_MONTHS) }
    val interval = remember { NumberDraft(config.intervalDays, 365) }
    val dayCount = remember { NumberDraft(config.dayOfMonth, 31) }
    val monthCount = remember { NumberDraft(config.intervalMonths, 12) }
    // A null selectedMonths starts with all twelve months chosen.
    val enabledRaw = remember { mutableStateOf(config.selectedMonths ?: (1..12).toSet()) }
    // A null endType starts as NEVER.
    val repeatIndex = remember { mutableStateOf(config.endMode ?: EndMode.NEVER) }
    val lastTsAtTrigger = remember { mutableStateOf(false) }
    val maxSends = remember { NumberDraft(config.maxSends, 999) }
    val endDate = remember { mutableStateOf(config.endDate) }
    val lastDigits = remember { mutableStateOf(false) }
    val minuteStep = remember { mutableIntStateOf(config.randomDelayMax) }
    val totalFortySecondBuckets = SendWindowLimits.maxSendWindowMinutes(saveInProgress.value, interval.value.intValue, dayCount.value.intValue, modemCount.intValue, simIndex.intValue)
    // With SELECTED_MONTHS and no months chosen there is nothing to preview, so the calculator is
    // skipped and no end message is shown.
    val trailingFortySecondWaitMin = if (saveInProgress.value == RepeatMode.SELECTED_MONTHS && enabledRaw.value.isEmpty()) {
        null
    } else {
        val preview = SimConfig(
            mode,
            hour = modemCount.intValue,
            minute = simIndex.intValue,
            scheduleType = saveInProgress.value,
            intervalDays = interval.value.intValue,
            intervalMonths = monthCount.value.intValue,
            dayOfMonth = dayCount.value.intValue,
            selectedMonths = enabledRaw.value,
            endMode = repeatIndex.value,
            maxSends = maxSends.value.intValue,
            endDate = endDate.value,
            randomDelayMax = minuteStep.intValue,
            sentCount = config.sentCount
        )
        // Multiplying by 60000L turns minutes into millis in Long arithmetic. For example, 5
        // minutes gives 300000.
        ScheduleCalculator.computeState(preview, lastRun, ZonedDateTime.now(ZoneId.systemDefault()), offsetMinutes * 60000L)
    }
    // Null while the schedule is Running or no preview exists. Otherwise it holds the end message
    // shown in error colour below.
    val nextAtTrigger = trailingFortySecondWaitMin?.let { describeSchedule(context, it) }

    fun publish() = emitScheduleIfValid(
        mode, onConfigChanged, onFrequencyChanged, enabled, phone, text, saveInProgress, enabledRaw,
        repeatIndex, endDate, modemCount, simIndex, minuteStep, interval, monthCount, dayCount, maxSends
    )

    LaunchedEffect(enabled.value) {
        lastTsAtTrigger.value = enabled.value
    }
    // The callbacks are reassigned on every recomposition so each draft calls the current publish.
    interval.onChanged = { publish() }
    dayCount.onChanged = { publish() }
    monthCount.onChanged = { publish() }
    maxSends.onChanged = { publish() }
    // Runs when an input to the send estimate changes, clamping minuteStep before publishing so
    // the saved limit never exceeds the new estimate.
    LaunchedEffect(saveInProgress.value, interval.value.intValue, dayCount.value.intValue, modemCount.intValue, simIndex.intValue) {
        // The send limit can't exceed what the current repeat settings allow
        if (minuteStep.intValue > totalFortySecondBuckets) {
            minuteStep.intValue = totalFortySecondBuckets
        }
        publish()
    }
    // snapshotFlow emits the current pair at launch and again after each change, so validation is
    // reported once on entry and on every edit.
    LaunchedEffect(Unit) {
        snapshotFlow { phone.value to text.value }.collect { (recipient, body) ->
            onValidationChanged(!SimUtils.isValidPhoneNumber(recipient), body.isBlank())
            publish()
        }
    }
    // Pulls in an enabled flag changed from outside the form and republishes.
    LaunchedEffect(config.enabled) {
        enabled.value = config.enabled
        publish()
    }
    EnableSwitchRow(enabled.value, nextAtTrigger == null) {
        enabled.value = !enabled.value
        // onSubmit runs only when switching on, not when switching off.
        if (enabled.value) {
            onSubmit()
        }
        publish()
    }
    val endMenuExpanded = remember { mutableStateOf(false) }
    // The recipient and message card, then the repeat card (time, repeat mode and its fields, end, send window,
    // and the ended-schedule warning as its footnote).
    Card(modifier = Modifier.fillMaxWidth()) {
        EditableFieldCard(onValidationChanged, mode, interval, monthCount, dayCount, maxSends, onConfigChanged, onFrequencyChanged, phone, text, enabled, modemCount, simIndex, saveInProgress, enabledRaw, repeatIndex, endDate, minuteStep)
            .invoke(this, currentComposer, 0)
    }
    Card(modifier = Modifier.fillMaxWidth()) {
        RepeatSettingsCard(mode, interval, monthCount, dayCount, maxSends, onConfigChanged, onFrequencyChanged, context, totalFortySecondBuckets, nextAtTrigger, modemCount, simIndex, endMode, saveInProgress, enabled, phone, text, enabledRaw, repeatIndex, endDate, minuteStep, lastDigits, endMenuExpanded)
            .invoke(this, currentComposer, 0)
    }
    if (endMode.value) {
        TimeSelectDialog(
            modemCount.intValue,
            simIndex.intValue,
            { hour, minute ->
                modemCount.intValue = hour
                simIndex.intValue = minute
                endMode.value = false
                publish()
            },
            { endMode.value = false }
        )
    }
    if (lastDigits.value) {
        // With no date set, the dialog opens on today.
        val initialDate = endDate.value ?: LocalDate.now()
        // The date goes in as UTC midnight, and the callback reads it back in UTC, so the chosen
        // day never shifts with the device zone.
        val toEpochMilli = initialDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        DateSelectDialog(
            toEpochMilli,
            { millis: Long ->
                endDate.value = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
                lastDigits.value = false
                publish()
            },
            { lastDigits.value = false }
        )
    }
}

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
        // An empty string still fills the fixed 56dp slot, so the row width does not change when
        // the supporting text appears.
        val rawError = if (supportingText != null && display.value.isNotEmpty()) supportingText else ""
        Text(
            text = rawError,
            modifier = Modifier.width(56.dp).padding(start = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderSegmentedTabs(selected: Int, options: List<String>, onSelect: (Int) -> Unit) {
    val colors = MaterialTheme.colorScheme
    val border = BorderStroke(1.dp, colors.outline)
    // Negative spacing lets neighbouring borders overlap
    Row(modifier = Modifier.fillMaxWidth().height(40.dp), horizontalArrangement = Arrangement.spacedBy((-1).dp)) {
        options.forEachIndexed { selected_, label ->
            val interactionSource = selected_ == selected
            Surface(
                onClick = { onSelect(selected_) },
                modifier = Modifier.weight(1.0f).semantics { this.selected = interactionSource },
                shape = SegmentedButtonDefaults.itemShape(index = selected_, count = options.size),
                color = if (interactionSource) colors.secondaryContainer else Color.Transparent,
                contentColor = if (interactionSource) colors.onSecondaryContainer else colors.onSurface,
                border = border
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(text = label)
                }
            }
        }
    }
}

fun describeSchedule(context: Context, result: ScheduleResult): String? {
    return when (result) {
        is Running -> null
        is EndedAfterNSends -> context.getString(R.string.schedule_end_after_n_sends, result.sent)
        is EndedPastEndDate -> {
            // The message names both the end date and the send that falls after it.
            context.getString(R.string.schedule_end_until_date, DateFormats.formatDate(context, result.endDate), DateFormats.formatDate(context, result.nextSend.toLocalDate()))
        }
    }
}
