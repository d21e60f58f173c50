/*
 * Recomposition callback that reruns AppHelpers.content. It takes the changed flags stored at
 * creation, ORs in bit 1 and passes them through updateChangedFlags.
 */
package navgraph;

import androidx.compose.runtime.Composer;

import helpers.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int $$changed;

    public ScreenContent(int changed) {
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        AppHelpers.content(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
