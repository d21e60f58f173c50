/*
 * Shows the read-only status part of a per-SIM card as a Compose Card's column content: a bold
 * title, labelled rows built from the SIM state, config, history entry and live status, and one
 * optional action button. The owner builds an instance holding all the data and three callbacks,
 * and Compose then calls invoke with the card's ColumnScope, the composer and its changed flags.
 * Each row's text is worked out from the fields alone, with fallback strings when config, entry,
 * times or names are missing, and each row goes through SettingsUi.LabeledValue. The button choice
 * depends on sendNowPending, the entry's outcome and retry count, the config's enabled flag and
 * whether onSendNow is set. Plain strings come from the composable resString helper, and formatted
 * ones come from context.getString.
 */
package app.keepalive.editor;


import android.content.Context;

import app.ralrolia.keepsimalive.R;
import app.keepalive.DateFormats;
import app.keepalive.SimPhoneStateData;
import app.keepalive.dao.EndMode;
import app.keepalive.dao.SendHistoryEntity;
import app.keepalive.dao.SimConfig;
import app.keepalive.compose.SettingsUi;
import keepalive.scheduler.InFlightUiState;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.keepalive.compose.ComposerSteps;
import app.keepalive.compose.bridge.PaddingBridge;
import app.keepalive.compose.bridge.SizeBridge;
import app.keepalive.compose.bridge.TextBridge;

public final class DetailCard implements Function3 {
    public final Context context;
    /**
     * Nullable, and read only when simMissing is set; a null value drops the last-seen row.
     */
    public final Long lastSeenAtMillis;
    public final boolean multiSimDevice;
    public final Integer lastSeenSlotIndex;
    public final String statusText;
    /**
     * Must not be null: invoke checks it before reading carrierName, isNetworkRoaming and
     * networkOperatorName, and the carrier row handles empty strings in both names.
     */
    public final SimPhoneStateData data;
    /**
     * May be null, in which case the last button branch draws nothing; onRetryNow and
     * onCancelSendNow are passed straight to Button.
     */
    public final Function0 onSendNow;
    public final Function0 onRetryNow;
    public final Function0 onCancelSendNow;
    public final boolean simMissing;
    public final boolean sendNowPending;
    /**
     * Nullable; a null config gives the never and not-yet fallbacks, a send count of 0 and no
     * retry button.
     */
    public final SimConfig config;
    /**
     * Nullable history entry that supplies failureReason, outcome and retryCount.
     */
    public final SendHistoryEntity entry;
    public final InFlightUiState inFlight;

    public DetailCard(boolean simMissing, Long lastSeenAtMillis, Context context, SimPhoneStateData data, SimConfig config, InFlightUiState inFlight, String statusText, SendHistoryEntity entry, boolean sendNowPending, Function0 onCancelSendNow, Function0 onRetryNow, Function0 onSendNow, boolean multiSimDevice, Integer lastSeenSlotIndex) {
        this.simMissing = simMissing;
        this.lastSeenAtMillis = lastSeenAtMillis;
        this.context = context;
        this.data = data;
        this.config = config;
        this.inFlight = inFlight;
        this.statusText = statusText;
        this.entry = entry;
        this.sendNowPending = sendNowPending;
        this.onCancelSendNow = onCancelSendNow;
        this.onRetryNow = onRetryNow;
        this.onSendNow = onSendNow;
        this.multiSimDevice = multiSimDevice;
        this.lastSeenSlotIndex = lastSeenSlotIndex;
    }

