/*
 * Popup of three image actions (send, save, collect) with a scale show animation and a
 * tap-to-dismiss area. onCreatePopupView inflates the layout and keeps it in popupView, which
 * bindEvent, initAnimView and getClickToDismissView then read. Each click reports to the click
 * aspect and shows a toast for its action. Only save also calls the PopListener, with code 2, and
 * every click ends in dismiss.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.ui.article.activity.PopListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ImageContentPopupWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Set in onCreatePopupView; bindEvent attaches listeners only when it is already non-null.
     */
    private View popupView;

    /**
     * Supplied through setListen; it must be set before tv_2 is clicked, because it is called
     * without a null check.
     */
    private PopListener listen;

    public ImageContentPopupWindow(Activity context) {
        super(context);
        bindEvent();
    }

    private void bindEvent() {
        // Listeners are attached only if the layout already exists when the constructor runs.
        if (popupView!=null){
            ((TextView) popupView.findViewById(R.id.tv_1)).setOnClickListener(this);
            ((TextView) popupView.findViewById(R.id.tv_2)).setOnClickListener(this);
            ((TextView) popupView.findViewById(R.id.tv_3)).setOnClickListener(this);
        }
    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        // Advice runs before the switch, so it sees every click on this listener.
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()){
            case R.id.tv_1://发送
                ToastUtil.showToast(R.string.str_send);
                break;
            case R.id.tv_2://保存
                ToastUtil.showToast(R.string.str_save);
                // Save is the only action that reaches the listener, always with the value 2; tv_1
                // and tv_3 only show a toast.
                listen.popCallBack(2);
                break;
            case R.id.tv_3://收藏
                ToastUtil.showToast(R.string.str_collection);
                break;
        }
        dismiss();
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ImageContentPopupWindow.java", ImageContentPopupWindow.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.view.popupwindow.ImageContentPopupWindow",
                "android.view.View",
                "v", "",
                "void"),
                45);
    }

    @Override
    public View onCreatePopupView() {
        // Inflating with a null parent means the root view's own layout attributes are not applied
        // by the inflater.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_image_content, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        // Reads popupView, so onCreatePopupView must have run before this is called.
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        // Touches on click_to_dismiss are the area designated for dismissing this popup.
        return popupView.findViewById(R.id.click_to_dismiss);
    }


    public void setListen(PopListener listen) {
        this.listen = listen;
    }
}
