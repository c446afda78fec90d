/*
 * An error alert over an inflated layout, shown and sized to 87% of the screen width inside the
 * constructor. setErrorHint sets its title text, and setOnClick attaches a listener to its delete
 * view.
 */
package com.elrivia.ysb.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;

public class SelectContactsErrorAlertDialog extends AlertDialog {

    public SelectContactsErrorAlertDialog(@NonNull Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_contact_error, null);
        setView(view);
        show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(context) * 0.87);
        getWindow().setAttributes(layoutParams);

    }

    /**
     * Both setters look up views in the content that the constructor has already set and shown, so
     * they can be called straight after construction.
     */
    public void setErrorHint(String hint) {
        TextView title = findViewById(R.id.tv_dialog_title);
        title.setText(hint);
    }

    public void setOnClick(View.OnClickListener clickListener) {
        View tv_root = findViewById(R.id.tv_dialog_delete);
        tv_root.setOnClickListener(clickListener);
    }
}
