package unnamed;

/**
 * One colour of the temperature scale, as red, green and blue from 0 to 255.
 */
public final class ColorStop
{
    public final int r;
    public final int g;
    public final int b;

    public ColorStop(int r, int g, int b)
    {
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
