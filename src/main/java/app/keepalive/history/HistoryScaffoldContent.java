/*
 * Supplies two composable bodies behind one Function2 of (composer, changed), chosen by the kind
 * that each constructor sets. Kind 0 builds a history top bar from three values: the SIM display
 * name and history count in the HistoryUiState holder, and whether the entry list is empty. It
 * also passes a remembered clear-click callback. Kind 1 builds a TopAppBar through TopAppBarBridge
 * from three remembered composable lambdas made from the context, the back callback, the log list
 * and the clipboard. Each body returns Unit and skips itself when the composer allows it.
 */
package app.keepalive.history;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ClipboardManager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.keepalive.compose.HistoryComposables;
import keepalive.scheduler.MultiModeComposableLambda;
import app.keepalive.ui.StateSetterCallback;
import app.logs.LabelContent;
import app.logs.LogViewerLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.keepalive.compose.bridge.TopAppBarBridge;

/**
 * Two kinds reuse the same fields. Kind 0 takes subject as the HistoryUiState holder, payload as
 * the entry list and extra as a Boolean MutableState. Kind 1 takes subject as Context, payload as
 * ClipboardManager and extra as the log list.
 */
public final class HistoryScaffoldContent implements Function2 {
    public final int kind;
    public final Object subject;
    public final Object payload;
    public final Function0 onNavigateBack;
    public final Object extra;

    /**
     * Kind-0 constructor. dialogVisible becomes extra and is only read when the clear-click
     * callback is first remembered.
     */
    public HistoryScaffoldContent(MutableState uiState, ArrayList entries, Function0 onNavigateBack, MutableState dialogVisible) {
        this.kind = 0;
        this.subject = uiState;
        this.payload = entries;
        this.onNavigateBack = onNavigateBack;
        this.extra = dialogVisible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the two constructors set kind, to 0 or 1, so the default branch is the kind-1 body.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl composerImpl;
                    // The body is skipped only when the low two bits of changed equal 2 and the
                    // composer reports skipping. Changed 2 can skip, while 0, 1 or 3 always run
                    // the body.
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        State uiState = (MutableState) this.subject;
                        // Title and count come from the holder's current value each time the body
                        // runs, and hasEntries reflects the list contents at that moment.
                        String title = ((HistoryUiState) uiState.getValue()).simDisplayName;
                        int historyCount = ((HistoryUiState) uiState.getValue()).historyCount;
                        boolean hasEntries = !((ArrayList) this.payload).isEmpty();
                        ComposerImpl groupComposer = (ComposerImpl) composer;
                        // This replace group wraps only the remembered callback and must be closed
                        // before HistoryTopBar is called.
                        groupComposer.startReplaceGroup(1531321585);
                        Object remembered = groupComposer.rememberedValue();
                        // StateSetterCallback is built once, when the slot holds Composer.Empty. There is
                        // no change check, so a different extra state passed later does not
                        // replace it.
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateSetterCallback(4, (MutableState) this.extra);
                            groupComposer.updateRememberedValue(remembered);
                        }
                        Function0 onClearClick = (Function0) remembered;
                        groupComposer.endReplaceGroup();
                        HistoryComposables.HistoryTopBar(title, historyCount, hasEntries, this.onNavigateBack, onClearClick, groupComposer, 24576);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // context is assigned inside the first argument. Java evaluates arguments
                        // left to right, so it is set before MultiModeComposableLambda and
                        // LogViewerLambda read it.
                        Context context;
                        // The same context is passed to both LabelContent and
                        // MultiModeComposableLambda. onNavigateBack goes only to the second, and payload
                        // and extra go to LogViewerLambda.
                        TopAppBarBridge.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-1497424475, true, new LabelContent(context = (Context) this.subject, 0), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(2011544931, true, new MultiModeComposableLambda(this.onNavigateBack, 1, context), composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(-462562150, true, new LogViewerLambda((List) this.extra, context, (ClipboardManager) this.payload), composer, 54), 0.0F, null, null, composer, 3462, 242);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind-1 constructor. The list goes to extra and the clipboard to payload, the reverse of the
     * parameter order.
     */
    public HistoryScaffoldContent(Context context, Function0 onNavigateBack, List entries, ClipboardManager clipboard) {
        this.kind = 1;
        this.subject = context;
        this.onNavigateBack = onNavigateBack;
        this.extra = entries;
        this.payload = clipboard;
    }
}
