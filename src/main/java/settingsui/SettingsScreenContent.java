package settingsui;

import A0.E_2;

import N.m3;
import N.r2_2;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.ralrolia.keepsimalive.R;
import app.ralrolia.keepsimalive.ui.settings.SettingsViewModel;

import app.keepalive.ui.SimActionCallback;
import app.keepalive.ui.StateSetterCallback;

import java.util.ArrayList;
import java.util.List;

import keepalive.scheduler.ViewModelActionRunnable;

import app.keepalive.SettingsStore;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content block for the settings screen. It holds every state holder, launcher and callback the
 * screen needs, so each call to invoke can rebuild the layout from the current values alone.
 */
public final class SettingsScreenContent implements Function3 {
    public final ScrollState $scrollState;
    public final SettingsViewModel $viewModel;
    public final MutableState $uiState;
    public final Context $context;
    public final ManagedActivityResultLauncher $notificationLauncher;
    public final ManagedActivityResultLauncher $exactAlarmLauncher;
    public final boolean $enablingCleanup;
    public final Function0 $onOpenLogs;
    public final UriHandler $uriHandler;
    public final MutableState $languageExpanded;
    public final MutableState $themeExpanded;
    public final MutableState $lateSendGraceExpanded;
    public final MutableState $retentionPeriod;
    public final MutableState $retentionEditMode;
    public final MutableState $retentionPeriodExpanded;
    public final MutableState $showHistoryDialog;
    public final MutableState $showRetentionDialog;

