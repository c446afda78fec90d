/*
 * Shows a full-screen bottom-sheet payment dialog that takes a six-digit password from a custom
 * on-screen keyboard. onCreateDialog sets up the window and calls initView, which fills the trade
 * name, fee, optional service fee and optional pay channel from the fragment arguments and wires
 * the keyboard to the six password slots. The password string and the isInputCompete flag are
 * shared between the keyboard listener, dismiss and onStop. The Callback gets
 * inputPasswordComplete once all six digits are typed, or unComplete when the dialog is closed or
 * stopped first. show must be given a FragmentManager; any earlier instance with the same tag is
 * replaced.
 */
package com.elrivia.ysb.ui.scholarship.payui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.service.viewoper.common.FontFaceViewOper;
import com.elrivia.ysb.view.KeyboardView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PayFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Static join-point description for onClick. The static initializer builds it once through
     * ajc$preClinit, and every click reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Callback callback;
    private static final String TAG = PayFragment.class.getSimpleName();
    /**
     * Six display slots, filled from left to right; the array length is the password length limit.
     */
    private TextView[] passwordViews = null;
    /**
     * Digits typed so far. Its length is also the index of the next slot to mark or, after a
     * delete, the slot to clear.
     */
    private String password = "";
    /**
     * Set when every slot is filled and a callback exists, or once dismiss has reported
     * unComplete. dismiss and onStop read it to decide whether to report unComplete.
     */
    private boolean isInputCompete=false;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PayFragment.java", PayFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ui.scholarship.payui.PayFragment",
                        "android.view.View", "v", "", "void"), 146);
    }

    public PayFragment() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Full-width, full-height window with top gravity and a transparent background, so the
        // layout decides where the visible panel sits. A touch outside the panel does not cancel
        // the dialog.
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_pay);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置对话框在视窗顶部
        wl.gravity = Gravity.TOP;

        // 设置显示位置
        window.setAttributes(wl);
        initView(dialog);
        return dialog;
    }

    /**
     * 初始化view
     * @param dialog
     */
    private void initView(Dialog dialog) {
        dialog.findViewById(R.id.iv_close).setOnClickListener(this);

        passwordViews = new TextView[]{
                (TextView) dialog.findViewById(R.id.tv_password_one),
                (TextView) dialog.findViewById(R.id.tv_password_two),
                (TextView) dialog.findViewById(R.id.tv_password_three),
                (TextView) dialog.findViewById(R.id.tv_password_four),
                (TextView) dialog.findViewById(R.id.tv_password_five),
                (TextView) dialog.findViewById(R.id.tv_password_sex),
        };

        TextView tradeTypeName = dialog.findViewById(R.id.tradeTypeName);
        TextView fee = dialog.findViewById(R.id.fee);
        TextView serviceFee = dialog.findViewById(R.id.serviceFee);
        TextView channelName = dialog.findViewById(R.id.channelName);
        View channelLL=dialog.findViewById(R.id.channelLL);
        ImageView channelIcon=dialog.findViewById(R.id.channelIcon);
        FontFaceViewOper faceViewOper=new FontFaceViewOper();
        faceViewOper.specialNumberFont(fee);
        // Arguments must be set before the dialog is created, because a null bundle fails on the
        // first getString.
        Bundle bundle = getArguments();
        tradeTypeName.setText(bundle.getString(FieldContent.tradeTypeName));
        fee.setText(bundle.getString(FieldContent.fee));

        String feeDesc=bundle.getString(FieldContent.feeDesc);
        // TextUtils.isEmpty treats null as empty, so a missing fee description hides the
        // service-fee line.
        if(TextUtils.isEmpty(feeDesc)){
            serviceFee.setVisibility(View.GONE);
        }else{
            serviceFee.setVisibility(View.VISIBLE);
            serviceFee.setText(feeDesc);
        }
        //支付渠道
        String channelIconDesc=bundle.getString(FieldContent.channelIcon);
        String channelNameDesc=bundle.getString(FieldContent.channelName);
        // The channel row needs both the icon and the name. If either is missing, the whole row is
        // hidden and no image is loaded.
        if(TextUtils.isEmpty(channelIconDesc)||TextUtils.isEmpty(channelNameDesc)){
            channelLL.setVisibility(View.GONE);
        }else{
            channelLL.setVisibility(View.VISIBLE);
            channelName.setText(channelNameDesc);
            ImageLoader.loadPermImg(channelIconDesc).into(channelIcon);
        }
        KeyboardView keyboardView = dialog.findViewById(R.id.keyboard);
        keyboardView.setKeyBoardClickListener(new KeyboardView.KeyBoardClickListener() {
            @Override
            public void clickNumberView(View view, String str) {
                // Typing once the six slots are full is ignored. For example, password "12" marks
                // passwordViews[2] and becomes "12x"; the sixth digit makes the length 6 and
                // triggers completion.
                if (password.length() < passwordViews.length) {
                    passwordViews[password.length()].setText("●");
                    password += str;
                    // If no callback is set when the sixth digit arrives, isInputCompete stays
                    // false and nothing is reported.
                    if (password.length() == passwordViews.length && callback != null) {
                        isInputCompete=true;
                        callback.inputPasswordComplete(password);
                    }
                }
            }

            @Override
            public void clickBottomLeftView(View view, String str) {
            }

            @Override
            public void clickDelete(View view) {
                // Deleting on an empty password does nothing. For example, "123" becomes "12", and
                // the new length 2 is the index of the slot to clear.
                if (password.length() > 0) {
                    password = password.substring(0, password.length() - 1);
                    passwordViews[password.length()].setText("");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The click hook runs with this join point before the switch handles the view.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onStop() {
        // Reports unComplete only if no full password was delivered and dismiss has not already
        // reported it. It then closes the dialog so it does not stay shown across the stop.
        if(!isInputCompete) {
            callback.unComplete();
        }
        this.dismissAllowingStateLoss();
        super.onStop();
    }

    @Override
    public void dismiss() {
        if(!isInputCompete) {
            callback.unComplete();
            // The flag is set so that the onStop that follows closing does not report unComplete a
            // second time.
            isInputCompete=true;
        }
        this.dismissAllowingStateLoss();
    }

    public void show(FragmentManager manager) {
        showDialog(manager);
    }

    void showDialog(FragmentManager manager) {
        try {
            // Any fragment already under TAG is removed in the same transaction that shows this
            // one, so only one payment dialog is kept. Exceptions are printed and swallowed, so a
            // failed show is silent to the caller.
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment pre = manager.findFragmentByTag(TAG);
            if (pre != null) {
                transaction.remove(pre);
            }
            super.show(transaction, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be set before the dialog stops or is dismissed, since onStop and dismiss call
     * unComplete on it directly.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Outcome listener: either the six typed digits on completion, or unComplete when the dialog
     * closes or stops before completion.
     */
    public interface Callback {
        void inputPasswordComplete(String password);

        void unComplete();
    }

}
