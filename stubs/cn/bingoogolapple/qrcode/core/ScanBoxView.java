package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the BGA scanner's scan box (not served): shows the tip text.
 */
public class ScanBoxView extends TextView {

    public ScanBoxView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setQRCodeTipText(String tipText) {
        setText(tipText);
    }
}
