package di;

public abstract class ComposeConstants {
    /**
     * styleTwo wraps variant 1, whose body in turn passes styleOne when it runs.
     */
    public static final Y.a styleOne = new Y.a(1478655342, ContentLambda.INSTANCE, false);
    public static final Y.a styleTwo = new Y.a(303185363, ContentLambda.SURFACE_INSTANCE, false);
}
