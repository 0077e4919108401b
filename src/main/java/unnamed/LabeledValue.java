/*
 * Pairs an int value with a display label, both publicly mutable.
 */
package unnamed;

public final class LabeledValue
{
    public int value;
    public String label;

    public LabeledValue(int value, String label)
    {
        this.value = value;
        this.label = label;
    }
}
