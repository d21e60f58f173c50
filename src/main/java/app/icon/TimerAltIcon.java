package app.icon;

import Q.S0_2;

import compose.graphics.S_2;
import compose.graphics.v_2;

import p0.d_2;
import p0.e_2;

/**
 * One vector icon, built once when the class initializes, so all readers share the same
 * timerAltIcon instance.
 */
public abstract class TimerAltIcon {
    public static final e_2 timerAltIcon;

    static {
        d_2 builder = new d_2("timer_3", 24, 24, false, 224);
        S_2 brush = new S_2(v_2.b);
        S0_2 pathBuilder = new S0_2(1);
        // All absolute coordinates stay within 0..24, in step with the 24, 24 passed to the
        // builder; the path ends with a() before being added.
        pathBuilder.h(8.0F, 19.0F);
        pathBuilder.p(16.0F);
        pathBuilder.e(6.0F);
        pathBuilder.p(13.5F);
        pathBuilder.d(9.0F);
        pathBuilder.q(-3.0F);
        pathBuilder.e(5.0F);
        pathBuilder.p(8.0F);
        pathBuilder.d(8.0F);
        pathBuilder.p(5.0F);
        pathBuilder.e(6.0F);
        pathBuilder.k(1.25F, 0.0F, 2.13F, 0.88F);
        pathBuilder.n(17.0F, 8.0F);
        pathBuilder.p(9.9F);
        pathBuilder.k(0.0F, 0.88F, -0.61F, 1.49F);
        pathBuilder.j(15.78F, 12.0F, 14.9F, 12.0F);
        pathBuilder.k(0.88F, 0.0F, 1.49F, 0.61F);
        pathBuilder.j(17.0F, 13.23F, 17.0F, 14.1F);
        pathBuilder.p(16.0F);
        pathBuilder.k(0.0F, 1.25F, -0.88F, 2.13F);
        pathBuilder.n(14.0F, 19.0F);
        pathBuilder.d(8.0F);
        pathBuilder.a();
        d_2.a(builder, pathBuilder.d, brush);
        timerAltIcon = builder.b();
    }
}
