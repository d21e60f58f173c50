/*
 * Binds one history record to a click callback as a parameterless Function0. Each invoke passes
 * that stored record to onClick and returns Unit, dropping onClick's result.
 */
package app.keepalive.history;

import app.keepalive.dao.SendHistoryEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final Function1 onClick;
    public final SendHistoryEntity sendHistoryEntity;

    public ItemClickAction(Function1 onClick, SendHistoryEntity sendHistoryEntity) {
        this.onClick = onClick;
        this.sendHistoryEntity = sendHistoryEntity;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.sendHistoryEntity);
        return Unit.INSTANCE;
    }
}
