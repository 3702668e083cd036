package multistate;

/**
 * A view that shows one of its states at a time: -1 error, 1 content, 2 empty, 3 loading.
 */
public interface ViewStateSwitcher {
}
