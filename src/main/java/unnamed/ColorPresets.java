/*
 * Static holder for shared state: a ColorStop list, an initially empty output name, and bitmaps
 * and an image Uri that start null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;

public final class ColorPresets
{
  public static ArrayList<ColorStop> colorStops = new ArrayList<>();
  public static String outputName = "";
  public static Bitmap mainBitmap;
  public static Bitmap overlayBitmap;
  public static Uri imageUri;
  public static Bitmap thumbBitmap;
}
