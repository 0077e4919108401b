package unnamed;

/**
 * How a Vignette fits its bitmap: FIT_IF_BIGGER only shrinks a bitmap larger than the view.
 */
public enum CropFitMode
{
    FIT_IF_BIGGER
}
