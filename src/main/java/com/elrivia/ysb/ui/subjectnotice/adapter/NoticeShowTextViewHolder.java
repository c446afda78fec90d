/*
 * Shows one text block of a notice and offers copy on long press. The long press tints the text,
 * opens a popup at the last touch point, copies the text to the clipboard with a toast when the
 * popup entry is clicked, and restores a white background when the popup is dismissed.
 */
package com.elrivia.ysb.ui.subjectnotice.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.TextContentVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.popupwindow.AcademicNoticePopupWindow;
import com.elrivia.ysb.view.popupwindow.BasePopupWindow;

/**
 * package:公告对于文本类型的view holder
 */
public class NoticeShowTextViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;
    private View     clickView;

    public NoticeShowTextViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.text_view);
        clickView = (View) itemView.findViewById(R.id.view);
    }

    public void bindViewHolder(TextContentVo vo) {
        textView.setText(vo.getText());
        // The listener is set again on each bind, so it always copies the text currently shown.
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                textView.setBackgroundResource(R.color.color_1A000000);
                // The popup is anchored to the separate view child, not to the text.
                AcademicNoticePopupWindow  popupView = new AcademicNoticePopupWindow(clickView, true);
                popupView.setShowContent(R.string.str_copy, 0, 0, 0);
                popupView.onClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager clipboardManager = (ClipboardManager) ContextHandler.currentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // The copied text is read from textView when the entry is clicked, not
                        // captured at bind time.
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("simple text", textView.getText()));
                        ToastUtil.showToast(R.string.str_copy_tip);
                    }
                });
                // Dismissal undoes the dim tint set at the start of the long press.
                popupView.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if(textView != null){
                            textView.setBackgroundResource(R.color.color_white);
                        }
                    }
                });
                BaseActivity baseActivity = (BaseActivity) ContextHandler.currentActivity();
                // The position comes from BaseActivity's static touchX and touchY, that is, the
                // last recorded touch rather than this view's bounds.
                popupView.showPopWindowForTouchLocation(BaseActivity.touchX, BaseActivity.touchY);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }
}
