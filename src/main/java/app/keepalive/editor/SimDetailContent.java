/*
 * Builds the detail screen for one SIM by emitting Compose layout nodes straight through the
 * Composer, driven by a SimDetailUiState held in a MutableState. invoke reads that state and picks
 * one of three bodies inside an outer padded box: a centred spinner, an error column, or a
 * scrolling column of status card, form or summary, and history row. Click handlers are built once
 * and kept in the composer's remembered slots. They are rebuilt only when the viewModel, simId or
 * settings they are keyed on change. Those handlers flip shared MutableState flags, and after the
 * outer box is closed the same flags decide which confirmation dialogs are composed. Every
 * startReusableNode is paired with an endNode, and every replace group is closed in the same order
 * it was opened.
 */
package app.keepalive.editor;


import android.content.Context;

import app.ralrolia.keepsimalive.R;
import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel;

import app.keepalive.DateFormats;
import app.keepalive.SimPhoneStateData;
import app.keepalive.SimUtils;
import app.keepalive.components.ActionRows;
import app.keepalive.components.FormControls;
import app.keepalive.compose.HistoryComposables;
import app.keepalive.compose.SettingsCards;
import app.keepalive.dao.SendHistoryEntity;
import app.keepalive.dao.SimConfig;
import app.keepalive.dialog.AlertDialogs;
import app.keepalive.ui.SimActionCallback;
import app.keepalive.ui.StateSetterCallback;

import app.icon.HistoryIcon;
import components.LayoutUi;

import java.time.format.DateTimeFormatter;
import java.util.Iterator;

import keepalive.scheduler.ViewModelActionRunnable;

import app.keepalive.history.StateSetter;

import navgraph.DeferredAction;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.WarningKt;


import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import app.keepalive.compose.ComposerSteps;
import app.keepalive.compose.bridge.ArrangementBridge;
import app.keepalive.compose.bridge.ColorSchemeColors;
import app.keepalive.compose.bridge.IconBridge;
import app.keepalive.compose.bridge.PaddingBridge;
import app.keepalive.compose.bridge.ProgressIndicatorBridge;
import app.keepalive.compose.bridge.SizeBridge;
import app.keepalive.compose.bridge.TextBridge;

/**
 * Renders the detail body for one SIM inside the given padding: a spinner while loading, an error
 * column, or the status, settings and history content. After that come the reset, forget and sending
 * confirmation dialogs. Each dialog is driven by its own visibility flag passed in at
 * construction.
 */
public final class SimDetailContent implements Function3 {
    /**
     * Captured by the retry, cancel, submit, toggle and confirm callbacks. Each of those remembers
     * is keyed on changedInstance(viewModel), so a new instance rebuilds them.
     */
    public final SimDetailViewModel viewModel;
    /**
     * Passed to the cancel and confirm actions and used to build default settings for the form.
     * The confirm and cancel remembers are keyed on it through changed(simId).
     */
    public final int simId;
    public final Context context;
    /**
     * Holds a SimDetailUiState. The code reads it again through getValue for each field it needs,
     * instead of keeping one snapshot for the whole pass.
     */
    public final MutableState state;
    /**
     * Only forwarded to SimStatusCard; nothing in this class computes with it.
     */
    public final long nowMillis;
    /**
     * Handed straight to the history ActionRow without being remembered, so the caller controls
     * its identity.
     */
    public final Function0 onHistoryClick;
    /**
     * Set by the callback of the SIM-removed card and by the forget dialog's own dismiss and
     * confirm actions; read when deciding whether to compose the forget dialog.
     */
    public final MutableState showForgetDialog;
    /**
     * Set only through the send-now callback, which exists only when sending is allowed, and read
     * when deciding whether to compose the send-now dialog.
     */
    public final MutableState showSendNowDialog;
    /**
     * Chooses between the editable schedule form and the read-only summary. The edit callback, the
     * toggle callback and the submit action all capture it.
     */
    public final MutableState showForm;
    /**
     * Receives form edits through a StateSetter built once. This class never reads it back.
     */
    public final MutableState draftConfig;
    /**
     * Paired with selectedMonths in one PairStateSetter, so the form reports both values in a
     * single two-argument callback.
     */
    public final MutableState repeatMode;
    public final MutableState selectedMonths;
    /**
     * Paired with messageBlank in a second PairStateSetter that the form calls with its two
     * validation results.
     */
    public final MutableState phoneInvalid;
    public final MutableState messageBlank;
    /**
     * Read to compose the reset dialog, and set by the summary's reset callback and by that
     * dialog's dismiss and confirm actions.
     */
    public final MutableState showResetDialog;

