package keepalive.scheduler;

import app.keepalive.components.ActionRows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures ActionRow arguments and replays them on every call. Only flags is ORed with 1 and
 * passed through updateChangedFlags; extra is passed unchanged as the last argument.
 */
public final class ScreenSectionLambda implements Function2 {
    public final ImageVector state;
    public final int flags;
    public final int extra;
    public final String label;
    public final Function0 action;
    public final String text;

    public ScreenSectionLambda(String label, Function0 action, ImageVector state, String text, int flags, int extra) {
        this.label = label;
        this.action = action;
        this.state = state;
        this.text = text;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int extra = this.extra;
        String text = this.text;
        ActionRows.ActionRow(this.label, this.action, this.state, text, composer, updatedFlags, extra);
        return Unit.INSTANCE;
    }
}
