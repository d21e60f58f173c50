package inject;

/**
 * An entry point installed in the singleton component (SingletonComponentBase lists it). It
 * declares nothing: no class in the app reads a binding through it.
 */
public interface ScopeProvider {
}
