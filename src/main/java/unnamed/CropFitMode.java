package unnamed;

/**
 * How a Vignette fits its bitmap: FIT_IF_BIGGER only shrinks a bitmap larger than the view,
 * FIT_TO_SCREEN also enlarges a smaller one.
 */
public enum CropFitMode
{
    FIT_IF_BIGGER,
    FIT_TO_SCREEN
}
