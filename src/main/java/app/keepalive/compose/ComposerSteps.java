package app.keepalive.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composer calls that repeat in the composable bodies.
 */
public final class ComposerSteps {
    private ComposerSteps() {
    }

    /** The tail of Updater.set for the composite key hash: remember it and apply it to the node. */
    public static void setCompositeKeyHash(int value, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(value));
        composer.apply(Integer.valueOf(hash), setter);
    }

    /** Closes the previous replace group, opens the next one under key, returns its remembered value. */
    public static Object nextReplaceGroup(Composer composer, boolean unused, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
