/*
 * Renders a barcode into an ImageView on the first scroll change after registration, sized to the
 * view's current width and height. It removes itself before drawing, so it fires once. A zero-size
 * view only logs a warning, and a null bitmap leaves the image unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.google.android.pixel.setupwizard.deviceinfo.DeviceInfoItem;

public final class BarcodeScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    final ImageView imageView;
    final String barcodeData;

    public BarcodeScrollListener(ImageView imageView, String barcodeData) {
        this.imageView = imageView;
        this.barcodeData = barcodeData;
    }

    @Override
    public final void onScrollChanged() {
        ImageView imageView = this.imageView;
        imageView.getViewTreeObserver().removeOnScrollChangedListener(this);
        if (imageView.getWidth() != 0 && imageView.getHeight() != 0) {
            Bitmap bitmap = DeviceInfoItem.generateBarcode(this.barcodeData, imageView.getWidth(), imageView.getHeight());
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        } else {
            Log.w("DeviceInfoItem", "onScrollChanged :barcode width or height is 0");
        }
    }
}
