/*
 * Draws three Jetpack Compose bodies for the history and log screens from one Function2, choosing
 * the body by the kind field. Compose calls invoke with a Composer and an int of change flags, and
 * each body may return early through skipToGroupEnd before drawing anything. Kind 0 opens a Column
 * layout node and fills it with SettingsUi.LabeledValue rows read from a send-history record. Kind
 * 1 opens either a centered Box holding one message or a Column of clickable monospace rows, each
 * with its click callback kept in the composition. The default body hands two remembered
 * composable lambdas to TopAppBarBridge.TopAppBar. No field changes after construction, and invoke
 * reads all four fields on each call.
 */
package app.keepalive.history;



import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;

import android.content.Context;

import app.ralrolia.keepsimalive.R;
import app.keepalive.dao.SendHistoryEntity;
import app.keepalive.dao.SendStatus;
import app.keepalive.compose.HistoryComposables;
import app.keepalive.compose.SettingsUi;
import keepalive.scheduler.MultiModeComposableLambda;
import app.keepalive.ui.SimActionCallback;
import app.keepalive.LogEntry;
import app.keepalive.LogBuffer;
import app.keepalive.DateFormats;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.time.format.DateTimeFormatter;
import java.util.List;
import app.keepalive.compose.ComposerSteps;
import app.keepalive.compose.bridge.ClickableBridge;
import app.keepalive.compose.bridge.ColorSchemeColors;
import app.keepalive.compose.bridge.PaddingBridge;
import app.keepalive.compose.bridge.TextBridge;
import app.keepalive.compose.bridge.TextStyleBridge;
import app.keepalive.compose.bridge.TopAppBarBridge;

/**
 * One two-argument lambda class with three bodies chosen by kind. Kind 0 shows the rows for one
 * send-history record. Kind 1 shows the log entries, or a message when the list is empty. Every
 * other kind builds a TopAppBar (TopAppBarBridge.TopAppBar) call from a MutableState and a Function0.
 */
public final class HistoryContent implements Function2 {
    /**
     * invoke switches on this value: 0 and 1 have their own bodies, and every other value,
     * negatives included, takes the default body.
     */
    public final int kind;
    /**
     * Kind 0 uses this for date formatting. Kind 1 uses it for getString and for each row's click
     * callback. The default body passes it to MultiModeComposableLambda.
     */
    public final Context context;
    /**
     * subject and extra are untyped and each kind casts them its own way. Kind 0 expects a
     * SendHistoryEntity and a SendStatus that may be null. Kind 1 expects a List of LogEntry and a
     * ClipboardManager. Other kinds expect a MutableState and a Function0. A mismatched pair only fails with
     * ClassCastException once invoke runs.
     */
    public final Object subject;
    public final Object extra;

    /**
     * Fixes kind at 0, so the record-detail body is used.
     */
    public HistoryContent(Context context, SendHistoryEntity sendHistoryEntity, SendStatus sendStatus) {
        // Nothing is checked here. A null sendHistoryEntity is stored as is and only fails with
        // NullPointerException when invoke reads its fields, while a null sendStatus is allowed
        // and produces an empty status row.
        this.kind = 0;
        this.context = context;
        this.subject = sendHistoryEntity;
        this.extra = sendStatus;
    }

