/*
 * Binds each path in the activity's image list to a grid cell and decodes a downsampled thumbnail
 * at bind time. A tap stores that file's URI in a static field and starts the full image screen,
 * which picks the URI up from there. The adapter keeps no copy of the list, so its count and
 * contents follow the activity's list directly.
 */
package unnamed;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Alrelor.SelfieCameraExpert.R;
import com.Alrelor.SelfieCameraExpert.activity.CreationActivity;
import com.Alrelor.SelfieCameraExpert.activity.FullImageActivity;

import java.io.File;

/**
 * Grid adapter of thumbnails of the activity's saved pictures; a tap opens one full screen.
 */
public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ThumbHolder> {
    /**
     * Minimum size in pixels that both sides of a decoded thumbnail must keep after sampling.
     */
    private static final int THUMB_SIZE = 240;
    private CreationActivity activity;

    public ImageAdapter(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_creation, parent, false);
        return new ThumbHolder(view);
    }

    @Override
    public final void onBindViewHolder(ThumbHolder holder, int position) {
        // The path is final so the click listener below can capture it for this cell.
        final String path = activity.images.get(position);
        // Reads the size first and decodes at the smallest power of two that still fills a cell.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Halving stops once either side would drop below 240. A 4000x3000 photo passes at 2
        // (2000x1500), 4 (1000x750) and 8 (500x375), then fails at 16 because the height would be
        // 187, so it decodes at 8.
        while (options.outWidth / (options.inSampleSize * 2) >= THUMB_SIZE
                && options.outHeight / (options.inSampleSize * 2) >= THUMB_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        holder.thumbImage.setImageBitmap(BitmapFactory.decodeFile(path, options));
        // A new listener is set on every bind, so a recycled cell opens the path of its current
        // position, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FullImageActivity reads the picture from ColorPresets.imageUri.
                ColorPresets.imageUri = Uri.fromFile(new File(path));
                activity.startActivity(new Intent(activity, FullImageActivity.class));
            }
        });
    }

    @Override
    public final int getItemCount() {
        return activity.images.size();
    }

    /**
     * Holds the thumbnail view of one grid cell.
     */
    static final class ThumbHolder extends RecyclerView.ViewHolder {
        ImageView thumbImage;

        ThumbHolder(View v) {
            super(v);
            thumbImage = v.findViewById(R.id.imgThumb);
        }
    }
}
