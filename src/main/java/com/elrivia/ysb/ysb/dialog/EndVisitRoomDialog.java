/*
 * A full-width bottom sheet dialog with three choices: leave, end, or cancel. Both constructors
 * run init, which sets up the window and then calls initView to inflate the layout and wire the
 * three rows. The leave row reports true and the end row reports false to the optional listener,
 * then dismisses. Cancel only dismisses. The listener field is read at tap time, so it can be set
 * at any point before the user taps.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;

public class EndVisitRoomDialog extends Dialog {
    Context context;
    private View rootView;

    /**
     * Uses whatever activity ContextHandler reports as current at construction, both as the
     * dialog's owner and as the context for inflation.
     */
    public EndVisitRoomDialog() {
        super(ContextHandler.currentActivity());
        context = ContextHandler.currentActivity();
        init();
    }

    public EndVisitRoomDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Replaces the text of the two option labels. It reads rootView, which initView fills during
     * construction, so it can be called on any constructed instance.
     */
    public void setDesc() {
        TextView tvend = rootView.findViewById(R.id.tvend);
        tvend.setText("结束会议");
        TextView tvleave = rootView.findViewById(R.id.tvleave);
        tvleave.setText("离开会议");
    }

    public void init() {

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A transparent background removes the default dialog frame, so only the inflated layout
        // is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 设置响应外部点击关闭Dialog
        this.setCanceledOnTouchOutside(true);
        // 设置Window的参数
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        // Edits to the params object take effect only when they are written back through this
        // call.
        window.setAttributes(params);
        window.setWindowAnimations(R.style.BottomPopupWindow);

        // Views are built last, after the window is fully configured.
        this.initView();
    }

    public void showDialog() {
        this.show();
    }

    public void initView() {
        final EndVisitRoomDialog dialog = this;
        rootView = View.inflate(context, R.layout.item_end_visit_room, null);
        setContentView(rootView);
        LinearLayout lt_leave = rootView.findViewById(R.id.lt_leave);
        lt_leave.setOnClickListener(view -> {
            if (dialog.listener != null) {
                // true tells the listener the user chose to leave rather than end.
                dialog.listener.select(true);
            }
            dialog.dismiss();
        });

        LinearLayout lt_end = rootView.findViewById(R.id.lt_end);
        lt_end.setOnClickListener(view -> {
            if (dialog.listener != null) {
                dialog.listener.select(false);
            }
            dialog.dismiss();
        });

        LinearLayout lt_cancle = rootView.findViewById(R.id.lt_cancle);
        lt_cancle.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    public interface SetOnSelectListener {
        void select(boolean isLeaveVisit);
    }

    /**
     * Optional. When it is null, the leave and end rows simply dismiss.
     */
    public SetOnSelectListener listener;

    public void setSetOnSelect(SetOnSelectListener listener) {
        this.listener = listener;
    }
}
