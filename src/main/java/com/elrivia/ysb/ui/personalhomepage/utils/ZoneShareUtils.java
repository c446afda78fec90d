/*
 * Builds an offscreen share card and renders it to a bitmap in two static steps. setShareView
 * inflates the card and fills in the logged-in name, avatar, formatted time, text and an optional
 * source. It then copies a snapshot of the given view into the card and measures and lays it out
 * at screen size. getBitmap draws a QR code into that same card and renders one of its two
 * containers to a new bitmap, so setShareView must run first; the three static fields carry the
 * card between the calls.
 */
package com.elrivia.ysb.ui.personalhomepage.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.zxing.encoding.EncodingHandler;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.google.zxing.WriterException;

public class ZoneShareUtils {
    /**
     * 待分享的布局
     */
    private static View pll_content;
    private static View pll_share_wei_chat;
    private static View shareView;


    /**
     * 设置分享布局
     *
     * @param context
     * @param view
     * @param content
     * @param createTime
     * @param communicationQuestion
     */
    public static void setShareView(Activity context, View view, String content, String createTime, String communicationQuestion) {
        shareView = LayoutInflater.from(context).inflate(R.layout.view_share_academic_space, null);
        pll_content = shareView.findViewById(R.id.pll_content);
        pll_share_wei_chat = shareView.findViewById(R.id.pll_share_wei_chat);
        SpecialShapeImageView ivHead = shareView.findViewById(R.id.iv_head);
        TextView tvName = shareView.findViewById(R.id.tv_name);
        ImageView ivContent = shareView.findViewById(R.id.iv_content);
        TextView tvTime = shareView.findViewById(R.id.tv_time);
        TextView tvType = shareView.findViewById(R.id.tv_type);
        TextView tvSource = shareView.findViewById(R.id.tv_source);
        TextView tvSourceContent = shareView.findViewById(R.id.tv_source_content);

        tvName.setText(ServShareData.loginInfoVo().servName);
        tvTime.setText(DateUtil.formatTimeForWeChatMoments(createTime, "yyyy-MM-dd HH:mm:ss"));
        tvType.setText(content);
        // Null and empty questions both hide the source label and its text.
        if (!TextUtils.isEmpty(communicationQuestion)) {
            tvSource.setVisibility(View.VISIBLE);
            tvSourceContent.setVisibility(View.VISIBLE);
            tvSourceContent.setText(communicationQuestion);
        } else {
            tvSource.setVisibility(View.GONE);
            tvSourceContent.setVisibility(View.GONE);
        }

        if (null != view) {
            try {
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache(); // 创建缓存
                // 返回Bitmap图片
                Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
                view.setDrawingCacheEnabled(false);
                ivContent.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        int widthSpec = View.MeasureSpec.makeMeasureSpec(DeviceUtil.getScreenWidth(ContextHandler.currentActivity()), View.MeasureSpec.EXACTLY);
        // The card is forced to screen width and to screen height plus the snapshot view's height,
        // e.g. 1920 + 800 = 2720 pixels, so the pasted snapshot has room.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(DeviceUtil.getScreenHeight(ContextHandler.currentActivity()) + (view != null ? view.getHeight() : 0), View.MeasureSpec.EXACTLY);
        shareView.measure(widthSpec, heightSpec);
        // Without this layout the containers would report zero width and height when getBitmap
        // reads them.
        shareView.layout(0, 0, shareView.getMeasuredWidth(), shareView.getMeasuredHeight());
        //设置logo头像和名字
        ImageLoader.loadPermImg(ServShareData.loginInfoVo().servIcon)
                .size("style/500w_style").placeHolder(R.drawable.img_def_head_circle).error(R.drawable.img_def_head_circle).into(ivHead);
    }

    /**
     * 获取分享图片Bitmap
     */
    public static Bitmap getBitmap(boolean isCircle, QrCodeVo qrCodeVo) {
        Bitmap bitmap = null;
        try {
            // The QR side is 0.67 of screen width, truncated: 1080 gives 723. qrCodeVo must be
            // non-null, since only WriterException is caught.
            bitmap = EncodingHandler.createQRCode(qrCodeVo.qrCode, (int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.67));
            ImageView ivQrCode = shareView.findViewById(R.id.iv_qr_code);
            if (bitmap != null) {
                ivQrCode.setImageBitmap(bitmap);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        Bitmap result = null;
        View pllView = null;
        if (isCircle) {
            pllView = pll_content;
        } else {
            pllView = pll_share_wei_chat;
        }
        if (pllView != null) {
            int width = pllView.getWidth();
            int height = pllView.getHeight();
            // Bitmap.createBitmap throws if either size is zero; result stays null only when the
            // chosen container is null.
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            if (isCircle) {
                //这里透明是由于头像外的背景层为透明
                canvas.drawColor(Color.TRANSPARENT);
            } else {
                //这里白色是由于头像外的背景层为白色
                canvas.drawColor(Color.WHITE);
            }
            pllView.layout(0, 0, width, height);
            pllView.draw(canvas);
            pllView.destroyDrawingCache();
        }
        return result;
    }
}
