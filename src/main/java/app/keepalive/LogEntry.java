/*
 * Immutable log record of timestamp text, level, tag and message, with value equality over all
 * four fields. toString renders it as one line. For example, timestamp "T", level "I", tag "Sim"
 * and message "ok" give "[T] I Sim: ok".
 */
package app.keepalive;


import kotlin.jvm.internal.Intrinsics;
import hashing.StringHash;

public final class LogEntry {
    public final String timestamp;
    public final String level;
    public final String tag;
    public final String message;

    public LogEntry(String timestamp, String level, String tag, String message) {
        // Only tag and message are null-checked here. LogBuffer.append supplies a formatted time
        // that it has already checked for non-null.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        this.timestamp = timestamp;
        this.level = level;
        this.tag = tag;
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogEntry)) {
            return false;
        }
        LogEntry that = (LogEntry) other;
        return Intrinsics.areEqual(this.timestamp, that.timestamp) && Intrinsics.areEqual(this.level, that.level) && Intrinsics.areEqual(this.tag, that.tag) && Intrinsics.areEqual(this.message, that.message);
    }

    public final int hashCode() {
        return this.message.hashCode() + StringHash.combine(StringHash.combine(this.timestamp.hashCode() * 31, 31, this.level), 31, this.tag);
    }

    public final String toString() {
        return "[" + this.timestamp + "] " + this.level + " " + this.tag + ": " + this.message;
    }
}
