package keepalive.scheduler;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.keepalive.compose.SettingsUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsUi.ScrollIndicator (kind tells which of its three exits registered it):
 * replays it with the captured list state and modifier.
 */
public final class ScrollIndicatorBlock implements Function2 {
    public final LazyListState listState;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ScrollIndicatorBlock(LazyListState listState, Modifier modifier, int changed, int kind) {
        this.listState = listState;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        SettingsUi.ScrollIndicator(this.listState, this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
