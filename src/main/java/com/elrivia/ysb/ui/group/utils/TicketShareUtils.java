/*
 * Builds an off-screen ticket share card and turns parts of it into bitmaps. setShareView inflates
 * the card, fills it from a TicketShareInfoVo, draws the QR code and lays the card out at screen
 * size. It then loads the cover image and notifies the listener shortly after that image is set.
 * getBitmap draws one part of the card into a new bitmap, so it has to be called inside
 * loadSuccess, before that call returns. The three static fields are the only state the two
 * methods share.
 */
package com.elrivia.ysb.ui.group.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.ImageBlurUtils;
import com.elrivia.framework.util.TextViewLinesUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.zxing.encoding.EncodingHandler;
import com.elrivia.ysb.model.vo.TicketShareInfoVo;
import com.elrivia.ysb.view.AutoFitTextView;
import com.google.zxing.WriterException;
import com.makeramen.roundedimageview.RoundedImageView;

public class TicketShareUtils {
    /**
     * Set by setShareView and read by getBitmap, so getBitmap returns null until setShareView has
     * run. Each call replaces the views from the previous call, and they are dropped once its
     * listener has been called, so they keep no screen alive.
     */
    private static View shareView;
    /**
     * Part captured by getBitmap(true), drawn over a transparent background; pll_share_wei_chat is
     * captured by getBitmap(false), over white.
     */
    private static View pll_content;
    private static View pll_share_wei_chat;

    public static void setShareView(Activity activity, final TicketShareInfoVo vo, final LoadShareViewListener listener) {
        TicketShareUtils.shareView = LayoutInflater.from(activity).inflate(R.layout.view_share_ticket, null);
        TicketShareUtils.pll_content = TicketShareUtils.shareView.findViewById(R.id.pll_content);
        TicketShareUtils.pll_share_wei_chat = TicketShareUtils.shareView.findViewById(R.id.pll_share_wei_chat);
        AutoFitTextView tvName = TicketShareUtils.shareView.findViewById(R.id.tv_name);
        tvName.setText(vo.getServName());
        ((TextView) TicketShareUtils.shareView.findViewById(R.id.tv_ticket)).setText(vo.getTicketName());
        ((TextView) TicketShareUtils.shareView.findViewById(R.id.tv_date)).setText(vo.getTicketDateDesc());
        ((TextView) TicketShareUtils.shareView.findViewById(R.id.tv_adress)).setText(vo.getTicketAddress());
        ((TextView) TicketShareUtils.shareView.findViewById(R.id.tv_desc)).setText(vo.getTicketLocationDesc());
        ImageView ivQrCode;
        TextView tvCode;
        TextView tv_forwarded;
        // Width the name is measured against is 380/720 of the screen width, multiplied first so
        // the integer division loses little: a 1080 px screen gives 1080 * 380 / 720 = 570.
        int maxWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 380 / 720;
        int textViewLinesTwo = TextViewLinesUtils.getTextViewLinesTwo(tvName, maxWidth);
        // A name taking more than one line at that width switches to the second QR block. Each
        // branch shows its own block, hides the other, and takes the QR image, code and forwarded
        // views from the shown block, so later steps write only to visible views.
        if (textViewLinesTwo > 1) {
            TicketShareUtils.shareView.findViewById(R.id.ll_iv_qr_code).setVisibility(View.GONE);
            TicketShareUtils.shareView.findViewById(R.id.ll_iv_qr_code_two).setVisibility(View.VISIBLE);
            ivQrCode = TicketShareUtils.shareView.findViewById(R.id.iv_qr_code_two);
            tvCode = TicketShareUtils.shareView.findViewById(R.id.tv_code_two);
            tv_forwarded = TicketShareUtils.shareView.findViewById(R.id.tv_forwarded_two);
        } else {
            TicketShareUtils.shareView.findViewById(R.id.ll_iv_qr_code).setVisibility(View.VISIBLE);
            TicketShareUtils.shareView.findViewById(R.id.ll_iv_qr_code_two).setVisibility(View.GONE);
            ivQrCode = TicketShareUtils.shareView.findViewById(R.id.iv_qr_code);
            tvCode = TicketShareUtils.shareView.findViewById(R.id.tv_code);
            tv_forwarded = TicketShareUtils.shareView.findViewById(R.id.tv_forwarded);
        }

        // The line count above is taken before the name is limited to one line.
        tvName.setMaxLines(1);

        try {
            int screenWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
            // QR size is 0.67 of the screen width, truncated, so 1080 px gives 723.
            int qrCodeWidth = (int) (0.67 * screenWidth);
            // The QR is drawn in the ticket color. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse, and this catch does not
            // handle that.
            Bitmap qrCodeBitmap = EncodingHandler.createQRCode(vo.getQrCodeUrl(), qrCodeWidth, Color.parseColor(vo.getTicketColor()));
            if (qrCodeBitmap != null) {
                ivQrCode.setImageBitmap(qrCodeBitmap);
            }
        } catch (WriterException e) {
            // On an encoding failure the QR view keeps its layout image, and the rest of the card
            // is still built.
            e.printStackTrace();
        }
        // A transferred ticket gets makeBlur applied to its QR view, and the forwarded label takes
        // the place of the ticket number.
        if (vo.isTransferred()) {
            ImageBlurUtils.makeBlur(ContextHandler.currentActivity(), ivQrCode, 25);
            tvCode.setVisibility(View.GONE);
            tv_forwarded.setVisibility(View.VISIBLE);
        } else {
            tv_forwarded.setVisibility(View.GONE);
            tvCode.setVisibility(View.VISIBLE);
            tvCode.setText(vo.getTicketNoDesc());
        }
        int screenWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
        int screenHeight = DeviceUtil.getScreenHeight(ContextHandler.currentActivity());
        int widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY);
        // The card is never attached to a window, so it is measured and laid out by hand at
        // exactly the screen size. Without this its parts would keep zero size, and
        // Bitmap.createBitmap in getBitmap would throw.
        TicketShareUtils.shareView.measure(widthSpec, heightSpec);
        TicketShareUtils.shareView.layout(0, 0, TicketShareUtils.shareView.getMeasuredWidth(), TicketShareUtils.shareView.getMeasuredHeight());

