package app.keepalive.compose;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Crossfade's removal predicate ({ it != transition.targetState }): true for a shown state that is no
 * longer the target.
 */
public final class CrossfadeRemovalPredicate implements Function1 {
    private final Transition transition;
    private final int kind;

    public CrossfadeRemovalPredicate(Transition transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return !Intrinsics.areEqual(state, this.transition.getTargetState());
    }
}
