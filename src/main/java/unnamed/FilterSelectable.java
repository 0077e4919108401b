package unnamed;

/**
 * An editor item that shows whether it is the chosen filter.
 */
public interface FilterSelectable {
    void markSelected(boolean selected);
}