    /**
     * Each branch casts composerArg to Composer, and the skip check casts it to ComposerImpl, so a
     * Composer of another class throws ClassCastException. changedArg must be a Number. Every path
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // The fields are copied into locals once, and every branch reads these copies instead of
        // the fields.
        Object extra = this.extra;
        Context context = this.context;
        Object subject = this.subject;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The body returns early only when the low two bits of the flags are exactly 2
                    // and getSkipping() is true. Any other flag value always draws the rows.
                    if ((3 & ((Number) changedArg).intValue()) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The Column policy uses top arrangement and start alignment, so the rows
                    // stack downward from the top and line up on the leading edge.
                    Modifier.Companion modifier = Modifier.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The key hash and the composition locals are read before startReusableNode,
                    // so they describe the position where the new node will go.
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be matched by the endNode before the return. On first
                    // composition getInserting is true and a new node is created. On later runs
                    // the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied only while inserting, or when the slot's remembered
                    // value no longer equals keyHash. Otherwise this call is skipped.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposerSteps.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                    // stringResource reads from the current composition, so label lookups happen
                    // inline while the rows are built.
                    String sentLabel = StringResources_androidKt.stringResource(R.string.history_sent, composer, 0);
                    DateTimeFormatter formatter = DateFormats.formatter;
                    SendHistoryEntity sendHistoryEntity = (SendHistoryEntity) subject;
                    // The sent time is always shown. The result row follows only when resultAt is
                    // non-null.
                    SettingsUi.LabeledValue(sentLabel, DateFormats.formatDateTime(context, sendHistoryEntity.scheduledForMillis), 0, composer, 0, 4);
                    // The optional result row sits inside its own replace group, which
                    // endReplaceGroup closes on both paths, so whether the row is present does not
                    // shift the slots of the rows after it.
                    composerImpl.startReplaceGroup(440048705);
                    Long resultAt = sendHistoryEntity.lastAttemptAtMillis;
                    // Intrinsics.areEqual treats a null outcome as not equal to "SENT", so a
                    // record with a result time but no outcome also gets the rejected label.
                    if (resultAt != null) {
                        // Any status other than "SENT" takes the rejected label.
                        SettingsUi.LabeledValue(StringResources_androidKt.stringResource(Intrinsics.areEqual(sendHistoryEntity.outcome, "SENT") ? R.string.history_phone_answered : R.string.history_phone_rejected, composer, 0), DateFormats.formatDateTime(context, resultAt), 0, composer, 0, 4);
                    }
                    composerImpl.endReplaceGroup();
                    String statusTitle = StringResources_androidKt.stringResource(R.string.history_status, composer, 0);
                    SendStatus sendStatus = (SendStatus) extra;
                    // A null sendStatus gives no label resource, and the row then shows an empty
                    // string. The Status row itself is always present.
                    Number statusLabelRes = sendStatus != null ? HistoryComposables.getStatusLabelRes(sendStatus) : null;
                    // The status string lookup runs only when a resource id exists, so it is
                    // wrapped in its own group, just like the optional rows.
                    composerImpl.startReplaceGroup(440075708);
                    String statusLabel = statusLabelRes != null ? StringResources_androidKt.stringResource(statusLabelRes.intValue(), composer, 0) : null;
                    composerImpl.endReplaceGroup();
                    SettingsUi.LabeledValue(statusTitle, statusLabel == null ? "" : statusLabel, 0, composer, 0, 4);
                    composerImpl.startReplaceGroup(440078099);
                    // The SIM slot row appears only when simId is positive. The retries row
                    // appears only when retryCount is above zero, so a record with 0 retries shows
                    // no retries row.
                    if (sendHistoryEntity.simId > 0) {
                        SettingsUi.LabeledValue(StringResources_androidKt.stringResource(R.string.history_sim_slot, composer, 0), String.valueOf(sendHistoryEntity.simId), 0, composer, 0, 4);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(440086350);
                    int retryCount = sendHistoryEntity.retryCount;
                    if (retryCount > 0) {
                        SettingsUi.LabeledValue(StringResources_androidKt.stringResource(R.string.history_retries, composer, 0), String.valueOf(retryCount), 0, composer, 0, 4);
                    }
                    composerImpl.endReplaceGroup();
                    // The phone and message rows are always drawn, whatever the record's outcome,
                    // status or counters. The message row passes different trailing arguments from
                    // the other rows.
                    SettingsUi.LabeledValue(StringResources_androidKt.stringResource(R.string.history_phone, composer, 0), sendHistoryEntity.recipient, 0, composer, 0, 4);
                    SettingsUi.LabeledValue(StringResources_androidKt.stringResource(R.string.history_message, composer, 0), sendHistoryEntity.message, 10, composer, 384, 0);
                    // Closes the Column node that startReusableNode opened above. Every row call
                    // must come before it so that the rows become children of that node.
                    composerImpl.endNode();
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The list stays a raw List here, and its elements are cast to LogEntry only
                    // inside the loop. An element of another type therefore fails there with
                    // ClassCastException.
                    List list = (List) subject;
                    // An empty list shows a single message with padding 16. Otherwise a column
                    // with padding 8 holds one text row per entry.
                    if (list.isEmpty()) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // The empty and non-empty branches use different replace-group keys, so
                        // switching from one to the other replaces the whole subtree instead of
                        // reusing the other branch's slots.
                        composerImpl.startReplaceGroup(-285037606);
                        Modifier paddedModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16);
                        // A centered Box without min-constraint propagation centers the message
                        // inside the full-width area padded by 16.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        composerImpl.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                            ComposerSteps.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                        // No stored logs at all versus a list that is only empty after filtering
                        String emptyText = CollectionsKt.toList(LogBuffer.entries).isEmpty() ? context.getString(R.string.log_viewer_empty) : context.getString(R.string.log_viewer_empty_hint);
                        Intrinsics.checkNotNull(emptyText);
                        // The text style comes from LocalTypography's bodyMedium, and the color
                        // comes from onSurfaceVariant of LocalColorScheme, both read from the
                        // composition.
                        TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        TextBridge.Text(emptyText, null, ColorSchemeColors.onSurfaceVariant((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, TextAlign.Companion.values().get(2) /* Center */, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65018);
                        // The node is closed before its replace group, which is the reverse of the
                        // order in which they were opened.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-283997804);
                        Modifier paddedModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 8);
                        // This non-empty layout uses the same top-start Column policy as kind 0,
                        // but with padding 8 instead of 16.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                        int keyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                            ComposerSteps.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                        // This group wraps the loop, so the number of rows can change between runs
                        // without disturbing the slots that follow.
                        composerImpl.startReplaceGroup(-59652453);
                        for (LogEntry logEntry : (List<LogEntry>) list) {
                            // Each row shows exactly the entry's toString output.
                            String entryText = logEntry.toString();
                            // The style is bodySmall with the font family swapped for monospace.
                            // It is looked up and copied again for every entry.
                            TextStyle textStyle = TextStyleBridge.copy(((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodySmall(), 0L, 0L, null, FontFamily.Companion.getMonospace(), 0L, 0, 0L, null, null, 16777183);
                            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                            // Each entry gets its own remember group. That group holds one slot
                            // per changed check plus the stored callback.
                            composerImpl.startReplaceGroup(-1399558957);
                            boolean contextChanged = composerImpl.changedInstance(context);
                            ClipboardManager clipboard = (ClipboardManager) extra;
                            // A new SimActionCallback is built only when one of the three change
                            // checks is true or the slot holds Composer.Empty. Otherwise the stored
                            // instance is reused for the click.
                            boolean changed = contextChanged | composerImpl.changedInstance(clipboard) | composerImpl.changed(logEntry);
                            // The three checks above are joined with | rather than ||, so every
                            // changed call runs and records its value even when an earlier check
                            // is already true.
                            Object remembered = composerImpl.rememberedValue();
                            if (changed || remembered == Composer.Companion.getEmpty()) {
                                remembered = new SimActionCallback(logEntry, context, clipboard, 2);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composerImpl.endReplaceGroup();
                            TextBridge.Text(entryText, PaddingBridge.padding(ClickableBridge.clickable(fillWidth, false, null, onClick, 7), 0.0F, 2, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532);
                        }
                        // Closes the loop group, then the Column node, then the branch group, in
                        // the reverse of the order they were opened.
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    // Both the empty and the non-empty branch reach this shared return.
                    return unit;
                }
            // Reached by any kind that is not 0 or 1. The casts of subject to MutableState and
            // extra to Function0 only happen after the skip check.
            default:
                {
                    // The two content lambdas are built on every run that does not skip. They are
                    // handed to rememberComposableLambda, which keeps one wrapper per key in the
                    // composition.
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // In this kind, subject feeds MultiModeComposableLambda together with context,
                    // and extra becomes the callback inside BackNavigationLambda.
                    TopAppBarBridge.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(61120780, true, new MultiModeComposableLambda((MutableState) subject, 4, context), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(2074966158, true, new BackNavigationLambda((Function0) extra, 6), composer, 54), null, 0.0F, null, null, composer, 390, 250);
                    return unit;
                }
        }
    }

    /**
     * General constructor. The caller must pair kind with the subject and extra types that the
     * matching branch of invoke casts to.
     */
    public HistoryContent(Object subject, Context context, Object extra, int kind) {
        // The fields are assigned without any checks. Passing kind 0 here gives the same object as
        // the three-argument constructor, as long as the subject and extra types match.
        this.kind = kind;
        this.subject = subject;
        this.context = context;
        this.extra = extra;
    }
}
