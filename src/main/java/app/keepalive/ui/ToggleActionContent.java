package app.keepalive.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.keepalive.compose.CollectKt;

/**
 * Content for toggle action.
 */
public final class ToggleActionContent implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;

    public ToggleActionContent(boolean enabled, Function0 onClick, int flags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The second argument is only unboxed, so null or a non-Integer throws. flags gets its
        // lowest bit set before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CollectKt.renderGrantStatus(this.enabled, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
