/*
 * Binds a text message row. The message JSON is parsed into IMMessageContentVo and its custom part
 * into MessageDetailsTxtVo, the base header is filled, and the text is shown in a WebTextView
 * after ChatSmileUtils turns it into a Spannable. A long press highlights the text and opens a
 * popup with a copy action at the last touch position. The background is restored when the popup
 * closes.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.util.ChatSmileUtils;
import com.elrivia.ysb.view.WebTextView;
import com.elrivia.ysb.view.popupwindow.AcademicNoticePopupWindow;
import com.elrivia.ysb.view.popupwindow.BasePopupWindow;

public class AcademicSortTextViewHolder extends AcademicSortViewHolder {
    private WebTextView contentTv;

    public AcademicSortTextViewHolder(View itemView) {
        super(itemView);
        contentTv = (WebTextView) itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void bindViewHolder(MessageDetailsVo bean, int position, SparseArray<String> timeArr) {
        super.bindViewHolder(bean, position, timeArr);
        IMMessageContentVo imContentVo = GsonUtil.gsonToBean(bean.content, IMMessageContentVo.class);
        // custom is serialized back to JSON and re-read as the text type to get its text.
        MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imContentVo.custom), MessageDetailsTxtVo.class);
        super.initBaseData(imContentVo.favourShowInfo.getServIcon(), imContentVo.favourShowInfo.getServId(), imContentVo.favourShowInfo.getServName(), imContentVo.favourShowInfo.getCreateDateTime() + "");
        // Null or empty text clears the view's content. Otherwise
        // the text is run through ChatSmileUtils into a Spannable.
        if (!TextUtils.isEmpty(txtVo.getText())) {
            Spannable span = ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(), txtVo.getText());
            contentTv.setData(span);
        } else {
            contentTv.setData("");
        }

        // The listener is set again on each bind, so it acts on this row's view, and it reads the
        // view's current text only when the copy action runs.
        contentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The highlight stays until the popup's dismiss listener resets the background to
                // transparent.
                contentTv.setBackgroundResource(R.color.color_1A000000);
                AcademicNoticePopupWindow popWindow = new AcademicNoticePopupWindow(contentTv, true);

                popWindow.setShowContent(R.string.str_copy, 0, 0, 0);

                popWindow.onClick(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ClipboardManager cm = (ClipboardManager) ContextHandler.currentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the view's displayed text to the system clipboard under the label
                        // "simple text".
                        ClipData clipData = ClipData.newPlainText("simple text", contentTv.getText());
                        cm.setPrimaryClip(clipData);
                        ToastUtil.showToast(R.string.str_copy_tip);
                    }
                });
                popWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (contentTv != null) {
                            contentTv.setBackgroundResource(R.color.transparent);
                        }
                    }
                });
                // The cast needs the current activity to be a BaseActivity; its touchX and touchY
                // values place the popup where the finger was.
                BaseActivity baseAct = (BaseActivity) ContextHandler.currentActivity();
                popWindow.showPopWindowForTouchLocation(baseAct.touchX, baseAct.touchY);
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }
}
