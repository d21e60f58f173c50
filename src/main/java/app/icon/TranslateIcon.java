package app.icon;

import Q.S0_2;

import compose.graphics.S_2;
import compose.graphics.v_2;

import p0.d_2;
import p0.e_2;

public abstract class TranslateIcon {
    public static final e_2 translateIcon;

    static {
        // Same 24 by 24 builder setup as the other icons, with one brush for the whole path.
        d_2 builder = new d_2("translate", 24, 24, false, 224);
        S_2 brush = new S_2(v_2.b);
        S0_2 pathBuilder = new S0_2(1);
        // Three sections follow, each ending in a() before the next h(...) call. All three go into
        // the one path passed to d_2.a, so they share a single brush.
        pathBuilder.h(11.9F, 22.0F);
        pathBuilder.f(16.45F, 10.0F);
        pathBuilder.e(2.1F);
        pathBuilder.f(23.1F, 22.0F);
        pathBuilder.d(21.0F);
        pathBuilder.f(19.93F, 18.95F);
        pathBuilder.d(15.08F);
        pathBuilder.f(14.0F, 22.0F);
        pathBuilder.d(11.9F);
        pathBuilder.a();
        pathBuilder.h(4.0F, 19.0F);
        pathBuilder.f(2.6F, 17.6F);
        pathBuilder.f(7.65F, 12.55F);
        pathBuilder.k(-0.88F, -0.88F, -1.59F, -2.0F);
        pathBuilder.n(4.75F, 8.0F);
        pathBuilder.e(2.1F);
        pathBuilder.k(0.5F, 0.97F, 1.0F, 1.7F);
        pathBuilder.o(1.2F, 1.45F);
        pathBuilder.j(9.88F, 10.33F, 10.76F, 8.84F);
        pathBuilder.n(12.1F, 6.0F);
        pathBuilder.d(1.0F);
        pathBuilder.p(4.0F);
        pathBuilder.d(8.0F);
        pathBuilder.p(2.0F);
        pathBuilder.e(2.0F);
        pathBuilder.p(4.0F);
        pathBuilder.e(7.0F);
        pathBuilder.p(6.0F);
        pathBuilder.d(14.1F);
        pathBuilder.j(13.58F, 7.8F, 12.53F, 9.7F);
        pathBuilder.o(-2.07F, 2.9F);
        pathBuilder.g(2.4F, 2.45F);
        pathBuilder.f(12.1F, 17.1F);
        pathBuilder.f(9.05F, 13.98F);
        pathBuilder.f(4.0F, 19.0F);
        pathBuilder.a();
        // Third section: only four calls, the shortest of the three.
        pathBuilder.h(15.7F, 17.2F);
        pathBuilder.e(3.6F);
        pathBuilder.f(17.5F, 12.1F);
        pathBuilder.g(-1.8F, 5.1F);
        pathBuilder.a();
        d_2.a(builder, pathBuilder.d, brush);
        translateIcon = builder.b();
    }
}
