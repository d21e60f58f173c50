package keepalive.scheduler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.keepalive.compose.HistoryComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders a ButtonPair from the two actions and the enabled flag. flags is ORed with 1 and passed
 * through updateChangedFlags; the changed argument from the caller is ignored.
 */
public final class SectionLambda implements Function2 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int flags;
    public final boolean enabled;

    public SectionLambda(Function0 primaryAction, Function0 secondaryAction, boolean enabled, int flags) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ((Integer) flags).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        HistoryComposables.ConfirmationBar(this.primaryAction, this.secondaryAction, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
