package keepalive.scheduler;

import B0.o0;

import java.lang.reflect.Method;
import java.util.List;

import app.keepalive.components.CommonComponents;
import app.keepalive.jobs.ProcessNameLookup;

/**
 * Mode 0 invokes target with false. Mode 2 returns a from the item w0 yields, or 0 when that item
 * is null. Mode 3 calls a static method.
 */
public final class MultiActionRunnable implements L2.a {
    public final int mode;
    public final Object target;

    public MultiActionRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                ((L2.c_2) this.target).invoke(Boolean.FALSE);
                return z2.n_2.a;
            case 1:
                ((o0) this.target).a("https://www.buymeacoffee.com/example-author");
                return z2.n_2.a;
            case 2:
                z.n_2 item = (z.n_2) A2.m_2.w0((List) ((z.t_2) this.target).h().j);
                return item != null ? item.a : 0;
            default:
                Method method = (Method) this.target;
                Object result;
                try {
                    // Static call with no arguments; a result that is not a String becomes null. A
                    // thrown error is wrapped by createFailure and then also mapped to null.
                    Object value = method.invoke(null, null);
                    result = value instanceof String ? (String) value : null;
                } catch (Throwable error) {
                    result = CommonComponents.createFailure(error);
                }
                // A failed lookup yields null
                return (String) (!(result instanceof z2.i_2) ? result : null);
        }
    }

    /**
     * Always sets mode 3 and keeps only method.
     */
    public MultiActionRunnable(ProcessNameLookup lookup, Method method) {
        this.mode = 3;
        this.target = method;
    }
}
