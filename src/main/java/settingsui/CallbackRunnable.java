package settingsui;

import kotlin.jvm.functions.Function1;

/**
 * Runnable that hands a value to a callback, posted to the main thread (kind 12: SimDetailSaveAction
 * shows its toast with the context this way when it runs off the main thread).
 */
public final class CallbackRunnable implements Runnable {
    public final Object callback;
    public final int kind;
    public final Object value;

    public CallbackRunnable(Object callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        ((Function1) this.callback).invoke(this.value);
    }
}
