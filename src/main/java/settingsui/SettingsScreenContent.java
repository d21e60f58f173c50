package settingsui;

import A0.E_2;

import B0.o0;

import J0.K;

import N.U3;
import N.V3;
import N.i0_2;
import N.k0_2;
import N.m3;
import N.r2_2;

import Q.T_2;
import Q.U0_2;
import Q.Z_2;
import Q.j0_2;

import S1.v_2;

import M2.Intrinsics;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;

import app.keepalive.ui.SimActionCallback;
import app.keepalive.ui.StateSetterCallback;

import java.util.ArrayList;
import java.util.List;

import keepalive.scheduler.ViewModelActionRunnable;

import app.keepalive.SettingsStore;

import t.y0_2;

import y.J_2;
import y.O_2;
import y.P_2;
import y.Q_2;

import y0.D_2;

/**
 * Content block for the settings screen. It holds every state holder, launcher and callback the
 * screen needs, so each call to d can rebuild the layout from the current values alone.
 */
public final class SettingsScreenContent implements L2.f_2 {
    public final y0_2 $scrollState;
    public final SettingsViewModel $viewModel;
    public final Z_2 $uiState;
    public final Context $context;
    public final c.g_2 $notificationLauncher;
    public final c.g_2 $exactAlarmLauncher;
    public final boolean $isDebugBuild;
    public final L2.a $onOpenLogs;
    public final o0 $uriHandler;
    public final Z_2 $languageExpanded;
    public final Z_2 $themeExpanded;
    public final Z_2 $lateSendGraceExpanded;
    public final Z_2 $retentionPeriod;
    public final Z_2 $retentionEditMode;
    public final Z_2 $retentionPeriodExpanded;
    public final Z_2 $showHistoryDialog;
    public final Z_2 $showRetentionDialog;

    public SettingsScreenContent(y0_2 scrollState, SettingsViewModel viewModel, Z_2 uiState, Context context,
            c.g_2 notificationLauncher, c.g_2 exactAlarmLauncher, boolean isDebugBuild, L2.a onOpenLogs,
            o0 uriHandler, Z_2 languageExpanded, Z_2 themeExpanded, Z_2 lateSendGraceExpanded,
            Z_2 retentionPeriod, Z_2 retentionEditMode, Z_2 retentionPeriodExpanded, Z_2 showHistoryDialog,
            Z_2 showRetentionDialog) {
        this.$scrollState = scrollState;
        this.$viewModel = viewModel;
        this.$uiState = uiState;
        this.$context = context;
        this.$notificationLauncher = notificationLauncher;
        this.$exactAlarmLauncher = exactAlarmLauncher;
        this.$isDebugBuild = isDebugBuild;
        this.$onOpenLogs = onOpenLogs;
        this.$uriHandler = uriHandler;
        this.$languageExpanded = languageExpanded;
        this.$themeExpanded = themeExpanded;
        this.$lateSendGraceExpanded = lateSendGraceExpanded;
        this.$retentionPeriod = retentionPeriod;
        this.$retentionEditMode = retentionEditMode;
        this.$retentionPeriodExpanded = retentionPeriodExpanded;
        this.$showHistoryDialog = showHistoryDialog;
        this.$showRetentionDialog = showRetentionDialog;
    }

