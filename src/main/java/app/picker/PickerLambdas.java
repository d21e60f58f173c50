package app.picker;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import keepalive.scheduler.MultiModeComposableLambda;

/**
 * Fixed chip parts of the number grid: the leading check icon of a selected chip.
 */
public final class PickerLambdas {
    public static final ComposableLambda selectedIcon = new ComposableLambdaImpl(-1131384237, false, new MultiModeComposableLambda(CheckKt.getCheck(Icons.Filled.INSTANCE), 0, null));

    private PickerLambdas() {
    }
}
