/*
 * Single-argument callback whose mode decides the action. Modes 0 and 2 only reject a null String,
 * mode 1 turns a LogEntry into its string, and other values show a long copied-to-clipboard toast
 * for the given Context.
 */
package keepalive.scheduler;

import android.content.Context;
import android.widget.Toast;

import app.ralrolia.keepsimalive.R;
import app.keepalive.LogEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToastCallback implements Function1 {
    public final int mode;

    public ToastCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((String) value, "it");
                break;
            case 1:
                LogEntry entry = (LogEntry) value;
                Intrinsics.checkNotNullParameter(entry, "it");
                // The only branch whose result is not Unit.
                return entry.toString();
            case 2:
                Intrinsics.checkNotNullParameter((String) value, "it");
                break;
            default:
                Context context = (Context) value;
                Intrinsics.checkNotNullParameter(context, "it");
                // Uses the Context passed as the argument, so the caller supplies it at call time.
                Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_LONG).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
