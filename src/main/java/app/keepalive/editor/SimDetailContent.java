package app.keepalive.editor;

import N.N1_2;
import N.U3;
import N.V3;
import N.m3;
import N.p2_2;

import Q.T0_2;
import Q.U0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.ralrolia.keepsimalive.ui.simsettings.SimDetailViewModel;

import components.CommonUi;
import components.InfoCards;
import components.SimCards;

import dialogs.ConfirmDialogs;
import dialogs.SettingsCards;

import icons.AppIcons;

import java.time.format.DateTimeFormatter;
import java.util.Iterator;

import model.HistoryEntry;
import model.ScheduleMode;
import model.SimSettings;

import schedule.ScheduleStateSetter;

import sim.SimChecks;
import sim.SimInfo;
import sim.TimeFormat;

import simactions.SimViewModelAction;

import simlist.SimListAction;

import simui.SettingsToggleAction;
import simui.StateAction;

import t.y0_2;

/**
 * Renders the detail body for one SIM inside the given padding: a spinner while loading, an error
 * column, or the status, settings and history content. After that come the add, forget and expiry
 * confirmation dialogs. Each dialog is driven by its own visibility flag passed in at
 * construction.
 */
public final class SimDetailContent implements L2.f_2 {
    public final SimDetailViewModel viewModel;
    public final int simId;
    public final Context context;
    public final Q.Z_2 stateHolder;
    public final long nowMillis;
    public final L2.a onHistoryClick;
    public final Q.Z_2 showForgetDialog;
    public final Q.Z_2 showExpiryDialog;
    public final Q.Z_2 showSettingsSheet;
    public final Q.Z_2 showMonthPicker;
    public final Q.Z_2 selectedDay;
    public final Q.Z_2 onDayChanged;
    public final Q.Z_2 selectedTime;
    public final Q.Z_2 onTimeChanged;
    public final Q.Z_2 showAddDialog;

