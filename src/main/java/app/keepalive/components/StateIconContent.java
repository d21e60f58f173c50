package app.keepalive.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.keepalive.compose.bridge.TextBridge;

/**
 * Trailing content of a form text field, read from the field's state. kind 1 (the message field) shows how
 * many of the 70 characters a keep-alive SMS may hold are used.
 */
public final class StateIconContent implements Function2 {
    public final int kind;
    public final MutableState state;

    public StateIconContent(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextBridge.Text(((String) this.state.getValue()).length() + "/70", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
