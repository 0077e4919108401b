package unnamed;

/**
 * What a HorizontalListView is doing: resting, following a finger, or flinging.
 */
public enum ScrollState
{
    IDLE,
    TOUCH_SCROLL,
    FLING
}
