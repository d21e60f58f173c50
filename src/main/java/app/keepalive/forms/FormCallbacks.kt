package app.keepalive.forms

/**
 * Text callbacks of the schedule form's read-only fields. kind 2 belongs to the start-time field, which is set
 * only through the time dialog: typed text changes nothing.
 */
class FormCallbacks(private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
