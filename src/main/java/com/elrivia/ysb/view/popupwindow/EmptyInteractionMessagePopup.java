/*
 * Shows a confirmation dialog for clearing interaction messages. On confirm, it picks one of two
 * clear operations depending on whether the activity's flux state holds a non-empty messageTypeArr
 * list. Each operation then checks its own result entry in that state. On success, it empties the
 * list, hides it behind the empty-message layout and greys the title bar's right text. Any other
 * click only dismisses the dialog.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.dispatcher.data.reference.EmptyInteractionMessageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.EmptyServInteractionMessageDispatcher;
import com.elrivia.ysb.ui.message.bundle.ReferenceMessageViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EmptyInteractionMessagePopup extends Dialog implements View.OnClickListener {

    private View popupView;
    private ReferenceMessageViewBundle viewBundle;
    /**
     * Flux state fetched once, at construction, from the current activity; onClick and both clear
     * methods read it.
     */
    private State state;

    public EmptyInteractionMessagePopup(ReferenceMessageViewBundle viewBundle) {
        super(ContextHandler.currentActivity());
        this.viewBundle = viewBundle;
        this.state = FluxHandler.getState(ContextHandler.currentActivity());
        bindEvent();
    }

    private void bindEvent() {
        // The content view is set before the window attributes are read, so the width change
        // applies to the inflated layout.
        popupView = View.inflate(getContext(), R.layout.popup_empty_message1, null);
        if (null != popupView) {
            popupView.findViewById(R.id.tv_dialog_cancle).setOnClickListener(this);
            popupView.findViewById(R.id.tv_dialog_confirm).setOnClickListener(this);
            setContentView(popupView);
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams attr = dialogWindow.getAttributes();
            // The dialog takes 87% of the screen width, truncated; on a 1080 px wide screen that
            // is 939 px.
            attr.width = (int) (0.87 * DeviceUtil.getScreenWidth(getContext()));
            dialogWindow.setAttributes(attr);
            setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_confirm:
                // The first branch needs the key to be present and the list to hold at least one
                // type. A missing key or an empty list falls through to the serv variant.
                if (state.data.containsKey(FieldContent.messageTypeArr) && ((List<String>) state.data.get(FieldContent.messageTypeArr)).size() > 0) {
                    emptyMessage();
                } else {
                    emptyServMessage();
                }
                break;
            default:
                break;
        }
        // The dialog closes after either button, after any clear has run.
        dismiss();
    }

    @AopDispatcher(value = EmptyInteractionMessageDispatcher.class)
    public void emptyMessage() {
        // Reads its result under its own key. A missing entry or an operFlag of false leaves the
        // list and title bar untouched.
        BaseVo vo = (BaseVo) state.data.get("CLEAR_INTERACTION_MESSAGE");
        if (null != vo && vo.operFlag) {
            //清空recycleView
            ((RecyclerViewAdapter) (viewBundle.recycleView.getAdapter())).load(new ArrayList<>());
            //隐藏recycleView
            ((View) (viewBundle.smart_refresh_Layout)).setVisibility(View.GONE);
            //显示空消息界面
            viewBundle.pll_empty_message.setVisibility(View.VISIBLE);
            //置灰标题栏右侧文字
            viewBundle.title_bar.setRightTextColor(R.color.color_4d191919);
        }
    }

    @AopDispatcher(value = EmptyServInteractionMessageDispatcher.class)
    public void emptyServMessage() {
        // Same as emptyMessage, but it reads the result stored under the serv key.
        BaseVo vo = (BaseVo) state.data.get("CLEAR_SERV_INTERACTION_MESSAGE");
        if (null != vo && vo.operFlag) {
            //清空recycleView
            ((RecyclerViewAdapter) (viewBundle.recycleView.getAdapter())).load(new ArrayList<>());
            //隐藏recycleView
            ((View) (viewBundle.smart_refresh_Layout)).setVisibility(View.GONE);
            //显示空消息界面
            viewBundle.pll_empty_message.setVisibility(View.VISIBLE);
            //置灰标题栏右侧文字
            viewBundle.title_bar.setRightTextColor(R.color.color_4d191919);
        }
    }
}
