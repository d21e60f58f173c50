package m2;

import app.keepalive.dao.SendHistoryEntity;
import z2.Unit;

/**
 * Click handler bound to one history record. It hands that record to onClick and always returns
 * Unit.
 */
public final class ItemClickAction implements L2.a {
    public final L2.c_2 onClick;
    public final SendHistoryEntity sendHistoryEntity;

    public ItemClickAction(L2.c_2 onClick, SendHistoryEntity sendHistoryEntity) {
        this.onClick = onClick;
        this.sendHistoryEntity = sendHistoryEntity;
    }

    @Override
    public final Object a() {
        this.onClick.invoke(this.sendHistoryEntity);
        return Unit.INSTANCE;
    }
}
