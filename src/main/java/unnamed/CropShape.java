package unnamed;

/**
 * The crop frame's modes: the image's own shape, fixed ratios (width to height), free, a circle,
 * and a custom ratio.
 */
public enum CropShape {
    FIT_IMAGE,
    SQUARE,
    RATIO_3_4,
    RATIO_4_3,
    RATIO_9_16,
    RATIO_16_9,
    FREE,
    CIRCLE,
    CUSTOM
}
