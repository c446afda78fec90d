/*
 * Shows a microphone icon whose image follows the live input level. The constructor inflates the
 * layout, loads eight level images and starts a MediaRecorder on the mic. updateMicStatus then
 * reposts itself every SPACE milliseconds, turns the recorder's peak amplitude into an index from
 * 0 to 7 and sends it to CustomHandler, which swaps the image. stopAnim ends recording and the
 * polling loop.
 */
package com.elrivia.ysb.ui.stream.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrivia.ysb.R;

import java.io.File;
import java.lang.ref.WeakReference;

public class AudioAnimView extends FrameLayout {
    protected Context context;
    protected Handler handler;
    protected Drawable[] micImages;
    protected ImageView micImage;
    private MediaRecorder mediaRecorder;
    /**
     * updateMicStatus reposts this runnable, which forms the polling loop.
     */
    private Runnable updateMicStatusTimer = () -> updateMicStatus();
    /**
     * Polling interval in milliseconds used by postDelayed.
     */
    private int SPACE = 100;
    public AudioAnimView(Context context) {
        this(context,null);
    }

    public AudioAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The handler must exist before initMediaRecorder, because that method calls
        // updateMicStatus, which posts to the handler right away.
        this.handler = new CustomHandler(this);
        init(context);
        initMediaRecorder();
    }

    /**
     * 初始化控件
     * @param context
     */
    private void init(Context context) {
        this.context=context;
        LayoutInflater.from(context).inflate(R.layout.layout_stream_audio_anim,this);
        micImage = findViewById(R.id.iv_mic);
        // The array index is the level sent as msg.what, so the eight images must stay in order
        // from quietest to loudest.
        micImages = new Drawable[]{getResources().getDrawable(R.drawable.img_medchat_audio_0), getResources().getDrawable(R.drawable.img_medchat_audio_1),
                getResources().getDrawable(R.drawable.img_medchat_audio_2), getResources().getDrawable(R.drawable.img_medchat_audio_3),
                getResources().getDrawable(R.drawable.img_medchat_audio_4), getResources().getDrawable(R.drawable.img_medchat_audio_5),
                getResources().getDrawable(R.drawable.img_medchat_audio_6), getResources().getDrawable(R.drawable.img_medchat_audio_7)};
    }


    private void initMediaRecorder() {
        if (null != mediaRecorder) {
            mediaRecorder.stop();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // The recording is written to a file named stream in the app's cache directory.
        String pathName = context.getCacheDir() + File.separator + "stream";
        File file = new File(pathName);
        mediaRecorder.setOutputFile(file.getAbsolutePath());

        try {
            mediaRecorder.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
            return;
        }

        // Start recording, then poll once at once to begin the update loop.
        mediaRecorder.start();
        //开始
        updateMicStatus();
    }


    /**
     * The field is nulled after release, so a second call does nothing.
     */
    private  void stopRecoder() {
        if (null != mediaRecorder) {
            mediaRecorder.stop();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }


    private void updateMicStatus() {
        if (null != mediaRecorder) {
            // The runnable is reposted before sampling, so the loop runs while the recorder is
            // non-null and stops by itself once stopRecoder clears it.
            handler.postDelayed(updateMicStatusTimer, SPACE);
            Message msg = Message.obtain();
            // The peak since the last call (0..32767) is scaled to 0..13, then capped at 7. For
            // example, 10000 gives 130000/32767 = 3, and anything above about 20164 gives 7.
            int Db = (13 * mediaRecorder.getMaxAmplitude()) / 32767;
            msg.what = Db > 7 ? 7 : Db;
            handler.sendMessage(msg);
        }
    }

    public void stopAnim(){
        stopRecoder();
        // Messages already sent to the handler are not removed and may still update the icon once.
        handler.removeCallbacks(updateMicStatusTimer);
    }

    private static class CustomHandler extends Handler {

        /**
         * The view is held weakly so queued messages do not keep it alive; once it is collected,
         * messages are ignored.
         */
        private WeakReference<AudioAnimView> viewWeakReference;

        CustomHandler(AudioAnimView view) {
            this.viewWeakReference = new WeakReference<>(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            AudioAnimView view = viewWeakReference.get();
            if (view == null) {
                return;
            }
            view.micImage.setImageDrawable(view.micImages[msg.what]);
        }
    }

}