        RoundedImageView ivCover = TicketShareUtils.shareView.findViewById(R.id.iv_cover);
        // Kept so the delayed task can tell whether a later setShareView call has already replaced
        // the card, in which case the fields are left alone.
        View view = TicketShareUtils.shareView;

        ImageLoader.loadObjectKeyImg(vo.getTicketLogo())
                .ossType("PERM")
                .size("style/500w_style")
                .getBitmap(bitmap -> {
                    ivCover.setImageBitmap(bitmap);
                    // The listener runs 100 ms after the cover is set, always with true. The
                    // Handler is bound to the looper of the thread that runs this image callback.
                    new Handler().postDelayed(() -> {
                        listener.loadSuccess(true);
                        if (TicketShareUtils.shareView == view) {
                            TicketShareUtils.shareView = null;
                            TicketShareUtils.pll_content = null;
                            TicketShareUtils.pll_share_wei_chat = null;
                        }
                    }, 100);
                });
    }

    /**
     * 获取分享的截图
     *
     * @return Bitmap
     */
    public static Bitmap getBitmap(boolean isCircle) {
        // Stays null when setShareView has not run or its fields have already been cleared.
        Bitmap bitmap = null;
        View shareView;
        if (isCircle) {
            shareView = pll_content;
        } else {
            shareView = pll_share_wei_chat;
        }
        if (shareView != null) {
            int width = shareView.getWidth();//获取需要截屏的长和宽
            int height = shareView.getHeight();
            // Sized to the part's laid-out size. A zero width or height makes createBitmap throw
            // IllegalArgumentException.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);//创建Bitmap
            Canvas canvas = new Canvas(bitmap);//创建Canvas
            if (isCircle) {
                canvas.drawColor(Color.TRANSPARENT);//透明背景
            } else {
                canvas.drawColor(Color.WHITE);//白色背景
            }
            shareView.layout(0, 0, width, height);//摆放视图的方位
            shareView.draw(canvas);//把视图绘制到Canvas上
            shareView.destroyDrawingCache();//销毁视图的绘制缓存
        }
        return bitmap;
    }

    /**
     * setShareView reports through loadSuccess, and it only ever passes true.
     */
    public interface LoadShareViewListener {
        void loadSuccess(boolean isSuccess);
    }
}
