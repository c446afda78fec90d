/*
 * Offers a delete action for a bank card, asks for confirmation and then runs the delete through a
 * dispatcher aspect. A tv_1 click opens a CommonDialog with yes and no labels and closes this
 * popup. Confirming calls deleteBankCard, which wraps deleteBankCardBody in
 * DeleteBankCardPopup$AjcClosure1 and hands it, with a join point, to DispatcherAspectWeave.
 * deleteBankCardBody then notifies the caller through DeleteCallBack.deleteSuccess, and cancelling
 * the dialog does nothing.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.service.dispatcher.data.scholarship.DeleteBankCardDispatcher;
import com.elrivia.ysb.ui.scholarship.adapter.BankCardListAdapter;
import com.elrivia.ysb.view.dialog.CommonDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteBankCardPopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * Static join points for onClick and deleteBankCard, built once in the static block; each
     * method turns its own into a runtime join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    private Activity activity;
    private View popupView;
    private DeleteCallBack callBack;
    private int position;
    private BankCardListAdapter adapter;
    /**
     * Looked up from FluxHandler for the given activity when the popup is constructed.
     */
    State state;

    static {
        Factory factory = new Factory("DeleteBankCardPopup.java", DeleteBankCardPopup.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.DeleteBankCardPopup",
                        "android.view.View", "v", "", "void"), 57);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "deleteBankCard", "com.elrivia.ysb.view.popupwindow.DeleteBankCardPopup", "",
                        "", "", "void"), 102);
    }

    public DeleteBankCardPopup(Activity activity, DeleteCallBack callBack) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.callBack = callBack;
        this.state = FluxHandler.getState(activity);
        bindEvent();
    }


    private void bindEvent() {
        // tv_1 gets its listener only if popupView is already set when the constructor reaches
        // this call.
        if (popupView != null) {
            popupView.findViewById(R.id.tv_1).setOnClickListener(this);

        }
        //设置PopupWindow恢复默认的消失属性
        setDismissWhenTouchOuside(true);
    }


    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.tv_1:
                // This dialog's confirm listener is the only place that calls deleteBankCard; the
                // popup itself never starts the delete directly.
                CommonDialog dialog = new CommonDialog(activity, activity.getResources().getString(R.string.str_delete_card), new CommonDialog.DialogClickListener() {
                    @Override
                    public void confirmClick() {
                        //确定并删除
                        deleteBankCard();
                    }

                    @Override
                    public void cancelClick() {
                    }
                });
                dialog.setButtonContent(activity.getResources().getString(R.string.str_yes), activity.getResources().getString(R.string.str_no));//设置按钮显示文字
                dialog.show();

                break;
        }
        // Runs for every click, so the popup closes right after the confirmation dialog is shown.
        dismiss();
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_delete, null);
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
        return null;
    }


    /**
     * The annotation names DeleteBankCardDispatcher. The method body only builds the join point
     * and the closure and leaves running deleteBankCardBody to the aspect.
     */
    @AopDispatcher(DeleteBankCardDispatcher.class)
    void deleteBankCard() {
        // the dispatcher aspect performs the request and then runs deleteBankCardBody
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order is fixed: DeleteBankCardPopup$AjcClosure1.run reads this array as the popup
        // first and the join point second.
        Object[] state = {this, joinPoint};
        weave.aopMethodInvoke(new DeleteBankCardPopup$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static, so the closure can call it with the popup passed in; a null callBack simply skips
     * the notification.
     */
    static final void deleteBankCardBody(DeleteBankCardPopup instance, JoinPoint joinPoint) {
        if (instance.callBack != null) {
            instance.callBack.deleteSuccess();
        }

    }

    /**
     * The callback given to the constructor; deleteSuccess is the only notification this popup
     * sends back.
     */
    public interface DeleteCallBack {
        void deleteSuccess();
    }

}
