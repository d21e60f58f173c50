package app.keepalive.compose;

import androidx.compose.animation.core.Transition;

/**
 * The target state of a Transition as SettingsUi.AnimatedItems reads it; getValue() is the transition's
 * target state.
 */
public final class TransitionTargetState {
    private final Transition transition;

    public TransitionTargetState(Transition transition) {
        this.transition = transition;
    }

    public Object getValue() {
        return this.transition.getTargetState();
    }
}
