package app.keepalive.ui;

import N.N1_2;

import Q.S0_2;

import compose.graphics.S_2;

/**
 * Content for settings icon.
 */
public final class SettingsIconLambda implements L2.e_2 {
    /**
     * Shared instance with no state.
     */
    public static final SettingsIconLambda EMPTY = new SettingsIconLambda();

    @Override
    public final Object e(Object obj, Object obj2) {
        Q.m_2 composer = (Q.m_2) obj;
        // Only the value 2 in the low two bits of the second argument allows the early return. Any
        // other value always draws the icon.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Q.q_2 composerImpl = (Q.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return z2.n_2.a;
            }
        }
        // The first call builds the vector and stores it in S1.v_2.d, and later calls reuse the
        // cached instance. Any change to the path data below takes effect only when that cache is
        // empty.
        p0.e_2 imageVector = S1.v_2.d;
        if (imageVector == null) {
            p0.d_2 imageVectorBuilder = new p0.d_2("Filled.Settings", 24.0f, 24.0f, false, 96);
            int fillType = p0.D_2.a;
            S_2 solidColor = new S_2(j0.v_2.b);
            S0_2 pathBuilder = new S0_2(1);
            // The first group starts at 19.14, 12.94 and returns there before a(). The second
            // group starts at 12, 15.6 and ends at the same point before its own a().
            pathBuilder.h(19.14f, 12.94f);
            pathBuilder.c(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
            pathBuilder.c(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
            pathBuilder.g(2.03f, -1.58f);
            pathBuilder.c(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
            pathBuilder.g(-1.92f, -3.32f);
            pathBuilder.c(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
            pathBuilder.g(-2.39f, 0.96f);
            pathBuilder.c(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
            pathBuilder.f(14.4f, 2.81f);
            pathBuilder.c(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
            pathBuilder.e(-3.84f);
            pathBuilder.c(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
            pathBuilder.f(9.25f, 5.35f);
            pathBuilder.b(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
            pathBuilder.f(5.24f, 5.33f);
            pathBuilder.c(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
            pathBuilder.f(2.74f, 8.87f);
            pathBuilder.b(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
            pathBuilder.g(2.03f, 1.58f);
            pathBuilder.b(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
            pathBuilder.m(0.02f, 0.64f, 0.07f, 0.94f);
            pathBuilder.g(-2.03f, 1.58f);
            pathBuilder.c(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
            pathBuilder.g(1.92f, 3.32f);
            pathBuilder.c(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
            pathBuilder.g(2.39f, -0.96f);
            pathBuilder.c(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
            pathBuilder.g(0.36f, 2.54f);
            pathBuilder.c(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
            pathBuilder.e(3.84f);
            pathBuilder.c(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
            pathBuilder.g(0.36f, -2.54f);
            pathBuilder.c(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
            pathBuilder.g(2.39f, 0.96f);
            pathBuilder.c(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
            pathBuilder.g(1.92f, -3.32f);
            pathBuilder.c(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
            pathBuilder.f(19.14f, 12.94f);
            pathBuilder.a();
            pathBuilder.h(12.0f, 15.6f);
            pathBuilder.c(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
            pathBuilder.m(1.62f, -3.6f, 3.6f, -3.6f);
            pathBuilder.m(3.6f, 1.62f, 3.6f, 3.6f);
            pathBuilder.l(13.98f, 15.6f, 12.0f, 15.6f);
            pathBuilder.a();
            // The path gets a solid colour built from j0.v_2.b.
            p0.d_2.a(imageVectorBuilder, pathBuilder.d, solidColor);
            imageVector = imageVectorBuilder.b();
            S1.v_2.d = imageVector;
        }
        // Draws the vector on every call that is not skipped, whether it was freshly built or
        // cached.
        N1_2.a(imageVector, S1.v_2.Z(2131624169, composer), null, 0L, composer, 0, 12);
        return z2.n_2.a;
    }
}
