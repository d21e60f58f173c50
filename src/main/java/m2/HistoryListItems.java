package m2;

import app.keepalive.dao.SendHistoryEntity;

import java.util.ArrayList;

import Q.Composer;
import Q.ComposerImpl;
import app.keepalive.compose.HistoryComposables;
import z2.Unit;

/**
 * Lazy-list item body. index selects from entries, so it must be below entries.size() or get
 * throws IndexOutOfBoundsException.
 */
public final class HistoryListItems extends M2.j implements L2.g_2 {
    public final ArrayList entries;
    public final L2.c_2 onClick;

    public HistoryListItems(ArrayList entries, L2.c_2 onClick) {
        super(4);
        this.entries = entries;
        this.onClick = onClick;
    }

    @Override
    public final Object b(Object o, Object o1, Object o2, Object o3) {
        int dirty;
        androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        // The itemScope slot uses bits 6 and the index slot uses bits 48. A true check sets 4 or
        // 32, a false check sets 2 or 16. Caller-supplied bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).d(index) ? 32 : 16;
        }
        // Masked with 147, the flags must equal 146 (128 + 16 + 2): both slots carry their false
        // bits, bit 128 is set and bit 1 is clear. Only then, with x() true, is the item skipped.
        if ((dirty & 147) == 146) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return Unit.INSTANCE;
            }
        }
        SendHistoryEntity sendHistoryEntity = (SendHistoryEntity) this.entries.get(index);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Q(952935461);
        composerImpl.Q(584930204);
        L2.c_2 onClick = this.onClick;
        // The ItemClickAction is reused unless onClick or the record changed, or the slot still
        // holds Q.l_2.a.
        boolean changedArgs = composerImpl.f(onClick) | composerImpl.f(sendHistoryEntity);
        Object remembered = composerImpl.G();
        if (changedArgs || remembered == Q.l_2.a) {
            remembered = new ItemClickAction(onClick, sendHistoryEntity);
            composerImpl.a0(remembered);
        }
        L2.a itemClick = (L2.a) remembered;
        composerImpl.p(false);
        HistoryComposables.HistoryItem(sendHistoryEntity, itemClick, composerImpl, 0);
        composerImpl.p(false);
        return Unit.INSTANCE;
    }
}
