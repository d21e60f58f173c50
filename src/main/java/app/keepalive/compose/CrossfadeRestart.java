/*
 * Stores the arguments of one crossfade call in SettingsUi so the runtime can rerun that call
 * alone; invoke picks the composable by kind, casts the stored values to its parameter types and
 * passes a fresh changed mask.
 */
package app.keepalive.compose;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of the crossfade in SettingsUi: kind 1 runs CrossfadeContent again, kind 2
 * AnimatedItems, with the captured arguments.
 */
public final class CrossfadeRestart implements Function2 {
    /**
     * The displayed state for kind 1, the Transition itself for kind 2.
     */
    private final Object state;
    private final Modifier modifier;
    private final FiniteAnimationSpec animationSpec;
    /**
     * A String label for kind 1 and a Function1 content key for kind 2; the wrong type throws
     * ClassCastException in invoke.
     */
    private final Object labelOrKey;
    private final Function3 content;
    private final int changed;
    private final int kind;

    public CrossfadeRestart(Object state, Modifier modifier, FiniteAnimationSpec animationSpec, Object labelOrKey, Function3 content, int changed, int kind) {
        this.state = state;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.labelOrKey = labelOrKey;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Bit 0 is set on the captured mask before updateChangedFlags; the runtime's changedArg is
        // ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Any kind other than 1 takes the AnimatedItems branch.
        if (this.kind == 1) {
            SettingsUi.CrossfadeContent(this.state, this.modifier, this.animationSpec, (String) this.labelOrKey, this.content, (Composer) composerArg, flags);
        } else {
            SettingsUi.AnimatedItems((Transition) this.state, this.modifier, this.animationSpec, (Function1) this.labelOrKey, this.content, (Composer) composerArg, flags);
        }
        return Unit.INSTANCE;
    }
}
