package settingsui;

import N.N1_2;
import N.m3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.icon.TranslateIcon;
import app.ralrolia.keepsimalive.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The settings screen's composable lambdas that capture nothing: the language dropdown's leading
 * icon and the texts of the retention editor's Cancel and Edit buttons.
 */
public final class ComposableSingletons$SettingsScreenKt {
    public static final Function2 languageLeadingContent = ComposableLambdaKt.composableLambdaInstance(-1205307461, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    N1_2.a(TranslateIcon.translateIcon, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            });

    public static final Function3 cancelButtonContent = buttonText(-1713459203, R.string.action_cancel);

    public static final Function3 editButtonContent = buttonText(1960226270, R.string.action_edit);

    private static Function3 buttonText(int key, int textRes) {
        return ComposableLambdaKt.composableLambdaInstance(key, false,
                (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer, changed) -> {
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        m3.b(StringResources_androidKt.stringResource(textRes, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                });
    }
}
