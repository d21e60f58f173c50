package r;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Crossfade's removal predicate ({ it != transition.targetState }, library-private): true
 * for a shown state that is no longer the target.
 */
public final class u_2 implements Function1 {
    private final Transition transition;
    private final int kind;

    public u_2(Transition transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return !Intrinsics.areEqual(state, this.transition.getTargetState());
    }
}
