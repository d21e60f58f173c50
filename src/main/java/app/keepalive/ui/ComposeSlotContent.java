package app.keepalive.ui;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable slot lambdas: mode 0 draws the top app bar action button, any other mode the date
// picker inside a DatePickerDialog.
public final class ComposeSlotContent implements Function3 {
    public final int mode;
    public final Object data;

    public ComposeSlotContent(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    /**
     * Mode 0 expects data to be a Function0, and every other mode expects a DatePickerState. A
     * mismatched type throws ClassCastException during composition.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int mask = ((Number) changed).intValue();
                // Skipped only when (mask & 0x11) == 16 and composer.getSkipping() is true.
                // Otherwise the button is drawn.
                if ((mask & 0x11) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    Function2 icon = SettingsIconHolder.settingsIconContent;
                    IconButtonKt.IconButton((Function0) data, null, false, null, null, icon, composer, 196608, 30);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every mode other than 0 lands here, not only 1.
            default: {
                Composer composer = (Composer) composerArg;
                int mask = ((Number) changed).intValue();
                if ((mask & 0x11) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    DatePickerKt.DatePicker((DatePickerState) data, null, null, null, null, false, null, composer, 196608, 94);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
