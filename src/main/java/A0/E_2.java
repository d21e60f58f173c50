package A0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * R8 outline helpers for the Compose runtime calls that repeat in every composable body.
 */
public final class E_2 {
    private E_2() {
    }

    /** The tail of Updater.set for the composite key hash: remember it and apply it to the node. */
    public static void m(int value, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(value));
        composer.apply(Integer.valueOf(hash), setter);
    }

    /** Closes the previous replace group, opens the next one under key, returns its remembered value. */
    public static Object d(Composer composer, boolean unused, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
