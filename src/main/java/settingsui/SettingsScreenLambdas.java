/*
 * Creates each lambda once as a static field, so every composition shares the same instances
 * instead of allocating new ones.
 */
package settingsui;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.icon.TranslateIcon;
import app.ralrolia.keepsimalive.R;

import keepalive.scheduler.ButtonContents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.keepalive.compose.bridge.IconBridge;

/**
 * The settings screen's composable lambdas that capture nothing: the language dropdown's leading
 * icon and the texts of the retention editor's Cancel and Edit buttons.
 */
public final class SettingsScreenLambdas {
    /**
     * The number is the lambda's fixed group key. false marks it as not tracking captured values,
     * which fits because it captures none.
     */
    public static final Function2 languageLeadingContent = ComposableLambdaKt.composableLambdaInstance(-1205307461, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // When the two low flag bits equal 2 and the composer may skip, the icon is left
                // as it was drawn last time.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconBridge.Icon(TranslateIcon.translateIcon, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            });

    public static final Function3 cancelButtonContent = ButtonContents.text(-1713459203, R.string.action_cancel);

    public static final Function3 editButtonContent = ButtonContents.text(1960226270, R.string.action_edit);
}
