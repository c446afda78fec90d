/*
 * Small scaled popup offering three actions on a chat message. tx_1 decodes the message's JSON
 * content and copies its text to the clipboard, while tx_2 and tx_3 only show a toast. Any click
 * dismisses the popup.
 */
package com.elrivia.ysb.view.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class VoiceItemPopupWindow extends BasePopupWindow implements View.OnClickListener{
    private View popupView;
    MessageDetailsVo messageDetalisVo;
    CommunicationDao communicationDao;
    /**
     * One Gson instance is shared by all popups. Only fromJson is used, so the pretty-printing and
     * HTML-escaping settings do not change the result.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    public VoiceItemPopupWindow(Activity activity, State state, MessageDetailsVo messageDetalisVo) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.messageDetalisVo = messageDetalisVo;
        // bindEvent needs popupView to be inflated through onCreatePopupView before this line
        // runs; if popupView is still null, no listeners are attached.
        bindEvent();
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_voice_item, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        // Reads from popupView, so it works only after onCreatePopupView has inflated the layout.
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    //初始化事件
    private void bindEvent() {
        if (popupView != null) {
            popupView.findViewById(R.id.tx_1).setOnClickListener(this);
            popupView.findViewById(R.id.tx_2).setOnClickListener(this);
            popupView.findViewById(R.id.tx_3).setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tx_1:
                // The clipboard service is taken from ContextHandler's current activity rather
                // than from the popup's own activity.
                ClipboardManager cm = (ClipboardManager) ContextHandler.currentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // content holds JSON for a MessageDetailsTxtVo, and only its text is copied.
                // Malformed JSON makes fromJson throw before the popup is dismissed.
                MessageDetailsTxtVo txtVo=gson.fromJson(this.messageDetalisVo.content, MessageDetailsTxtVo.class);
                cm.setText(txtVo.getText());
                ToastUtil.showToast(R.string.str_receiver_model);
                break;
            case R.id.tx_2:
                ToastUtil.showToast(R.string.str_delete);
                break;
            case R.id.tx_3:
                ToastUtil.showToast(R.string.str_more);
                break;
        }
        // Every branch, including an unmatched id, ends by dismissing the popup.
        dismiss();
    }

    private void delete(){

    }
}
