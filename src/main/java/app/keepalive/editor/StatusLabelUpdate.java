package app.keepalive.editor;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.keepalive.SimPhoneStateData;
import app.keepalive.compose.HistoryComposables;
import app.keepalive.dao.SendHistoryEntity;
import app.keepalive.dao.SimConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of HistoryComposables.SimStatusCard.
 */
public final class StatusLabelUpdate implements Function2 {
    public final Context context;
    public final SimPhoneStateData data;
    public final SimConfig settings;
    public final long nowMillis;
    public final SendHistoryEntity entry;
    public final Function0 onClick;
    public final boolean showActions;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final boolean showExtras;
    public final Long timestamp;
    public final Integer attempts;
    public final boolean useCounter;
    public final int changed;
    public final int changed2;

    public StatusLabelUpdate(Context context, SimPhoneStateData data, SimConfig settings, long nowMillis, SendHistoryEntity entry, Function0 onClick, boolean showActions, Function0 onPrimary, Function0 onSecondary, boolean showExtras, Long timestamp, Integer attempts, boolean useCounter, int changed, int changed2) {
        this.context = context;
        this.data = data;
        this.settings = settings;
        this.nowMillis = nowMillis;
        this.entry = entry;
        this.onClick = onClick;
        this.showActions = showActions;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.showExtras = showExtras;
        this.timestamp = timestamp;
        this.attempts = attempts;
        this.useCounter = useCounter;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        HistoryComposables.SimStatusCard(this.context, this.data, this.settings, this.nowMillis, this.entry, this.onClick, this.showActions, this.onPrimary, this.onSecondary, this.showExtras, this.timestamp, this.attempts, this.useCounter, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed2));
        return Unit.INSTANCE;
    }
}