    /**
     * Only stores references. Nothing is copied or null-checked here, so the caller must keep
     * these state objects stable across recompositions for the remembered callbacks to stay valid.
     */
    public SimDetailContent(SimDetailViewModel viewModel, int simId, Context context, MutableState state, long nowMillis,
            Function0 onHistoryClick, MutableState showForgetDialog, MutableState showSendNowDialog, MutableState showForm,
            MutableState draftConfig, MutableState repeatMode, MutableState selectedMonths, MutableState phoneInvalid, MutableState messageBlank,
            MutableState showResetDialog) {
        this.viewModel = viewModel;
        this.simId = simId;
        this.context = context;
        this.state = state;
        this.nowMillis = nowMillis;
        this.onHistoryClick = onHistoryClick;
        this.showForgetDialog = showForgetDialog;
        this.showSendNowDialog = showSendNowDialog;
        this.showForm = showForm;
        this.draftConfig = draftConfig;
        this.repeatMode = repeatMode;
        this.selectedMonths = selectedMonths;
        this.phoneInvalid = phoneInvalid;
        this.messageBlank = messageBlank;
        this.showResetDialog = showResetDialog;
    }

    /**
     * Called by Compose with the scaffold padding, the Composer and a changed bitmask. Always
     * returns Unit; all output is nodes and groups written into the composer.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        // Bits 1–2 describe the padding argument, and bit 0x10 plus bit 0x1 come from the caller.
        // Together they decide whether this pass may be skipped.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        ComposerImpl skipping;
        // When the caller left the padding bits at 0, they are filled from
        // composer.changed(padding): 4 if changed, 2 if not. Example: changed=16 with the same
        // padding gives 16|2=18, and 18&0x13=18, so the body is skipped when the composer is
        // skipping. If the padding changed, 16|4=20 and 20&0x13=16, so the body re-runs.
        if ((((changed & 6) == 0 ? changed | (((ComposerImpl) composer).changed(padding) ? 4 : 2) : changed) & 0x13) == 18
                && (skipping = (ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The same fill-size modifier is reused unpadded by the error column, which adds its
            // own 16 padding, and by the loading box. Only the outer box receives the scaffold
            // padding.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier paddedModifier = PaddingKt.padding(fillMaxSize, padding);
            Alignment topStart = Alignment.Companion.getTopStart();
            // Outer box aligns children top-start without propagating min constraints. Its
            // children are the chosen body and nothing else.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            ComposerImpl impl = (ComposerImpl) composer;
            int hash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            // The modifier is materialized and the composite hash and locals are read before the
            // node is started, so they describe the current position in the composition.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new node is created; on later passes the existing node at
            // this slot is reused. Measure policy, locals, hash and modifier are then applied in
            // that order, and the matching endNode closes it.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            composer.apply(boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            composer.apply(locals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids a redundant update on every recomposition.
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), hash)) {
                ComposerSteps.setCompositeKeyHash(hash, impl, hash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            composer.apply(materialized, setModifier);
            // Branch choice: not loading with data or error present shows content or error, and
            // error wins even when data is also set. Loading, or neither data nor error, shows the
            // spinner. Example: isLoading=false, data=null, error=null gives the spinner.
            boolean loading = ((SimDetailUiState) state.getValue()).isLoading;
            // Sentinel the remembered slots hold before anything is stored. Each remember below
            // compares against it to decide whether to build its callback.
            Object empty = Composer.Companion.getEmpty();
            SimDetailViewModel viewModel = this.viewModel;
            MutableState showResetDialog = this.showResetDialog;
            MutableState showSendNowDialog = this.showSendNowDialog;
            MutableState showForgetDialog = this.showForgetDialog;
            if (!loading && (((SimDetailUiState) state.getValue()).data != null
                    || ((SimDetailUiState) state.getValue()).error != null)) {
                if (((SimDetailUiState) state.getValue()).error == null) {
                    // Each body branch opens its own replace group with a distinct key, so
                    // switching branches replaces the old subtree instead of reusing mismatched
                    // slots.
                    impl.startReplaceGroup(-933588859);
                    SimPhoneStateData simInfo = ((SimDetailUiState) state.getValue()).data;
                    // Cannot fail here: this branch is reached only when error is null, and the
                    // outer test then required data to be non-null.
                    Intrinsics.checkNotNull(simInfo);
                    // Remembered scroll position starting at 0. It is shared by the column's
                    // verticalScroll and the ScrollIndicator drawn beside it.
                    ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
                    Iterable history = ((SimDetailUiState) state.getValue()).history;
                    Intrinsics.checkNotNullParameter(history, "history");
                    // the entry being sent, else the first pending one with attempts left
                    Iterator iterator = history.iterator();
                    Function0 onSendNowClick;
                    Object candidate;
                    // Scans history in its iteration order and stops at the first entry whose
                    // outcome equals "SENDING". If none matches, candidate ends as null.
                    // onSendNowClick is cleared on each pass, so it starts null for the later
                    // send-now wiring.
                    do {
                        boolean hasNext = iterator.hasNext();
                        onSendNowClick = null;
                        if (!hasNext) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Intrinsics.areEqual(((SendHistoryEntity) candidate).outcome, "SENDING"));
                    SendHistoryEntity activeEntry = (SendHistoryEntity) candidate;
                    if (activeEntry == null) {
                        // Second pass, run only when no SENDING entry exists. Example: [PENDING
                        // retry 0, PENDING retry 2] skips the first and picks the second. A
                        // history with no match leaves activeEntry null.
                        Iterator pendingIterator = history.iterator();
                        while (true) {
                            Object pending;
                            if (pendingIterator.hasNext()) {
                                pending = pendingIterator.next();
                                SendHistoryEntity entry = (SendHistoryEntity) pending;
                                // Skips entries that are not PENDING, and PENDING ones whose
                                // retryCount is 0 or negative.
                                if (!Intrinsics.areEqual(entry.outcome, "PENDING") || entry.retryCount <= 0) {
                                    continue;
                                }
                            } else {
                                pending = null;
                            }
                            activeEntry = (SendHistoryEntity) pending;
                            break;
                        }
                    }
                    SimConfig checkedSettings;
                    int canSendNow;
                    // Sending now is offered only when there is no active entry, settings exist
                    // and are enabled, no endedReason is set, the recipient passes
                    // isValidPhoneNumber, and the message is not blank. Example: enabled settings
                    // with message "  " give 0.
                    if (activeEntry == null && (checkedSettings = ((SimDetailUiState) state.getValue()).config) != null
                            && checkedSettings.enabled && ((SimDetailUiState) state.getValue()).endedReason == null
                            && SimUtils.isValidPhoneNumber(checkedSettings.recipient) && !StringsKt.isBlank(checkedSettings.message)) {
                        canSendNow = 1;
                    } else {
                        canSendNow = 0;
                    }
                    // Inner box fills the outer box and hosts two children: the scrolling column
                    // and the scroll indicator aligned over it.
                    Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    MeasurePolicy innerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int innerHash = impl.getCompoundKeyHash();
                    CompositionLocalMap innerLocals = impl.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, fillSize);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeConstructor);
                    } else {
                        impl.useNode();
                    }
                    composer.apply(innerBoxPolicy, setMeasurePolicy);
                    composer.apply(innerLocals, setLocals);
                    Function2 setInnerHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), innerHash)) {
                        ComposerSteps.setCompositeKeyHash(innerHash, impl, innerHash, setInnerHash);
                    }
                    Function2 setInnerModifier = ComposeUiNode.Companion.getSetModifier();
                    composer.apply(innerMaterialized, setInnerModifier);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Scroll is applied before padding, so the 16 padding sits inside the
                    // scrolling area and moves with the content.
                    Modifier scrolled = ScrollKt.verticalScroll(fillSize, scrollState, true, null, false);
                    float spacing = 16;
                    Modifier columnModifier = PaddingBridge.padding(scrolled, spacing);
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    // Children are spaced 16 apart and start-aligned. The "start" value read just
                    // above is not passed to it.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementBridge.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
                    ComposerImpl columnImpl = (ComposerImpl) composer;
                    int columnHash = columnImpl.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 columnConstructor = ComposeUiNode.Companion.getConstructor();
                    // Column node, closed by the first endNode after the history row.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(columnConstructor);
                    } else {
                        impl.useNode();
                    }
                    composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (columnImpl.getInserting() || !Intrinsics.areEqual(columnImpl.rememberedValue(), columnHash)) {
                        ComposerSteps.setCompositeKeyHash(columnHash, columnImpl, columnHash, setInnerHash);
                    }
                    composer.apply(columnMaterialized, setInnerModifier);
                    impl.startReplaceGroup(-490945019);
                    // Shown only when the SIM is flagged missing. Its button callback is built
                    // once with no keys and works on showForgetDialog.
                    if (((SimDetailUiState) state.getValue()).simMissing) {
                        ImageVector forgetIcon = InfoKt.getInfo(Icons.Filled.INSTANCE);
                        String forgetTitle = StringResources_androidKt.stringResource(R.string.sim_removed_title, composer, 0);
                        String forgetText = StringResources_androidKt.stringResource(R.string.sim_removed_text, composer, 0);
                        String forgetButton = StringResources_androidKt.stringResource(R.string.sim_forget, composer, 0);
                        impl.startReplaceGroup(-490930583);
                        Object forgetAction = impl.rememberedValue();
                        // No keys: the callback is created on first composition and reused for the
                        // lifetime of this slot.
                        if (forgetAction == empty) {
                            forgetAction = new StateSetterCallback(10, showForgetDialog);
                            impl.updateRememberedValue(forgetAction);
                        }
                        Function0 onForgetClick = (Function0) forgetAction;
                        impl.endReplaceGroup();
                        SettingsCards.actionCard(forgetIcon, forgetTitle, forgetText, forgetButton, onForgetClick,
                                "forget_button", null, composer, 221184, 64);
                    }
                    impl.endReplaceGroup();
                    SimConfig currentSettings = ((SimDetailUiState) state.getValue()).config;
                    impl.startReplaceGroup(-490913937);
                    // A non-short-circuit | is used so both changed checks always run. Each check
                    // consumes a composer slot, and skipping one would misalign later slots.
                    boolean retryNowChanged = impl.changedInstance(viewModel) | impl.changed(simInfo);
                    Object retryNowAction = impl.rememberedValue();
                    if (retryNowChanged || retryNowAction == empty) {
                        retryNowAction = new ViewModelActionRunnable(viewModel, 9, simInfo);
                        impl.updateRememberedValue(retryNowAction);
                    }
                    Function0 onRetryNow = (Function0) retryNowAction;
                    impl.endReplaceGroup();
                    // Non-null offScheduleSendPendingAtMillis means a pending send, and
                    // SimStatusCard receives it as a boolean.
                    boolean sendNowPending = ((SimDetailUiState) state.getValue()).offScheduleSendPendingAtMillis != null;
                    impl.startReplaceGroup(-490898992);
                    // Without an immediate-send option, onSendNowClick stays null and SimStatusCard
                    // receives null for it.
                    if (canSendNow != 0) {
                        impl.startReplaceGroup(-490897074);
                        Object sendNowAction = impl.rememberedValue();
                        if (sendNowAction == empty) {
                            sendNowAction = new StateSetterCallback(16, showSendNowDialog);
                            impl.updateRememberedValue(sendNowAction);
                        }
                        onSendNowClick = (Function0) sendNowAction;
                        impl.endReplaceGroup();
                    }
                    impl.endReplaceGroup();
                    impl.startReplaceGroup(-490889965);
                    boolean viewModelChanged = impl.changedInstance(viewModel);
                    int simId = this.simId;
                    // Keyed on both viewModel and simId. A change in either rebuilds the cancel
                    // action so it never acts on a stale SIM.
                    boolean cancelSendNowChanged = viewModelChanged | impl.changed(simId);
                    Object cancelSendNowAction = impl.rememberedValue();
                    if (cancelSendNowChanged || cancelSendNowAction == empty) {
                        cancelSendNowAction = new DeferredAction(simId, 3, viewModel);
                        impl.updateRememberedValue(cancelSendNowAction);
                    }
                    Function0 onCancelSendNow = (Function0) cancelSendNowAction;
                    impl.endReplaceGroup();
                    boolean simMissing = ((SimDetailUiState) state.getValue()).simMissing;
                    Long lastSeenAtMillis = ((SimDetailUiState) state.getValue()).lastSeenAtMillis;
                    Integer lastSeenSlotIndex = ((SimDetailUiState) state.getValue()).lastSeenSlotIndex;
                    boolean multiSimDevice = ((SimDetailUiState) state.getValue()).multiSimDevice;
                    Context context = this.context;
                    // Receives the active entry found above, or null, plus the retry, send-now and
                    // cancel callbacks and the SIM-presence details read from state.
                    HistoryComposables.SimStatusCard(context, simInfo, currentSettings, nowMillis, activeEntry, onRetryNow,
                            sendNowPending, onSendNowClick, onCancelSendNow, simMissing, lastSeenAtMillis,
                            lastSeenSlotIndex, multiSimDevice, composer, 0, 0);
                    MutableState showForm = this.showForm;
                    // With showForm true the form replaces the enable switch, warning card and
                    // summary. Each side has its own replace group key.
                    if ((Boolean) showForm.getValue()) {
                        impl.startReplaceGroup(1962771156);
                        SimConfig storedSettings = ((SimDetailUiState) state.getValue()).config;
                        // When nothing is stored yet, the form starts from defaults for this
                        // simId: enabled, with RepeatMode.SELECTED_MONTHS.
                        SimConfig formSettings = storedSettings == null
                                ? ScheduleFormUi.newSimConfig(simId) : storedSettings;
                        // Previous send anchor and grace minutes are forwarded to the form
                        // unchanged. The anchor may be null.
                        Long lastRunMillis = ((SimDetailUiState) state.getValue()).lastSentAnchorMillis;
                        int graceMinutes = ((SimDetailUiState) state.getValue()).lateSendGraceMinutes;
                        impl.startReplaceGroup(-490838077);
                        Object configSetter = impl.rememberedValue();
                        if (configSetter == empty) {
                            configSetter = new StateSetter(7, this.draftConfig);
                            impl.updateRememberedValue(configSetter);
                        }
                        Function1 onConfigChanged = (Function1) configSetter;
                        // The frequency and validation setters are built once with no keys, like
                        // the config setter before them.
                        Object frequencySetter = ComposerSteps.nextReplaceGroup(impl, false, -490835314);
                        if (frequencySetter == empty) {
                            frequencySetter = new PairStateSetter(repeatMode, this.selectedMonths, 0);
                            impl.updateRememberedValue(frequencySetter);
                        }
                        Function2 onFrequencyChanged = (Function2) frequencySetter;
                        Object validationSetter = ComposerSteps.nextReplaceGroup(impl, false, -490827226);
                        if (validationSetter == empty) {
                            validationSetter = new PairStateSetter(phoneInvalid, this.messageBlank, 1);
                            impl.updateRememberedValue(validationSetter);
                        }
                        Function2 onValidationChanged = (Function2) validationSetter;
                        impl.endReplaceGroup();
                        impl.startReplaceGroup(-490806832);
                        // Keyed only on viewModel. A new viewModel instance rebuilds the submit
                        // action.
                        boolean submitChanged = impl.changedInstance(viewModel);
                        Object submitAction = impl.rememberedValue();
                        if (submitChanged || submitAction == empty) {
                            // Keyed only on viewModel. showForm is captured so the submit
                            // action has access to the form's state.
                            submitAction = new ClearErrorAction(viewModel, showForm, 1);
                            impl.updateRememberedValue(submitAction);
                        }
                        Function0 onSubmit = (Function0) submitAction;
                        impl.endReplaceGroup();
                        // The form receives either the stored settings or the defaults chosen
                        // above, plus the setters and the submit action remembered here.
                        ScheduleFormUi.renderScheduleForm(context, simId, formSettings, lastRunMillis, graceMinutes,
                                onConfigChanged, onFrequencyChanged, onValidationChanged, onSubmit, composer, 14352384);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(1965153599);
                        SimConfig storedSettings = ((SimDetailUiState) state.getValue()).config;
                        String warning = ((SimDetailUiState) state.getValue()).endedReason;
                        // A missing configuration shows the switch as off.
                        boolean enabled = storedSettings != null ? storedSettings.enabled : false;
                        // The switch is disabled only when settings exist, are disabled, and an
                        // ended reason is set. Example: enabled=false with endedReason "x" gives
                        // false; the same with no reason gives true.
                        boolean toggleEnabled = storedSettings == null || warning == null || storedSettings.enabled;
                        impl.startReplaceGroup(-490773830);
                        // Keyed on the settings instance as well as viewModel, because the toggle
                        // callback captures storedSettings and must see the current one.
                        boolean toggleChanged = impl.changedInstance(storedSettings) | impl.changedInstance(viewModel);
                        Object toggleAction = impl.rememberedValue();
                        if (toggleChanged || toggleAction == empty) {
                            toggleAction = new SimActionCallback(storedSettings, viewModel, showForm);
                            impl.updateRememberedValue(toggleAction);
                        }
                        Function0 onToggle = (Function0) toggleAction;
                        impl.endReplaceGroup();
                        FormControls.EnableSwitchRow(enabled, toggleEnabled, onToggle, composer, 0);
                        impl.startReplaceGroup(-490760557);
                        // The ended reason text itself is the card body, under a fixed title. The
                        // card has no button or action.
                        if (warning != null) {
                            SettingsCards.actionCard(InfoKt.getInfo(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.schedule_ended_title, composer, 0), warning, null, null, null,
                                    null, composer, 0, 120);
                        }
                        impl.endReplaceGroup();
                        // The summary, with its edit and reset actions, needs stored settings.
                        // Without them only the toggle and any warning card are shown.
                        if (storedSettings != null) {
                            impl.startReplaceGroup(-789224834);
                            Object editAction = impl.rememberedValue();
                            if (editAction == empty) {
                                editAction = new StateSetterCallback(11, showForm);
                                impl.updateRememberedValue(editAction);
                            }
                            Function0 onEdit = (Function0) editAction;
                            // Edit and reset callbacks are built once. Edit works on showForm;
                            // reset works on showResetDialog, which opens the reset dialog further
                            // down.
                            Object resetAction = ComposerSteps.nextReplaceGroup(impl, false, -789222552);
                            if (resetAction == empty) {
                                resetAction = new StateSetterCallback(12, showResetDialog);
                                impl.updateRememberedValue(resetAction);
                            }
                            Function0 onReset = (Function0) resetAction;
                            impl.endReplaceGroup();
                            FormControls.settingsSummary(context, storedSettings, onEdit, onReset, composer, 3456);
                        }
                        impl.endReplaceGroup();
                    }
                    // The history count from state is formatted into the label, which is
                    // recomputed on each pass.
                    String historyLabel = StringResources_androidKt.stringResource(R.string.sim_detail_history,
                            new Object[]{((SimDetailUiState) state.getValue()).historyCount}, composer, 0);
                    ImageVector historyIcon = HistoryIcon.icon;
                    ActionRows.ActionRow(historyLabel, onHistoryClick, historyIcon, "history_button", composer, 3456, 0);
                    // Closes the column. The scroll indicator below is then a sibling of the
                    // column inside the inner box, aligned centre-end over it.
                    impl.endNode();
                    LayoutUi.ScrollIndicator(scrollState, boxScope.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), composer, 0);
                    // Closes the inner box, so only the branch's replace group remains open.
                    impl.endNode();
                    impl.endReplaceGroup();
                } else {
                    // Error column is centred on both axes and padded by 16. It reuses the shared
                    // node constructor and setters from the outer box.
                    impl.startReplaceGroup(-934967057);
                    float errorSpacing = 16;
                    Modifier errorModifier = PaddingBridge.padding(fillMaxSize, errorSpacing);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy errorPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                    int errorHash = impl.getCompoundKeyHash();
                    CompositionLocalMap errorLocals = impl.getCurrentCompositionLocalMap();
                    Modifier errorMaterialized = ComposedModifierKt.materializeModifier(composer, errorModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeConstructor);
                    } else {
                        impl.useNode();
                    }
                    composer.apply(errorPolicy, setMeasurePolicy);
                    composer.apply(errorLocals, setLocals);
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), errorHash)) {
                        ComposerSteps.setCompositeKeyHash(errorHash, impl, errorHash, setHash);
                    }
                    composer.apply(errorMaterialized, setModifier);
                    ImageVector errorIcon = WarningKt.getWarning(Icons.Filled.INSTANCE);
                    String errorTitle = StringResources_androidKt.stringResource(R.string.sim_detail_error, composer, 0);
                    Modifier iconModifier = SizeBridge.size(modifier, 48);
                    CompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                    ComposerImpl errorImpl = (ComposerImpl) composer;
                    // Icon is 48 in size and tinted with onSurfaceVariant from the current color
                    // scheme. The error title string serves as its content description.
                    IconBridge.Icon(errorIcon, errorTitle, iconModifier, ColorSchemeColors.onSurfaceVariant((ColorScheme) errorImpl.consume(colorSchemeLocal)), composer,
                            384, 0);
                    SpacerKt.Spacer(SizeBridge.height(modifier, errorSpacing), composer, 0);
                    String error = ((SimDetailUiState) state.getValue()).error;
                    // Holds because this branch is reached only when error is non-null.
                    Intrinsics.checkNotNull(error);
                    TextStyle textStyle = ((Typography) errorImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    TextBridge.Text(error, null, ColorSchemeColors.onSurfaceVariant((ColorScheme) errorImpl.consume(colorSchemeLocal)), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    impl.endNode();
                    impl.endReplaceGroup();
                }
            } else {
                // Spinner centred in a full-size box inside the outer padded box.
                impl.startReplaceGroup(-935299315);
                MeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int loadingHash = impl.getCompoundKeyHash();
                CompositionLocalMap loadingLocals = impl.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeConstructor);
                } else {
                    impl.useNode();
                }
                composer.apply(loadingPolicy, setMeasurePolicy);
                composer.apply(loadingLocals, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), loadingHash)) {
                    ComposerSteps.setCompositeKeyHash(loadingHash, impl, loadingHash, setHash);
                }
                composer.apply(loadingMaterialized, setModifier);
                ProgressIndicatorBridge.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                impl.endNode();
                impl.endReplaceGroup();
            }
            // Closes the outer box. The dialogs after it are composed outside the layout tree of
            // the body, whichever branch ran.
            impl.endNode();
            impl.startReplaceGroup(-1632485640);
            // Each dialog has its own flag and group, so more than one may be composed in the same
            // pass if several flags are true.
            boolean resetDialogVisible = (Boolean) showResetDialog.getValue();
            int simId = this.simId;
            if (resetDialogVisible) {
                String resetTitle = StringResources_androidKt.stringResource(R.string.schedule_reset_title, composer, 0);
                String resetText = StringResources_androidKt.stringResource(R.string.schedule_reset_text, composer, 0);
                String resetConfirm = StringResources_androidKt.stringResource(R.string.action_delete, composer, 0);
                impl.startReplaceGroup(-1632475835);
                // Confirm actions are keyed on viewModel and simId. Dismiss actions have no keys
                // and are built once.
                boolean resetChanged = impl.changedInstance(viewModel) | impl.changed(simId);
                Object resetConfirmAction = impl.rememberedValue();
                if (resetChanged || resetConfirmAction == empty) {
                    // The last argument selects which confirmation this is: 0 here, 1 for forget,
                    // 2 for sending. Each one is paired with the flag of its own dialog.
                    resetConfirmAction = new ConfirmDialogAction(viewModel, simId, showResetDialog, 0);
                    impl.updateRememberedValue(resetConfirmAction);
                }
                Function0 onResetConfirm = (Function0) resetConfirmAction;
                Object resetDismissAction = ComposerSteps.nextReplaceGroup(impl, false, -1632471219);
                if (resetDismissAction == empty) {
                    resetDismissAction = new StateSetterCallback(13, showResetDialog);
                    impl.updateRememberedValue(resetDismissAction);
                }
                Function0 onResetDismiss = (Function0) resetDismissAction;
                impl.endReplaceGroup();
                AlertDialogs.ConfirmDialog(resetTitle, resetText, resetConfirm, onResetConfirm, onResetDismiss, null, false,
                        null, composer, 24576, 224);
            }
            impl.endReplaceGroup();
            impl.startReplaceGroup(-1632468349);
            // Forget dialog uses the same pattern as reset: keyed confirm, unkeyed dismiss, each
            // working on showForgetDialog.
            if ((Boolean) showForgetDialog.getValue()) {
                String forgetTitle = StringResources_androidKt.stringResource(R.string.sim_forget_title, composer, 0);
                String forgetText = StringResources_androidKt.stringResource(R.string.sim_forget_text, composer, 0);
                String forgetConfirm = StringResources_androidKt.stringResource(R.string.sim_forget, composer, 0);
                impl.startReplaceGroup(-1632459195);
                boolean forgetChanged = impl.changedInstance(viewModel) | impl.changed(simId);
                Object forgetConfirmAction = impl.rememberedValue();
                if (forgetChanged || forgetConfirmAction == empty) {
                    forgetConfirmAction = new ConfirmDialogAction(viewModel, simId, showForgetDialog, 1);
                    impl.updateRememberedValue(forgetConfirmAction);
                }
                Function0 onForgetConfirm = (Function0) forgetConfirmAction;
                Object forgetDismissAction = ComposerSteps.nextReplaceGroup(impl, false, -1632443667);
                if (forgetDismissAction == empty) {
                    forgetDismissAction = new StateSetterCallback(14, showForgetDialog);
                    impl.updateRememberedValue(forgetDismissAction);
                }
                Function0 onForgetDismiss = (Function0) forgetDismissAction;
                impl.endReplaceGroup();
                AlertDialogs.ConfirmDialog(forgetTitle, forgetText, forgetConfirm, onForgetConfirm, onForgetDismiss,
                        null, false, null, composer, 24576, 224);
            }
            impl.endReplaceGroup();
            // The send-now dialog is not wrapped in a replace group of its own, unlike the reset
            // and forget dialogs.
            if ((Boolean) showSendNowDialog.getValue()) {
                String sendNowTitle = StringResources_androidKt.stringResource(R.string.send_now_title, composer, 0);
                DateTimeFormatter formatter = DateFormats.formatter;
                Object[] formatArgs = new Object[1];
                Context context = this.context;
                // The duration in the sending message is fixed at 10000L rather than taken from the
                // SIM's settings or history.
                formatArgs[0] = DateFormats.formatDuration(context, 10000L);
                // Formatted through Context.getString because it needs a format argument, so it is
                // read outside the composer's string-resource lookup.
                String sendNowText = context.getString(R.string.send_now_text, formatArgs);
                String sendNowConfirm = StringResources_androidKt.stringResource(R.string.send_now, composer, 0);
                impl.startReplaceGroup(-1632415477);
                boolean sendNowChanged = impl.changedInstance(viewModel) | impl.changed(simId);
                Object sendNowConfirmAction = impl.rememberedValue();
                if (sendNowChanged || sendNowConfirmAction == empty) {
                    // Confirm action is keyed on viewModel and simId and paired with
                    // showSendNowDialog. Its dismiss action is built once.
                    sendNowConfirmAction = new ConfirmDialogAction(viewModel, simId, showSendNowDialog, 2);
                    impl.updateRememberedValue(sendNowConfirmAction);
                }
                Function0 onSendNowConfirm = (Function0) sendNowConfirmAction;
                Object sendNowDismissAction = ComposerSteps.nextReplaceGroup(impl, false, -1632410670);
                if (sendNowDismissAction == empty) {
                    sendNowDismissAction = new StateSetterCallback(15, showSendNowDialog);
                    impl.updateRememberedValue(sendNowDismissAction);
                }
                Function0 onSendNowDismiss = (Function0) sendNowDismissAction;
                impl.endReplaceGroup();
                AlertDialogs.ConfirmDialog(sendNowTitle, sendNowText, sendNowConfirm, onSendNowConfirm, onSendNowDismiss,
                        null, false, null, composer, 24576, 224);
            }
        }
        // Unit is returned on every path, including the skipped one; all effects happen through
        // the composer.
        return Unit.INSTANCE;
    }
}
