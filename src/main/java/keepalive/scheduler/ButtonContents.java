package keepalive.scheduler;


import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ralrolia.keepsimalive.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.keepalive.compose.bridge.TextBridge;

/**
 * Button texts of the Cancel / Save bar ConfirmationBarButtons draws: primary is Cancel, secondary Save.
 */
public final class ButtonContents {
    public static final Function3 primary = text(-1357024715, R.string.action_cancel);
    public static final Function3 secondary = text(1290384021, R.string.action_save);

    private ButtonContents() {
    }

    /** A button's content: the text of the string resource textRes, as a composable lambda under key. */
    public static Function3 text(int key, int textRes) {
        return ComposableLambdaKt.composableLambdaInstance(key, false,
                (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer, changed) -> {
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextBridge.Text(StringResources_androidKt.stringResource(textRes, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                });
    }
}