    /**
     * Builds the whole screen. It is an outer box filling the padded area, holding a scrolling
     * column of sections, a scroll indicator, and up to two confirmation dialogs. Each node opened
     * with U() is closed by a later p(true), so the opens and closes must stay balanced.
     */
    @Override
    public final Object d(Object paddingArg, Object composerArg, Object obj) {
        J_2 paddingValues = (J_2) paddingArg;
        Q.m_2 composer = (Q.m_2) composerArg;
        // The third argument must be a Number, or the cast throws ClassCastException before
        // anything is drawn.
        int intValue = ((Number) obj).intValue();
        Intrinsics.f(paddingValues, "padding");
        int changed = intValue;
        // Only bits 2 and 4 describe the padding argument. When the caller left both clear, they
        // are filled in here: 4 if the check on paddingValues returns true, 2 if not.
        if ((intValue & 6) == 0) {
            changed |= ((Q.q_2) composer).f(paddingValues) ? 4 : 2;
        }
        // Nothing changed and the composer may skip: keep the previous content.
        if ((changed & 19) == 18) {
            Q.q_2 skippingComposer = (Q.q_2) composer;
            if (skippingComposer.x()) {
                skippingComposer.L();
                return z2.Unit.a;
            }
        }
        c0.n_2 companion = c0.n_2.a;
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        c0.q_2 applyPadding = androidx.compose.foundation.layout.b_2.f(fillMaxSize, paddingValues);
        D_2 boxMeasurePolicy = y.o_2.e(c0.b_2.d, false);
        Q.q_2 composerImpl = (Q.q_2) composer;
        int compositeKeyHash = composerImpl.P;
        j0_2 compositionLocalMap = composerImpl.m();
        c0.q_2 boxModifier = c0.a.d(composerImpl, applyPadding);
        A0.j.a_2.getClass();
        A0.n_2 constructorLambda = A0.i_2.b;
        // Opens the outer box node. On a new node the constructor lambda is used, otherwise the
        // existing node is reused. Its closing p(true) is the last one in this method.
        composerImpl.U();
        if (composerImpl.O) {
            composerImpl.l(constructorLambda);
        } else {
            composerImpl.d0();
        }
        A0.h_2 setMeasurePolicy = A0.i_2.e;
        Q.d_2.S(setMeasurePolicy, composerImpl, boxMeasurePolicy);
        A0.h_2 setCompositionLocalMap = A0.i_2.d;
        Q.d_2.S(setCompositionLocalMap, composerImpl, compositionLocalMap);
        A0.h_2 setCompositeKeyHash = A0.i_2.f;
        // The key hash is written only for a new node or when the current value differs from it.
        // The same check guards every node opened below.
        if (composerImpl.O || !Intrinsics.a(composerImpl.G(), Integer.valueOf(compositeKeyHash))) {
            E_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        A0.h_2 setModifier = A0.i_2.c;
        Q.d_2.S(setModifier, composerImpl, boxModifier);
        androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
        // The 8 here pads the column horizontally and also sets the gap between items in the
        // retention row.
        float spacing = 8;
        c0.q_2 $this$then$iv = androidx.compose.foundation.layout.b_2.i(fillMaxSize, spacing, 0.0F, 2);
        y0_2 scrollState = this.$scrollState;
        c0.q_2 scrollableWrapper$iv = components.LayoutUi.scrollWith($this$then$iv, scrollState);
        y.d_2 columnArrangementHorizontal$iv = y.k_2.c;
        c0.g_2 columnAlignmentHorizontal$iv = c0.b_2.p;
        y.t_2 columnMeasurePolicy$iv = y.s_2.a(columnArrangementHorizontal$iv, columnAlignmentHorizontal$iv, composerImpl, 0);
        int compositeKeyHash2$iv = composerImpl.P;
        j0_2 compositionLocalMap2$iv = composerImpl.m();
        c0.q_2 content$iv = c0.a.d(composerImpl, scrollableWrapper$iv);
        // Opens the scrolling column. It is closed just before the scroll indicator, so the
        // indicator is a later child of the outer box, not an item in the column.
        composerImpl.U();
        if (composerImpl.O) {
            composerImpl.l(constructorLambda);
        } else {
            composerImpl.d0();
        }
        Q.d_2.S(setMeasurePolicy, composerImpl, columnMeasurePolicy$iv);
        Q.d_2.S(setCompositionLocalMap, composerImpl, compositionLocalMap2$iv);
        if (composerImpl.O || !Intrinsics.a(composerImpl.G(), Integer.valueOf(compositeKeyHash2$iv))) {
            E_2.m(compositeKeyHash2$iv, composerImpl, compositeKeyHash2$iv, setCompositeKeyHash);
        }
        Q.d_2.S(setModifier, composerImpl, content$iv);
        app.keepalive.compose.SettingsUi.Caption(v_2.Z(2131624159, composerImpl), composerImpl, 0);
        Z_2 uiState$delegate = this.$uiState;
        String languageCode = ((SettingsUiState) uiState$delegate.getValue()).language;
        // Only "en" and "ru" get their own title. Any other language code, including one not
        // listed below, shows the same string as the system entry.
        String languageTitle = v_2.Z(Intrinsics.a(languageCode, "en") ? 2131624146 : Intrinsics.a(languageCode, "ru") ? 2131624148 : 2131624165, composerImpl);
        String languageDescription = v_2.Z(2131624147, composerImpl);
        String languageSystemLabel = v_2.Z(2131624165, composerImpl);
        // Every cached callback in this method is bracketed by Q(key) and p(false). Keep a new one
        // in the same pairing with its own key.
        composerImpl.Q(-249626776);
        SettingsViewModel viewModel = this.$viewModel;
        boolean invalid$iv = composerImpl.h(viewModel);
        Object it$iv = composerImpl.G();
        T_2 empty = Q.l_2.a;
        // A new action is built only when viewModel is reported changed or the held value equals
        // the empty marker. Otherwise the earlier instance is passed again, so the dropdown gets a
        // stable callback.
        if (invalid$iv || it$iv == empty) {
            it$iv = new ViewModelAction(viewModel, 3);
            composerImpl.a0(it$iv);
        }
        L2.a systemLanguageAction = (L2.a) it$iv;
        composerImpl.p(false);
        z2.g_2 systemLanguageItem = new z2.g_2(languageSystemLabel, systemLanguageAction);
        String languageEnglishLabel = v_2.Z(2131624146, composerImpl);
        composerImpl.Q(-249623062);
        boolean invalid$iv2 = composerImpl.h(viewModel);
        Object it$iv2 = composerImpl.G();
        if (invalid$iv2 || it$iv2 == empty) {
            it$iv2 = new ViewModelAction(viewModel, 1);
            composerImpl.a0(it$iv2);
        }
        L2.a englishLanguageAction = (L2.a) it$iv2;
        composerImpl.p(false);
        z2.g_2 englishLanguageItem = new z2.g_2(languageEnglishLabel, englishLanguageAction);
        String languageRussianLabel = v_2.Z(2131624148, composerImpl);
        composerImpl.Q(-249619286);
        boolean invalid$iv3 = composerImpl.h(viewModel);
        Object it$iv3 = composerImpl.G();
        if (invalid$iv3 || it$iv3 == empty) {
            it$iv3 = new ViewModelAction(viewModel, 2);
            composerImpl.a0(it$iv3);
        }
        // Items are listed as system, English, Russian. Their action numbers are 3, 1 and 2, so
        // the number does not follow the position. Keep each label with its action when
        // reordering.
        z2.g_2[] languageItemArray = new z2.g_2[3];
        languageItemArray[0] = systemLanguageItem;
        languageItemArray[1] = englishLanguageItem;
        L2.a russianLanguageAction = (L2.a) it$iv3;
        composerImpl.p(false);
        languageItemArray[2] = new z2.g_2(languageRussianLabel, russianLanguageAction);
        List languageItems = A2.n_2.g0(languageItemArray);
        Z_2 languageExpanded$delegate = this.$languageExpanded;
        boolean expanded = (Boolean) languageExpanded$delegate.getValue();
        float verticalPadding = 12;
        float horizontalPadding = 16;
        c0.q_2 languageDropdownModifier = androidx.compose.foundation.layout.b_2.h(companion, horizontalPadding, verticalPadding);
        composerImpl.Q(-249614463);
        Object it$iv4 = composerImpl.G();
        // This setter depends only on the expanded holder, so it is built when the held value is
        // empty and reused after that.
        if (it$iv4 == empty) {
            it$iv4 = new m2.StateSetter(2, languageExpanded$delegate);
            composerImpl.a0(it$iv4);
        }
        L2.c_2 onLanguageExpandedChange = (L2.c_2) it$iv4;
        composerImpl.p(false);
        app.keepalive.compose.CollectKt.DropdownRow(languageTitle, languageDescription, languageItems, expanded, onLanguageExpandedChange, "dropdown_language", ComposableSingletons$SettingsScreenKt.languageLeadingContent, false, null, languageDropdownModifier, composerImpl, 1794048, 384);
        String selectedThemeMode = ((SettingsUiState) uiState$delegate.getValue()).themeMode;
        // The title uses the same light, dark or system mapping as the item labels below. The
        // selected mode therefore reads the same in the title and in the list, and an unknown mode
        // falls back to the system label.
        String themeTitle = v_2.Z(Intrinsics.a(selectedThemeMode, "light") ? 2131624168 : Intrinsics.a(selectedThemeMode, "dark") ? 2131624166 : 2131624165, composerImpl);
        String themeDescription = v_2.Z(2131624167, composerImpl);
        composerImpl.Q(-249585165);
        Iterable $this$map$iv$iv = SettingsStore.themeModes;
        ArrayList themeModeItems = new ArrayList<>(A2.o_2.j0($this$map$iv$iv, 10));
        // One item per entry in SettingsStore.themeModes, in that order. If the list is empty, the
        // dropdown has no items.
        for (String it : (Iterable<String>) $this$map$iv$iv) {
            String label = v_2.Z(Intrinsics.a(it, "light") ? 2131624168 : Intrinsics.a(it, "dark") ? 2131624166 : 2131624165, composerImpl);
            composerImpl.Q(1226445223);
            // The action is keyed on both the view model and the mode string, so each mode keeps
            // its own cached callback.
            boolean invalid$iv5 = composerImpl.h(viewModel) | composerImpl.f(it);
            Object it$iv5 = composerImpl.G();
            if (invalid$iv5 || it$iv5 == empty) {
                it$iv5 = new ViewModelActionRunnable(viewModel, 5, it);
                composerImpl.a0(it$iv5);
            }
            L2.a themeAction = (L2.a) it$iv5;
            composerImpl.p(false);
            themeModeItems.add(new z2.g_2(label, themeAction));
        }
        composerImpl.p(false);
        Z_2 themeExpanded$delegate = this.$themeExpanded;
        boolean themeExpanded = (Boolean) themeExpanded$delegate.getValue();
        composerImpl.Q(-249578050);
        Object it$iv6 = composerImpl.G();
        if (it$iv6 == empty) {
            it$iv6 = new m2.StateSetter(3, themeExpanded$delegate);
            composerImpl.a0(it$iv6);
        }
        L2.c_2 onThemeExpandedChange = (L2.c_2) it$iv6;
        composerImpl.p(false);
        app.keepalive.compose.CollectKt.DropdownRow(themeTitle, themeDescription, themeModeItems, themeExpanded, onThemeExpandedChange, "dropdown_theme", null, false, null, androidx.compose.foundation.layout.b_2.h(companion, horizontalPadding, verticalPadding), composerImpl, 221184, 448);
        app.keepalive.compose.SettingsUi.Caption(v_2.Z(2131624161, composerImpl), composerImpl, 0);
        String stickyTitle = v_2.Z(2131624163, composerImpl);
        String stickyDescription = v_2.Z(2131624164, composerImpl);
        // The switch shows on only when the sticky notification is both available and enabled. An
        // enabled but unavailable setting displays as off.
        boolean stickyChecked = ((SettingsUiState) uiState$delegate.getValue()).stickyNotificationAvailable && ((SettingsUiState) uiState$delegate.getValue()).stickyNotificationEnabled;
        composerImpl.Q(-249552053);
        Context context = this.$context;
        c.g_2 notificationLauncher = this.$notificationLauncher;
        // The toggle captures the context and the notification launcher, so it is rebuilt when
        // either of them, the view model or the state holder changes.
        boolean invalid$iv7 = composerImpl.h(viewModel) | composerImpl.f(uiState$delegate) | composerImpl.h(context) | composerImpl.h(notificationLauncher);
        Object it$iv7 = composerImpl.G();
        if (invalid$iv7 || it$iv7 == empty) {
            it$iv7 = new StickyNotificationToggle(viewModel, context, uiState$delegate, notificationLauncher);
            composerImpl.a0(it$iv7);
        }
        L2.c_2 stickyCallback = (L2.c_2) it$iv7;
        composerImpl.p(false);
        app.keepalive.compose.SettingsUi.SwitchRow(stickyTitle, stickyDescription, stickyChecked, stickyCallback, "toggle_sticky_notification", composerImpl, 24576);
        app.keepalive.compose.SettingsUi.Caption(v_2.Z(2131624162, composerImpl), composerImpl, 0);
        // The title and every option label go through lateSendGraceLabelRes, so the current value
        // reads the same as its entry in the list.
        String lateSendGraceTitle = v_2.Z(app.keepalive.compose.SettingsUi.lateSendGraceLabelRes(((SettingsUiState) uiState$delegate.getValue()).lateSendGraceMinutes), composerImpl);
        String lateSendGraceDescription = v_2.Z(2131624145, composerImpl);
        composerImpl.Q(-249536163);
        Iterable $this$map$iv$iv2 = SettingsStore.lateSendGraceOptions;
        ArrayList graceItems = new ArrayList<>(A2.o_2.j0($this$map$iv$iv2, 10));
        for (Number item$iv$iv2 : (Iterable<Number>) $this$map$iv$iv2) {
            int minutes = item$iv$iv2.intValue();
            String label2 = v_2.Z(app.keepalive.compose.SettingsUi.lateSendGraceLabelRes(minutes), composerImpl);
            composerImpl.Q(1226494349);
            // Keyed on the minute value as well as the view model, so each option keeps its own
            // callback.
            boolean invalid$iv8 = composerImpl.h(viewModel) | composerImpl.d(minutes);
            Object it$iv8 = composerImpl.G();
            if (invalid$iv8 || it$iv8 == empty) {
                it$iv8 = new navgraph.DeferredAction(minutes, 1, viewModel);
                composerImpl.a0(it$iv8);
            }
            L2.a graceAction = (L2.a) it$iv8;
            composerImpl.p(false);
            graceItems.add(new z2.g_2(label2, graceAction));
        }
        composerImpl.p(false);
        Z_2 lateSendGraceExpanded$delegate = this.$lateSendGraceExpanded;
        boolean lateSendGraceExpanded = (Boolean) lateSendGraceExpanded$delegate.getValue();
        composerImpl.Q(-249528738);
        Object it$iv9 = composerImpl.G();
        if (it$iv9 == empty) {
            it$iv9 = new m2.StateSetter(4, lateSendGraceExpanded$delegate);
            composerImpl.a0(it$iv9);
        }
        L2.c_2 onLateSendGraceExpandedChange = (L2.c_2) it$iv9;
        composerImpl.p(false);
        app.keepalive.compose.CollectKt.DropdownRow(lateSendGraceTitle, lateSendGraceDescription, graceItems, lateSendGraceExpanded, onLateSendGraceExpandedChange, "dropdown_late_send_grace", null, false, null, androidx.compose.foundation.layout.b_2.h(companion, horizontalPadding, verticalPadding), composerImpl, 221184, 448);
        String lateSendGraceHint = v_2.Z(2131624144, composerImpl);
        U0_2 localMd3Typography$iv = V3.a;
        K hintStyle = ((U3) composerImpl.k(localMd3Typography$iv)).l;
        long hintColor = ((i0_2) composerImpl.k(k0_2.a_2)).s;
        float hintPadding = 4;
        m3.b(lateSendGraceHint, androidx.compose.foundation.layout.b_2.h(companion, horizontalPadding, hintPadding), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composerImpl, 48, 0, 65528);
        String exactReliableTitle = v_2.Z(2131624138, composerImpl);
        String exactReliableDescription = v_2.Z(2131624137, composerImpl);
        // As with the sticky switch, exact wake shows on only when it is both available and
        // enabled.
        boolean exactReliableChecked = ((SettingsUiState) uiState$delegate.getValue()).exactWakeAvailable && ((SettingsUiState) uiState$delegate.getValue()).exactWakeEnabled;
        composerImpl.Q(-249501470);
        c.g_2 exactAlarmLauncher = this.$exactAlarmLauncher;
        // Rebuilt when the view model, the state holder or the exact-alarm launcher changes.
        boolean invalid$iv10 = composerImpl.h(viewModel) | composerImpl.f(uiState$delegate) | composerImpl.h(exactAlarmLauncher);
        Object it$iv10 = composerImpl.G();
        if (invalid$iv10 || it$iv10 == empty) {
            it$iv10 = new ExactWakeToggle(viewModel, exactAlarmLauncher, uiState$delegate);
            composerImpl.a0(it$iv10);
        }
        L2.c_2 exactReliableCallback = (L2.c_2) it$iv10;
        composerImpl.p(false);
        app.keepalive.compose.SettingsUi.SwitchRow(exactReliableTitle, exactReliableDescription, exactReliableChecked, exactReliableCallback, "toggle_exact_wake", composerImpl, 24576);
        app.keepalive.compose.SettingsUi.Caption(v_2.Z(2131624160, composerImpl), composerImpl, 0);
        String autoCleanupTitle = v_2.Z(2131624136, composerImpl);
        String autoCleanupDescription = v_2.Z(2131624128, composerImpl);
        boolean historyRetentionEnabled = ((SettingsUiState) uiState$delegate.getValue()).historyRetentionEnabled;
        boolean isDebugBuild = this.$isDebugBuild;
        // In debug builds the auto-cleanup switch always shows on, whatever the stored flag says.
        boolean autoCleanupEnabled = historyRetentionEnabled || isDebugBuild;
        composerImpl.Q(-249474584);
        // The toggle receives the draft period, the edit-mode flag and the dropdown flag along
        // with the view model, so it can act on the retention editor below.
        boolean invalid$iv11 = composerImpl.f(uiState$delegate) | composerImpl.h(viewModel);
        Object it$iv11 = composerImpl.G();
        Z_2 retentionEditMode = this.$retentionEditMode;
        Z_2 retentionPeriod = this.$retentionPeriod;
        Z_2 retentionPeriodExpanded$delegate = this.$retentionPeriodExpanded;
        if (invalid$iv11 || it$iv11 == empty) {
            it$iv11 = new AutoCleanupToggle(viewModel, uiState$delegate, retentionPeriod, retentionEditMode, retentionPeriodExpanded$delegate);
            composerImpl.a0(it$iv11);
        }
        L2.c_2 autoCleanupCallback = (L2.c_2) it$iv11;
        composerImpl.p(false);
        app.keepalive.compose.SettingsUi.SwitchRow(autoCleanupTitle, autoCleanupDescription, autoCleanupEnabled, autoCleanupCallback, "toggle_history_retention", composerImpl, 24576);
        composerImpl.Q(-249456757);
        boolean retentionEnabled = ((SettingsUiState) uiState$delegate.getValue()).historyRetentionEnabled;
        Z_2 showHistoryDialog = this.$showHistoryDialog;
        Z_2 showRetentionDialog = this.$showRetentionDialog;
        // The retention row is shown when retention is on, and always on debug builds.
        if (retentionEnabled || isDebugBuild) {
            c0.q_2 autoCleanupBoxModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, horizontalPadding, 0.0F, 2);
            y.b_2 rowArrangement$iv = y.k_2.a;
            P_2 rowMeasurePolicy$iv = O_2.a(new y.h_2(spacing), c0.b_2.n, composerImpl, 54);
            int compositeKeyHash2$iv2 = composerImpl.P;
            j0_2 compositionLocalMap2$iv2 = composerImpl.m();
            c0.q_2 content$iv2 = c0.a.d(composerImpl, autoCleanupBoxModifier);
            A0.j.a_2.getClass();
            A0.n_2 constructorLambda2 = A0.i_2.b;
            composerImpl.U();
            if (composerImpl.O) {
                composerImpl.l(constructorLambda2);
            } else {
                composerImpl.d0();
            }
            Q.d_2.S(setMeasurePolicy, composerImpl, rowMeasurePolicy$iv);
            Q.d_2.S(setCompositionLocalMap, composerImpl, compositionLocalMap2$iv2);
            if (composerImpl.O || !Intrinsics.a(composerImpl.G(), Integer.valueOf(compositeKeyHash2$iv2))) {
                E_2.m(compositeKeyHash2$iv2, composerImpl, compositeKeyHash2$iv2, setCompositeKeyHash);
            }
            Q.d_2.S(setModifier, composerImpl, content$iv2);
            // In edit mode the row shows a dropdown with Cancel and Save. Otherwise it shows the
            // saved period with an Edit button.
            if ((Boolean) retentionEditMode.getValue()) {
                composerImpl.Q(-630599895);
                // The edit-mode label reads the draft value in retentionPeriod, not the saved
                // retentionDays in uiState.
                String retentionPeriodLabel = v_2.Z(app.keepalive.compose.SettingsUi.retentionPeriodLabelRes(((Number) retentionPeriod.getValue()).intValue()), composerImpl);
                String retentionPeriodDescription = v_2.Z(2131624132, composerImpl);
                composerImpl.Q(1226594103);
                Iterable $this$map$iv$iv3 = SettingsViewModel.retentionPeriodOptions;
                ArrayList retentionOptions = new ArrayList<>(A2.o_2.j0($this$map$iv$iv3, 10));
                for (Number item$iv$iv3 : (Iterable<Number>) $this$map$iv$iv3) {
                    int value = item$iv$iv3.intValue();
                    String label3 = v_2.Z(app.keepalive.compose.SettingsUi.retentionPeriodLabelRes(value), composerImpl);
                    composerImpl.Q(-1070939259);
                    boolean invalid$iv12 = composerImpl.d(value);
                    Object it$iv12 = composerImpl.G();
                    if (invalid$iv12 || it$iv12 == empty) {
                        // Picking an option writes only to the draft holder. The view model does
                        // not see it until Save runs.
                        it$iv12 = new navgraph.DeferredAction(value, retentionPeriod);
                        composerImpl.a0(it$iv12);
                    }
                    L2.a retentionOptionAction = (L2.a) it$iv12;
                    composerImpl.p(false);
                    retentionOptions.add(new z2.g_2(label3, retentionOptionAction));
                }
                composerImpl.p(false);
                boolean retentionPeriodExpanded = (Boolean) retentionPeriodExpanded$delegate.getValue();
                composerImpl.Q(1226603463);
                Object it$iv13 = composerImpl.G();
                if (it$iv13 == empty) {
                    it$iv13 = new m2.StateSetter(5, retentionPeriodExpanded$delegate);
                    composerImpl.a0(it$iv13);
                }
                L2.c_2 onRetentionPeriodExpandedChange = (L2.c_2) it$iv13;
                composerImpl.p(false);
                // The 1.0F weight lets the dropdown take the row width left over after the two
                // buttons.
                app.keepalive.compose.CollectKt.DropdownRow(retentionPeriodLabel, retentionPeriodDescription, retentionOptions, retentionPeriodExpanded, onRetentionPeriodExpandedChange, "dropdown_retention_period", null, false, null, Q_2.a(1.0F), composerImpl, 221184, 448);
                composerImpl.Q(1226612593);
                // The cancel action depends only on the dropdown and edit-mode holders, so it is
                // built once and reused.
                Object cancelAction$iv = composerImpl.G();
                if (cancelAction$iv == empty) {
                    cancelAction$iv = new ViewModelActionRunnable(retentionPeriodExpanded$delegate, 6, retentionEditMode);
                    composerImpl.a0(cancelAction$iv);
                }
                L2.a onCancel = (L2.a) cancelAction$iv;
                composerImpl.p(false);
                r2_2.h(onCancel, androidx.compose.ui.platform.a.a(companion, "retention_cancel"), false, null, null, null, null, null, null, ComposableSingletons$SettingsScreenKt.cancelButtonContent, composerImpl, 805306422, 508);
                composerImpl.Q(1226633724);
                boolean invalid$iv14 = composerImpl.f(uiState$delegate) | composerImpl.h(viewModel);
                Object it$iv14 = composerImpl.G();
                if (invalid$iv14 || it$iv14 == empty) {
                    // Save receives both dialog flags, so it may open a confirmation dialog
                    // instead of applying the draft directly.
                    it$iv14 = new RetentionSaveAction(viewModel, retentionPeriodExpanded$delegate, uiState$delegate, showHistoryDialog, retentionPeriod, retentionEditMode, showRetentionDialog);
                    composerImpl.a0(it$iv14);
                }
                L2.a onSave = (L2.a) it$iv14;
                composerImpl.p(false);
                r2_2.e(onSave, androidx.compose.ui.platform.a.a(companion, "retention_save"), false, null, null, null, null, null, null, composerImpl, 805306416);
                composerImpl.p(false);
            } else {
                composerImpl.Q(-628753318);
                // Outside edit mode the text shows the saved retentionDays from uiState, formatted
                // into the info string.
                String retentionInfo = v_2.a0(2131624133, new Object[]{v_2.Z(app.keepalive.compose.SettingsUi.retentionPeriodLabelRes(((SettingsUiState) uiState$delegate.getValue()).retentionDays), composerImpl)}, composerImpl);
                K bodyMedium = ((U3) composerImpl.k(localMd3Typography$iv)).j;
                m3.b(retentionInfo, Q_2.a(1.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composerImpl, 0, 0, 65532);
                composerImpl.Q(1226670041);
                boolean invalid$iv15 = composerImpl.f(uiState$delegate);
                Object it$iv15 = composerImpl.G();
                if (invalid$iv15 || it$iv15 == empty) {
                    // Edit receives uiState together with the draft and edit-mode holders, and is
                    // rebuilt whenever uiState changes.
                    it$iv15 = new SimActionCallback(uiState$delegate, retentionPeriod, retentionEditMode, 3);
                    composerImpl.a0(it$iv15);
                }
                L2.a onEdit = (L2.a) it$iv15;
                composerImpl.p(false);
                r2_2.h(onEdit, androidx.compose.ui.platform.a.a(companion, "retention_edit"), false, null, null, null, null, null, null, ComposableSingletons$SettingsScreenKt.editButtonContent, composerImpl, 805306416, 508);
                composerImpl.p(false);
            }
            // Closes the retention row opened above.
            composerImpl.p(true);
            // The test note appears only in debug builds, under the retention row.
            if (isDebugBuild) {
                String testNote = v_2.Z(2131624130, composerImpl);
                K note$iv = ((U3) composerImpl.k(V3.a)).l;
                long noteColor = ((i0_2) composerImpl.k(k0_2.a_2)).s;
                m3.b(testNote, androidx.compose.foundation.layout.b_2.h(companion, horizontalPadding, hintPadding), noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, note$iv, composerImpl, 48, 0, 65528);
            }
        }
        // Closes the group around the optional retention row. It runs whether or not the row was
        // shown.
        composerImpl.p(false);
        app.keepalive.compose.SettingsUi.Caption(v_2.Z(2131624030, composerImpl), composerImpl, 0);
        components.LayoutUi.NavigationRow(v_2.Z(2131624149, composerImpl), this.$onOpenLogs, null, "open_logs", composerImpl, 3072, 4);
        app.keepalive.compose.SettingsUi.Caption(v_2.Z(2131624158, composerImpl), composerImpl, 0);
        c0.q_2 aboutCardModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a, horizontalPadding, verticalPadding), "about_version");
        // The about card is a row holding a column of version and source text. Both nodes close at
        // the two p(true) calls after the source text.
        P_2 aboutRowMeasurePolicy = O_2.a(y.k_2.a, c0.b_2.m, composerImpl, 0);
        int aboutRowKeyHash = composerImpl.P;
        j0_2 compositionLocalMap2$iv3 = composerImpl.m();
        c0.q_2 content$iv3 = c0.a.d(composerImpl, aboutCardModifier);
        A0.j.a_2.getClass();
        A0.n_2 constructorLambda3 = A0.i_2.b;
        composerImpl.U();
        if (composerImpl.O) {
            composerImpl.l(constructorLambda3);
        } else {
            composerImpl.d0();
        }
        Q.d_2.S(setMeasurePolicy, composerImpl, aboutRowMeasurePolicy);
        Q.d_2.S(setCompositionLocalMap, composerImpl, compositionLocalMap2$iv3);
        if (composerImpl.O || !Intrinsics.a(composerImpl.G(), Integer.valueOf(aboutRowKeyHash))) {
            E_2.m(aboutRowKeyHash, composerImpl, aboutRowKeyHash, setCompositeKeyHash);
        }
        Q.d_2.S(setModifier, composerImpl, content$iv3);
        y.t_2 aboutColumnMeasurePolicy = y.s_2.a(y.k_2.c, columnAlignmentHorizontal$iv, composerImpl, 0);
        int compositeKeyHash2$iv3 = composerImpl.P;
        j0_2 compositionLocalMap2$iv4 = composerImpl.m();
        c0.q_2 content$iv4 = c0.a.d(composerImpl, companion);
        composerImpl.U();
        if (composerImpl.O) {
            composerImpl.l(constructorLambda3);
        } else {
            composerImpl.d0();
        }
        Q.d_2.S(setMeasurePolicy, composerImpl, aboutColumnMeasurePolicy);
        Q.d_2.S(setCompositionLocalMap, composerImpl, compositionLocalMap2$iv4);
        if (composerImpl.O || !Intrinsics.a(composerImpl.G(), Integer.valueOf(compositeKeyHash2$iv3))) {
            E_2.m(compositeKeyHash2$iv3, composerImpl, compositeKeyHash2$iv3, setCompositeKeyHash);
        }
        Q.d_2.S(setModifier, composerImpl, content$iv4);
        String versionText = v_2.Z(2131624170, composerImpl);
        U0_2 localMd3Typography2$iv = V3.a;
        m3.b(versionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U3) composerImpl.k(localMd3Typography2$iv)).j, composerImpl, 0, 0, 65534);
        String sourceText = v_2.a0(2131624171, new Object[]{U2.m_2.w0(new String[]{"-"}).get(0), v_2.Z(2131623968, composerImpl)}, composerImpl);
        K secondary$iv = ((U3) composerImpl.k(localMd3Typography2$iv)).l;
        m3.b(sourceText, null, ((i0_2) composerImpl.k(k0_2.a_2)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondary$iv, composerImpl, 0, 0, 65530);
        composerImpl.p(true);
        composerImpl.p(true);
        String sourceCodeTitle = v_2.Z(2131624124, composerImpl);
        composerImpl.Q(-249261982);
        o0 uriHandler = this.$uriHandler;
        boolean invalid$iv16 = composerImpl.h(uriHandler);
        Object it$iv16 = composerImpl.G();
        // Each link callback is keyed on the URI handler and rebuilt when the handler changes. The
        // numbers 1, 2 and 0 pick the link action per row.
        if (invalid$iv16 || it$iv16 == empty) {
            it$iv16 = new UriOpener(uriHandler, 1);
            composerImpl.a0(it$iv16);
        }
        L2.c_2 valueCallback$iv = (L2.c_2) it$iv16;
        composerImpl.p(false);
        app.keepalive.compose.SettingsUi.LinkRow(sourceCodeTitle, "https://github.com/example-dev/keepsimalive", valueCallback$iv, "about_source_code", null, composerImpl, 3120, 16);
        String reportBugTitle = v_2.Z(2131624123, composerImpl);
        composerImpl.Q(-249252894);
        boolean invalid$iv17 = composerImpl.h(uriHandler);
        Object it$iv17 = composerImpl.G();
        if (invalid$iv17 || it$iv17 == empty) {
            it$iv17 = new UriOpener(uriHandler, 2);
            composerImpl.a0(it$iv17);
        }
        L2.c_2 valueCallback$iv2 = (L2.c_2) it$iv17;
        composerImpl.p(false);
        app.keepalive.compose.SettingsUi.LinkRow(reportBugTitle, "https://github.com/example-dev/keepsimalive/issues/new", valueCallback$iv2, "about_report_bug", null, composerImpl, 3120, 16);
        String sponsorTitle = v_2.Z(2131624125, composerImpl);
        String sponsorDescription = v_2.Z(2131624126, composerImpl);
        composerImpl.Q(-249241470);
        boolean invalid$iv18 = composerImpl.h(uriHandler);
        Object it$iv18 = composerImpl.G();
        if (invalid$iv18 || it$iv18 == empty) {
            it$iv18 = new UriOpener(uriHandler, 0);
            composerImpl.a0(it$iv18);
        }
        L2.c_2 valueCallback$iv3 = (L2.c_2) it$iv18;
        composerImpl.p(false);
        app.keepalive.compose.SettingsUi.LinkRow(sponsorTitle, "https://www.buymeacoffee.com/example-dev", valueCallback$iv3, "about_sponsor", sponsorDescription, composerImpl, 3120, 0);
        // Closes the scrolling column. Everything after this belongs to the outer box.
        composerImpl.p(true);
        // The indicator reads the same scroll state as the column, so it tracks the column's
        // position.
        components.LayoutUi.ScrollIndicator(scrollState, boxScope.a(c0.b_2.i), composerImpl, 0);
        composerImpl.Q(-2025261353);
        // The history dialog shows while its flag is set. It is drawn inside the outer box after
        // the column.
        if ((Boolean) showHistoryDialog.getValue()) {
            // The dialog is given the draft period from retentionPeriod, not the saved value.
            int it3 = ((Number) retentionPeriod.getValue()).intValue();
            composerImpl.Q(-2025252634);
            Object it$iv19 = composerImpl.G();
            if (it$iv19 == empty) {
                it$iv19 = new StateSetterCallback(5, showHistoryDialog);
                composerImpl.a0(it$iv19);
            }
            L2.a onDismissRequest = (L2.a) it$iv19;
            composerImpl.p(false);
            composerImpl.Q(-2025250443);
            // The confirm action is rebuilt when the view model changes. The last argument, 0 here
            // and 1 for the retention dialog, tells the two dialogs apart.
            boolean invalid$iv21 = composerImpl.h(viewModel);
            Object it$iv20 = composerImpl.G();
            if (invalid$iv21 || it$iv20 == empty) {
                it$iv20 = new DialogConfirmAction(viewModel, showHistoryDialog, retentionEditMode, retentionPeriod, 0);
                composerImpl.a0(it$iv20);
            }
            L2.a onConfirm = (L2.a) it$iv20;
            composerImpl.p(false);
            app.keepalive.compose.SettingsUi.ConfirmationDialog(2131624131, 2131624129, it3, onDismissRequest, onConfirm, composerImpl, 3072);
        }
        composerImpl.p(false);
        composerImpl.Q(-2025235044);
        // The retention dialog follows the same pattern as the history dialog, with its own flag,
        // strings and confirm variant.
        if ((Boolean) showRetentionDialog.getValue()) {
            int it4 = ((Number) retentionPeriod.getValue()).intValue();
            composerImpl.Q(-2025226233);
            Object it$iv21 = composerImpl.G();
            if (it$iv21 == empty) {
                it$iv21 = new StateSetterCallback(6, showRetentionDialog);
                composerImpl.a0(it$iv21);
            }
            L2.a onDismissRequest2 = (L2.a) it$iv21;
            composerImpl.p(false);
            composerImpl.Q(-2025224010);
            boolean invalid$iv23 = composerImpl.h(viewModel);
            Object it$iv22 = composerImpl.G();
            if (invalid$iv23 || it$iv22 == empty) {
                it$iv22 = new DialogConfirmAction(viewModel, showRetentionDialog, retentionEditMode, retentionPeriod, 1);
                composerImpl.a0(it$iv22);
            }
            L2.a onConfirm2 = (L2.a) it$iv22;
            composerImpl.p(false);
            app.keepalive.compose.SettingsUi.ConfirmationDialog(2131624135, 2131624134, it4, onDismissRequest2, onConfirm2, composerImpl, 3072);
        }
        composerImpl.p(false);
        // Closes the outer box.
        composerImpl.p(true);
        return z2.Unit.a;
    }
}
