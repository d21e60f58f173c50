package di;

import A2.A_2;

import N.f3;

/**
 * Two-argument callback whose behavior is chosen by variant. Variant 0 is INSTANCE, and any value
 * other than 0 takes the default branch.
 */
public final class ContentLambda implements L2.e_2 {
    public final int variant;
    public static final ContentLambda INSTANCE = new ContentLambda(0);
    public static final ContentLambda SURFACE_INSTANCE = new ContentLambda(1);

    public ContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object e(final Object obj, final Object obj2) {
        switch (this.variant) {
            case 0:
                // obj must be the composer, and obj2 an Integer-like Number of which only the low
                // two bits are tested.
                final Q.m_2 composer = (Q.m_2) obj;
                // Skips the group when the composer reports nothing has changed.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Q.q_2) composer).x()) {
                    A_2.a(0, composer);
                } else {
                    ((Q.q_2) composer).L();
                }
                // Both branches return the same shared value whether the group ran or was skipped.
                return z2.n_2.a;
            default:
                final Q.m_2 composer2 = (Q.m_2) obj;
                // Same skip test as variant 0.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Q.q_2) composer2).x()) {
                    f3.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null, ComposeConstants.styleOne, composer2, 12582918, 126);
                } else {
                    ((Q.q_2) composer2).L();
                }
                return z2.n_2.a;
        }
    }
}
