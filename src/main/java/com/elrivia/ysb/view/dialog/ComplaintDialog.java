/*
 * Shows a wide complaint prompt whose single tappable area opens ComplaintActivity. It takes the
 * flux State for the given context at construction. On tap, it copies the servId value from that
 * state's data map into its post map under the complaint user id key. It then navigates forward
 * with the same state and dismisses.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.ui.personalhomepage.activity.ComplaintActivity;

public class ComplaintDialog extends Dialog implements View.OnClickListener {

    private View popupView;
    State state;

    public ComplaintDialog(@NonNull Context context) {
        super(context);
        state = FluxHandler.getState(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置隐藏Dialog标题

        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_complaint, null);

        setContentView(popupView);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置Dialog的宽度   获取屏幕宽度乘以0.95
        params.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.95);

        getWindow().setAttributes(params);
        popupView.findViewById(R.id.ll_complain).setOnClickListener(this);

    }


    @Override
    public void onClick(android.view.View v) {

        // The id is copied before goForward, so the state handed to ComplaintActivity already
        // carries it. The view id is not checked because ll_complain is the only view given this
        // listener.
        state.post.put(FieldContent.complaintUserId, state.data.get("servId"));
        ContextHandler.goForward(ComplaintActivity.class, state);
        dismiss();
    }
}