    public SimDetailContent(SimDetailViewModel viewModel, int simId, Context context, Q.Z_2 stateHolder, long nowMillis,
            L2.a onHistoryClick, Q.Z_2 showForgetDialog, Q.Z_2 showExpiryDialog, Q.Z_2 showSettingsSheet,
            Q.Z_2 showMonthPicker, Q.Z_2 selectedDay, Q.Z_2 onDayChanged, Q.Z_2 selectedTime, Q.Z_2 onTimeChanged,
            Q.Z_2 showAddDialog) {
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
    public final Object d(Object paddingArg, Object composerArg, Object changedArg) {
        y.J_2 padding = (y.J_2) paddingArg;
        Q.m_2 composer = (Q.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        M2.i_2.f(padding, "padding");
        Q.q_2 skipping;
        // If bit 6 of changed is clear, padding is compared here and the result is merged in as 4
        // (changed) or 2 (same). The body is skipped only when the masked value is exactly 18,
        // meaning bit 0x10 and bit 2 are set and bit 1 is clear. For example, changed = 16 with
        // the same padding gives 18, a skip candidate. With a new padding it gives 20, which masks
        // to 16, so the body runs.
        if ((((changed & 6) == 0 ? changed | (((Q.q_2) composer).f(padding) ? 4 : 2) : changed) & 0x13) == 18
                && (skipping = (Q.q_2) composer).x()) {
            skipping.L();
        } else {
            // Used unpadded for the error icon and its spacer, so those sizes are not affected by
            // the outer padding.
            c0.n_2 modifier = c0.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            c0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(fillMaxSize, padding);
            c0.i_2 center = c0.b_2.d;
            y0.D_2 boxPolicy = y.o_2.e(center, false);
            Q.q_2 impl = (Q.q_2) composer;
            int hash = impl.P;
            Q.j0_2 locals = impl.m();
            c0.q_2 materialized = c0.a.d(composer, paddedModifier);
            A0.j.a_2.getClass();
            A0.n_2 nodeConstructor = A0.i_2.b;
            impl.U();
            if (impl.O) {
                impl.l(nodeConstructor);
            } else {
                impl.d0();
            }
            A0.h_2 setMeasurePolicy = A0.i_2.e;
            Q.d_2.S(setMeasurePolicy, composer, boxPolicy);
            A0.h_2 setLocals = A0.i_2.d;
            Q.d_2.S(setLocals, composer, locals);
            A0.h_2 setHash = A0.i_2.f;
            if (impl.O || !M2.i_2.a(impl.G(), hash)) {
                A0.E_2.m(hash, impl, hash, setHash);
            }
            A0.h_2 setModifier = A0.i_2.c;
            Q.d_2.S(setModifier, composer, materialized);
            T0_2 state = stateHolder;
            boolean loading = ((SimDetailUiState) state.getValue()).loading;
            Q.T_2 empty = Q.l_2.a;
            SimDetailViewModel viewModel = this.viewModel;
            Q.Z_2 showAddDialog = this.showAddDialog;
            Q.Z_2 showExpiryDialog = this.showExpiryDialog;
            Q.Z_2 showForgetDialog = this.showForgetDialog;
            // There are three outcomes. Loading, or having neither sim nor error, shows the
            // spinner. Otherwise error is checked first, so an error wins even when a sim is also
            // present.
            if (!loading && (((SimDetailUiState) state.getValue()).sim != null
                    || ((SimDetailUiState) state.getValue()).error != null)) {
                if (((SimDetailUiState) state.getValue()).error == null) {
                    impl.Q(-933588859);
                    SimInfo simInfo = ((SimDetailUiState) state.getValue()).sim;
                    // This cannot be null here: error is null, and the outer condition required
                    // sim or error to be set.
                    M2.i_2.c(simInfo);
                    y0_2 scrollState = CommonUi.rememberScroll(composer);
                    Iterable history = ((SimDetailUiState) state.getValue()).history;
                    M2.i_2.f(history, "history");
                    // the entry being sent, else the first pending one with attempts left
                    Iterator iterator = history.iterator();
                    L2.a onExpiryClick;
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
                    } while (!M2.i_2.a(((HistoryEntry) candidate).status, "SENDING"));
                    HistoryEntry activeEntry = (HistoryEntry) candidate;
                    // Fallback when nothing is sending. Only PENDING entries with attempts above
                    // zero qualify, and the first such entry in history order is taken. If none
                    // qualifies, activeEntry stays null.
                    if (activeEntry == null) {
                        Iterator pendingIterator = history.iterator();
                        while (true) {
                            Object pending;
                            if (pendingIterator.hasNext()) {
                                pending = pendingIterator.next();
                                HistoryEntry entry = (HistoryEntry) pending;
                                if (!M2.i_2.a(entry.status, "PENDING") || entry.attempts <= 0) {
                                    continue;
                                }
                            } else {
                                pending = null;
                            }
                            activeEntry = (HistoryEntry) pending;
                            break;
                        }
                    }
                    SimSettings checkedSettings;
                    int canSendNow;
                    // Sending now is offered only when nothing is already sending or pending,
                    // settings exist and are enabled, there is no warning, the target is valid and
                    // the message check passes. Any one failing gives 0.
                    if (activeEntry == null && (checkedSettings = ((SimDetailUiState) state.getValue()).settings) != null
                            && checkedSettings.enabled && ((SimDetailUiState) state.getValue()).warning == null
                            && SimChecks.isValid(checkedSettings.target) && !U2.m_2.l0(checkedSettings.message)) {
                        canSendNow = 1;
                    } else {
                        canSendNow = 0;
                    }
                    FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
                    y0.D_2 innerBoxPolicy = y.o_2.e(center, false);
                    int innerHash = impl.P;
                    Q.j0_2 innerLocals = impl.m();
                    c0.q_2 innerMaterialized = c0.a.d(composer, fillSize);
                    impl.U();
                    if (impl.O) {
                        impl.l(nodeConstructor);
                    } else {
                        impl.d0();
                    }
                    Q.d_2.S(setMeasurePolicy, composer, innerBoxPolicy);
                    Q.d_2.S(setLocals, composer, innerLocals);
                    A0.h_2 setInnerHash = A0.i_2.f;
                    if (impl.O || !M2.i_2.a(impl.G(), innerHash)) {
                        A0.E_2.m(innerHash, impl, innerHash, setInnerHash);
                    }
                    A0.h_2 setInnerModifier = A0.i_2.c;
                    Q.d_2.S(setInnerModifier, composer, innerMaterialized);
                    androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
                    c0.q_2 scrolled = CommonUi.verticalScroll(fillSize, scrollState);
                    // The same 16 is used both as the column padding and as the gap between its
                    // children.
                    float spacing = 16;
                    c0.q_2 columnModifier = androidx.compose.foundation.layout.b_2.g(scrolled, spacing);
                    y.b_2 top = y.k_2.a;
                    y.t_2 columnPolicy = y.s_2.a(new y.h_2(spacing), c0.b_2.p, composer, 6);
                    Q.q_2 columnImpl = (Q.q_2) composer;
                    int columnHash = columnImpl.P;
                    Q.j0_2 columnLocals = impl.m();
                    c0.q_2 columnMaterialized = c0.a.d(composer, columnModifier);
                    A0.n_2 columnConstructor = A0.i_2.b;
                    impl.U();
                    if (impl.O) {
                        impl.l(columnConstructor);
                    } else {
                        impl.d0();
                    }
                    Q.d_2.S(A0.i_2.e, composer, columnPolicy);
                    Q.d_2.S(A0.i_2.d, composer, columnLocals);
                    if (columnImpl.O || !M2.i_2.a(columnImpl.G(), columnHash)) {
                        A0.E_2.m(columnHash, columnImpl, columnHash, setInnerHash);
                    }
                    Q.d_2.S(setInnerModifier, composer, columnMaterialized);
                    impl.Q(-490945019);
                    // The forget card only opens the dialog. The actual forget runs from the
                    // confirm action of the dialog further down.
                    if (((SimDetailUiState) state.getValue()).removable) {
                        p0.e_2 forgetIcon = a2.f_2.A();
                        String forgetTitle = S1.v_2.Z(2131624015, composer);
                        String forgetText = S1.v_2.Z(2131624247, composer);
                        String forgetButton = S1.v_2.Z(2131624221, composer);
                        impl.Q(-490930583);
                        Object forgetAction = impl.G();
                        // Built once and then reused. It is never rebuilt because no inputs are
                        // checked, only whether a stored action is still missing.
                        if (forgetAction == empty) {
                            forgetAction = new StateAction(10, showForgetDialog);
                            impl.a0(forgetAction);
                        }
                        L2.a onForgetClick = (L2.a) forgetAction;
                        impl.p(false);
                        InfoCards.infoCard(forgetIcon, forgetTitle, forgetText, forgetButton, onForgetClick,
                                "forget_button", null, composer, 221184, 64);
                    }
                    impl.p(false);
                    SimSettings currentSettings = ((SimDetailUiState) state.getValue()).settings;
                    impl.Q(-490913937);
                    // Uses the non-short-circuit | so both checks run on every pass, even when the
                    // first already reports a change. This keeps the sequence of checks identical
                    // between passes.
                    boolean simActionChanged = impl.h(viewModel) | impl.f(simInfo);
                    Object simAction = impl.G();
                    if (simActionChanged || simAction == empty) {
                        simAction = new SimViewModelAction(viewModel, 9, simInfo);
                        impl.a0(simAction);
                    }
                    L2.a onSimAction = (L2.a) simAction;
                    impl.p(false);
                    boolean hasPendingRequest = ((SimDetailUiState) state.getValue()).pendingRequest != null;
                    impl.Q(-490898992);
                    // Without an immediate-send option, onExpiryClick stays null and statusCard
                    // receives null for it.
                    if (canSendNow != 0) {
                        impl.Q(-490897074);
                        Object expiryAction = impl.G();
                        if (expiryAction == empty) {
                            expiryAction = new StateAction(16, showExpiryDialog);
                            impl.a0(expiryAction);
                        }
                        onExpiryClick = (L2.a) expiryAction;
                        impl.p(false);
                    }
                    impl.p(false);
                    impl.Q(-490889965);
                    boolean viewModelChanged = impl.h(viewModel);
                    int simId = this.simId;
                    // Keyed on both viewModel and simId, so a different SIM id produces a new
                    // action instead of reusing one bound to the old id.
                    boolean simIdActionChanged = viewModelChanged | impl.d(simId);
                    Object simIdAction = impl.G();
                    if (simIdActionChanged || simIdAction == empty) {
                        simIdAction = new SimListAction(simId, 3, viewModel);
                        impl.a0(simIdAction);
                    }
                    L2.a onSimIdAction = (L2.a) simIdAction;
                    impl.p(false);
                    boolean removable = ((SimDetailUiState) state.getValue()).removable;
                    Long lastActivityMillis = ((SimDetailUiState) state.getValue()).lastActivityMillis;
                    Integer lastResultCode = ((SimDetailUiState) state.getValue()).lastResultCode;
                    boolean refreshing = ((SimDetailUiState) state.getValue()).refreshing;
                    Context context = this.context;
                    SimCards.statusCard(context, simInfo, currentSettings, nowMillis, activeEntry, onSimAction,
                            hasPendingRequest, onExpiryClick, onSimIdAction, removable, lastActivityMillis,
                            lastResultCode, refreshing, composer, 0, 0);
                    Q.Z_2 showSettingsSheet = this.showSettingsSheet;
                    // The edit form and the toggle-plus-summary view are mutually exclusive. Only
                    // one of the two branches is composed per pass.
                    if ((Boolean) showSettingsSheet.getValue()) {
                        impl.Q(1962771156);
                        SimSettings storedSettings = ((SimDetailUiState) state.getValue()).settings;
                        // When nothing is stored yet, the form starts from defaults for this
                        // simId: enabled, with ScheduleMode.SELECTED_MONTHS.
                        SimSettings formSettings = storedSettings == null
                                ? new SimSettings(simId, true, null, null, 0, 0, ScheduleMode.SELECTED_MONTHS, 0, 0, 0,
                                A2.m_2.I0(new R2.d_2()), null, 0, null, 0, 0, 523196) : storedSettings;
                        Long nextRunMillis = ((SimDetailUiState) state.getValue()).nextRunMillis;
                        int runCount = ((SimDetailUiState) state.getValue()).runCount;
                        impl.Q(-490838077);
                        Object monthSetter = impl.G();
                        if (monthSetter == empty) {
                            monthSetter = new ScheduleStateSetter(7, this.showMonthPicker);
                            impl.a0(monthSetter);
                        }
                        L2.c_2 onMonthChange = (L2.c_2) monthSetter;
                        Object daySetter = A0.E_2.d(impl, false, -490835314);
                        if (daySetter == empty) {
                            daySetter = new PairStateSetter(selectedDay, this.onDayChanged, 0);
                            impl.a0(daySetter);
                        }
                        L2.e_2 onDayChange = (L2.e_2) daySetter;
                        Object timeSetter = A0.E_2.d(impl, false, -490827226);
                        if (timeSetter == empty) {
                            timeSetter = new PairStateSetter(selectedTime, this.onTimeChanged, 1);
                            impl.a0(timeSetter);
                        }
                        L2.e_2 onTimeChange = (L2.e_2) timeSetter;
                        impl.p(false);
                        impl.Q(-490806832);
                        boolean saveChanged = impl.h(viewModel);
                        Object saveAction = impl.G();
                        if (saveChanged || saveAction == empty) {
                            // Keyed only on viewModel. showSettingsSheet is captured so the save
                            // action has access to the sheet's state.
                            saveAction = new SimDetailAction(viewModel, showSettingsSheet, 1);
                            impl.a0(saveAction);
                        }
                        L2.a onSave = (L2.a) saveAction;
                        impl.p(false);
                        ScheduleFormUi.renderScheduleForm(context, simId, formSettings, nextRunMillis, runCount,
                                onMonthChange, onDayChange, onTimeChange, onSave, composer, 14352384);
                        impl.p(false);
                    } else {
                        impl.Q(1965153599);
                        SimSettings storedSettings = ((SimDetailUiState) state.getValue()).settings;
                        String warning = ((SimDetailUiState) state.getValue()).warning;
                        // A missing settings object shows as switched off.
                        boolean enabled = storedSettings != null ? storedSettings.enabled : false;
                        // The toggle is disabled only when settings exist, a warning is present
                        // and the settings are off. So a warning blocks switching on but never
                        // blocks switching off, and it has no effect before settings exist.
                        boolean toggleEnabled = storedSettings == null || warning == null || storedSettings.enabled;
                        impl.Q(-490773830);
                        // Rebuilt when the stored settings change, so the toggle never acts on a
                        // stale settings object.
                        boolean toggleChanged = impl.h(storedSettings) | impl.h(viewModel);
                        Object toggleAction = impl.G();
                        if (toggleChanged || toggleAction == empty) {
                            toggleAction = new SettingsToggleAction(storedSettings, viewModel, showSettingsSheet);
                            impl.a0(toggleAction);
                        }
                        L2.a onToggle = (L2.a) toggleAction;
                        impl.p(false);
                        SettingsCards.settingsToggle(enabled, toggleEnabled, onToggle, composer, 0);
                        impl.Q(-490760557);
                        if (warning != null) {
                            InfoCards.infoCard(a2.f_2.A(), S1.v_2.Z(2131624007, composer), warning, null, null, null,
                                    null, composer, 0, 120);
                        }
                        impl.p(false);
                        // The summary, with its edit and add actions, needs stored settings.
                        // Without them only the toggle and any warning card are shown.
                        if (storedSettings != null) {
                            impl.Q(-789224834);
                            Object editAction = impl.G();
                            if (editAction == empty) {
                                editAction = new StateAction(11, showSettingsSheet);
                                impl.a0(editAction);
                            }
                            L2.a onEdit = (L2.a) editAction;
                            Object addAction = A0.E_2.d(impl, false, -789222552);
                            if (addAction == empty) {
                                addAction = new StateAction(12, showAddDialog);
                                impl.a0(addAction);
                            }
                            L2.a onAdd = (L2.a) addAction;
                            impl.p(false);
                            SettingsCards.settingsSummary(context, storedSettings, onEdit, onAdd, composer, 3456);
                        }
                        impl.p(false);
                    }
                    // The label is formatted with historyCount as its single argument.
                    String historyLabel = S1.v_2.a0(2131624243,
                            new Object[]{((SimDetailUiState) state.getValue()).historyCount}, composer);
                    p0.e_2 historyIcon = AppIcons.history;
                    CommonUi.actionButton(historyLabel, onHistoryClick, historyIcon, "history_button", composer, 3456, 0);
                    impl.p(true);
                    // Placed after the column is closed so it sits in the outer box, aligned
                    // there, instead of scrolling with the content.
                    CommonUi.scrollbar(scrollState, boxScope.a(c0.b_2.i), composer, 0);
                    impl.p(true);
                    impl.p(false);
                } else {
                    impl.Q(-934967057);
                    float errorSpacing = 16;
                    c0.q_2 errorModifier = androidx.compose.foundation.layout.b_2.g(fillMaxSize, errorSpacing);
                    c0.g_2 centerHorizontally = c0.b_2.q;
                    y.t_2 errorPolicy = y.s_2.a(y.k_2.e, centerHorizontally, composer, 54);
                    int errorHash = impl.P;
                    Q.j0_2 errorLocals = impl.m();
                    c0.q_2 errorMaterialized = c0.a.d(composer, errorModifier);
                    impl.U();
                    if (impl.O) {
                        impl.l(nodeConstructor);
                    } else {
                        impl.d0();
                    }
                    Q.d_2.S(setMeasurePolicy, composer, errorPolicy);
                    Q.d_2.S(setLocals, composer, errorLocals);
                    if (impl.O || !M2.i_2.a(impl.G(), errorHash)) {
                        A0.E_2.m(errorHash, impl, errorHash, setHash);
                    }
                    Q.d_2.S(setModifier, composer, errorMaterialized);
                    p0.e_2 errorIcon = f.a.x();
                    String errorTitle = S1.v_2.Z(2131624213, composer);
                    c0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, 48);
                    U0_2 colorSchemeLocal = N.k0_2.a_2;
                    Q.q_2 errorImpl = (Q.q_2) composer;
                    N1_2.a(errorIcon, errorTitle, iconModifier, ((N.i0_2) errorImpl.k(colorSchemeLocal)).s, composer,
                            384, 0);
                    y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, errorSpacing));
                    String error = ((SimDetailUiState) state.getValue()).error;
                    // Cannot be null here: this branch is taken only when error is set.
                    M2.i_2.c(error);
                    J0.K textStyle = ((U3) errorImpl.k(V3.a)).k;
                    m3.b(error, null, ((N.i0_2) errorImpl.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    impl.p(true);
                    impl.p(false);
                }
            } else {
                impl.Q(-935299315);
                y0.D_2 loadingPolicy = y.o_2.e(c0.b_2.h, false);
                int loadingHash = impl.P;
                Q.j0_2 loadingLocals = impl.m();
                c0.q_2 loadingMaterialized = c0.a.d(composer, fillMaxSize);
                impl.U();
                if (impl.O) {
                    impl.l(nodeConstructor);
                } else {
                    impl.d0();
                }
                Q.d_2.S(setMeasurePolicy, composer, loadingPolicy);
                Q.d_2.S(setLocals, composer, loadingLocals);
                if (impl.O || !M2.i_2.a(impl.G(), loadingHash)) {
                    A0.E_2.m(loadingHash, impl, loadingHash, setHash);
                }
                Q.d_2.S(setModifier, composer, loadingMaterialized);
                p2_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                impl.p(true);
                impl.p(false);
            }
            // The dialogs below come after the box is closed, outside the padded layout. They are
            // checked whether or not the screen is loading or showing an error.
            impl.p(true);
            impl.Q(-1632485640);
            boolean addDialogVisible = (Boolean) showAddDialog.getValue();
            int simId = this.simId;
            if (addDialogVisible) {
                String addTitle = S1.v_2.Z(2131624176, composer);
                String addText = S1.v_2.Z(2131624177, composer);
                String addConfirm = S1.v_2.Z(2131624175, composer);
                impl.Q(-1632475835);
                // Confirm actions are keyed on viewModel and simId. Dismiss actions only capture
                // their own visibility flag, so they are built once.
                boolean addChanged = impl.h(viewModel) | impl.d(simId);
                Object addConfirmAction = impl.G();
                if (addChanged || addConfirmAction == empty) {
                    // The last argument selects which confirmation this is: 0 here, 1 for forget,
                    // 2 for expiry. Each one is paired with the flag of its own dialog.
                    addConfirmAction = new ConfirmDialogAction(viewModel, simId, showAddDialog, 0);
                    impl.a0(addConfirmAction);
                }
                L2.a onAddConfirm = (L2.a) addConfirmAction;
                Object addDismissAction = A0.E_2.d(impl, false, -1632471219);
                if (addDismissAction == empty) {
                    addDismissAction = new StateAction(13, showAddDialog);
                    impl.a0(addDismissAction);
                }
                L2.a onAddDismiss = (L2.a) addDismissAction;
                impl.p(false);
                ConfirmDialogs.confirmDialog(addTitle, addText, addConfirm, onAddConfirm, onAddDismiss, null, false,
                        null, composer, 24576, 224);
            }
            impl.p(false);
            impl.Q(-1632468349);
            // Each dialog flag is tested independently, so more than one dialog can be composed in
            // the same pass if several flags are set.
            if ((Boolean) showForgetDialog.getValue()) {
                String forgetTitle = S1.v_2.Z(2131624222, composer);
                String forgetText = S1.v_2.Z(2131624223, composer);
                String forgetConfirm = S1.v_2.Z(2131624221, composer);
                impl.Q(-1632459195);
                boolean forgetChanged = impl.h(viewModel) | impl.d(simId);
                Object forgetConfirmAction = impl.G();
                if (forgetChanged || forgetConfirmAction == empty) {
                    forgetConfirmAction = new ConfirmDialogAction(viewModel, simId, showForgetDialog, 1);
                    impl.a0(forgetConfirmAction);
                }
                L2.a onForgetConfirm = (L2.a) forgetConfirmAction;
                Object forgetDismissAction = A0.E_2.d(impl, false, -1632443667);
                if (forgetDismissAction == empty) {
                    forgetDismissAction = new StateAction(14, showForgetDialog);
                    impl.a0(forgetDismissAction);
                }
                L2.a onForgetDismiss = (L2.a) forgetDismissAction;
                impl.p(false);
                ConfirmDialogs.confirmDialog(forgetTitle, forgetText, forgetConfirm, onForgetConfirm, onForgetDismiss,
                        null, false, null, composer, 24576, 224);
            }
            impl.p(false);
            if ((Boolean) showExpiryDialog.getValue()) {
                String expiryTitle = S1.v_2.Z(2131624250, composer);
                DateTimeFormatter formatter = TimeFormat.formatter;
                Object[] formatArgs = new Object[1];
                Context context = this.context;
                // The duration in the expiry message is fixed at 10000L rather than taken from the
                // SIM's settings or history.
                formatArgs[0] = TimeFormat.formatDuration(context, 10000L);
                // Formatted through the Context with the duration argument, instead of the plain
                // string lookup used for the title and confirm label.
                String expiryText = context.getString(2131624251, formatArgs);
                String expiryConfirm = S1.v_2.Z(2131624249, composer);
                impl.Q(-1632415477);
                boolean expiryChanged = impl.h(viewModel) | impl.d(simId);
                Object expiryConfirmAction = impl.G();
                if (expiryChanged || expiryConfirmAction == empty) {
                    expiryConfirmAction = new ConfirmDialogAction(viewModel, simId, showExpiryDialog, 2);
                    impl.a0(expiryConfirmAction);
                }
                L2.a onExpiryConfirm = (L2.a) expiryConfirmAction;
                Object expiryDismissAction = A0.E_2.d(impl, false, -1632410670);
                if (expiryDismissAction == empty) {
                    expiryDismissAction = new StateAction(15, showExpiryDialog);
                    impl.a0(expiryDismissAction);
                }
                L2.a onExpiryDismiss = (L2.a) expiryDismissAction;
                impl.p(false);
                ConfirmDialogs.confirmDialog(expiryTitle, expiryText, expiryConfirm, onExpiryConfirm, onExpiryDismiss,
                        null, false, null, composer, 24576, 224);
            }
        }
        return z2.n_2.a;
    }
}
