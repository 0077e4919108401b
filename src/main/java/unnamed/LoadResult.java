/*
 * Holds the versions a LoadStrategy looked up and its choice: 1 for remote, -1 for local, or the
 * default 0 for neither.
 */
package unnamed;

public final class LoadResult {
    public int localVersion = 0;
    public int remoteVersion = 0;
    public int selection = 0;
}
