package e1;

import android.content.res.Resources;

import java.util.Objects;

/**
 * Stand-in for androidx.core's private ResourcesCompat.ColorStateListCacheKey (resources and theme), used by the
 * copy HistoryComposables.getCachedColorStateList.
 */
public final class i_2 {
    public final Resources a;
    public final Resources.Theme b;

    public i_2(Resources resources, Resources.Theme theme) {
        this.a = resources;
        this.b = theme;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && this.a.equals(((i_2) o).a) && Objects.equals(this.b, ((i_2) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.a, this.b);
    }
}
