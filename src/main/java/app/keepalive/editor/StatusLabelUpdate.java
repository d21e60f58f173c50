/*
 * Holds every argument of one HistoryComposables.SimStatusCard call so Compose can run that call
 * again by itself when the card's recompose scope is invalidated. The constructor captures the
 * thirteen value arguments and two changed-flag words. invoke replays the call with the composer
 * it is given and ignores its own second argument.
 */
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
    public final SimConfig config;
    public final long nowMillis;
    public final SendHistoryEntity entry;
    public final Function0 onRetryNow;
    public final boolean sendNowPending;
    /**
     * The two action callbacks and the retry callback above are stored as given and reach
     * SimStatusCard unchanged on each restart.
     */
    public final Function0 onSendNow;
    public final Function0 onCancelSendNow;
    public final boolean simMissing;
    public final Long lastSeenAtMillis;
    public final Integer lastSeenSlotIndex;
    public final boolean multiSimDevice;
    /**
     * changed and changed1 are the caller's two changed-flag words; the flags for thirteen
     * parameters do not fit in one word, so they run on into changed1.
     */
    public final int changed;
    public final int changed1;

    public StatusLabelUpdate(Context context, SimPhoneStateData data, SimConfig config, long nowMillis, SendHistoryEntity entry, Function0 onRetryNow, boolean sendNowPending, Function0 onSendNow, Function0 onCancelSendNow, boolean simMissing, Long lastSeenAtMillis, Integer lastSeenSlotIndex, boolean multiSimDevice, int changed, int changed1) {
        this.context = context;
        this.data = data;
        this.config = config;
        this.nowMillis = nowMillis;
        this.entry = entry;
        this.onRetryNow = onRetryNow;
        this.sendNowPending = sendNowPending;
        this.onSendNow = onSendNow;
        this.onCancelSendNow = onCancelSendNow;
        this.simMissing = simMissing;
        this.lastSeenAtMillis = lastSeenAtMillis;
        this.lastSeenSlotIndex = lastSeenSlotIndex;
        this.multiSimDevice = multiSimDevice;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // ORing 1 into the first word forces the restarted card to recompose instead of skipping,
        // and updateChangedFlags rewrites the stored bits for a restart. changed1 is passed
        // without that bit, because here only the first word carries it.
        HistoryComposables.SimStatusCard(this.context, this.data, this.config, this.nowMillis, this.entry, this.onRetryNow, this.sendNowPending, this.onSendNow, this.onCancelSendNow, this.simMissing, this.lastSeenAtMillis, this.lastSeenSlotIndex, this.multiSimDevice, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
