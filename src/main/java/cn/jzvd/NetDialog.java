/*
 * Shows a title-less dialog built from the dialog_not_net layout, optionally replacing its message
 * text, and reports the user's choice to a NetDialogClickListener. onCreate inflates the layout
 * and sizes the window, then bindEvent wires both buttons. Either button runs its callback and
 * then dismisses the dialog.
 */
package cn.jzvd;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class NetDialog extends Dialog implements View.OnClickListener {

    private View bottomView;

    public String message;

    public NetDialog(@NonNull Context context,String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //隐去标题
        bottomView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_not_net, null);

        setContentView(bottomView);

        //宽度为屏幕宽度的87%
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // On a 1080-pixel-wide screen this gives (int)(1080 * 0.87) = 939 pixels.
        params.width = (int) (JZUtils.getScreenWidth(getContext()) * 0.87);


        getWindow().setAttributes(params);

        bindEvent();

    }

    private void bindEvent() {
        if (bottomView != null) {
            TextView textView = bottomView.findViewById(R.id.tv_1);
            textView.setOnClickListener(this);
            textView = bottomView.findViewById(R.id.tv_2);
            textView.setOnClickListener(this);
            // With a null or empty message, the text from the layout stays.
            if (!TextUtils.isEmpty(message)){
                TextView messageView = bottomView.findViewById(R.id.tv_message);
                messageView.setText(message);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Any clicked view other than tv_1 counts as confirm; setListener must be called before
        // any click, because the listener is used without a null check.
        if (view.getId() == R.id.tv_1){
            listener.onCancel();
        }else {
            listener.onConfirm();
        }
        dismiss();
    }

    private NetDialogClickListener listener;

    public void setListener(NetDialogClickListener listener) {
        this.listener = listener;
    }

    public interface NetDialogClickListener {
        void onCancel();
        void onConfirm();
    }
}
