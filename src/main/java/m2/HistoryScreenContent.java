package m2;

import A0.E_2;

import J0.K;

import N.U3;
import N.V3;
import N.i0_2;
import N.k0_2;
import N.m3;
import N.p2_2;
import N.r2_2;

import Q.S0_2;
import Q.T0_2;
import Q.T_2;
import Q.U0_2;
import Q.Z_2;
import Q.j0_2;

import android.content.Context;
import android.content.res.Resources;
import android.icu.text.ListFormatter;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;

import app.ralrolia.keepsimalive.R;
import app.ralrolia.keepsimalive.ui.history.HistoryViewModel;

import app.keepalive.dao.SimConfig;

import compose.graphics.S_2;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;

import y.J_2;
import y.O_2;
import y.P_2;

/**
 * One class carries two unrelated composable bodies, chosen by kind. Kind 0, from the first
 * constructor, lays out the history screen inside the padding it receives. Kind 1, from the second
 * constructor, fills a card with a SimConfig summary. The five fields are shared, so their
 * declared names only fit kind 0. For kind 1, uiState holds the SimConfig, state holds the
 * Context, and viewModel and historyItems hold the two button actions.
 */
public final class HistoryScreenContent implements L2.f_2 {
    public final int kind;
    public final Object uiState;
    public final Object viewModel;
    public final Object historyItems;
    public final Object state;

    public HistoryScreenContent(Z_2 uiState, HistoryViewModel viewModel, ArrayList historyItems, Z_2 state) {
        this.kind = 0;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.historyItems = historyItems;
        this.state = state;
    }

