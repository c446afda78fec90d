/*
 * Bottom-sheet dialog that lets the user pick a live cover type and reports the choice through
 * OnSelectTypeListener. The constructor stores the listener, then init styles the window, inflates
 * the layout and binds clicks, so the dialog is ready as soon as it is constructed. The basic and
 * full options report the codes "1" and "2", while cancel just closes the dialog.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;

public class LiveCoverTypeSelectDialog extends Dialog implements View.OnClickListener {

    private View rootView;
    private OnSelectTypeListener listener;

    /**
     * Looked up from the current activity when the dialog is constructed.
     */
    State state = FluxHandler.getState(ContextHandler.currentActivity());

    public LiveCoverTypeSelectDialog(@NonNull Context context, OnSelectTypeListener listener) {
        super(context);
        // Stored before init so the click handlers bound there never see a null field. The
        // listener itself must be non-null by the time an option is tapped.
        this.listener = listener;
        init(context);
    }

    public void init(Context context) {
        Window dialogWindow = getWindow();
        // Window setup: no decor padding, fullscreen flag, transparent background, full width,
        // content height, anchored at the bottom and using the BottomPopupWindow animation style.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.BottomPopupWindow);
        initView(context);
        bindEvent();
    }

    public void initView(Context context) {
        rootView=View.inflate(context, R.layout.dialog_live_cover_type_select, null);
        setContentView(rootView);
    }

    private void bindEvent() {
        if(rootView != null){
            final LiveCoverTypeSelectDialog dialog = this;
            // Cancel dismisses without notifying the listener.
            rootView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
            rootView.findViewById(R.id.tv_basic_cover).setOnClickListener(this);
            rootView.findViewById(R.id.tv_full_cover).setOnClickListener(this);
        }
    }

    // click tracking is woven in by HookAspectWeave
    @Override
    public void onClick(View v) {
        // Example: tapping the full cover option calls selectType("2") and then dismisses. Any
        // other id that reaches here only dismisses.
        switch (v.getId()){
            case R.id.tv_basic_cover:
                listener.selectType("1");
                break;
            case R.id.tv_full_cover:
                listener.selectType("2");
                break;
        }
        dismiss();
    }

    public interface OnSelectTypeListener{
        /**
         * Receives "1" for the basic cover or "2" for the full cover.
         */
        void selectType(String coverType);
    }

}
