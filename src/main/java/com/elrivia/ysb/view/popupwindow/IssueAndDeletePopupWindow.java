/*
 * Two-action popup (issue and delete) opened over the current activity and sized to wrap its
 * content. A RecyclerViewAdapter of RecordFileVo and a callback are passed in. Each click is
 * reported to the click aspect and forwarded to the matching callback method, and the popup always
 * dismisses afterwards. It also closes on outside touches and shows with the default scale
 * animation.
 */
package com.elrivia.ysb.view.popupwindow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.RecordFileVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IssueAndDeletePopupWindow extends BasePopupWindow implements View.OnClickListener {

    private View popupView;
    private RecyclerViewAdapter<RecordFileVo> adapter;
    private OnItemClickListener onItemClickListener;
    public IssueAndDeletePopupWindow(RecyclerViewAdapter<RecordFileVo> adapter, OnItemClickListener onItemClickListener) {
        // Uses whichever activity ContextHandler reports as current, so the popup must be built
        // while that activity is in front.
        super(ContextHandler.currentActivity(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.adapter=adapter;
        this.onItemClickListener=onItemClickListener;
        bindEvent();
    }

    private void bindEvent() {
        if (popupView!=null){
            ((TextView) popupView.findViewById(R.id.tv_1)).setOnClickListener(this);
            ((TextView) popupView.findViewById(R.id.tv_2)).setOnClickListener(this);
        }
        // Runs even when popupView is null, so outside-touch dismissal is enabled whether or not
        // the row listeners were attached.
        setDismissWhenTouchOuside(true);
    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.tv_1:
                // The listener is called without a null check, so the constructor must receive a
                // non-null one.
                onItemClickListener.issueItemClickListerer();
                break;
            case R.id.tv_2:
                onItemClickListener.deleteItemClickListerer();
                break;
        }
        // Dismisses after either callback returns, and also for unmatched ids.
        dismiss();
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IssueAndDeletePopupWindow.java", IssueAndDeletePopupWindow.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.view.popupwindow.IssueAndDeletePopupWindow",
                "android.view.View",
                "v", "",
                "void"),
                51);
    }

    @Override
    public View onCreatePopupView() {
        // Stored so bindEvent and initAnimView can find child views; inflated without a parent.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_two_item, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        // Null means no tap-to-dismiss view; outside touches are handled by
        // setDismissWhenTouchOuside in bindEvent instead.
        return null;
    }

    /**
     * tv_1 maps to the issue method and tv_2 to the delete method; neither method takes arguments,
     * so the implementer must track which item the popup was opened for.
     */
    public interface OnItemClickListener{
        void issueItemClickListerer();
        void deleteItemClickListerer();

    }
}
