package app.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click of one chip of a number grid (kind 1: a month chip): hands its number to onSelect.
 */
public final class NumberClickLambda implements Function0 {
    public final int number;
    public final int kind;
    public final Function1 onSelect;

    public NumberClickLambda(int number, int kind, Function1 onSelect) {
        this.number = number;
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(Integer.valueOf(this.number));
        return Unit.INSTANCE;
    }
}
