package di;

/**
 * MainActivity's injector interface (Hilt's MainActivity_GeneratedInjector). R8 moved its one
 * method into MainActivityCallback variant 0, which fills the activity's fields itself.
 */
public interface GeneratedActivity {
}
