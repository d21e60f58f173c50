package keepalive.scheduler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.keepalive.compose.HistoryComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders a ConfirmationBar from the two actions and the enabled flag. changed is ORed with 1 and passed
 * through updateChangedFlags; the changed argument from the caller is ignored.
 */
public final class ConfirmationBarUpdate implements Function2 {
    public final Function0 onCancel;
    public final Function0 onSave;
    public final int changed;
    public final boolean enabled;

    public ConfirmationBarUpdate(Function0 onCancel, Function0 onSave, boolean enabled, int changed) {
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HistoryComposables.ConfirmationBar(this.onCancel, this.onSave, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
