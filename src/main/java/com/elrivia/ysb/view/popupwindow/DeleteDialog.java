/*
 * Shows a delete confirmation dialog on the current activity and reports a confirm to a
 * DeleteClickListener. onCreate inflates dialog_delete_prompt, sizes the window and then binds
 * both buttons to onClick. A tv_2 click calls delete, and a click on either button closes the
 * dialog.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteDialog extends Dialog implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private View popupView;
    private DeleteClickListener clickListener;

    static {
        Factory factory = new Factory("DeleteDialog.java", DeleteDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.DeleteDialog",
                        "android.view.View", "v", "", "void"), 57);
    }

    public DeleteDialog(DeleteClickListener deleteClickListener) {
        // The window context is whatever ContextHandler.currentActivity() returns when the dialog
        // is constructed.
        super(ContextHandler.currentActivity());
        clickListener = deleteClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because Android does not accept window features
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_prompt, null);
        setContentView(popupView);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is 87% of the screen width, truncated: a 1080 px screen gives 939.6, stored as
        // 939. The height keeps the window's existing value.
        params.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87); //宽高可设置具体大小
        getWindow().setAttributes(params);

        // Bound only after setContentView, because bindEvent needs popupView to be inflated.
        bindEvent();
    }

    private void bindEvent() {
        if (popupView != null) {
            TextView cancel = (TextView) popupView.findViewById(R.id.tv_1);
            TextView done = (TextView) popupView.findViewById(R.id.tv_2);
            cancel.setOnClickListener(this);
            done.setOnClickListener(this);
        }
    }


    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.tv_2:
                // Only tv_2 confirms; a tv_1 click falls through to dismiss alone.
                clickListener.delete();
                break;
        }
        dismiss();
    }

    public interface DeleteClickListener {
        void delete();
    }

}
