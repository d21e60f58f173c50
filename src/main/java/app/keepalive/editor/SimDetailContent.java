package app.keepalive.editor;

import N.N1_2;
import N.m3;
import N.p2_2;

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
import androidx.compose.runtime.State;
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

/**
 * Renders the detail body for one SIM inside the given padding: a spinner while loading, an error
 * column, or the status, settings and history content. After that come the add, forget and expiry
 * confirmation dialogs. Each dialog is driven by its own visibility flag passed in at
 * construction.
 */
public final class SimDetailContent implements Function3 {
    public final SimDetailViewModel viewModel;
    public final int simId;
    public final Context context;
    public final MutableState stateHolder;
    public final long nowMillis;
    public final Function0 onHistoryClick;
    public final MutableState showForgetDialog;
    public final MutableState showExpiryDialog;
    public final MutableState showSettingsSheet;
    public final MutableState showMonthPicker;
    public final MutableState selectedDay;
    public final MutableState onDayChanged;
    public final MutableState selectedTime;
    public final MutableState onTimeChanged;
    public final MutableState showAddDialog;

    public SimDetailContent(SimDetailViewModel viewModel, int simId, Context context, MutableState stateHolder, long nowMillis,
            Function0 onHistoryClick, MutableState showForgetDialog, MutableState showExpiryDialog, MutableState showSettingsSheet,
            MutableState showMonthPicker, MutableState selectedDay, MutableState onDayChanged, MutableState selectedTime, MutableState onTimeChanged,
            MutableState showAddDialog) {
        this.viewModel = viewModel;
        this.simId = simId;
        this.context = context;
        this.stateHolder = stateHolder;
        this.nowMillis = nowMillis;
        this.onHistoryClick = onHistoryClick;
        this.showForgetDialog = showForgetDialog;
        this.showExpiryDialog = showExpiryDialog;
        this.showSettingsSheet = showSettingsSheet;
        this.showMonthPicker = showMonthPicker;
        this.selectedDay = selectedDay;
        this.onDayChanged = onDayChanged;
        this.selectedTime = selectedTime;
        this.onTimeChanged = onTimeChanged;
        this.showAddDialog = showAddDialog;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        ComposerImpl skipping;
        // If bit 6 of changed is clear, padding is compared here and the result is merged in as 4
        // (changed) or 2 (same). The body is skipped only when the masked value is exactly 18,
        // meaning bit 0x10 and bit 2 are set and bit 1 is clear. For example, changed = 16 with
        // the same padding gives 18, a skip candidate. With a new padding it gives 20, which masks
        // to 16, so the body runs.
        if ((((changed & 6) == 0 ? changed | (((ComposerImpl) composer).changed(padding) ? 4 : 2) : changed) & 0x13) == 18
                && (skipping = (ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            // Used unpadded for the error icon and its spacer, so those sizes are not affected by
            // the outer padding.
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier paddedModifier = PaddingKt.padding(fillMaxSize, padding);
            Alignment center = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            ComposerImpl impl = (ComposerImpl) composer;
            int hash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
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
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), hash)) {
                A0.E_2.m(hash, impl, hash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            composer.apply(materialized, setModifier);
            State state = stateHolder;
            boolean loading = ((SimDetailUiState) state.getValue()).isLoading;
            Object empty = Composer.Companion.getEmpty();
            SimDetailViewModel viewModel = this.viewModel;
            MutableState showAddDialog = this.showAddDialog;
            MutableState showExpiryDialog = this.showExpiryDialog;
            MutableState showForgetDialog = this.showForgetDialog;
            // There are three outcomes. Loading, or having neither sim nor error, shows the
            // spinner. Otherwise error is checked first, so an error wins even when a sim is also
            // present.
            if (!loading && (((SimDetailUiState) state.getValue()).data != null
                    || ((SimDetailUiState) state.getValue()).error != null)) {
                if (((SimDetailUiState) state.getValue()).error == null) {
                    impl.startReplaceGroup(-933588859);
                    SimPhoneStateData simInfo = ((SimDetailUiState) state.getValue()).data;
                    // This cannot be null here: error is null, and the outer condition required
                    // sim or error to be set.
                    Intrinsics.checkNotNull(simInfo);
                    ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
                    Iterable history = ((SimDetailUiState) state.getValue()).history;
                    Intrinsics.checkNotNullParameter(history, "history");
                    // the entry being sent, else the first pending one with attempts left
                    Iterator iterator = history.iterator();
                    Function0 onExpiryClick;
                    Object candidate;
                    // Stops at the first entry whose status is SENDING. With an empty history, or
                    // no SENDING entry, candidate ends as null.
                    do {
                        boolean hasNext = iterator.hasNext();
                        onExpiryClick = null;
                        if (!hasNext) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Intrinsics.areEqual(((SendHistoryEntity) candidate).outcome, "SENDING"));
                    SendHistoryEntity activeEntry = (SendHistoryEntity) candidate;
                    // Fallback when nothing is sending. Only PENDING entries with attempts above
                    // zero qualify, and the first such entry in history order is taken. If none
                    // qualifies, activeEntry stays null.
                    if (activeEntry == null) {
                        Iterator pendingIterator = history.iterator();
                        while (true) {
                            Object pending;
                            if (pendingIterator.hasNext()) {
                                pending = pendingIterator.next();
                                SendHistoryEntity entry = (SendHistoryEntity) pending;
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
                    // Sending now is offered only when nothing is already sending or pending,
                    // settings exist and are enabled, there is no warning, the target is valid and
                    // the message check passes. Any one failing gives 0.
                    if (activeEntry == null && (checkedSettings = ((SimDetailUiState) state.getValue()).config) != null
                            && checkedSettings.enabled && ((SimDetailUiState) state.getValue()).endedReason == null
                            && SimUtils.isValidPhoneNumber(checkedSettings.recipient) && !StringsKt.isBlank(checkedSettings.message)) {
                        canSendNow = 1;
                    } else {
                        canSendNow = 0;
                    }
                    Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    MeasurePolicy innerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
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
                        A0.E_2.m(innerHash, impl, innerHash, setInnerHash);
                    }
                    Function2 setInnerModifier = ComposeUiNode.Companion.getSetModifier();
                    composer.apply(innerMaterialized, setInnerModifier);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    Modifier scrolled = ScrollKt.verticalScroll(fillSize, scrollState, true, null, false);
                    // The same 16 is used both as the column padding and as the gap between its
                    // children.
                    float spacing = 16;
                    Modifier columnModifier = androidx.compose.foundation.layout.b_2.g(scrolled, spacing);
                    Arrangement.Horizontal top = Arrangement.INSTANCE.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(y.h_2.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
                    ComposerImpl columnImpl = (ComposerImpl) composer;
                    int columnHash = columnImpl.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 columnConstructor = ComposeUiNode.Companion.getConstructor();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(columnConstructor);
                    } else {
                        impl.useNode();
                    }
                    composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (columnImpl.getInserting() || !Intrinsics.areEqual(columnImpl.rememberedValue(), columnHash)) {
                        A0.E_2.m(columnHash, columnImpl, columnHash, setInnerHash);
                    }
                    composer.apply(columnMaterialized, setInnerModifier);
                    impl.startReplaceGroup(-490945019);
                    // The forget card only opens the dialog. The actual forget runs from the
                    // confirm action of the dialog further down.
                    if (((SimDetailUiState) state.getValue()).simMissing) {
                        ImageVector forgetIcon = InfoKt.getInfo(Icons.Filled.INSTANCE);
                        String forgetTitle = StringResources_androidKt.stringResource(R.string.sim_removed_title, composer, 0);
                        String forgetText = StringResources_androidKt.stringResource(R.string.sim_removed_text, composer, 0);
                        String forgetButton = StringResources_androidKt.stringResource(R.string.sim_forget, composer, 0);
                        impl.startReplaceGroup(-490930583);
                        Object forgetAction = impl.rememberedValue();
                        // Built once and then reused. It is never rebuilt because no inputs are
                        // checked, only whether a stored action is still missing.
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
                    // Uses the non-short-circuit | so both checks run on every pass, even when the
                    // first already reports a change. This keeps the sequence of checks identical
                    // between passes.
                    boolean simActionChanged = impl.changedInstance(viewModel) | impl.changed(simInfo);
                    Object simAction = impl.rememberedValue();
                    if (simActionChanged || simAction == empty) {
                        simAction = new ViewModelActionRunnable(viewModel, 9, simInfo);
                        impl.updateRememberedValue(simAction);
                    }
                    Function0 onSimAction = (Function0) simAction;
                    impl.endReplaceGroup();
                    boolean hasPendingRequest = ((SimDetailUiState) state.getValue()).offScheduleSendPendingAtMillis != null;
                    impl.startReplaceGroup(-490898992);
                    // Without an immediate-send option, onExpiryClick stays null and statusCard
                    // receives null for it.
                    if (canSendNow != 0) {
                        impl.startReplaceGroup(-490897074);
                        Object expiryAction = impl.rememberedValue();
                        if (expiryAction == empty) {
                            expiryAction = new StateSetterCallback(16, showExpiryDialog);
                            impl.updateRememberedValue(expiryAction);
                        }
                        onExpiryClick = (Function0) expiryAction;
                        impl.endReplaceGroup();
                    }
                    impl.endReplaceGroup();
                    impl.startReplaceGroup(-490889965);
                    boolean viewModelChanged = impl.changedInstance(viewModel);
                    int simId = this.simId;
                    // Keyed on both viewModel and simId, so a different SIM id produces a new
                    // action instead of reusing one bound to the old id.
                    boolean simIdActionChanged = viewModelChanged | impl.changed(simId);
                    Object simIdAction = impl.rememberedValue();
                    if (simIdActionChanged || simIdAction == empty) {
                        simIdAction = new DeferredAction(simId, 3, viewModel);
                        impl.updateRememberedValue(simIdAction);
                    }
                    Function0 onSimIdAction = (Function0) simIdAction;
                    impl.endReplaceGroup();
                    boolean removable = ((SimDetailUiState) state.getValue()).simMissing;
                    Long lastActivityMillis = ((SimDetailUiState) state.getValue()).lastSeenAtMillis;
                    Integer lastResultCode = ((SimDetailUiState) state.getValue()).lastSeenSlotIndex;
                    boolean refreshing = ((SimDetailUiState) state.getValue()).multiSimDevice;
                    Context context = this.context;
                    HistoryComposables.SimStatusCard(context, simInfo, currentSettings, nowMillis, activeEntry, onSimAction,
                            hasPendingRequest, onExpiryClick, onSimIdAction, removable, lastActivityMillis,
                            lastResultCode, refreshing, composer, 0, 0);
                    MutableState showSettingsSheet = this.showSettingsSheet;
                    // The edit form and the toggle-plus-summary view are mutually exclusive. Only
                    // one of the two branches is composed per pass.
                    if ((Boolean) showSettingsSheet.getValue()) {
                        impl.startReplaceGroup(1962771156);
                        SimConfig storedSettings = ((SimDetailUiState) state.getValue()).config;
                        // When nothing is stored yet, the form starts from defaults for this
                        // simId: enabled, with ScheduleMode.SELECTED_MONTHS.
                        SimConfig formSettings = storedSettings == null
                                ? ScheduleFormUi.newSimConfig(simId) : storedSettings;
                        Long nextRunMillis = ((SimDetailUiState) state.getValue()).lastSentAnchorMillis;
                        int runCount = ((SimDetailUiState) state.getValue()).lateSendGraceMinutes;
                        impl.startReplaceGroup(-490838077);
                        Object monthSetter = impl.rememberedValue();
                        if (monthSetter == empty) {
                            monthSetter = new StateSetter(7, this.showMonthPicker);
                            impl.updateRememberedValue(monthSetter);
                        }
                        Function1 onMonthChange = (Function1) monthSetter;
                        Object daySetter = A0.E_2.d(impl, false, -490835314);
                        if (daySetter == empty) {
                            daySetter = new PairStateSetter(selectedDay, this.onDayChanged, 0);
                            impl.updateRememberedValue(daySetter);
                        }
                        Function2 onDayChange = (Function2) daySetter;
                        Object timeSetter = A0.E_2.d(impl, false, -490827226);
                        if (timeSetter == empty) {
                            timeSetter = new PairStateSetter(selectedTime, this.onTimeChanged, 1);
                            impl.updateRememberedValue(timeSetter);
                        }
                        Function2 onTimeChange = (Function2) timeSetter;
                        impl.endReplaceGroup();
                        impl.startReplaceGroup(-490806832);
                        boolean saveChanged = impl.changedInstance(viewModel);
                        Object saveAction = impl.rememberedValue();
                        if (saveChanged || saveAction == empty) {
                            // Keyed only on viewModel. showSettingsSheet is captured so the save
                            // action has access to the sheet's state.
                            saveAction = new SimDetailAction(viewModel, showSettingsSheet, 1);
                            impl.updateRememberedValue(saveAction);
                        }
                        Function0 onSave = (Function0) saveAction;
                        impl.endReplaceGroup();
                        ScheduleFormUi.renderScheduleForm(context, simId, formSettings, nextRunMillis, runCount,
                                onMonthChange, onDayChange, onTimeChange, onSave, composer, 14352384);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(1965153599);
                        SimConfig storedSettings = ((SimDetailUiState) state.getValue()).config;
                        String warning = ((SimDetailUiState) state.getValue()).endedReason;
                        // A missing settings object shows as switched off.
                        boolean enabled = storedSettings != null ? storedSettings.enabled : false;
                        // The toggle is disabled only when settings exist, a warning is present
                        // and the settings are off. So a warning blocks switching on but never
                        // blocks switching off, and it has no effect before settings exist.
                        boolean toggleEnabled = storedSettings == null || warning == null || storedSettings.enabled;
                        impl.startReplaceGroup(-490773830);
                        // Rebuilt when the stored settings change, so the toggle never acts on a
                        // stale settings object.
                        boolean toggleChanged = impl.changedInstance(storedSettings) | impl.changedInstance(viewModel);
                        Object toggleAction = impl.rememberedValue();
                        if (toggleChanged || toggleAction == empty) {
                            toggleAction = new SimActionCallback(storedSettings, viewModel, showSettingsSheet);
                            impl.updateRememberedValue(toggleAction);
                        }
                        Function0 onToggle = (Function0) toggleAction;
                        impl.endReplaceGroup();
                        FormControls.EnableSwitchRow(enabled, toggleEnabled, onToggle, composer, 0);
                        impl.startReplaceGroup(-490760557);
                        if (warning != null) {
                            SettingsCards.actionCard(InfoKt.getInfo(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.schedule_ended_title, composer, 0), warning, null, null, null,
                                    null, composer, 0, 120);
                        }
                        impl.endReplaceGroup();
                        // The summary, with its edit and add actions, needs stored settings.
                        // Without them only the toggle and any warning card are shown.
                        if (storedSettings != null) {
                            impl.startReplaceGroup(-789224834);
                            Object editAction = impl.rememberedValue();
                            if (editAction == empty) {
                                editAction = new StateSetterCallback(11, showSettingsSheet);
                                impl.updateRememberedValue(editAction);
                            }
                            Function0 onEdit = (Function0) editAction;
                            Object addAction = A0.E_2.d(impl, false, -789222552);
                            if (addAction == empty) {
                                addAction = new StateSetterCallback(12, showAddDialog);
                                impl.updateRememberedValue(addAction);
                            }
                            Function0 onAdd = (Function0) addAction;
                            impl.endReplaceGroup();
                            FormControls.settingsSummary(context, storedSettings, onEdit, onAdd, composer, 3456);
                        }
                        impl.endReplaceGroup();
                    }
                    // The label is formatted with historyCount as its single argument.
                    String historyLabel = StringResources_androidKt.stringResource(R.string.sim_detail_history,
                            new Object[]{((SimDetailUiState) state.getValue()).historyCount}, composer, 0);
                    ImageVector historyIcon = HistoryIcon.icon;
                    ActionRows.ActionRow(historyLabel, onHistoryClick, historyIcon, "history_button", composer, 3456, 0);
                    impl.endNode();
                    // Placed after the column is closed so it sits in the outer box, aligned
                    // there, instead of scrolling with the content.
                    LayoutUi.ScrollIndicator(scrollState, boxScope.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), composer, 0);
                    impl.endNode();
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-934967057);
                    float errorSpacing = 16;
                    Modifier errorModifier = androidx.compose.foundation.layout.b_2.g(fillMaxSize, errorSpacing);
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
                        A0.E_2.m(errorHash, impl, errorHash, setHash);
                    }
                    composer.apply(errorMaterialized, setModifier);
                    ImageVector errorIcon = WarningKt.getWarning(Icons.Filled.INSTANCE);
                    String errorTitle = StringResources_androidKt.stringResource(R.string.sim_detail_error, composer, 0);
                    Modifier iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, 48);
                    CompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                    ComposerImpl errorImpl = (ComposerImpl) composer;
                    N1_2.a(errorIcon, errorTitle, iconModifier, N.i0_2.s((ColorScheme) errorImpl.consume(colorSchemeLocal)), composer,
                            384, 0);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.c(modifier, errorSpacing), composer, 0);
                    String error = ((SimDetailUiState) state.getValue()).error;
                    // Cannot be null here: this branch is taken only when error is set.
                    Intrinsics.checkNotNull(error);
                    TextStyle textStyle = ((Typography) errorImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    m3.b(error, null, N.i0_2.s((ColorScheme) errorImpl.consume(colorSchemeLocal)), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    impl.endNode();
                    impl.endReplaceGroup();
                }
            } else {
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
                    A0.E_2.m(loadingHash, impl, loadingHash, setHash);
                }
                composer.apply(loadingMaterialized, setModifier);
                p2_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                impl.endNode();
                impl.endReplaceGroup();
            }
            // The dialogs below come after the box is closed, outside the padded layout. They are
            // checked whether or not the screen is loading or showing an error.
            impl.endNode();
            impl.startReplaceGroup(-1632485640);
            boolean addDialogVisible = (Boolean) showAddDialog.getValue();
            int simId = this.simId;
            if (addDialogVisible) {
                String addTitle = StringResources_androidKt.stringResource(R.string.schedule_reset_title, composer, 0);
                String addText = StringResources_androidKt.stringResource(R.string.schedule_reset_text, composer, 0);
                String addConfirm = StringResources_androidKt.stringResource(R.string.action_delete, composer, 0);
                impl.startReplaceGroup(-1632475835);
                // Confirm actions are keyed on viewModel and simId. Dismiss actions only capture
                // their own visibility flag, so they are built once.
                boolean addChanged = impl.changedInstance(viewModel) | impl.changed(simId);
                Object addConfirmAction = impl.rememberedValue();
                if (addChanged || addConfirmAction == empty) {
                    // The last argument selects which confirmation this is: 0 here, 1 for forget,
                    // 2 for expiry. Each one is paired with the flag of its own dialog.
                    addConfirmAction = new ConfirmDialogAction(viewModel, simId, showAddDialog, 0);
                    impl.updateRememberedValue(addConfirmAction);
                }
                Function0 onAddConfirm = (Function0) addConfirmAction;
                Object addDismissAction = A0.E_2.d(impl, false, -1632471219);
                if (addDismissAction == empty) {
                    addDismissAction = new StateSetterCallback(13, showAddDialog);
                    impl.updateRememberedValue(addDismissAction);
                }
                Function0 onAddDismiss = (Function0) addDismissAction;
                impl.endReplaceGroup();
                AlertDialogs.ConfirmDialog(addTitle, addText, addConfirm, onAddConfirm, onAddDismiss, null, false,
                        null, composer, 24576, 224);
            }
            impl.endReplaceGroup();
            impl.startReplaceGroup(-1632468349);
            // Each dialog flag is tested independently, so more than one dialog can be composed in
            // the same pass if several flags are set.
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
                Object forgetDismissAction = A0.E_2.d(impl, false, -1632443667);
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
            if ((Boolean) showExpiryDialog.getValue()) {
                String expiryTitle = StringResources_androidKt.stringResource(R.string.send_now_title, composer, 0);
                DateTimeFormatter formatter = DateFormats.formatter;
                Object[] formatArgs = new Object[1];
                Context context = this.context;
                // The duration in the expiry message is fixed at 10000L rather than taken from the
                // SIM's settings or history.
                formatArgs[0] = DateFormats.formatDuration(context, 10000L);
                // Formatted through the Context with the duration argument, instead of the plain
                // string lookup used for the title and confirm label.
                String expiryText = context.getString(R.string.send_now_text, formatArgs);
                String expiryConfirm = StringResources_androidKt.stringResource(R.string.send_now, composer, 0);
                impl.startReplaceGroup(-1632415477);
                boolean expiryChanged = impl.changedInstance(viewModel) | impl.changed(simId);
                Object expiryConfirmAction = impl.rememberedValue();
                if (expiryChanged || expiryConfirmAction == empty) {
                    expiryConfirmAction = new ConfirmDialogAction(viewModel, simId, showExpiryDialog, 2);
                    impl.updateRememberedValue(expiryConfirmAction);
                }
                Function0 onExpiryConfirm = (Function0) expiryConfirmAction;
                Object expiryDismissAction = A0.E_2.d(impl, false, -1632410670);
                if (expiryDismissAction == empty) {
                    expiryDismissAction = new StateSetterCallback(15, showExpiryDialog);
                    impl.updateRememberedValue(expiryDismissAction);
                }
                Function0 onExpiryDismiss = (Function0) expiryDismissAction;
                impl.endReplaceGroup();
                AlertDialogs.ConfirmDialog(expiryTitle, expiryText, expiryConfirm, onExpiryConfirm, onExpiryDismiss,
                        null, false, null, composer, 24576, 224);
            }
        }
        return Unit.INSTANCE;
    }
}
