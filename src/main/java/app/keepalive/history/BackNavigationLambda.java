/*
 * Draws the composable built around one action, choosing the body by kind: an OK text button for
 * 0, the settings screen's top bar for 3, and a plain back button for any other value. invoke
 * first tries to skip, then reads the current Context, which only the top bar and back-button
 * paths use. Both of those paths hand onBack to MultiModeComposableLambda in mode 1, so the back
 * button is the same in either place.
 */
package app.keepalive.history;


import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import keepalive.scheduler.MultiModeComposableLambda;
import keepalive.scheduler.TextLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.ralrolia.keepsimalive.R;
import app.keepalive.compose.bridge.TextBridge;
import app.keepalive.compose.bridge.TopAppBarBridge;

/**
 * Composable bodies around one action (its OK button, back button or top bar), chosen by kind:
 * kind 0 is an OK text button, kind 3 the settings screen's top bar (title R.string.settings_title, back button),
 * any other kind (1, 6) a back button. The back button is MultiModeComposableLambda mode 1, as on the
 * log viewer.
 */
public final class BackNavigationLambda implements Function2 {
    /**
     * Called by whichever button this body draws: the OK button for kind 0, or the back button
     * otherwise.
     */
    public final Function0 onBack;
    public final int kind;

    public BackNavigationLambda(Function0 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low two bits equal to 2 mean nothing forces a redraw. If the composer also allows
        // skipping, the whole body is skipped and the previous output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Read on every pass that is not skipped, though kind 0 never uses it.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        switch (this.kind) {
            case 0: {
                String okLabel = StringResources_androidKt.stringResource(android.R.string.ok, composer, 0);
                // The label row is remembered under a fixed key, so each recomposition reuses the
                // same lambda instead of building a new one.
                Function3 okText = ComposableLambdaKt.rememberComposableLambda(-1203477349, true,
                        (Function3<RowScope, Composer, Integer, Unit>) (rowScope, rowComposer, rowChanged) -> {
                            // Skips the label when the row's flags report no change and the
                            // composer allows skipping. Otherwise it draws the OK string with
                            // every other text setting left at its default.
                            if ((rowChanged & 17) == 16 && rowComposer.getSkipping()) {
                                rowComposer.skipToGroupEnd();
                            } else {
                                TextBridge.Text(okLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rowComposer, 0, 0, 131070);
                            }
                            return Unit.INSTANCE;
                        }, composer, 54);
                ButtonKt.TextButton(this.onBack, null, false, null, null, null, null, null, null, okText, composer, 805306368, 510);
                return Unit.INSTANCE;
            }
            case 3: {
                String title = StringResources_androidKt.stringResource(R.string.settings_title, composer, 0);
                // Both slots are remembered lambdas. The title shows the resolved settings string
                // through TextLambda mode 1, and the navigation icon is the back button bound to
                // onBack.
                TopAppBarBridge.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-1876512035, true, new TextLambda(title, 1), composer, 54), null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1190215197, true, new MultiModeComposableLambda(this.onBack, 1, context), composer, 54),
                        null, 0.0F, null, null, composer, 390, 250);
                return Unit.INSTANCE;
            }
            default:
                // Any other kind draws the back button directly, with 0 as its changed flags and
                // no remembered wrapper.
                return new MultiModeComposableLambda(this.onBack, 1, context).invoke(composer, 0);
        }
    }
}
