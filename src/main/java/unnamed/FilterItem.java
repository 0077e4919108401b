package unnamed;

/**
 * One camera filter: the name and thumbnail the strip shows, and the config path the preview applies.
 */
public final class FilterItem
{
    public String name;
    public int resId;
    public String path;

    public FilterItem(String name, int resId, String path)
    {
        this.name = name;
        this.resId = resId;
        this.path = path;
    }
}