    public SettingsScreenContent(ScrollState scrollState, SettingsViewModel viewModel, MutableState uiState, Context context,
            ManagedActivityResultLauncher notificationLauncher, ManagedActivityResultLauncher exactAlarmLauncher, boolean enablingCleanup, Function0 onOpenLogs,
            UriHandler uriHandler, MutableState languageExpanded, MutableState themeExpanded, MutableState lateSendGraceExpanded,
            MutableState retentionPeriod, MutableState retentionEditMode, MutableState retentionPeriodExpanded, MutableState showHistoryDialog,
            MutableState showRetentionDialog) {
        this.$scrollState = scrollState;
        this.$viewModel = viewModel;
        this.$uiState = uiState;
        this.$context = context;
        this.$notificationLauncher = notificationLauncher;
        this.$exactAlarmLauncher = exactAlarmLauncher;
        this.$enablingCleanup = enablingCleanup;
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
     * with startReusableNode() is closed by a later endNode(), so the opens and closes must stay
     * balanced.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object obj) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        // The third argument must be a Number, or the cast throws ClassCastException before
        // anything is drawn.
        int intValue = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        int changed = intValue;
        // Only bits 2 and 4 describe the padding argument. When the caller left both clear, they
        // are filled in here: 4 if the check on paddingValues returns true, 2 if not.
        if ((intValue & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(paddingValues) ? 4 : 2;
        }
        // Nothing changed and the composer may skip: keep the previous content.
        if ((changed & 19) == 18) {
            ComposerImpl skippingComposer = (ComposerImpl) composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        Modifier applyPadding = PaddingKt.padding(fillMaxSize, paddingValues);
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, applyPadding);
        ComposeUiNode.Companion.getClass();
        Function0 constructorLambda = ComposeUiNode.Companion.getConstructor();
        // Opens the outer box node. On a new node the constructor lambda is used, otherwise the
        // existing node is reused. Its closing endNode() is the last one in this method.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructorLambda);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        composerImpl.apply(boxMeasurePolicy, setMeasurePolicy);
        Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        composerImpl.apply(compositionLocalMap, setCompositionLocalMap);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only for a new node or when the current value differs from it.
        // The same check guards every node opened below.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            E_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        composerImpl.apply(boxModifier, setModifier);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The 8 here pads the column horizontally and also sets the gap between items in the
        // retention row.
        float spacing = 8;
        Modifier $this$then$iv = androidx.compose.foundation.layout.b_2.i(fillMaxSize, spacing, 0.0F, 2);
        ScrollState scrollState = this.$scrollState;
        Modifier scrollableWrapper$iv = ScrollKt.verticalScroll($this$then$iv, scrollState, true, null, false);
        Arrangement.Vertical columnArrangementHorizontal$iv = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal columnAlignmentHorizontal$iv = Alignment.Companion.getStart();
        MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(columnArrangementHorizontal$iv, columnAlignmentHorizontal$iv, composerImpl, 0);
        int compositeKeyHash2$iv = composerImpl.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMap2$iv = composerImpl.getCurrentCompositionLocalMap();
        Modifier content$iv = ComposedModifierKt.materializeModifier(composerImpl, scrollableWrapper$iv);
        // Opens the scrolling column. It is closed just before the scroll indicator, so the
        // indicator is a later child of the outer box, not an item in the column.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructorLambda);
        } else {
            composerImpl.useNode();
        }
        composerImpl.apply(columnMeasurePolicy$iv, setMeasurePolicy);
        composerImpl.apply(compositionLocalMap2$iv, setCompositionLocalMap);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash2$iv))) {
            E_2.m(compositeKeyHash2$iv, composerImpl, compositeKeyHash2$iv, setCompositeKeyHash);
        }
        composerImpl.apply(content$iv, setModifier);
        app.keepalive.compose.SettingsUi.Caption(StringResources_androidKt.stringResource(R.string.settings_section_appearance, composerImpl, 0), composerImpl, 0);
        MutableState uiState$delegate = this.$uiState;
        String languageCode = ((SettingsUiState) uiState$delegate.getValue()).appLanguage;
        // Only "en" and "ru" get their own title. Any other language code, including one not
        // listed below, shows the same string as the system entry.
        String languageTitle = StringResources_androidKt.stringResource(Intrinsics.areEqual(languageCode, "en") ? R.string.language_english : Intrinsics.areEqual(languageCode, "ru") ? R.string.language_russian : R.string.option_system, composerImpl, 0);
        String languageDescription = StringResources_androidKt.stringResource(R.string.settings_language, composerImpl, 0);
        String languageSystemLabel = StringResources_androidKt.stringResource(R.string.option_system, composerImpl, 0);
        // Every cached callback in this method is bracketed by startReplaceGroup(key) and
        // endReplaceGroup(). Keep a new one in the same pairing with its own key.
        composerImpl.startReplaceGroup(-249626776);
        SettingsViewModel viewModel = this.$viewModel;
        boolean invalid$iv = composerImpl.changedInstance(viewModel);
        Object it$iv = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // A new action is built only when viewModel is reported changed or the held value equals
        // the empty marker. Otherwise the earlier instance is passed again, so the dropdown gets a
        // stable callback.
        if (invalid$iv || it$iv == empty) {
            it$iv = new ViewModelAction(viewModel, 3);
            composerImpl.updateRememberedValue(it$iv);
        }
        Function0 systemLanguageAction = (Function0) it$iv;
        composerImpl.endReplaceGroup();
        Pair systemLanguageItem = new Pair(languageSystemLabel, systemLanguageAction);
        String languageEnglishLabel = StringResources_androidKt.stringResource(R.string.language_english, composerImpl, 0);
        composerImpl.startReplaceGroup(-249623062);
        boolean invalid$iv2 = composerImpl.changedInstance(viewModel);
        Object it$iv2 = composerImpl.rememberedValue();
        if (invalid$iv2 || it$iv2 == empty) {
            it$iv2 = new ViewModelAction(viewModel, 1);
            composerImpl.updateRememberedValue(it$iv2);
        }
        Function0 englishLanguageAction = (Function0) it$iv2;
        composerImpl.endReplaceGroup();
        Pair englishLanguageItem = new Pair(languageEnglishLabel, englishLanguageAction);
        String languageRussianLabel = StringResources_androidKt.stringResource(R.string.language_russian, composerImpl, 0);
        composerImpl.startReplaceGroup(-249619286);
        boolean invalid$iv3 = composerImpl.changedInstance(viewModel);
        Object it$iv3 = composerImpl.rememberedValue();
        if (invalid$iv3 || it$iv3 == empty) {
            it$iv3 = new ViewModelAction(viewModel, 2);
            composerImpl.updateRememberedValue(it$iv3);
        }
        // Items are listed as system, English, Russian. Their action numbers are 3, 1 and 2, so
        // the number does not follow the position. Keep each label with its action when
        // reordering.
        Pair[] languageItemArray = new Pair[3];
        languageItemArray[0] = systemLanguageItem;
        languageItemArray[1] = englishLanguageItem;
        Function0 russianLanguageAction = (Function0) it$iv3;
        composerImpl.endReplaceGroup();
        languageItemArray[2] = new Pair(languageRussianLabel, russianLanguageAction);
        List languageItems = CollectionsKt.listOf(languageItemArray);
        MutableState languageExpanded$delegate = this.$languageExpanded;
        boolean expanded = (Boolean) languageExpanded$delegate.getValue();
        float verticalPadding = 12;
        float horizontalPadding = 16;
        Modifier languageDropdownModifier = androidx.compose.foundation.layout.b_2.h(companion, horizontalPadding, verticalPadding);
        composerImpl.startReplaceGroup(-249614463);
        Object it$iv4 = composerImpl.rememberedValue();
        // This setter depends only on the expanded holder, so it is built when the held value is
        // empty and reused after that.
        if (it$iv4 == empty) {
            it$iv4 = new app.keepalive.history.StateSetter(2, languageExpanded$delegate);
            composerImpl.updateRememberedValue(it$iv4);
        }
        Function1 onLanguageExpandedChange = (Function1) it$iv4;
        composerImpl.endReplaceGroup();
        app.keepalive.components.OptionPickers.OptionPicker(languageTitle, languageDescription, languageItems, expanded, onLanguageExpandedChange, "dropdown_language", ComposableSingletons$SettingsScreenKt.languageLeadingContent, false, null, languageDropdownModifier, composerImpl, 1794048, 384);
        String selectedThemeMode = ((SettingsUiState) uiState$delegate.getValue()).themeMode;
        // The title uses the same light, dark or system mapping as the item labels below. The
        // selected mode therefore reads the same in the title and in the list, and an unknown mode
        // falls back to the system label.
        String themeTitle = StringResources_androidKt.stringResource(Intrinsics.areEqual(selectedThemeMode, "light") ? R.string.theme_light : Intrinsics.areEqual(selectedThemeMode, "dark") ? R.string.theme_dark : R.string.option_system, composerImpl, 0);
        String themeDescription = StringResources_androidKt.stringResource(R.string.settings_theme, composerImpl, 0);
        composerImpl.startReplaceGroup(-249585165);
        Iterable $this$map$iv$iv = SettingsStore.themeModes;
        ArrayList themeModeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv$iv, 10));
        // One item per entry in SettingsStore.themeModes, in that order. If the list is empty, the
        // dropdown has no items.
        for (String it : (Iterable<String>) $this$map$iv$iv) {
            String label = StringResources_androidKt.stringResource(Intrinsics.areEqual(it, "light") ? R.string.theme_light : Intrinsics.areEqual(it, "dark") ? R.string.theme_dark : R.string.option_system, composerImpl, 0);
            composerImpl.startReplaceGroup(1226445223);
            // The action is keyed on both the view model and the mode string, so each mode keeps
            // its own cached callback.
            boolean invalid$iv5 = composerImpl.changedInstance(viewModel) | composerImpl.changed(it);
            Object it$iv5 = composerImpl.rememberedValue();
            if (invalid$iv5 || it$iv5 == empty) {
                it$iv5 = new ViewModelActionRunnable(viewModel, 5, it);
                composerImpl.updateRememberedValue(it$iv5);
            }
            Function0 themeAction = (Function0) it$iv5;
            composerImpl.endReplaceGroup();
            themeModeItems.add(new Pair(label, themeAction));
        }
        composerImpl.endReplaceGroup();
        MutableState themeExpanded$delegate = this.$themeExpanded;
        boolean themeExpanded = (Boolean) themeExpanded$delegate.getValue();
        composerImpl.startReplaceGroup(-249578050);
        Object it$iv6 = composerImpl.rememberedValue();
        if (it$iv6 == empty) {
            it$iv6 = new app.keepalive.history.StateSetter(3, themeExpanded$delegate);
            composerImpl.updateRememberedValue(it$iv6);
        }
        Function1 onThemeExpandedChange = (Function1) it$iv6;
        composerImpl.endReplaceGroup();
        app.keepalive.components.OptionPickers.OptionPicker(themeTitle, themeDescription, themeModeItems, themeExpanded, onThemeExpandedChange, "dropdown_theme", null, false, null, androidx.compose.foundation.layout.b_2.h(companion, horizontalPadding, verticalPadding), composerImpl, 221184, 448);
        app.keepalive.compose.SettingsUi.Caption(StringResources_androidKt.stringResource(R.string.settings_section_notifications, composerImpl, 0), composerImpl, 0);
        String stickyTitle = StringResources_androidKt.stringResource(R.string.settings_sticky_notification, composerImpl, 0);
        String stickyDescription = StringResources_androidKt.stringResource(R.string.settings_sticky_notification_description, composerImpl, 0);
        // The switch shows on only when the sticky notification is both available and enabled. An
        // enabled but unavailable setting displays as off.
        boolean stickyChecked = ((SettingsUiState) uiState$delegate.getValue()).notificationsGranted && ((SettingsUiState) uiState$delegate.getValue()).showStickyNotification;
        composerImpl.startReplaceGroup(-249552053);
        Context context = this.$context;
        ManagedActivityResultLauncher notificationLauncher = this.$notificationLauncher;
        // The toggle captures the context and the notification launcher, so it is rebuilt when
        // either of them, the view model or the state holder changes.
        boolean invalid$iv7 = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState$delegate) | composerImpl.changedInstance(context) | composerImpl.changedInstance(notificationLauncher);
        Object it$iv7 = composerImpl.rememberedValue();
        if (invalid$iv7 || it$iv7 == empty) {
            it$iv7 = new StickyNotificationToggle(viewModel, context, uiState$delegate, notificationLauncher);
            composerImpl.updateRememberedValue(it$iv7);
        }
        Function1 stickyCallback = (Function1) it$iv7;
        composerImpl.endReplaceGroup();
        app.keepalive.compose.SettingsUi.SwitchItem(stickyTitle, stickyDescription, stickyChecked, stickyCallback, "toggle_sticky_notification", composerImpl, 24576);
        app.keepalive.compose.SettingsUi.Caption(StringResources_androidKt.stringResource(R.string.settings_section_sending, composerImpl, 0), composerImpl, 0);
        // The title and every option label go through lateSendGraceLabelRes, so the current value
        // reads the same as its entry in the list.
        String lateSendGraceTitle = StringResources_androidKt.stringResource(app.keepalive.compose.SettingsUi.intervalLabelRes(((SettingsUiState) uiState$delegate.getValue()).lateSendGraceMinutes), composerImpl, 0);
        String lateSendGraceDescription = StringResources_androidKt.stringResource(R.string.settings_late_send_grace, composerImpl, 0);
        composerImpl.startReplaceGroup(-249536163);
        Iterable $this$map$iv$iv2 = SettingsStore.graceMinuteOptions;
        ArrayList graceItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv$iv2, 10));
        for (Number item$iv$iv2 : (Iterable<Number>) $this$map$iv$iv2) {
            int minutes = item$iv$iv2.intValue();
            String label2 = StringResources_androidKt.stringResource(app.keepalive.compose.SettingsUi.intervalLabelRes(minutes), composerImpl, 0);
            composerImpl.startReplaceGroup(1226494349);
            // Keyed on the minute value as well as the view model, so each option keeps its own
            // callback.
            boolean invalid$iv8 = composerImpl.changedInstance(viewModel) | composerImpl.changed(minutes);
            Object it$iv8 = composerImpl.rememberedValue();
            if (invalid$iv8 || it$iv8 == empty) {
                it$iv8 = new navgraph.DeferredAction(minutes, 1, viewModel);
                composerImpl.updateRememberedValue(it$iv8);
            }
            Function0 graceAction = (Function0) it$iv8;
            composerImpl.endReplaceGroup();
            graceItems.add(new Pair(label2, graceAction));
        }
        composerImpl.endReplaceGroup();
        MutableState lateSendGraceExpanded$delegate = this.$lateSendGraceExpanded;
        boolean lateSendGraceExpanded = (Boolean) lateSendGraceExpanded$delegate.getValue();
        composerImpl.startReplaceGroup(-249528738);
        Object it$iv9 = composerImpl.rememberedValue();
        if (it$iv9 == empty) {
            it$iv9 = new app.keepalive.history.StateSetter(4, lateSendGraceExpanded$delegate);
            composerImpl.updateRememberedValue(it$iv9);
        }
        Function1 onLateSendGraceExpandedChange = (Function1) it$iv9;
        composerImpl.endReplaceGroup();
        app.keepalive.components.OptionPickers.OptionPicker(lateSendGraceTitle, lateSendGraceDescription, graceItems, lateSendGraceExpanded, onLateSendGraceExpandedChange, "dropdown_late_send_grace", null, false, null, androidx.compose.foundation.layout.b_2.h(companion, horizontalPadding, verticalPadding), composerImpl, 221184, 448);
        String lateSendGraceHint = StringResources_androidKt.stringResource(R.string.settings_late_send_grace_hint, composerImpl, 0);
        CompositionLocal localMd3Typography$iv = TypographyKt.getLocalTypography();
        TextStyle hintStyle = ((Typography) composerImpl.consume(localMd3Typography$iv)).getBodySmall();
        long hintColor = N.i0_2.s((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()));
        float hintPadding = 4;
        m3.b(lateSendGraceHint, androidx.compose.foundation.layout.b_2.h(companion, horizontalPadding, hintPadding), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composerImpl, 48, 0, 65528);
        String exactReliableTitle = StringResources_androidKt.stringResource(R.string.settings_exact_wake, composerImpl, 0);
        String exactReliableDescription = StringResources_androidKt.stringResource(R.string.settings_exact_wake_description, composerImpl, 0);
        // As with the sticky switch, exact wake shows on only when it is both available and
        // enabled.
        boolean exactReliableChecked = ((SettingsUiState) uiState$delegate.getValue()).exactAlarmGranted && ((SettingsUiState) uiState$delegate.getValue()).exactWakeEnabled;
        composerImpl.startReplaceGroup(-249501470);
        ManagedActivityResultLauncher exactAlarmLauncher = this.$exactAlarmLauncher;
        // Rebuilt when the view model, the state holder or the exact-alarm launcher changes.
        boolean invalid$iv10 = composerImpl.changedInstance(viewModel) | composerImpl.changed(uiState$delegate) | composerImpl.changedInstance(exactAlarmLauncher);
        Object it$iv10 = composerImpl.rememberedValue();
        if (invalid$iv10 || it$iv10 == empty) {
            it$iv10 = new ExactWakeToggle(viewModel, exactAlarmLauncher, uiState$delegate);
            composerImpl.updateRememberedValue(it$iv10);
        }
        Function1 exactReliableCallback = (Function1) it$iv10;
        composerImpl.endReplaceGroup();
        app.keepalive.compose.SettingsUi.SwitchItem(exactReliableTitle, exactReliableDescription, exactReliableChecked, exactReliableCallback, "toggle_exact_wake", composerImpl, 24576);
        app.keepalive.compose.SettingsUi.Caption(StringResources_androidKt.stringResource(R.string.settings_section_history, composerImpl, 0), composerImpl, 0);
        String autoCleanupTitle = StringResources_androidKt.stringResource(R.string.settings_history_cleanup, composerImpl, 0);
        String autoCleanupDescription = StringResources_androidKt.stringResource(R.string.settings_history_cleanup_description, composerImpl, 0);
        boolean historyRetentionEnabled = ((SettingsUiState) uiState$delegate.getValue()).autoCleanupEnabled;
        boolean enablingCleanup = this.$enablingCleanup;
        // While cleanup is being switched on the switch already shows on, whatever the stored flag says.
        boolean autoCleanupEnabled = historyRetentionEnabled || enablingCleanup;
        composerImpl.startReplaceGroup(-249474584);
        // The toggle receives the draft period, the edit-mode flag and the dropdown flag along
        // with the view model, so it can act on the retention editor below.
        boolean invalid$iv11 = composerImpl.changed(uiState$delegate) | composerImpl.changedInstance(viewModel);
        Object it$iv11 = composerImpl.rememberedValue();
        MutableState retentionEditMode = this.$retentionEditMode;
        MutableState retentionPeriod = this.$retentionPeriod;
        MutableState retentionPeriodExpanded$delegate = this.$retentionPeriodExpanded;
        if (invalid$iv11 || it$iv11 == empty) {
            it$iv11 = new AutoCleanupToggle(viewModel, uiState$delegate, retentionPeriod, retentionEditMode, retentionPeriodExpanded$delegate);
            composerImpl.updateRememberedValue(it$iv11);
        }
        Function1 autoCleanupCallback = (Function1) it$iv11;
        composerImpl.endReplaceGroup();
        app.keepalive.compose.SettingsUi.SwitchItem(autoCleanupTitle, autoCleanupDescription, autoCleanupEnabled, autoCleanupCallback, "toggle_history_retention", composerImpl, 24576);
        composerImpl.startReplaceGroup(-249456757);
        boolean retentionEnabled = ((SettingsUiState) uiState$delegate.getValue()).autoCleanupEnabled;
        MutableState showHistoryDialog = this.$showHistoryDialog;
        MutableState showRetentionDialog = this.$showRetentionDialog;
        // The retention row is shown when retention is on or being switched on.
        if (retentionEnabled || enablingCleanup) {
            Modifier autoCleanupBoxModifier = androidx.compose.foundation.layout.b_2.i(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), horizontalPadding, 0.0F, 2);
            Arrangement.Horizontal rowArrangement$iv = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowMeasurePolicy$iv = RowKt.rowMeasurePolicy(y.h_2.spacedBy(spacing), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int compositeKeyHash2$iv2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap2$iv2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier content$iv2 = ComposedModifierKt.materializeModifier(composerImpl, autoCleanupBoxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructorLambda2 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructorLambda2);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(rowMeasurePolicy$iv, setMeasurePolicy);
            composerImpl.apply(compositionLocalMap2$iv2, setCompositionLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash2$iv2))) {
                E_2.m(compositeKeyHash2$iv2, composerImpl, compositeKeyHash2$iv2, setCompositeKeyHash);
            }
            composerImpl.apply(content$iv2, setModifier);
            // In edit mode the row shows a dropdown with Cancel and Save. Otherwise it shows the
            // saved period with an Edit button.
            if ((Boolean) retentionEditMode.getValue()) {
                composerImpl.startReplaceGroup(-630599895);
                // The edit-mode label reads the draft value in retentionPeriod, not the saved
                // retentionDays in uiState.
                String retentionPeriodLabel = StringResources_androidKt.stringResource(app.keepalive.compose.SettingsUi.daysToLabelRes(((Number) retentionPeriod.getValue()).intValue()), composerImpl, 0);
                String retentionPeriodDescription = StringResources_androidKt.stringResource(R.string.settings_retention_period, composerImpl, 0);
                composerImpl.startReplaceGroup(1226594103);
                Iterable $this$map$iv$iv3 = SettingsViewModel.retentionPeriodOptions;
                ArrayList retentionOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv$iv3, 10));
                for (Number item$iv$iv3 : (Iterable<Number>) $this$map$iv$iv3) {
                    int value = item$iv$iv3.intValue();
                    String label3 = StringResources_androidKt.stringResource(app.keepalive.compose.SettingsUi.daysToLabelRes(value), composerImpl, 0);
                    composerImpl.startReplaceGroup(-1070939259);
                    boolean invalid$iv12 = composerImpl.changed(value);
                    Object it$iv12 = composerImpl.rememberedValue();
                    if (invalid$iv12 || it$iv12 == empty) {
                        // Picking an option writes only to the draft holder. The view model does
                        // not see it until Save runs.
                        it$iv12 = new navgraph.DeferredAction(value, retentionPeriod);
                        composerImpl.updateRememberedValue(it$iv12);
                    }
                    Function0 retentionOptionAction = (Function0) it$iv12;
                    composerImpl.endReplaceGroup();
                    retentionOptions.add(new Pair(label3, retentionOptionAction));
                }
                composerImpl.endReplaceGroup();
                boolean retentionPeriodExpanded = (Boolean) retentionPeriodExpanded$delegate.getValue();
                composerImpl.startReplaceGroup(1226603463);
                Object it$iv13 = composerImpl.rememberedValue();
                if (it$iv13 == empty) {
                    it$iv13 = new app.keepalive.history.StateSetter(5, retentionPeriodExpanded$delegate);
                    composerImpl.updateRememberedValue(it$iv13);
                }
                Function1 onRetentionPeriodExpandedChange = (Function1) it$iv13;
                composerImpl.endReplaceGroup();
                // The 1.0F weight lets the dropdown take the row width left over after the two
                // buttons.
                app.keepalive.components.OptionPickers.OptionPicker(retentionPeriodLabel, retentionPeriodDescription, retentionOptions, retentionPeriodExpanded, onRetentionPeriodExpandedChange, "dropdown_retention_period", null, false, null, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composerImpl, 221184, 448);
                composerImpl.startReplaceGroup(1226612593);
                // The cancel action depends only on the dropdown and edit-mode holders, so it is
                // built once and reused.
                Object cancelAction$iv = composerImpl.rememberedValue();
                if (cancelAction$iv == empty) {
                    cancelAction$iv = new ViewModelActionRunnable(retentionPeriodExpanded$delegate, 6, retentionEditMode);
                    composerImpl.updateRememberedValue(cancelAction$iv);
                }
                Function0 onCancel = (Function0) cancelAction$iv;
                composerImpl.endReplaceGroup();
                ButtonKt.TextButton(onCancel, TestTagKt.testTag(companion, "retention_cancel"), false, null, null, null, null, null, null, ComposableSingletons$SettingsScreenKt.cancelButtonContent, composerImpl, 805306422, 508);
                composerImpl.startReplaceGroup(1226633724);
                boolean invalid$iv14 = composerImpl.changed(uiState$delegate) | composerImpl.changedInstance(viewModel);
                Object it$iv14 = composerImpl.rememberedValue();
                if (invalid$iv14 || it$iv14 == empty) {
                    // Save receives both dialog flags, so it may open a confirmation dialog
                    // instead of applying the draft directly.
                    it$iv14 = new SimDetailSaveAction(viewModel, retentionPeriodExpanded$delegate, uiState$delegate, showHistoryDialog, retentionPeriod, retentionEditMode, showRetentionDialog);
                    composerImpl.updateRememberedValue(it$iv14);
                }
                Function0 onSave = (Function0) it$iv14;
                composerImpl.endReplaceGroup();
                r2_2.e(onSave, TestTagKt.testTag(companion, "retention_save"), false, null, null, null, null, null, null, composerImpl, 805306416);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-628753318);
                // Outside edit mode the text shows the saved retentionDays from uiState, formatted
                // into the info string.
                String retentionInfo = StringResources_androidKt.stringResource(R.string.settings_retention_info, new Object[]{StringResources_androidKt.stringResource(app.keepalive.compose.SettingsUi.daysToLabelRes(((SettingsUiState) uiState$delegate.getValue()).retentionDays), composerImpl, 0)}, composerImpl, 0);
                TextStyle bodyMedium = ((Typography) composerImpl.consume(localMd3Typography$iv)).getBodyLarge();
                m3.b(retentionInfo, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composerImpl, 0, 0, 65532);
                composerImpl.startReplaceGroup(1226670041);
                boolean invalid$iv15 = composerImpl.changed(uiState$delegate);
                Object it$iv15 = composerImpl.rememberedValue();
                if (invalid$iv15 || it$iv15 == empty) {
                    // Edit receives uiState together with the draft and edit-mode holders, and is
                    // rebuilt whenever uiState changes.
                    it$iv15 = new SimActionCallback(uiState$delegate, retentionPeriod, retentionEditMode, 3);
                    composerImpl.updateRememberedValue(it$iv15);
                }
                Function0 onEdit = (Function0) it$iv15;
                composerImpl.endReplaceGroup();
                ButtonKt.TextButton(onEdit, TestTagKt.testTag(companion, "retention_edit"), false, null, null, null, null, null, null, ComposableSingletons$SettingsScreenKt.editButtonContent, composerImpl, 805306416, 508);
                composerImpl.endReplaceGroup();
            }
            // Closes the retention row opened above.
            composerImpl.endNode();
            // The note appears only while cleanup is being switched on, under the retention row.
            if (enablingCleanup) {
                String testNote = StringResources_androidKt.stringResource(R.string.settings_retention_enable_note, composerImpl, 0);
                TextStyle note$iv = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodySmall();
                long noteColor = N.i0_2.s((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()));
                m3.b(testNote, androidx.compose.foundation.layout.b_2.h(companion, horizontalPadding, hintPadding), noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, note$iv, composerImpl, 48, 0, 65528);
            }
        }
        // Closes the group around the optional retention row. It runs whether or not the row was
        // shown.
        composerImpl.endReplaceGroup();
        app.keepalive.compose.SettingsUi.Caption(StringResources_androidKt.stringResource(R.string.logs_title, composerImpl, 0), composerImpl, 0);
        app.keepalive.components.ActionRows.ActionRow(StringResources_androidKt.stringResource(R.string.settings_open_logs, composerImpl, 0), this.$onOpenLogs, null, "open_logs", composerImpl, 3072, 4);
        app.keepalive.compose.SettingsUi.Caption(StringResources_androidKt.stringResource(R.string.settings_section_about, composerImpl, 0), composerImpl, 0);
        Modifier aboutCardModifier = TestTagKt.testTag(androidx.compose.foundation.layout.b_2.h(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), horizontalPadding, verticalPadding), "about_version");
        // The about card is a row holding a column of version and source text. Both nodes close at
        // the two endNode() calls after the source text.
        MeasurePolicy aboutRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
        int aboutRowKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMap2$iv3 = composerImpl.getCurrentCompositionLocalMap();
        Modifier content$iv3 = ComposedModifierKt.materializeModifier(composerImpl, aboutCardModifier);
        ComposeUiNode.Companion.getClass();
        Function0 constructorLambda3 = ComposeUiNode.Companion.getConstructor();
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructorLambda3);
        } else {
            composerImpl.useNode();
        }
        composerImpl.apply(aboutRowMeasurePolicy, setMeasurePolicy);
        composerImpl.apply(compositionLocalMap2$iv3, setCompositionLocalMap);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(aboutRowKeyHash))) {
            E_2.m(aboutRowKeyHash, composerImpl, aboutRowKeyHash, setCompositeKeyHash);
        }
        composerImpl.apply(content$iv3, setModifier);
        MeasurePolicy aboutColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignmentHorizontal$iv, composerImpl, 0);
        int compositeKeyHash2$iv3 = composerImpl.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMap2$iv4 = composerImpl.getCurrentCompositionLocalMap();
        Modifier content$iv4 = ComposedModifierKt.materializeModifier(composerImpl, companion);
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructorLambda3);
        } else {
            composerImpl.useNode();
        }
        composerImpl.apply(aboutColumnMeasurePolicy, setMeasurePolicy);
        composerImpl.apply(compositionLocalMap2$iv4, setCompositionLocalMap);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash2$iv3))) {
            E_2.m(compositeKeyHash2$iv3, composerImpl, compositeKeyHash2$iv3, setCompositeKeyHash);
        }
        composerImpl.apply(content$iv4, setModifier);
        String versionText = StringResources_androidKt.stringResource(R.string.about_version, composerImpl, 0);
        CompositionLocal localMd3Typography2$iv = TypographyKt.getLocalTypography();
        m3.b(versionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(localMd3Typography2$iv)).getBodyLarge(), composerImpl, 0, 0, 65534);
        String sourceText = StringResources_androidKt.stringResource(R.string.about_version_info, new Object[]{kotlin.text.StringsKt.split(this.$viewModel.versionName, new String[]{"-"}, false, 0).get(0), StringResources_androidKt.stringResource(R.string.app_name, composerImpl, 0)}, composerImpl, 0);
        TextStyle secondary$iv = ((Typography) composerImpl.consume(localMd3Typography2$iv)).getBodySmall();
        m3.b(sourceText, null, N.i0_2.s((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondary$iv, composerImpl, 0, 0, 65530);
        composerImpl.endNode();
        composerImpl.endNode();
        String sourceCodeTitle = StringResources_androidKt.stringResource(R.string.about_source_code, composerImpl, 0);
        composerImpl.startReplaceGroup(-249261982);
        UriHandler uriHandler = this.$uriHandler;
        boolean invalid$iv16 = composerImpl.changedInstance(uriHandler);
        Object it$iv16 = composerImpl.rememberedValue();
        // Each link callback is keyed on the URI handler and rebuilt when the handler changes. The
        // numbers 1, 2 and 0 pick the link action per row.
        if (invalid$iv16 || it$iv16 == empty) {
            it$iv16 = new UriOpener(uriHandler, 1);
            composerImpl.updateRememberedValue(it$iv16);
        }
        Function1 valueCallback$iv = (Function1) it$iv16;
        composerImpl.endReplaceGroup();
        app.keepalive.compose.SettingsUi.ItemRow(sourceCodeTitle, "https://github.com/example-dev/keepsimalive", valueCallback$iv, "about_source_code", null, composerImpl, 3120, 16);
        String reportBugTitle = StringResources_androidKt.stringResource(R.string.about_report_bug, composerImpl, 0);
        composerImpl.startReplaceGroup(-249252894);
        boolean invalid$iv17 = composerImpl.changedInstance(uriHandler);
        Object it$iv17 = composerImpl.rememberedValue();
        if (invalid$iv17 || it$iv17 == empty) {
            it$iv17 = new UriOpener(uriHandler, 2);
            composerImpl.updateRememberedValue(it$iv17);
        }
        Function1 valueCallback$iv2 = (Function1) it$iv17;
        composerImpl.endReplaceGroup();
        app.keepalive.compose.SettingsUi.ItemRow(reportBugTitle, "https://github.com/example-dev/keepsimalive/issues/new", valueCallback$iv2, "about_report_bug", null, composerImpl, 3120, 16);
        String sponsorTitle = StringResources_androidKt.stringResource(R.string.about_sponsor, composerImpl, 0);
        String sponsorDescription = StringResources_androidKt.stringResource(R.string.about_sponsor_description, composerImpl, 0);
        composerImpl.startReplaceGroup(-249241470);
        boolean invalid$iv18 = composerImpl.changedInstance(uriHandler);
        Object it$iv18 = composerImpl.rememberedValue();
        if (invalid$iv18 || it$iv18 == empty) {
            it$iv18 = new UriOpener(uriHandler, 0);
            composerImpl.updateRememberedValue(it$iv18);
        }
        Function1 valueCallback$iv3 = (Function1) it$iv18;
        composerImpl.endReplaceGroup();
        app.keepalive.compose.SettingsUi.ItemRow(sponsorTitle, "https://www.buymeacoffee.com/example-dev", valueCallback$iv3, "about_sponsor", sponsorDescription, composerImpl, 3120, 0);
        // Closes the scrolling column. Everything after this belongs to the outer box.
        composerImpl.endNode();
        // The indicator reads the same scroll state as the column, so it tracks the column's
        // position.
        components.LayoutUi.ScrollIndicator(scrollState, boxScope.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), composerImpl, 0);
        composerImpl.startReplaceGroup(-2025261353);
        // The history dialog shows while its flag is set. It is drawn inside the outer box after
        // the column.
        if ((Boolean) showHistoryDialog.getValue()) {
            // The dialog is given the draft period from retentionPeriod, not the saved value.
            int it3 = ((Number) retentionPeriod.getValue()).intValue();
            composerImpl.startReplaceGroup(-2025252634);
            Object it$iv19 = composerImpl.rememberedValue();
            if (it$iv19 == empty) {
                it$iv19 = new StateSetterCallback(5, showHistoryDialog);
                composerImpl.updateRememberedValue(it$iv19);
            }
            Function0 onDismissRequest = (Function0) it$iv19;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-2025250443);
            // The confirm action is rebuilt when the view model changes. The last argument, 0 here
            // and 1 for the retention dialog, tells the two dialogs apart.
            boolean invalid$iv21 = composerImpl.changedInstance(viewModel);
            Object it$iv20 = composerImpl.rememberedValue();
            if (invalid$iv21 || it$iv20 == empty) {
                it$iv20 = new DialogConfirmAction(viewModel, showHistoryDialog, retentionEditMode, retentionPeriod, 0);
                composerImpl.updateRememberedValue(it$iv20);
            }
            Function0 onConfirm = (Function0) it$iv20;
            composerImpl.endReplaceGroup();
            app.keepalive.compose.SettingsUi.ShowOptionDialog(R.string.settings_retention_enable_title, R.string.settings_retention_enable_confirm, it3, onDismissRequest, onConfirm, composerImpl, 3072);
        }
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-2025235044);
        // The retention dialog follows the same pattern as the history dialog, with its own flag,
        // strings and confirm variant.
        if ((Boolean) showRetentionDialog.getValue()) {
            int it4 = ((Number) retentionPeriod.getValue()).intValue();
            composerImpl.startReplaceGroup(-2025226233);
            Object it$iv21 = composerImpl.rememberedValue();
            if (it$iv21 == empty) {
                it$iv21 = new StateSetterCallback(6, showRetentionDialog);
                composerImpl.updateRememberedValue(it$iv21);
            }
            Function0 onDismissRequest2 = (Function0) it$iv21;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-2025224010);
            boolean invalid$iv23 = composerImpl.changedInstance(viewModel);
            Object it$iv22 = composerImpl.rememberedValue();
            if (invalid$iv23 || it$iv22 == empty) {
                it$iv22 = new DialogConfirmAction(viewModel, showRetentionDialog, retentionEditMode, retentionPeriod, 1);
                composerImpl.updateRememberedValue(it$iv22);
            }
            Function0 onConfirm2 = (Function0) it$iv22;
            composerImpl.endReplaceGroup();
            app.keepalive.compose.SettingsUi.ShowOptionDialog(R.string.settings_retention_shorten_title, R.string.settings_retention_shorten_confirm, it4, onDismissRequest2, onConfirm2, composerImpl, 3072);
        }
        composerImpl.endReplaceGroup();
        // Closes the outer box.
        composerImpl.endNode();
        return Unit.INSTANCE;
    }
}
