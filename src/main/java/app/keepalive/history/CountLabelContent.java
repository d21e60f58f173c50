/*
 * Composable lambda that shows one line of text with a history count, worded one way when a name
 * is given and another when it is empty.
 */
package app.keepalive.history;


import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ralrolia.keepsimalive.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.keepalive.compose.bridge.TextBridge;

public final class CountLabelContent implements Function2 {
    public final String name;
    public final Context context;
    public final int count;

    public CountLabelContent(String name, Context context, int count) {
        this.name = name;
        this.context = context;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Redraws unless the caller marks the arguments unchanged (low two bits equal to 2) and
        // the composer is currently skipping, in which case the whole group is skipped and no
        // string is looked up.
        if ((((Number) changedObj).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            String name = this.name;
            int length = name.length();
            int count = this.count;
            Context context = this.context;
            // An empty name picks the format that takes only the count. For example, name "" with
            // count 5 formats history_count_aggregated_all with 5, while a non-empty name with
            // count 5 passes both the name and 5.
            String label = length == 0 ? context.getString(R.string.history_count_aggregated_all, Integer.valueOf(count)) : context.getString(R.string.history_count_aggregated, name, Integer.valueOf(count));
            Intrinsics.checkNotNull(label);
            TextBridge.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
