package app.icon;

import Q.S0_2;

import compose.graphics.S_2;
import compose.graphics.v_2;

import p0.d_2;
import p0.e_2;

/**
 * One vector icon, built once when the class initializes; every reader shares the same timerIcon
 * instance.
 */
public abstract class TimerIcon2 {
    public static final e_2 timerIcon;

    static {
        d_2 builder = new d_2("timer_2", 24, 24, false, 224);
        S_2 brush = new S_2(v_2.b);
        S0_2 pathBuilder = new S0_2(1);
        // Every absolute coordinate in this path stays within 0..24, matching the two 24 arguments
        // given to the builder.
        pathBuilder.h(8.0F, 19.0F);
        pathBuilder.p(13.5F);
        pathBuilder.j(8.0F, 12.25F, 8.88F, 11.38F);
        pathBuilder.n(11.0F, 10.5F);
        pathBuilder.e(3.0F);
        pathBuilder.p(8.0F);
        pathBuilder.d(8.0F);
        pathBuilder.p(5.0F);
        pathBuilder.e(6.0F);
        pathBuilder.k(1.25F, 0.0F, 2.13F, 0.88F);
        pathBuilder.n(17.0F, 8.0F);
        pathBuilder.q(2.5F);
        pathBuilder.k(0.0F, 1.25F, -0.88F, 2.13F);
        pathBuilder.n(14.0F, 13.5F);
        pathBuilder.d(11.0F);
        pathBuilder.p(16.0F);
        pathBuilder.e(6.0F);
        pathBuilder.q(3.0F);
        pathBuilder.d(8.0F);
        pathBuilder.a();
        d_2.a(builder, pathBuilder.d, brush);
        timerIcon = builder.b();
    }
}
