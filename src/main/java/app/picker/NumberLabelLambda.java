/*
 * Renders a month chip's text as a composable lambda that skips when the composer allows it and
 * otherwise draws the month's short name.
 */
package app.picker;


import android.content.Context;

import androidx.compose.runtime.Composer;

import java.time.Month;
import java.time.format.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.keepalive.compose.bridge.TextBridge;

/**
 * Label of a month chip: the month's short name in the first configured locale (as renderMonthPicker).
 */
public final class NumberLabelLambda implements Function2 {
    public final Context context;
    public final int number;

    public NumberLabelLambda(Context context, int number) {
        this.context = context;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits equal 2 and skipping is on, nothing has changed, so the group is
        // skipped instead of redrawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The number must be 1 to 12, or Month.of throws; 1 gives "Jan" in an English locale.
            String name = Month.of(this.number).getDisplayName(TextStyle.SHORT, this.context.getResources().getConfiguration().getLocales().get(0));
            TextBridge.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
