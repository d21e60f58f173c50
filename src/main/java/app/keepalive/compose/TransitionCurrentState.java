package app.keepalive.compose;

import androidx.compose.animation.core.Transition;

/**
 * The current state of a Transition as SettingsUi.AnimatedItems reads it; getValue() is the transition's
 * current state.
 */
public final class TransitionCurrentState {
    private final Transition transition;

    public TransitionCurrentState(Transition transition) {
        this.transition = transition;
    }

    public Object getValue() {
        return this.transition.getCurrentState();
    }
}
