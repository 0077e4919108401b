package unnamed;

/**
 * Told which filter of the strip was tapped.
 */
public interface FilterListener
{
    void onFilterSelected(int index);
}
