/*
 * Two constant arrays of attribute ids: four entries in primaryIds and thirteen in sequenceIds.
 */
package unnamed;

/**
 * Styleable attribute id arrays.
 */
public final class ResourceIds
{
  public static final int[] primaryIds = { 16842976, 16843049, 16843685, 2130903225 };
  public static final int[] sequenceIds = { 2130903425, 2130903426, 2130903427, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437 };
}
