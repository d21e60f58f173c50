/*
 * Holds every argument of one SettingsUi.ItemRow call, so Compose can repeat that exact call when
 * the row's scope recomposes. invoke adds only the composer it is handed.
 */
package settingsui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.keepalive.compose.SettingsUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsUi.ItemRow: replays it with the captured arguments and defaults.
 */
public final class ItemRowBlock implements Function2 {
    public final String label;
    public final String value;
    public final Function1 onClick;
    public final String testTag;
    public final String subtitle;
    public final int changed;
    /**
     * Bitmask of which optional parameters took their defaults. It is passed back unchanged, so
     * the replay picks the same defaults.
     */
    public final int defaults;

    public ItemRowBlock(String label, String value, Function1 onClick, String testTag, String subtitle, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.testTag = testTag;
        this.subtitle = subtitle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed flags get their lowest bit set, which forces the call; changedArg is not
        // read.
        SettingsUi.ItemRow(this.label, this.value, this.onClick, this.testTag, this.subtitle, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
