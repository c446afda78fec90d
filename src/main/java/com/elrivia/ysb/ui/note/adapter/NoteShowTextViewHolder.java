/*
 * Shows one text entry of a note in a list row, rendering its HTML text and a marker for to-do,
 * bullet or numbered entries. bindViewHolder first hides every marker and resets the text opacity,
 * then turns on only the marker that matches the entry type. This matters because a recycled row
 * would otherwise keep the marker of the entry it showed before. A long press tints the text and
 * opens a popup at the last touch point that offers to copy the text. Closing the popup restores
 * the white background.
 */
package com.elrivia.ysb.ui.note.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.note.view.CustomHtml;
import com.elrivia.ysb.ui.note.vo.NoteBaseVo;
import com.elrivia.ysb.ui.note.vo.NoteEditObjectVo;
import com.elrivia.ysb.ui.note.vo.NoteOrderVo;
import com.elrivia.ysb.ui.note.vo.NoteTodoVo;
import com.elrivia.ysb.view.popupwindow.AcademicNoticePopupWindow;
import com.elrivia.ysb.view.popupwindow.BasePopupWindow;

public class NoteShowTextViewHolder extends RecyclerView.ViewHolder {
    TextView textView;
    private TextView numTv;
    private View bulletTv;
    private View todoIv;

    public NoteShowTextViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.editText);
        todoIv = itemView.findViewById(R.id.todoIv);
        numTv = itemView.findViewById(R.id.numTv);
        bulletTv = itemView.findViewById(R.id.bulletTv);
    }

    public void bindViewHolder(NoteEditObjectVo entityNote) {
        // Resetting before the switch means each bind starts from no marker and full opacity,
        // whatever the row showed earlier.
        initType();
        initTodoType(false);
        textView.setText(CustomHtml.fromHtml(((NoteBaseVo)entityNote.content).text, 0));
        switch (entityNote.type) {
            case "TODO":
                todoIv.setVisibility(View.VISIBLE);
                // One checked flag drives both the box's selected state and the dimming, so the
                // two always agree.
                todoIv.setSelected(((NoteTodoVo)entityNote.content).isChecked);
                initTodoType(((NoteTodoVo)entityNote.content).isChecked);
                break;
            case "BULLET":
                bulletTv.setVisibility(View.VISIBLE);
                break;
            case "ORDER":
                numTv.setVisibility(View.VISIBLE);
                // The order number is formatted through the str_note_num string resource, taken
                // from the application context rather than the row's context.
                numTv.setText(ContextHandler.getApplication().getString(R.string.str_note_num, ((NoteOrderVo)entityNote.content).order));
                break;
        }
        final NoteShowTextViewHolder holder = this;
        // The listener is set again on every bind, so it always reads this holder's current text.
        // Returning false leaves the long click unconsumed, so the TextView's own long-click
        // handling can still run.
        textView.setOnLongClickListener((view -> {
            holder.textView.setBackgroundResource(R.color.color_1A000000);
            AcademicNoticePopupWindow academicNoticePopupWindow = new AcademicNoticePopupWindow(holder.textView, true);
            academicNoticePopupWindow.setShowContent(R.string.str_copy, 0, 0, 0);
            academicNoticePopupWindow.onClick((v) -> {
                ClipboardManager cmb = (ClipboardManager) ContextHandler.currentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The text is read when the copy item is tapped, so the copy matches what the row
                // shows at that moment.
                cmb.setPrimaryClip(ClipData.newPlainText("simple text", holder.textView.getText()));
                ToastUtil.showToast(R.string.str_copy_tip);
            });
            academicNoticePopupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // The background tint set on long press stays until this dismiss callback
                    // runs.
                    if (holder.textView != null) {
                        holder.textView.setBackgroundResource(R.color.color_white);
                    }
                }
            });
            BaseActivity activity = (BaseActivity) ContextHandler.currentActivity();
            // The popup is placed at the static touch coordinates kept on BaseActivity, that is,
            // where the user last touched the screen.
            academicNoticePopupWindow.showPopWindowForTouchLocation(BaseActivity.touchX,
                    BaseActivity.touchY);
            return false;
        }));
    }
    private void initType() {
        todoIv.setVisibility(View.GONE);
        numTv.setVisibility(View.GONE);
        bulletTv.setVisibility(View.GONE);
    }

    /**
     * A checked to-do is drawn at 70% opacity (0.7f); anything else is drawn fully opaque.
     */
    private void initTodoType(boolean isChecked) {
        textView.setAlpha(isChecked ? 0.7f : 1.0f);
    }
}
