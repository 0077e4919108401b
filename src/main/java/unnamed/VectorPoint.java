package unnamed;

import android.annotation.SuppressLint;
import android.graphics.PointF;

@SuppressLint("ParcelCreator")
public final class VectorPoint extends PointF {

	/**
	 * 
	 * Calculates the angle in degrees between two vectors.
	 * Both vectors are normalized in place.
	 */
	public static float angleBetween(VectorPoint source, VectorPoint target) {

		source.normalize();
		target.normalize();

		// Not wrapped into ±180: a source at 170° and a target at -170° give -340.
		return (float) Math.toDegrees((Math.atan2(target.y, target.x)
				- Math.atan2(source.y, source.x)));
	}

	/**
	 * 
	 * Normalize point
	 */
	private void normalize() {
		// A zero-length point divides 0 by 0, leaving x and y NaN.
		float length = (float) Math.sqrt(x * x + y * y);
		x = x / length;
		y = y / length;

	}

}