    /**
     * The receiver is padding for kind 0 and a card scope for kind 1; the method always returns
     * the unit value. Every node and group opened here must be closed in the same order on every
     * path, including the early skip returns.
     */
    @Override
    public final Object d(Object receiver, Object composerObj, Object changedObj) {
        z2.n_2 unit = z2.n_2.a;
        Object state = this.state;
        Object uiState = this.uiState;
        Object historyItems = this.historyItems;
        Object viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                {
                    J_2 padding = (J_2) receiver;
                    Q.m_2 composer = (Q.m_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    M2.i_2.f(padding, "padding");
                    // Skip recomposition when the padding is unchanged and the composer allows skipping
                    if ((((6 & changed) == 0 ? changed | (((Q.q_2) composer).f(padding) ? 4 : 2) : changed) & 0x13) == 18) {
                        Q.q_2 skipComposer = (Q.q_2) composer;
                        if (skipComposer.x()) {
                            skipComposer.L();
                            return unit;
                        }
                    }
                    // The outer column fills the available size and is inset by the padding passed
                    // in as receiver.
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    c0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(fillMaxSize, padding);
                    y.t_2 columnPolicy = y.s_2.a(y.k_2.c, c0.b_2.p, composer, 0);
                    Q.q_2 composerImpl = (Q.q_2) composer;
                    int keyHash = composerImpl.P;
                    j0_2 localMap = composerImpl.m();
                    c0.q_2 materializedModifier = c0.a.d(composer, paddedModifier);
                    A0.j.a_2.getClass();
                    A0.n_2 nodeFactory = A0.i_2.b;
                    composerImpl.U();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.d0();
                    }
                    A0.h_2 setMeasurePolicy = A0.i_2.e;
                    Q.d_2.S(setMeasurePolicy, composer, columnPolicy);
                    A0.h_2 setLocalMap = A0.i_2.d;
                    Q.d_2.S(setLocalMap, composer, localMap);
                    A0.h_2 setKeyHash = A0.i_2.f;
                    if (composerImpl.O || !M2.i_2.a(composerImpl.G(), keyHash)) {
                        E_2.m(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    A0.h_2 setModifier = A0.i_2.c;
                    Q.d_2.S(setModifier, composer, materializedModifier);
                    // This group wraps only the optional cleanup card; it is closed right after
                    // the if, whether or not the card was emitted.
                    composerImpl.Q(1329914850);
                    T0_2 screenState = (Z_2) uiState;
                    int retentionDays = ((HistoryUiState) screenState.getValue()).historyRetentionDays;
                    T_2 emptyValue = Q.l_2.a;
                    HistoryViewModel model = (HistoryViewModel) viewModel;
                    // The cleanup card appears only for a positive retention; zero or a negative
                    // value shows no card at all.
                    if (retentionDays > 0) {
                        // Cached CleaningServices icon, built on first use
                        p0.e_2 cleaningIcon = A2.A_2.c_3;
                        // The icon is built once and stored in a static field, so later
                        // compositions and other screens reuse the same instance instead of
                        // rebuilding the path.
                        if (cleaningIcon == null) {
                            p0.d_2 iconBuilder = new p0.d_2("Filled.CleaningServices", 24.0f, 24.0f, false, 96);
                            int fillType = p0.D_2.a;
                            S_2 fillBrush = new S_2(j0.v_2.b);
                            S0_2 path = new S0_2(1);
                            path.h(16.0f, 11.0f);
                            path.e(-1.0f);
                            path.p(3.0f);
                            path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.e(-2.0f);
                            path.b(9.9f, 1.0f, 9.0f, 1.9f, 9.0f, 3.0f);
                            path.q(8.0f);
                            path.d(8.0f);
                            path.c(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                            path.q(7.0f);
                            path.e(18.0f);
                            path.q(-7.0f);
                            path.b(21.0f, 13.24f, 18.76f, 11.0f, 16.0f, 11.0f);
                            path.a();
                            path.h(19.0f, 21.0f);
                            path.e(-2.0f);
                            path.q(-3.0f);
                            path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.m(-1.0f, 0.45f, -1.0f, 1.0f);
                            path.q(3.0f);
                            path.e(-2.0f);
                            path.q(-3.0f);
                            path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.m(-1.0f, 0.45f, -1.0f, 1.0f);
                            path.q(3.0f);
                            path.d(9.0f);
                            path.q(-3.0f);
                            path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.m(-1.0f, 0.45f, -1.0f, 1.0f);
                            path.q(3.0f);
                            path.d(5.0f);
                            path.q(-5.0f);
                            path.c(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f);
                            path.e(8.0f);
                            path.c(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                            path.p(21.0f);
                            path.a();
                            p0.d_2.a(iconBuilder, path.d, fillBrush);
                            p0.e_2 builtIcon = iconBuilder.b();
                            A2.A_2.c_3 = builtIcon;
                            cleaningIcon = builtIcon;
                        }
                        p0.e_2 icon = cleaningIcon;
                        Object[] formatArgs = new Object[1];
                        String title = S1.v_2.Z(2131624225, composer);
                        formatArgs[0] = S1.v_2.Z(app.keepalive.compose.SettingsUi.retentionDaysLabelRes(((HistoryUiState) screenState.getValue()).historyRetentionDays), composer);
                        String subtitle = S1.v_2.a0(R.string.settings_history_auto_cleanup_enabled, formatArgs, composer);
                        String actionLabel = S1.v_2.Z(R.string.action_run_cleanup_now, composer);
                        // The cleanup callback is stored in the slot and rebuilt only when the
                        // model instance changes or the slot is still empty, so recompositions
                        // keep passing the same callback object.
                        composerImpl.Q(1329933362);
                        boolean modelChanged = composerImpl.h(model);
                        Object cleanupSlot = composerImpl.G();
                        if (modelChanged || cleanupSlot == emptyValue) {
                            cleanupSlot = new HistoryViewModelAction(model, 2);
                            composerImpl.a0(cleanupSlot);
                        }
                        L2.a runCleanup = (L2.a) cleanupSlot;
                        composerImpl.p(false);
                        app.keepalive.compose.SettingsCards.actionCard(icon, title, subtitle, actionLabel, runCleanup, "run_cleanup_now", null, composer, 196608, 64);
                    }
                    // This close pairs with the group opened before the retention check and must
                    // run on both branches of it.
                    composerImpl.p(false);
                    boolean isLoading = ((HistoryUiState) screenState.getValue()).isLoading;
                    c0.i_2 center = c0.b_2.h;
                    // Three mutually exclusive bodies follow: spinner, empty text, list. Loading
                    // is checked first, so the spinner shows even when items are already present.
                    if (isLoading) {
                        composerImpl.Q(-1721554937);
                        y0.D_2 boxPolicy = y.o_2.e(center, false);
                        int boxKeyHash = composerImpl.P;
                        j0_2 boxLocalMap = composerImpl.m();
                        c0.q_2 boxModifier = c0.a.d(composer, fillMaxSize);
                        composerImpl.U();
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.d0();
                        }
                        Q.d_2.S(setMeasurePolicy, composer, boxPolicy);
                        Q.d_2.S(setLocalMap, composer, boxLocalMap);
                        if (composerImpl.O || !M2.i_2.a(composerImpl.G(), boxKeyHash)) {
                            E_2.m(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                        }
                        Q.d_2.S(setModifier, composer, boxModifier);
                        p2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else if (((ArrayList) historyItems).isEmpty()) {
                        composerImpl.Q(-1721252005);
                        y0.D_2 boxPolicy = y.o_2.e(center, false);
                        int boxKeyHash = composerImpl.P;
                        j0_2 boxLocalMap = composerImpl.m();
                        c0.q_2 boxModifier = c0.a.d(composer, fillMaxSize);
                        composerImpl.U();
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.d0();
                        }
                        Q.d_2.S(setMeasurePolicy, composer, boxPolicy);
                        Q.d_2.S(setLocalMap, composer, boxLocalMap);
                        if (composerImpl.O || !M2.i_2.a(composerImpl.G(), boxKeyHash)) {
                            E_2.m(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                        }
                        Q.d_2.S(setModifier, composer, boxModifier);
                        String emptyText = S1.v_2.Z(R.string.history_empty, composer);
                        U0_2 typographyLocal = V3.a;
                        Q.q_2 textComposer = (Q.q_2) composer;
                        K bodyStyle = ((U3) textComposer.k(typographyLocal)).k;
                        m3.b(emptyText, null, ((i0_2) textComposer.k(k0_2.a_2)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, bodyStyle, composer, 0, 0, 65530);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Q(-1720722742);
                        // The scroll state is created before the box so that the list and the
                        // scroll indicator share it.
                        z.t_2 scrollState = z.u_2.a(0, composer, 3);
                        y0.D_2 boxPolicy = y.o_2.e(c0.b_2.d, false);
                        int boxKeyHash = composerImpl.P;
                        j0_2 boxLocalMap = composerImpl.m();
                        c0.q_2 boxModifier = c0.a.d(composer, fillMaxSize);
                        composerImpl.U();
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.d0();
                        }
                        Q.d_2.S(setMeasurePolicy, composer, boxPolicy);
                        Q.d_2.S(setLocalMap, composer, boxLocalMap);
                        if (composerImpl.O || !M2.i_2.a(composerImpl.G(), boxKeyHash)) {
                            E_2.m(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                        }
                        Q.d_2.S(setModifier, composer, boxModifier);
                        androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
                        List history = ((HistoryUiState) screenState.getValue()).history;
                        composerImpl.Q(2121258119);
                        // Unlike the other callbacks, this slot has no key. It is filled only
                        // while empty, so the CanvasSource keeps the state object from the first
                        // composition even if a different one is passed later.
                        Object itemCallbackSlot = composerImpl.G();
                        if (itemCallbackSlot == emptyValue) {
                            itemCallbackSlot = new CanvasSource(0, (Z_2) state);
                            composerImpl.a0(itemCallbackSlot);
                        }
                        L2.c_2 itemCallback = (L2.c_2) itemCallbackSlot;
                        composerImpl.p(false);
                        composerImpl.Q(2121260108);
                        // Keyed on the model like the cleanup callback; action code 3 here versus
                        // 2 above selects a different model action.
                        boolean modelChanged = composerImpl.h(model);
                        Object loadMoreSlot = composerImpl.G();
                        if (modelChanged || loadMoreSlot == emptyValue) {
                            loadMoreSlot = new HistoryViewModelAction(model, 3);
                            composerImpl.a0(loadMoreSlot);
                        }
                        L2.a loadMore = (L2.a) loadMoreSlot;
                        composerImpl.p(false);
                        // Items, loading-more flag and hasMore are all read from the same state
                        // value, so the list never mixes fields from two different states in one
                        // pass.
                        app.keepalive.compose.HistoryComposables.historyList(history, itemCallback, loadMore, ((HistoryUiState) screenState.getValue()).isLoadingMore, ((HistoryUiState) screenState.getValue()).hasMore, scrollState, composer, 48);
                        // The indicator is aligned inside the box that holds the list and follows
                        // the list's scroll state.
                        app.keepalive.compose.SettingsUi.scrollIndicator(scrollState, boxScope.a(c0.b_2.i), composer, 0);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    }
                    // This closes the outer column opened at the start of the body.
                    composerImpl.p(true);
                    return unit;
                }
            default:
                {
                    y.u_2 cardScope = (y.u_2) receiver;
                    Q.m_2 composer = (Q.m_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    M2.i_2.f(cardScope, "$this$Card");
                    // Here only the lowest two bits of changed are tested, unlike the padding
                    // check in kind 0.
                    if ((changed & 0x11) == 16) {
                        Q.q_2 skipComposer = (Q.q_2) composer;
                        if (skipComposer.x()) {
                            skipComposer.L();
                            return unit;
                        }
                    }
                    c0.n_2 modifierCompanion = c0.n_2.a;
                    c0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 16);
                    y.t_2 columnPolicy = y.s_2.a(y.k_2.c, c0.b_2.p, composer, 0);
                    Q.q_2 composerImpl = (Q.q_2) composer;
                    int keyHash = composerImpl.P;
                    j0_2 localMap = composerImpl.m();
                    c0.q_2 materializedModifier = c0.a.d(composer, paddedModifier);
                    A0.j.a_2.getClass();
                    A0.n_2 nodeFactory = A0.i_2.b;
                    composerImpl.U();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.d0();
                    }
                    A0.h_2 setMeasurePolicy = A0.i_2.e;
                    Q.d_2.S(setMeasurePolicy, composer, columnPolicy);
                    A0.h_2 setLocalMap = A0.i_2.d;
                    Q.d_2.S(setLocalMap, composer, localMap);
                    A0.h_2 setKeyHash = A0.i_2.f;
                    if (composerImpl.O || !M2.i_2.a(composerImpl.G(), keyHash)) {
                        E_2.m(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    A0.h_2 setModifier = A0.i_2.c;
                    Q.d_2.S(setModifier, composer, materializedModifier);
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    P_2 headerRowPolicy = O_2.a(y.k_2.g, c0.b_2.n, composer, 54);
                    int headerKeyHash = composerImpl.P;
                    j0_2 headerLocalMap = composerImpl.m();
                    c0.q_2 headerModifier = c0.a.d(composer, fillMaxWidth);
                    composerImpl.U();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.d0();
                    }
                    Q.d_2.S(setMeasurePolicy, composer, headerRowPolicy);
                    Q.d_2.S(setLocalMap, composer, headerLocalMap);
                    if (composerImpl.O || !M2.i_2.a(composerImpl.G(), headerKeyHash)) {
                        E_2.m(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
                    }
                    Q.d_2.S(setModifier, composer, headerModifier);
                    String title = S1.v_2.Z(R.string.settings_advanced, composer);
                    U0_2 typographyLocal = V3.a;
                    K titleStyle = ((U3) ((Q.q_2) composer).k(typographyLocal)).h;
                    m3.b(title, null, 0L, 0L, null, O0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                            196608, 0, 65502);
                    // The same 8 serves as the gap between the two buttons and as the height of
                    // the spacer under the header.
                    float spacing = 8;
                    P_2 buttonRowPolicy = O_2.a(new y.h_2(spacing), c0.b_2.m, composer, 6);
                    int buttonRowKeyHash = composerImpl.P;
                    j0_2 buttonRowLocalMap = composerImpl.m();
                    c0.q_2 buttonRowModifier = c0.a.d(composer, modifierCompanion);
                    composerImpl.U();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.d0();
                    }
                    Q.d_2.S(setMeasurePolicy, composer, buttonRowPolicy);
                    Q.d_2.S(setLocalMap, composer, buttonRowLocalMap);
                    if (composerImpl.O || !M2.i_2.a(composerImpl.G(), buttonRowKeyHash)) {
                        E_2.m(buttonRowKeyHash, composerImpl, buttonRowKeyHash, setKeyHash);
                    }
                    Q.d_2.S(setModifier, composer, buttonRowModifier);
                    Y.a firstButtonContent = app.keepalive.editor.ConfigCardSingletons.firstButtonContent;
                    // In this kind, viewModel and historyItems are the two button actions, not a
                    // model and a list.
                    r2_2.g((L2.a) viewModel, null, false, null, null, firstButtonContent, composer, 196608, 30);
                    Y.a secondButtonContent = app.keepalive.editor.ConfigCardSingletons.secondButtonContent;
                    r2_2.g((L2.a) historyItems, null, false, null, null, secondButtonContent, composer, 196608, 30);
                    composerImpl.p(true);
                    composerImpl.p(true);
                    y.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing));
                    String nameLabel = S1.v_2.Z(R.string.config_name, composer);
                    SimConfig simConfig = (SimConfig) uiState;
                    String name = simConfig.name;
                    // An empty name shows a dash, so the row never renders blank.
                    app.keepalive.compose.SettingsUi.infoRow(nameLabel, name.length() == 0 ? "—" : name, 0, composer, 0, 4);
                    String phoneLabel = S1.v_2.Z(R.string.phone_number, composer);
                    String phoneNumber = simConfig.phoneNumber;
                    int length = phoneNumber.length();
                    Context context = (Context) state;
                    // An empty phone number is replaced by a localized placeholder; any non-empty
                    // value is shown as stored.
                    if (length == 0) {
                        phoneNumber = context.getResources().getString(R.string.phone_number_not_available);
                        M2.i_2.e(phoneNumber, "getString(...)");
                    }
                    app.keepalive.compose.SettingsUi.infoRow(phoneLabel, phoneNumber, Integer.MAX_VALUE, composer, 384, 0);
                    String scheduleLabel = S1.v_2.Z(R.string.config_schedule, composer);
                    M2.i_2.f(context, "context");
                    // Only ordinals 0, 1 and 2 are handled; any further interval type reaches the
                    // throw, so adding one needs a branch here.
                    int ordinal = simConfig.intervalType.ordinal();
                    String intervalText = null;
                    if (ordinal == 0) {
                        int intervalDays = simConfig.intervalDays;
                        // Exactly one day has its own string; every other count, including 0, goes
                        // through the plural resource with the count as quantity.
                        if (intervalDays == 1) {
                            intervalText = context.getString(R.string.interval_day_single);
                        } else {
                            intervalText = context.getResources().getQuantityString(R.plurals.interval_day, intervalDays, Integer.valueOf(intervalDays));
                        }
                    } else if (ordinal == 1) {
                        int dayOfMonth = simConfig.dayOfMonth;
                        // Days 29 to 31 use the "last day" wording
                        boolean isLastDays = 29 <= dayOfMonth && dayOfMonth < 32;
                        int intervalMonths = simConfig.intervalMonths;
                        if (intervalMonths == 1) {
                            intervalText = context.getString(isLastDays ? R.string.interval_month_day_last_single : R.string.interval_month_day_single, Integer.valueOf(dayOfMonth));
                        } else {
                            // The plural is selected by intervalMonths, while dayOfMonth is the
                            // first format argument.
                            int pluralsRes = isLastDays ? R.plurals.interval_month_day_last : R.plurals.interval_month_day;
                            intervalText = context.getResources().getQuantityString(pluralsRes, intervalMonths, Integer.valueOf(dayOfMonth), Integer.valueOf(intervalMonths));
                        }
                    } else if (ordinal == 2) {
                        int dayOfMonth = simConfig.dayOfMonth;
                        boolean isLastDays = 29 <= dayOfMonth && dayOfMonth < 32;
                        Iterable sortedMonths = A2.m_2.B0((Iterable) simConfig.months);
                        ArrayList monthNames = new ArrayList<>(A2.o_2.j0(sortedMonths, 10));
                        for (Number number : (Iterable<Number>) sortedMonths) {
                            int month = number.intValue();
                            DateTimeFormatter formatter = app.keepalive.TimeFormats.formatter;
                            // Month.of accepts only 1 to 12 and throws DateTimeException for any
                            // other stored month.
                            String displayName = Month.of(month)
                                    .getDisplayName(TextStyle.FULL, app.keepalive.TimeFormats.locale(context));
                            M2.i_2.e(displayName, "getDisplayName(...)");
                            monthNames.add(displayName);
                        }
                        // ListFormatter exists only from API 26, so it gives the locale's own list
                        // joining there. Older releases fall back to a list built with a ", "
                        // separator.
                        intervalText = context.getString(isLastDays ? R.string.interval_month_list_last : R.string.interval_month_list,
                                Build.VERSION.SDK_INT >= 26
                                ? ListFormatter.getInstance(app.keepalive.TimeFormats.locale(context)).format(monthNames)
                                : A2.m_2.u0(monthNames, ", ", null, null, null, 62), Integer.valueOf(dayOfMonth));
                    } else {
                        throw new N1.c_2();
                    }
                    M2.i_2.c(intervalText);
                    DateTimeFormatter formatter = app.keepalive.TimeFormats.formatter;
                    int startHour = simConfig.startHour;
                    int startMinute = simConfig.startMinute;
                    String startTime = app.keepalive.TimeFormats.formatTime(context, startHour, startMinute);
                    int windowMinutes = simConfig.activeWindowMinutes;
                    String activeHoursText;
                    // A zero window has no end time, so only the start time is formatted.
                    if (windowMinutes == 0) {
                        activeHoursText = context.getString(R.string.active_hours_open, startTime);
                    } else {
                        // End of the active window in minutes from the start day's midnight
                        int endTotalMinutes = startHour * 60 + startMinute + windowMinutes;
                        // Example: start 22:30 with a 180-minute window gives 1350 + 180 = 1530
                        // minutes. The end hour is 1530 / 60 % 24 = 1 and the minute is 30, so the
                        // end shows 01:30.
                        String endTime = app.keepalive.TimeFormats.formatTime(context, endTotalMinutes / 60 % 24, endTotalMinutes % 60);
                        // Under 1440 the window ends on the start day, under 2880 it ends on the
                        // next day, and beyond that the day count is given. Example: start 00:00
                        // with a 4320-minute window gives days = 3 and end time 00:00.
                        if (endTotalMinutes < 1440) {
                            activeHoursText = context.getString(2131624116, startTime, endTime);
                        } else if (endTotalMinutes < 2880) {
                            activeHoursText = context.getString(2131624117, startTime, endTime);
                        } else {
                            Resources resources = context.getResources();
                            Object[] formatArgs = new Object[3];
                            formatArgs[0] = startTime;
                            formatArgs[1] = endTime;
                            int days = endTotalMinutes / 1440;
                            formatArgs[2] = days;
                            // days is both the plural quantity and the third format argument.
                            activeHoursText = resources.getQuantityString(2131558413, days, formatArgs);
                        }
                    }
                    M2.i_2.c(activeHoursText);
                    int hoursOrdinal = simConfig.hourIntervalType.ordinal();
                    // Hour interval type 0 leaves the suffix empty; config_summary still receives
                    // it as its third argument.
                    String hoursSuffix = "";
                    if (hoursOrdinal != 0) {
                        if (hoursOrdinal == 1) {
                            Resources resources = context.getResources();
                            Object[] formatArgs = new Object[1];
                            int hourInterval = simConfig.hourInterval;
                            formatArgs[0] = hourInterval;
                            // The suffix carries its own leading ", " because it is appended
                            // directly after the active-hours text.
                            hoursSuffix = ", " + resources.getQuantityString(R.plurals.interval_hours_label, hourInterval, formatArgs);
                        } else if (hoursOrdinal == 2) {
                            LocalDate anchorDate = simConfig.hourIntervalAnchor;
                            String anchorText;
                            // Without an anchor date the suffix stays empty; with one, it starts
                            // with a space.
                            if (anchorDate != null) {
                                anchorText = " " + context.getString(R.string.interval_hours_anchor_label, app.keepalive.TimeFormats.formatDate(context, anchorDate));
                            } else {
                                anchorText = null;
                            }
                            if (anchorText != null) {
                                hoursSuffix = anchorText;
                            }
                        } else {
                            throw new N1.c_2();
                        }
                    }
                    String summary = context.getString(R.string.config_summary, intervalText, activeHoursText, hoursSuffix);
                    M2.i_2.e(summary, "getString(...)");
                    app.keepalive.compose.SettingsUi.infoRow(scheduleLabel, summary, Integer.MAX_VALUE, composer, 384, 0);
                    composerImpl.p(true);
                    return unit;
                }
        }
    }

    /**
     * The kind 1 constructor: the field names do not match what they hold here, see the class
     * comment.
     */
    public HistoryScreenContent(SimConfig simConfig, Context context, L2.a firstAction, L2.a secondAction) {
        this.kind = 1;
        this.uiState = simConfig;
        this.state = context;
        this.viewModel = firstAction;
        this.historyItems = secondAction;
    }
}
