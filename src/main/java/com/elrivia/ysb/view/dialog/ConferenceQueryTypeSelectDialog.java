/*
 * Shows a bottom sheet over CouponListActivity that toggles academicConferenceQueryType in the
 * activity's flux state between "1" and "0". The current value is read once in the constructor and
 * picks the sheet's label. Tapping the label writes the opposite value, updates the activity's
 * hidden-expired label through the view bundle, resets the adapter's refresh state and calls mount
 * on the activity. It also re-enables load-more. The window and content are set up from the
 * constructor, so the sheet is ready before show.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.group.activity.CouponListActivity;
import com.elrivia.ysb.ui.group.bundle.CouponListViewBundle;

public class ConferenceQueryTypeSelectDialog extends Dialog {

    private CouponListActivity activity;
    private String type;
    private View rootView;
    private CouponListViewBundle viewBundle;
    State state;

    public ConferenceQueryTypeSelectDialog(@NonNull CouponListActivity activity, CouponListViewBundle viewBundle) {
        super(activity);
        this.activity = activity;
        this.viewBundle = viewBundle;
        state = FluxHandler.getState(activity);
        // A snapshot that is never re-read, so each dialog reflects the state at the moment it was
        // built.
        type = (String) state.data.get("academicConferenceQueryType");
        init(activity);
    }

    public void init(Context context) {
        Window win = getWindow();
        //一定要在setContentView之前调用
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        win.setBackgroundDrawableResource(android.R.color.transparent);
        //设置点击外围消失
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置对话框的停靠位置
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);

        // 设置动画效果
        win.setWindowAnimations(R.style.BottomPopupWindow);

        initView(context);
        bindEvent();

    }

    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.dialog_conference_query_type_select, null);
        setContentView(rootView);
    }

    private void bindEvent() {

        if (rootView != null) {

            ConferenceQueryTypeSelectDialog dialog = this;

            TextView tv_cancel = rootView.findViewById(R.id.tv_cancel);

            tv_cancel.setOnClickListener(v -> dialog.dismiss());

            TextView tv_type =rootView.findViewById(R.id.tv_type);
            // Only the string "1" counts as set; null or any other value takes the else branch.
            // With "1" the sheet shows str_hide_expired, otherwise str_display_of_expired.
            if ("1".equals(type)) {
                tv_type.setText(activity.getString(R.string.str_hide_expired));
            } else {
                tv_type.setText(activity.getString(R.string.str_display_of_expired));
            }
            tv_type.setOnClickListener(v -> {
                // Trace: type "1" writes "0" and sets the activity label to str_hide_expired. Any
                // other type writes "1" and sets str_display_of_expired. Either way the activity
                // label ends up matching what this sheet showed.
                if ("1".equals(dialog.type)) {
                    dialog.state.data.put("academicConferenceQueryType", "0");
                    dialog.viewBundle.tv_hidden_expired.setText(dialog.activity.getString(R.string.str_hide_expired));
                } else {
                    dialog.state.data.put("academicConferenceQueryType", "1");
                    dialog.viewBundle.tv_hidden_expired.setText(dialog.activity.getString(R.string.str_display_of_expired));
                }
                ((RecyclerViewAdapter) dialog.viewBundle.recycleView.getAdapter()).setRefreshState();
                dialog.activity.mount();
                dialog.viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
                dialog.dismiss();
            });

        }
    }

}
