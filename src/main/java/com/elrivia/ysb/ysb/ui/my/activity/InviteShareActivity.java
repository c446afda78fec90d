/*
 * Builds the invite-a-friend screen around a QR code that carries an invite link with the user's
 * servId. constructor fills the title bar, avatar and name from ServShareData and starts QRTask,
 * which encodes the link off the main thread and then shows the image and invite code. The share
 * buttons capture the lt_cling layout as a bitmap after a short delay, save it as a JPEG and ask
 * the media scanner to index it. They then share a link through WXShareUtils. The copy button
 * copies the plain link, and the title-bar link opens the invite history.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.my.bundle.InviteShareViewBundle;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Date;

@InjectLayout(R.layout.activity_invite_share)
public class InviteShareActivity extends BaseActivity {

    /**
     * Only written here, with servId in data; the QR, copy and share links read servId from
     * ServShareData directly.
     */
    State state;
    /**
     * Assigned by the component's fillViewBundle before constructor runs.
     */
    ViewBundle<InviteShareViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // ServShareData.doctorLoginInfoVo() is read afresh each time it is used in this class, and
        // again in QRTask and generateCling.
        state.data.put("servId", ServShareData.doctorLoginInfoVo().servId);
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        viewBundle.getThis().titleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        TextView view = viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right);
        view.setVisibility(View.VISIBLE);
        view.setText("邀请历史");
        viewBundle.getThis().titleBar.setTitle("邀请好友");
        ImageLoader.loadHeaderNotSize(ServShareData.doctorLoginInfoVo().servIcon).into(viewBundle.getThis().iv_myself_head);
        // The suffix added after servName is the Chinese title for professor.
        viewBundle.getThis().tv_name.setText(ServShareData.doctorLoginInfoVo().servName + "教授");
        // Encoding runs on a background thread so the constructor is not held up; the image and
        // invite code appear only when the task finishes.
        new QRTask(this, viewBundle.getThis().iv_invite_qr).execute();

    }

    /**
     * A non-static inner class, so onPostExecute reaches the activity's viewBundle through the
     * enclosing instance while the context and image view are held weakly.
     */
    class QRTask extends AsyncTask<Void, Void, Bitmap> {
        private WeakReference<Context> contextWeakReference;
        private WeakReference<ImageView> imageViewWeakReference;

        public QRTask(Context contxt, ImageView imageView) {
            this.contextWeakReference = new WeakReference<Context>(contxt);
            this.imageViewWeakReference = new WeakReference<ImageView>(imageView);
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            StringBuffer buffer = new StringBuffer("");
            // Builds the same link that the copy button copies, with no version parameter, so the
            // QR content stays the same for a given servId.
            buffer.append("http://share.example/invite/inviteDownload.html?");
            buffer.append("servId=").append(ServShareData.doctorLoginInfoVo().servId);
            // The QR size comes from the qr_code_size dimension, converted to whole pixels by
            // getDimensionPixelOffset.
            return QRCodeEncoder.syncEncodeQRCode(buffer.toString(), contextWeakReference.get().getResources().getDimensionPixelOffset(R.dimen.qr_code_size));
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // When encoding fails, only a debug log is written, and neither the image nor the
            // invite code text is set.
            if (bitmap == null) {
                LogUtil.testDebug("二维码生成失败");
                return;
            }
            imageViewWeakReference.get().setImageBitmap(bitmap);
            // The invite code comes from doctorServInfo, not doctorLoginInfoVo, and is shown only
            // after a QR image was produced.
            viewBundle.getThis().tv_invite_code.setText(ServShareData.doctorServInfo().inviteCode);


        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.lt_weixin, R.id.lt_circle, R.id.lt_clip, R.id.tv_right})
    @SuppressLint("ResourceAsColor")
    void changeData(View view) {
        // The boolean passed to generateCling picks the share scene: true (lt_weixin) gives scene
        // 0 and false (lt_circle) gives scene 1.
        switch (view.getId()) {
            case R.id.lt_weixin:
                generateCling(true);
                break;
            case R.id.lt_circle:
                generateCling(false);
                break;
            case R.id.lt_clip:
                // Copies the invite link the QR code carries.
                CommonUtil.copyText(this, "http://share.example/invite/inviteDownload.html?servId=" + ServShareData.doctorLoginInfoVo().servId);
                break;
            case R.id.tv_right:
                ContextHandler.goForward(InviteRegisterHistoryActivity.class);
                break;
        }
    }

    void generateCling(final boolean wOrcircle) {
        // new Handler() binds to the looper of the calling thread, here the UI thread of the
        // click, so the capture and share run 600 ms after the tap on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayout layoutView = viewBundle.getThis().lt_cling;
                // Turns on the drawing cache and builds it at high quality, so getDrawingCache can
                // return the layout as it is drawn.
                layoutView.setDrawingCacheEnabled(true);
                layoutView.buildDrawingCache(true);
                Bitmap bitmap = layoutView.getDrawingCache();
                // When the cache gives null, the layout is drawn into a fresh ARGB_8888 bitmap of
                // its current size. On HONEYCOMB and later it is re-measured exactly at that size
                // and laid out at its current position. Earlier releases measure it unspecified
                // and lay it out at the origin.
                if (null == bitmap) {
                    LogUtil.testDebug("bitmap==1");
                    bitmap = Bitmap
                            .createBitmap(layoutView.getWidth(),
                                    layoutView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                        layoutView.measure(
                                View.MeasureSpec.makeMeasureSpec(layoutView.getWidth(),
                                        View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(layoutView.getHeight(),
                                        View.MeasureSpec.EXACTLY));
                        layoutView.layout((int) layoutView.getX(), (int) layoutView.getY(),
                                (int) layoutView.getX() + layoutView.getMeasuredWidth(),
                                (int) layoutView.getY() + layoutView.getMeasuredHeight());
                    } else {
                        layoutView.measure(
                                View.MeasureSpec.makeMeasureSpec(0,
                                        View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0,
                                        View.MeasureSpec.UNSPECIFIED));
                        layoutView.layout(0, 0, layoutView.getMeasuredWidth(),
                                layoutView.getMeasuredHeight());
                    }
                    layoutView.draw(canvas);
                }
                LogUtil.testDebug("bitmap==" + bitmap);
                // Each share writes a new file to the download image directory, named with the
                // current time in milliseconds plus .jpg, so repeated shares never overwrite each
                // other.
                File resultFile = CommonUtil.saveBitmapFile(bitmap, new File(HttpContent.LocalFilePath.DOWNLOAD_IMAGE_URL), new Date().getTime() + ".jpg");
                // Only once saved: destroying the cache recycles the bitmap it gave.
                layoutView.destroyDrawingCache();
                // The media scanner broadcast makes the saved JPEG visible to gallery apps.
                ContextHandler.currentActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(resultFile)));
                LogUtil.testDebug("resutlFile==" + resultFile.getAbsolutePath());
                StringBuffer buffer = new StringBuffer("");
                buffer.append("http://share.example/invite/inviteDownload.html?");
                // Unlike the QR and copied link, the shared link adds a version parameter set to
                // the current milliseconds, so each share produces a different URL.
                buffer.append("servId=").append(ServShareData.doctorLoginInfoVo().servId).append("&");
                buffer.append("version=").append(new Date().getTime());
                // Both branches share the same title, description and link and differ only in the
                // scene argument, 0 or 1.
                if (wOrcircle) {
                    WXShareUtils.shareLink("邀请下载", "医师宝,医学向前的一小步！", null, buffer.toString(), 0, false);
                } else {
                    WXShareUtils.shareLink("邀请下载", "医师宝,医学向前的一小步！", null, buffer.toString(), 1, false);
                }
            }
        }, 600);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Closes this screen through ContextHandler.
        ContextHandler.finish();
    }
}
