package app.keepalive.editor

import androidx.compose.runtime.MutableState

/**
 * Writes the two values the schedule form reports into two states of the detail screen: kind 0 the repeat mode
 * and the selected months, kind 1 the validation flags (phone invalid, message blank).
 */
class PairStateSetter(
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(firstValue: Any?, secondValue: Any?) {
        first.value = firstValue
        second.value = secondValue
    }
}
