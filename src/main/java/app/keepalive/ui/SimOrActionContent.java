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
     * The parameter order is flags, mode, arg, which is not the field order.
     */
    public SimOrActionContent(int i, int i2, Object obj) {
        this.mode = i2;
        this.arg = obj;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 requires arg to be a SimCardStub. Every other mode requires a Function0, otherwise
        // the cast throws.
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CollectKt.renderSimCard((SimCardStub) arg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Actions.renderAction((Function0) arg, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
