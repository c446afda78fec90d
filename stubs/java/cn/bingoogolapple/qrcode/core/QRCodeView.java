// Stand-in for BGAQRCode-Android 1.3.x (cn.bingoogolapple.qrcode), not served by any registry: only what this app calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Scanner view without a camera: it keeps the delegate and the started/spotting flags. A code
 * comes only through spot(text), a camera frame showing that code (the start command's scan:
 * step), which reaches the delegate as the decoder's find does.
 */
public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    protected boolean mCameraStarted;
    protected boolean mSpotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        mCameraStarted = true;
    }

    public void stopCamera() {
        mSpotting = false;
        mCameraStarted = false;
    }

    public void startSpot() {
        mSpotting = mCameraStarted;
    }

    public void startSpotAndShowRect() {
        startSpot();
    }

    /**
     * A camera frame showing a QR code with this text: while the camera is on and spotting, the
     * delegate gets the text. Whether it got it.
     */
    public boolean spot(String text) {
        if (!mSpotting || mDelegate == null) {
            return false;
        }
        mDelegate.onScanQRCodeSuccess(text);
        return true;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }
}
