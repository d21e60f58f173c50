package app.keepalive;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.jvm.internal.Intrinsics;

public final class AppLogger {
    public static void error(String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // With a throwable, the buffer gets the message, the localized text and the full stack
        // trace. For example, "send failed" with a throwable whose message is "timeout" becomes
        // "send failed: timeout" followed by a newline and the trace. A throwable with no message
        // shows "null" in that position.
        if (throwable != null) {
            String localizedMessage = throwable.getLocalizedMessage();
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            printWriter.flush();
            String stackTrace = stringWriter.toString();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "toString(...)");
            LogBuffer.append("E", tag, message + ": " + localizedMessage + "\n" + stackTrace);
        } else {
            LogBuffer.append("E", tag, message);
        }
        // The platform log call is guarded because it can throw. By this point the LogBuffer entry
        // is already stored.
        try {
            Log.e(" keepalive ".concat(tag), message, throwable);
        } catch (Exception ignored) {
        }
    }

    public static void info(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        LogBuffer.append("I", tag, message);
        try {
            Log.i(" keepalive ".concat(tag), message, null);
        } catch (Exception ignored) {
        }
    }

    public static void warning(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        LogBuffer.append("W", tag, message);
        try {
            Log.w(" keepalive ".concat(tag), message, null);
        } catch (Exception ignored) {
        }
    }
}
