package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for the BGA QR code scanner view (not served). The camera scanner is a device: here a
 * plain view with its scan box; the camera calls do nothing; a result reaches the screen
 * through the Delegate it implements.
 */
public class QRCodeView extends RelativeLayout {
    private final ScanBoxView scanBoxView;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The scanner's results go to the delegate; nothing decodes here.
     */
    public void setDelegate(Delegate delegate) {
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
    }

    public void stopCamera() {
    }

    public void startSpotDelay(int delay) {
    }

    public void stopSpot() {
    }

    public void showScanRect() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
    }
}
