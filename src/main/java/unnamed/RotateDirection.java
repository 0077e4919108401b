package unnamed;

/**
 * A quarter turn of the crop image: clockwise (90°) or counter-clockwise (-90°).
 */
public enum RotateDirection {
    ROTATE_90D,
    ROTATE_M90D
}
