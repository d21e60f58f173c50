package app.keepalive.compose;

/**
 * A measured lazy-list item as SettingsUi.getScrollOffset reads it: offset is its packed offset (x in the high
 * 32 bits, y in the low).
 */
public final class MeasuredLazyItem {
    public final long offset;

    public MeasuredLazyItem(long offset) {
        this.offset = offset;
    }
}
