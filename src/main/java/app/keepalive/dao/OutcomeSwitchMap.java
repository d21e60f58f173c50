package app.keepalive.dao;

public abstract class OutcomeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is indexed by SendStatus ordinal. Ordinal 2 maps to case 1 and every other
        // constant to 0, so reordering SendStatus changes which constant takes that branch.
        int[] mapping = new int[SendStatus.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