    /**
     * Body of a Card's content lambda. It opens one layout node for the column, emits every row
     * inside it, and closes it with endNode before returning Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope card = (ColumnScope) scopeArg;
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        ComposerImpl skippingComposer;
        // When the changed flags under mask 0x11 equal 16 and the composer reports skipping, the
        // previous output is kept and nothing below runs.
        if (($changed & 0x11) == 16 && (skippingComposer = (ComposerImpl) $composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // 16 dp of padding on every side of the column.
            Modifier padding = PaddingBridge.padding(modifier, 16);
            // This is an inline Column with top arrangement and start alignment, so the node steps
            // below must keep this order: start node, create or reuse, apply measure policy,
            // locals, key hash, then modifier.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, padding);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Pairs with the endNode at the end of the else branch. createNode runs on first
            // insertion, and useNode reuses the existing node on recomposition.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            $composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            $composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion or when it differs from the remembered one, so
            // an unchanged hash costs no node update.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                ComposerSteps.setCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
            }
            $composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier());
            String title = resString(R.string.sim_detail_status, $composer);
            CompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composerImpl.consume(typography)).getTitleMedium();
            // The title uses the theme's titleMedium style with bold weight; the trailing integers
            // are the changed and default masks Compose passes with the call.
            TextBridge.Text(title, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 196608, 0, 65502);
            // An 8 dp gap, reused under the title and above whichever button is shown.
            float spacing = 8;
            SpacerKt.Spacer(SizeBridge.height(modifier, spacing), $composer, 0);
            // Every startReplaceGroup call in this method is closed by an endReplaceGroup() on every path, even when its
            // block emits nothing.
            composerImpl.startReplaceGroup(409779776);
            Context context = this.context;
            // The time row appears only when simMissing is set and lastSeenAtMillis is non-null;
            // otherwise nothing is emitted for it.
            if (this.simMissing) {
                Long lastSeenAtMillis = this.lastSeenAtMillis;
                if (lastSeenAtMillis != null) {
                    String humanReadableTime = DateFormats.formatDateTime(context, lastSeenAtMillis.longValue());
                    Integer slotIndex = null;
                    // lastSeenSlotIndex is ignored unless multiSimDevice is set; with no slot the row shows
                    // the bare formatted time.
                    if (this.multiSimDevice) {
                        slotIndex = this.lastSeenSlotIndex;
                    }
                    String lastSeenWithSlot;
                    // Example: on a multi-SIM device with slot 1, the formatted time and 1 are
                    // passed into R.string.sim_detail_last_seen_slot, and that text replaces the
                    // plain time; a null result keeps the plain time.
                    if (slotIndex != null && (lastSeenWithSlot = context.getString(R.string.sim_detail_last_seen_slot, humanReadableTime, Integer.valueOf(slotIndex.intValue()))) != null) {
                        humanReadableTime = lastSeenWithSlot;
                    }
                    SettingsUi.LabeledValue(resString(R.string.sim_detail_last_seen, $composer), humanReadableTime, 0, $composer, 0, 4);
                }
            }
            composerImpl.endReplaceGroup();
            String carrierLabel = resString(R.string.sim_detail_carrier, $composer);
            // Both context and data throw here if null, before any carrier text is built.
            Intrinsics.checkNotNullParameter(context, "context");
            SimPhoneStateData simData = this.data;
            Intrinsics.checkNotNullParameter(simData, "data");
            String carrierName = simData.carrierName;
            boolean roaming = simData.isNetworkRoaming;
            String placeholder = "—";
            // Not roaming: the carrier name is shown as is, or the placeholder when it is empty,
            // and networkOperatorName is not read.
            if (!roaming) {
                if (carrierName.length() == 0) {
                    carrierName = placeholder;
                }
            } else {
                // Roaming: the operator name with the carrier text in parentheses. With operator
                // "B" and carrier "A" the value is "B (" + the R.string.sim_detail_home_carrier text formatted with "A"
                // + ")". An empty operator leaves just the carrier text, an empty carrier leaves
                // just "B", and both empty give "—".
                String roamingText;
                if (carrierName.length() == 0) {
                    roamingText = "";
                } else {
                    roamingText = context.getString(R.string.sim_detail_home_carrier, carrierName);
                    Intrinsics.checkNotNullExpressionValue(roamingText, "getString(...)");
                }
                carrierName = simData.networkOperatorName;
                if (carrierName.length() == 0) {
                    carrierName = roamingText.length() != 0 ? roamingText : placeholder;
                } else {
                    if (roamingText.length() != 0) {
                        carrierName = carrierName + " (" + roamingText + ")";
                    }
                }
            }
            SettingsUi.LabeledValue(carrierLabel, carrierName, 0, $composer, 0, 4);
            String nextLabel = resString(R.string.sim_detail_next_send, $composer);
            final SimConfig config = this.config;
            Long nextAt;
            String nextText;
            // Only a non-null config with a non-null nextSendMillis gets a formatted time.
            if (config != null && (nextAt = config.nextSendMillis) != null) {
                nextText = DateFormats.formatDateTime(context, nextAt.longValue());
            } else {
                nextText = null;
            }
            // This group wraps the conditional resString call, which is composable and runs only
            // when nextText is null, so the slots for the two cases stay apart.
            composerImpl.startReplaceGroup(409814585);
            // A null nextText, from missing config or a missing nextAt, falls back to the
            // R.string.schedule_never text.
            String nextValue = nextText == null ? resString(R.string.schedule_never, $composer) : nextText;
            composerImpl.endReplaceGroup();
            SettingsUi.LabeledValue(nextLabel, nextValue, 0, $composer, 0, 4);
            // inFlight is read unconditionally, so it must be non-null; isRetry only picks the
            // label.
            String scheduledLabel = resString(this.inFlight.isRetry ? R.string.sim_detail_last_attempt : R.string.sim_detail_last_send, $composer);
            // The time comes from config.lastSentAtMillis whichever label was chosen. A null time,
            // or a null formatted result, shows R.string.sim_detail_not_yet.
            Long scheduledAt = config != null ? config.lastSentAtMillis : null;
            String scheduledValue;
            if (scheduledAt == null || (scheduledValue = DateFormats.formatDateTime(context, scheduledAt.longValue())) == null) {
                scheduledValue = context.getString(R.string.sim_detail_not_yet);
                Intrinsics.checkNotNullExpressionValue(scheduledValue, "getString(...)");
            }
            SettingsUi.LabeledValue(scheduledLabel, scheduledValue, 0, $composer, 0, 4);
            composerImpl.startReplaceGroup(409827110);
            String statusText = this.statusText;
            // Any non-null statusText gets a row, even an empty one.
            if (statusText != null) {
                SettingsUi.LabeledValue(resString(R.string.sim_detail_now, $composer), statusText, 0, $composer, 0, 4);
            }
            composerImpl.endReplaceGroup();
            SendHistoryEntity entry = this.entry;
            // A null entry or a null reason drops the row; an empty reason still gets one.
            String failureReason = entry != null ? entry.failureReason : null;
            composerImpl.startReplaceGroup(409838012);
            if (failureReason != null) {
                String failureSummary = resString(R.string.sim_detail_failure, $composer);
                SettingsUi.LabeledValue(failureSummary, failureReason, 0, $composer, 0, 4);
            }
            composerImpl.endReplaceGroup();
            String countSummary = resString(R.string.sim_detail_sends, $composer);
            // Missing config counts as 0 sent with EndMode.NEVER.
            int sentCount = 0;
            if (config != null) {
                sentCount = config.sentCount;
            }
            Integer sendLimit = config != null ? config.maxSends : null;
            EndMode endMode;
            if (config == null || (endMode = config.endMode) == null) {
                endMode = EndMode.NEVER;
            }
            String countValue;
            // Only AFTER_N_SENDS with a non-null limit shows both numbers: 3 sent with a limit of
            // 5 formats R.string.sim_detail_sends_of_limit with 3 and 5. Every other case shows just "3".
            if (endMode == EndMode.AFTER_N_SENDS && sendLimit != null) {
                countValue = context.getString(R.string.sim_detail_sends_of_limit, Integer.valueOf(sentCount), sendLimit);
                Intrinsics.checkNotNull(countValue);
            } else {
                countValue = String.valueOf(sentCount);
            }
            SettingsUi.LabeledValue(countSummary, countValue, 0, $composer, 0, 4);
            // Button priority: cancel when sendNowPending is set, else retry for an entry whose
            // status is exactly "PENDING", that has retried at least once, on an enabled config,
            // else onSendNow if one is given. At most one button ever appears.
            if (this.sendNowPending) {
                // Each button branch opens its own replace group under a distinct key, so a switch
                // between branches does not reuse one button's slots for another.
                composerImpl.startReplaceGroup(-178991809);
                SpacerKt.Spacer(SizeBridge.height(modifier, spacing), $composer, 0);
                ButtonKt.Button(this.onCancelSendNow, null, false, null, null, null, null, null, null, (Function3) DetailCardLambdas.cancelSendContent, $composer, 805306368, 510);
                composerImpl.endReplaceGroup();
            } else if (entry != null && Intrinsics.areEqual(entry.outcome, "PENDING") && entry.retryCount > 0 && config != null && config.enabled) {
                composerImpl.startReplaceGroup(-178484091);
                SpacerKt.Spacer(SizeBridge.height(modifier, spacing), $composer, 0);
                ButtonKt.Button(this.onRetryNow, null, false, null, null, null, null, null, null, (Function3) DetailCardLambdas.retryNowContent, $composer, 805306368, 510);
                composerImpl.endReplaceGroup();
            } else {
                Function0 onSendNow = this.onSendNow;
                if (onSendNow != null) {
                    composerImpl.startReplaceGroup(-178238540);
                    SpacerKt.Spacer(SizeBridge.height(modifier, spacing), $composer, 0);
                    ButtonKt.Button(onSendNow, null, false, null, null, null, null, null, null, (Function3) DetailCardLambdas.sendNowContent, $composer, 805306368, 510);
                    composerImpl.endReplaceGroup();
                } else {
                    // With no button, an empty group under its own key still marks this branch, so
                    // every path through the chain opens and closes exactly one group.
                    composerImpl.startReplaceGroup(-178025198);
                    composerImpl.endReplaceGroup();
                }
            }
            // Closes the node opened by startReusableNode; every row and button above is a child
            // of it.
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps the composable stringResource with zero changed flags, so it may only be called during
     * composition on the given composer.
     */
    private static String resString(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
