/*
 * Builds an off-screen share card with a QR code and renders it to a bitmap. init inflates the
 * card without a parent and fills its texts and two avatar images according to type. It lays the
 * card out at full screen size and then sets the supplied QR bitmap. getDrawBitmap then paints the
 * content region onto a white bitmap, so init must run first; before that it returns null. The
 * "CEDU" and "DEDU" types read the state field, which must be assigned from outside before init.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class QrCodeViewOper {

    /**
     * Region that getDrawBitmap renders; it is only assigned by init and stays null until then.
     */
    private PercentRelativeLayout rlContent;

    /**
     * Shared flux state, never assigned in this class; the "CEDU" and "DEDU" cases read eduTitle,
     * eduName and eduIcon from its data map.
     */
    State state;

    public void init(Activity activity, String type, Bitmap bitmap){
        View view = LayoutInflater.from(activity).inflate(R.layout.view_qr_code_share, null);
        rlContent = view.findViewById(R.id.prl_my_qr_code);

        SpecialShapeImageView ivTopHead = view.findViewById(R.id.iv_top_head);
        TextView tvMainDesc = view.findViewById(R.id.tv_main_desc);
        TextView tvSubDesc = view.findViewById(R.id.tv_sub_desc);
        ImageView ivMyQrCode = view.findViewById(R.id.iv_my_qr_code);
        SpecialShapeImageView ivCodeHead = view.findViewById(R.id.iv_code_head);
        TextView tvDescription = view.findViewById(R.id.tv_description);

        // EXACTLY specs at screen size let the parentless inflated view get a real measured size
        // without being attached to a window.
        int pixelsWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
        int pixelsHeight = DeviceUtil.getScreenHeight(ContextHandler.currentActivity());
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(pixelsWidth,
                View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(pixelsHeight,
                View.MeasureSpec.EXACTLY);

        // Each known type fills the texts and the top avatar, then measures and lays out, then
        // loads the avatar over the QR code; any other type leaves the card unmeasured with zero
        // size.
        switch (type) {
            //自己
            case "OWN":
                tvMainDesc.setText(ServShareData.loginInfoVo().servName);
                tvSubDesc.setText(ServShareData.loginInfoVo().mainDesc);
                ImageLoader.loadHeader(ServShareData.loginInfoVo().servIcon).into(ivTopHead);
                // Only "OWN" and "DEDU" override the description; "CEDU" keeps whatever text the
                // layout defines.
                tvDescription.setText(R.string.str_scan_qr_add_friends);
                view.measure(measuredWidth, measuredHeight);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                ImageLoader.loadHeader(ServShareData.loginInfoVo().servIcon).into(ivCodeHead);
                break;
            case "CEDU":
                // Concatenating with "" turns a missing map entry into the literal text "null"
                // instead of a null argument.
                tvMainDesc.setText(state.data.get(FieldContent.eduTitle)+"");
                tvSubDesc.setText(state.data.get(FieldContent.eduName)+"");
                ImageLoader.loadHeader(state.data.get(FieldContent.eduIcon)+"").into(ivTopHead);
                view.measure(measuredWidth, measuredHeight);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                ImageLoader.loadHeader(state.data.get(FieldContent.eduIcon)+"").into(ivCodeHead);
                break;
            case "DEDU":
                tvMainDesc.setText(state.data.get(FieldContent.eduTitle)+"");
                tvSubDesc.setText(state.data.get(FieldContent.eduName)+"");
                tvDescription.setText(R.string.str_scan_qr_dedu);
                // Only the "DEDU" case supplies a fallback drawable when the icon fails to load;
                // the other cases set none.
                ImageLoader.loadHeader(state.data.get(FieldContent.eduIcon)+"").error(R.drawable.img_ic_dedu).into(ivTopHead);
                view.measure(measuredWidth, measuredHeight);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                ImageLoader.loadHeader(state.data.get(FieldContent.eduIcon)+"").error(R.drawable.img_ic_dedu).into(ivCodeHead);
                break;
            default:
                break;
        }
        ivMyQrCode.setImageBitmap(bitmap);
    }

    /**
     * Allocates a new ARGB_8888 bitmap at the region's current laid-out size, paints it and
     * returns it; the caller owns the result, and each call creates a fresh bitmap.
     */
    public Bitmap getDrawBitmap() {
        if (rlContent != null) {
            int width = rlContent.getWidth();
            int height = rlContent.getHeight();
            Bitmap drawingCache = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(drawingCache);
            // The white fill goes down before the view draws, so areas the view leaves transparent
            // come out white.
            c.drawColor(Color.WHITE);
            // Re-lays the region at the origin with its own width and height just before drawing
            // it onto the canvas.
            rlContent.layout(0, 0, width, height);
            rlContent.draw(c);
            rlContent.destroyDrawingCache();
            return drawingCache;
        } else {
            return null;
        }
    }
}
