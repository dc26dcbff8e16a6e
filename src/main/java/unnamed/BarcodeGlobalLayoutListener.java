/*
 * Draws a barcode into an ImageView once the view has been laid out with a real size, then
 * restores the copy-button state of the owning DeviceInfoItem. The listener removes itself on its
 * first callback, so each registration renders at most once, and a zero-size view is logged and
 * not retried. The copy views are looked up under rootView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.deviceinfo.DeviceInfoItem;

public final class BarcodeGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ImageView imageView;
    final String barcodeData;
    final View rootView;
    final DeviceInfoItem deviceInfoItem;

    public BarcodeGlobalLayoutListener(DeviceInfoItem deviceInfoItem, ImageView imageView, String barcodeData, View rootView) {
        this.imageView = imageView;
        this.barcodeData = barcodeData;
        this.rootView = rootView;
        this.deviceInfoItem = deviceInfoItem;
    }

    @Override
    public final void onGlobalLayout() {
        ImageView imageView = this.imageView;
        // Removed before the size check, so a zero width or height ends the attempt rather than
        // waiting for a later layout pass.
        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (imageView.getWidth() != 0 && imageView.getHeight() != 0) {
            DeviceInfoItem deviceInfoItem = this.deviceInfoItem;
            Bitmap bitmap = DeviceInfoItem.generateBarcode(this.barcodeData, imageView.getWidth(), imageView.getHeight());
            // A null bitmap skips both the image and the copy-state update.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                if (deviceInfoItem.showCopyState) {
                    View view = this.rootView;
                    ImageView copyImage = (ImageView) view.findViewById(R.id.copy_image);
                    View copiedTip = view.findViewById(R.id.copy_copied_tip);
                    // Only reached when showCopyState is set. A copied item shows the copied
                    // drawable and tip; otherwise the flag is cleared and the plain copy icon
                    // returns with the tip hidden. When showCopyState is false, the copy views are
                    // left untouched.
                    if (deviceInfoItem.isCopied) {
                        copyImage.setImageResource(R.drawable.copied_status);
                        copiedTip.setVisibility(View.VISIBLE);
                    } else {
                        deviceInfoItem.showCopyState = false;
                        copyImage.setImageResource(R.drawable.copy_icon);
                        copiedTip.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            Log.w("DeviceInfoItem", "onGlobalLayout:barcode width or height is 0");
        }
    }
}
