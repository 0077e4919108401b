/*
 * Plain holder for a zoom level, x and y translation and scale type; the constructor stores those
 * four values but not the TouchImageView passed in.
 */
package unnamed;

import android.widget.ImageView;

import com.Alrelor.SelfieCameraExpert.touchview.TouchImageView;

public final class ZoomState
{
  public float zoom;
  public float translateX;
  public float translateY;
  public ImageView.ScaleType scaleType;
  
  public ZoomState(TouchImageView view, float zoom, float translateX, float translateY, ImageView.ScaleType scaleType)
  {
    this.zoom = zoom;
    this.translateX = translateX;
    this.translateY = translateY;
    this.scaleType = scaleType;
  }
}
