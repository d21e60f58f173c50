/*
 * Compose restart lambda with two modes. Mode 0 renders a SIM card from the stored SimCardStub,
 * and every other mode renders an action from the stored Function0. Both set bit 0 of the stored
 * flags through updateChangedFlags before calling the renderer with the given composer.
 */
package app.keepalive.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.keepalive.ui.components.Actions;
import app.keepalive.compose.CollectKt;

/**
 * Content for sim or action composition.
 */
public final class SimOrActionContent implements Function2 {
    public final int mode;
    public final Object arg;
    public final int flags;

    /**
     * flags comes first and arg last, which differs from the field order.
     */
    public SimOrActionContent(int flags, int mode, Object arg) {
        this.mode = mode;
        this.arg = arg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Mode 0 requires arg to be a SimCardStub. Every other mode requires a Function0, otherwise
        // the cast throws.
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The second argument is only unboxed, so a null argument throws before rendering.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CollectKt.renderSimCard((SimCardStub) arg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer actionComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int actionChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Actions.renderAction((Function0) arg, actionComposer, actionChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
