package unnamed;

/**
 * A point of the magic brush; each redraw moves it on, so its decoration drifts down the picture.
 */
public final class DrawPoint
{
    public float x;
    public float y;

    public DrawPoint(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    /**
     * Moves the point down by step pixels.
     */
    public final void advance(int step)
    {
        y += step;
    }
}
