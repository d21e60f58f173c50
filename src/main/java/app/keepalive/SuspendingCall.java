package app.keepalive;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin coroutine continuation that re-enters owner.check when resumed.
 */
public final class SuspendingCall extends ContinuationImpl {
    public final PermissionChecker owner;
    public Object result;
    public int label;

    public SuspendingCall(PermissionChecker permissionChecker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = permissionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before handing this same object back to check.
        this.label |= Integer.MIN_VALUE;
        return this.owner.check(this);
    }
}
