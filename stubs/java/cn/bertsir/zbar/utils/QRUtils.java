// Stand-in for zbarlibary 1.4.x (cn.bertsir.zbar.utils), not served by any registry: only what this app calls (encoding done with ZXing core).
package cn.bertsir.zbar.utils;

import android.graphics.Bitmap;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

public class QRUtils {

    private static final int DEFAULT_SIZE = 500;
    private static final QRUtils INSTANCE = new QRUtils();

    public static QRUtils getInstance() {
        return INSTANCE;
    }

    /** A 500 x 500 black-on-white QR code of content. */
    public Bitmap createQRCode(String content) {
        return QRCodeEncoder.syncEncodeQRCode(content, DEFAULT_SIZE);
    }
}
