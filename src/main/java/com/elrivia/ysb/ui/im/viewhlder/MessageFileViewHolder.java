/*
 * Displays a file message in a chat row, with name, size and icon taken from the file details
 * embedded in the message content. It also shows send-progress and failure indicators and opens a
 * file preview on tap. bindHolder parses the content, fills the views, then calls
 * distinguishPathOrOssKey. That method either marks a local-only file as failed when no network is
 * available, refreshing the row and updating it through medchatDao, or clears the local path from
 * the content once an object key exists. onItemClick parses the content again from the holder's
 * message, adds the chat id and a sequence number, and hands off to GoForwardFilePreviewUtil.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.im.util.GoForwardFilePreviewUtil;
import com.elrivia.ysb.ui.im.view.SDAdaptiveTextView;

public class MessageFileViewHolder extends BaseViewHolder {

    private String filePath;
    private String fileObject;
    private SDAdaptiveTextView fileNameTv;
    private TextView fileSizeTv;
    private ImageView fileIconIv;
    IMMessageContentVo imMessageContentVo;
    private MessageDetailsFileVo vo;

    public MessageFileViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {
        ProgressBar pb = findViewById(R.id.pb_medchat_progress_bar);
        ImageView stateView = findViewById(R.id.msg_status);
        // Layouts lacking either view skip status handling.
        if (pb == null || stateView == null) {
            return;
        }
        // 0 hides both views, 1 shows the status icon, and 2 shows the progress bar; any other
        // value changes nothing.
        switch (message.message.sendState) {
            case 0:
                pb.setVisibility(View.GONE);
                stateView.setVisibility(View.GONE);
                break;
            case 1:
                pb.setVisibility(View.GONE);
                stateView.setVisibility(View.VISIBLE);
                break;
            case 2:
                pb.setVisibility(View.VISIBLE);
                stateView.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    public void isLong() {
        // States 0 to 2 choose one pair of bubble drawables and any other state the other pair.
        // The isLong flag picks the _gary variant within the pair.
        if (message.message.sendState == 2 || message.message.sendState == 1 || message.message.sendState == 0) {
            if(message.message.isLong == true){
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_right_gary);//文件
            }else{
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_right);//文件
            }
        } else{
            if(message.message.isLong == true){
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left_gary);
            }else{
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left);
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        imMessageContentVo = GsonUtil.gsonToBean(message.message.content, IMMessageContentVo.class);
        vo = (MessageDetailsFileVo) GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsFileVo.class);
        // For state 3 the local path is blanked before previewing, so the preview is not given
        // that path.
        if(message.message.sendState == 3){
            vo.fileLocalPath = "";
        }
        // createDateTime must hold a plain integer string: "12345" gives 12345L, while any
        // non-numeric text makes Long.parseLong throw NumberFormatException.
        vo.seqNbr = Long.parseLong(message.message.createDateTime);
        vo.chatId = message.message.chatId;
        GoForwardFilePreviewUtil.filePreview(FluxHandler.getState(ContextHandler.currentActivity()),vo);
    }

    @Override
    public void bindHolder(MessageDetailsVo message, int position, IMAdapter adapter) {
        imMessageContentVo = GsonUtil.gsonToBean(message.content, IMMessageContentVo.class);
        vo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsFileVo.class);
        // If the custom part does not parse, no view is filled, so the row keeps whatever a
        // previous bind left in it.
        if (vo != null) {
            filePath = vo.getFilePath();
            fileObject = vo.getObjectKey();
            fileNameTv = findViewById(R.id.tv_file_title);
            fileSizeTv = findViewById(R.id.tv_file_size);
            fileIconIv = findViewById(R.id.iv_file_icon);
            fileNameTv.setText(vo.fileName);
            fileSizeTv.setText(FileSizeUtil.getSize(vo.fileSize));
            fileIconIv.setImageResource(FileSizeUtil.getFileRightAngleIcon(vo.fileType));
            distinguishPathOrOssKey(message);
            // The adaptive name is set again once the view has been laid out: here through the
            // view's message queue, and below on the first global layout.
            fileNameTv.post(new Runnable() {
                @Override
                public void run() {
                    fileNameTv.setAdaptiveText(vo.fileName);
                }
            });
            // The listener removes itself after its first call, so later layouts do not reset the
            // text.
            fileNameTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onGlobalLayout() {
                    fileNameTv.setAdaptiveText(vo.fileName);
                    fileNameTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * An empty object key with a non-empty local path means the file exists only locally. A
     * non-empty key means the local path is no longer needed in the content.
     */
    private void distinguishPathOrOssKey(MessageDetailsVo message) {
        if (TextUtils.isEmpty(fileObject)) {
            if (!TextUtils.isEmpty(filePath)) {
                // 仅有本地路径且无网络时,标记为发送失败
                ConnectivityManager cm = (ConnectivityManager) ContextHandler.currentActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                    // The state check stops a repeated bind from refreshing the row and writing
                    // the record again.
                    if (message.sendState != 1) {
                        message.sendState = 1;
                        errorRefreshItem();
                        medchatDao.update(message);
                    }
                }
            }
        } else {
            // The rebuilt JSON is written to the holder's own message content, and it is not saved
            // through medchatDao here.
            if (!TextUtils.isEmpty(filePath)) {
                vo.filePath = "";
                imMessageContentVo.custom = vo;
                this.message.message.content = GsonUtil.gsonString(imMessageContentVo);
            }
        }
    }
}
