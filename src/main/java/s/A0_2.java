package s;

import androidx.compose.animation.core.Transition;

/**
 * Stand-in for the transition state R8 read from Transition's private field in the Crossfade copy of
 * SettingsUi.AnimatedItems; a() is its current state.
 */
public final class A0_2 {
    private final Transition transition;

    public A0_2(Transition transition) {
        this.transition = transition;
    }

    public Object a() {
        return this.transition.getCurrentState();
    }
}
