// Stand-in for the camera device's session: whether the camera is open and the size of its pictures.
package unnamed;

/**
 * The one camera session of the app.
 */
public final class ImageProcessor {
    private static ImageProcessor instance;

    private int pictureWidth;
    private int pictureHeight;
    private boolean open;

    public static synchronized ImageProcessor getInstance() {
        if (instance == null) {
            instance = new ImageProcessor();
        }
        return instance;
    }

    /**
     * Sets the size of the pictures taken. On a device, bigger takes the next larger size the
     * camera offers when it has no exact one; with no device here, pictures have the size asked.
     */
    public void setPictureSize(int width, int height, boolean bigger) {
        pictureWidth = width;
        pictureHeight = height;
    }

    public int getPictureWidth() {
        return pictureWidth;
    }

    public int getPictureHeight() {
        return pictureHeight;
    }

    public void openCamera() {
        open = true;
    }

    public boolean isCameraOpen() {
        return open;
    }

    public void stopCamera() {
        open = false;
    }
}
