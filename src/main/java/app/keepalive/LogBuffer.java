/*
 * Process-wide in-memory log of recent entries, shared through static fields. append stamps each
 * entry with the current local time and adds it to a copy-on-write list capped at 500. It then
 * increments a counter exposed read-only as entryCountFlow. Observers can collect that flow to
 * learn the list changed, then reread entries.
 */
package app.keepalive;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.time.Instant;
import java.time.ZoneId;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class LogBuffer {
    public static final CopyOnWriteArrayList<LogEntry> entries;
    public static final MutableStateFlow entryCount;
    public static final StateFlow entryCountFlow;

    static {
        CopyOnWriteArrayList<LogEntry> list = new CopyOnWriteArrayList<>();
        entries = list;
        MutableStateFlow counter = StateFlowKt.MutableStateFlow(0L);
        entryCount = counter;
        entryCountFlow = FlowKt.asStateFlow(counter);
    }

    public static void append(String level, String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // Formats the current time in the device's default zone with
        // DateFormats.timestampFormatter.
        String timestamp = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault()).format(DateFormats.timestampFormatter);
        Intrinsics.checkNotNullExpressionValue(timestamp, "format(...)");
        CopyOnWriteArrayList<LogEntry> buffer = entries;
        buffer.add(new LogEntry(timestamp, level, tag, message));
        // Keep only the most recent 500 entries.
        if (buffer.size() > 500) {
            // Each append drops the single oldest entry once the size passes 500.
            buffer.remove(0);
        }
        // Atomically bump the change counter so observers see the new entry.
        MutableStateFlow counter = entryCount;
        while (true) {
            Object object = counter.getValue();
            // compareAndSet succeeds only if no other thread changed the value since it was read;
            // otherwise the loop retries. This way each concurrent append adds exactly one.
            if (counter.compareAndSet(object, ((Number) object).longValue() + 1)) {
                return;
            }
        }
    }
}
