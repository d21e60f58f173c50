package Q;

import androidx.compose.animation.core.Transition;

/**
 * Stand-in for the target-state holder R8 read from Transition's private field in the Crossfade copy
 * of SettingsUi.AnimatedItems; getValue() is the transition's target state.
 */
public final class g0_2 {
    private final Transition transition;

    public g0_2(Transition transition) {
        this.transition = transition;
    }

    public Object getValue() {
        return this.transition.getTargetState();
    }
}
