package m2;

import B0.v0_2;

import Q.T0_2;
import Q.MutableState;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import Q.Composer;
import Q.ComposerImpl;
import app.keepalive.compose.HistoryComposables;
import keepalive.scheduler.MultiModeComposableLambda;
import app.keepalive.ui.StateSetterCallback;
import app.logs.ActionLambda;
import app.logs.LogViewerLambda;
import z2.Unit;

/**
 * Two kinds reuse the same fields. Kind 0 takes subject as the HistoryUiState holder, payload as
 * the entry list and extra as a Boolean MutableState. Kind 1 takes subject as Context, payload as
 * v0_2 and extra as the log list.
 */
public final class HistoryScaffoldContent implements L2.e_2 {
    public final int kind;
    public final Object subject;
    public final Object payload;
    public final L2.a action;
    public final Object extra;

    /**
     * Fixes kind at 0, the top-bar body.
     */
    public HistoryScaffoldContent(MutableState uiState, ArrayList entries, L2.a action, MutableState dialogVisible) {
        this.kind = 0;
        this.subject = uiState;
        this.payload = entries;
        this.action = action;
        this.extra = dialogVisible;
    }

    @Override
    public final Object e(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ComposerImpl composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).x()) {
                        composerImpl.L();
                    } else {
                        T0_2 uiState = (MutableState) this.subject;
                        String title = ((HistoryUiState) uiState.getValue()).title;
                        int filterIndex = ((HistoryUiState) uiState.getValue()).filterIndex;
                        // hasEntries comes from the entry list in payload, not from uiState.
                        boolean hasEntries = !((ArrayList) this.payload).isEmpty();
                        ComposerImpl composerImpl2 = (ComposerImpl) composer;
                        composerImpl2.Q(1531321585);
                        Object remembered = composerImpl2.G();
                        // StateSetterCallback is built once, when the slot holds Q.l_2.a. There is
                        // no change check, so a different extra state passed later does not
                        // replace it.
                        if (remembered == Q.l_2.a) {
                            remembered = new StateSetterCallback(4, (MutableState) this.extra);
                            composerImpl2.a0(remembered);
                        }
                        L2.a onOpen = (L2.a) remembered;
                        composerImpl2.p(false);
                        HistoryComposables.HistoryTopBar(title, filterIndex, hasEntries, this.action, onOpen, composerImpl2, 24576);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ComposerImpl composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).x()) {
                        composerImpl.L();
                    } else {
                        Context context;
                        // The same context is passed to both ActionLambda and
                        // MultiModeComposableLambda. action goes only to the second, and payload
                        // and extra go to LogViewerLambda.
                        N.y_2.b(Y.f_2.b(-1497424475, new ActionLambda(context = (Context) this.subject, 0), composer), null, Y.f_2.b(2011544931, new MultiModeComposableLambda(this.action, 1, context), composer), Y.f_2.b(-462562150, new LogViewerLambda((List) this.extra, context, (v0_2) this.payload), composer), 0.0F, null, null, composer, 3462, 242);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind at 1, the log-viewer body. Note that the argument order differs from the field
     * order.
     */
    public HistoryScaffoldContent(Context context, L2.a action, List entries, v0_2 platformService) {
        this.kind = 1;
        this.subject = context;
        this.action = action;
        this.extra = entries;
        this.payload = platformService;
    }
}
