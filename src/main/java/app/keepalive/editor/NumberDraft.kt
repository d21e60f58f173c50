package app.keepalive.editor

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.keepalive.ui.DashboardActionHandler

/**
 * A number field of the schedule form, 1..maxValue: the typed text, the accepted value and whether the text
 * is rejected. onChanged runs after each change (the form republishes).
 */
class NumberDraft(initial: Int, @JvmField val maxValue: Int) {
    @JvmField val text: MutableState<String> = mutableStateOf(initial.toString())
    @JvmField val value: MutableIntState = mutableIntStateOf(initial)
    @JvmField val invalid: MutableState<Boolean> = mutableStateOf(false)
    @JvmField var onChanged: () -> Unit = {}

    fun isInvalid(): Boolean = invalid.value

    fun isBlank(): Boolean = text.value.isBlank()

    // DashboardActionHandler kind 1 stores the text, then the accepted value and the invalid flag.
    fun onTextChange(input: String) {
        DashboardActionHandler(1, this).invoke(input)
    }

    fun increment() = onTextChange((value.intValue + 1).coerceIn(1, maxValue).toString())

    fun decrement() = onTextChange((value.intValue - 1).coerceIn(1, maxValue).toString())
}
