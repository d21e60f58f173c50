/*
 * Renders one row of a lazy list of send history records. invoke receives the item scope, the row
 * index, the composer and change flags. It may skip the row. Otherwise it fetches entries[index],
 * remembers an ItemClickAction that binds onClick to that record, and hands the record and the
 * action to HistoryComposables.MessageItem. The two replace groups opened before the remember must
 * close in reverse order around it.
 */
package app.keepalive.history;

import app.keepalive.dao.SendHistoryEntity;

import java.util.ArrayList;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.keepalive.compose.HistoryComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class HistoryListItems extends Lambda implements Function4 {
    public final ArrayList entries;
    public final Function1 onClick;

    public HistoryListItems(ArrayList entries, Function1 onClick) {
        super(4);
        this.entries = entries;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the bits worth 2 and 4 are both clear in changed, the composer is asked whether the
        // scope changed: 4 if it did, 2 if not. Example: changed 128 with an unchanged scope gives
        // dirty 130.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index is handled the same way in the bits worth 16 and 32. Continuing the example,
        // an unchanged index adds 16 and gives 146, which allows a skip. With changed 0 the result
        // is only 18, so that call is not skipped.
        if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // Masked with 147, the flags must equal 146 (128 + 16 + 2): both slots carry their false
        // bits, bit 128 is set and bit 1 is clear. Only then, with getSkipping() true, is the item skipped.
        if ((dirty & 147) == 146) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // ArrayList.get throws IndexOutOfBoundsException when index lies outside the list, so
        // index must stay below entries.size().
        SendHistoryEntity sendHistoryEntity = (SendHistoryEntity) this.entries.get(index);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(952935461);
        composerImpl.startReplaceGroup(584930204);
        Function1 onClick = this.onClick;
        // The ItemClickAction is reused unless onClick or the record changed, or the slot still
        // holds Composer.Empty.
        boolean changedArgs = composerImpl.changed(onClick) | composerImpl.changed(sendHistoryEntity);
        Object remembered = composerImpl.rememberedValue();
        if (changedArgs || remembered == Composer.Companion.getEmpty()) {
            remembered = new ItemClickAction(onClick, sendHistoryEntity);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 itemClick = (Function0) remembered;
        composerImpl.endReplaceGroup();
        HistoryComposables.MessageItem(sendHistoryEntity, itemClick, composerImpl, 0);
        composerImpl.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
