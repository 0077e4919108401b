package unnamed;

/**
 * Hides the editing handles that are shown over the picture.
 */
public interface PanelHider {
    void hide();
}
