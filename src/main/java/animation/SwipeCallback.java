package animation;

/**
 * The callback a swipe helper is given when its builder has none: it takes no action.
 */
public class SwipeCallback {
}
