package com.elrivia.ysb.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.zxing.encoding.EncodingHandler;

/**
 * Center dialog showing a QR code: either a code image the caller made (identity authentication),
 * or, after bindEvent, the code of a team with the team's icon (workstation and case screens).
 */
public class QrCodeAuthDialog extends BaseCenterDialog {

    State state;

    public QrCodeAuthDialog(Context context, Bitmap qrCode) {
        super(context);
        ((ImageView) findViewById(R.id.iv_team_code)).setImageBitmap(qrCode);
        findViewById(R.id.iv_code_head).setVisibility(View.GONE);
        bindClose();
    }

    /**
     * @param fromCase whether a case screen opens it; the dialog is the same either way
     */
    public QrCodeAuthDialog(Context context, boolean fromCase) {
        super(context);
        bindClose();
    }

    private void bindClose() {
        findViewById(R.id.tv_close_qr).setOnClickListener(v -> dismiss());
    }

    /**
     * Shows the team's code, made from its id, two thirds of the screen wide, with the team's icon.
     */
    public void bindEvent(String teamId, String icon) {
        try {
            int width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.67);
            ((ImageView) findViewById(R.id.iv_team_code)).setImageBitmap(EncodingHandler.createQRCode(teamId, width));
            ImageView head = findViewById(R.id.iv_code_head);
            if (!ImageLoader.isEmpty(icon)) {
                ImageLoader.loadHeaderNotSize(icon).size("image/resize,w_250").into(head);
            }
        } catch (Exception e) {
            LogUtil.testDebug("team qr code: " + e.getMessage());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_qr_code_auth;
    }
}
