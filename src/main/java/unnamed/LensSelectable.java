package unnamed;

/**
 * An editor item that shows whether it is the chosen lens.
 */
public interface LensSelectable {
    void markSelected(boolean selected);
}
