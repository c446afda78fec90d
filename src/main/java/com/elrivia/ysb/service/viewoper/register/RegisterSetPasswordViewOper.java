/*
 * Reads registerType from the current activity's flux state and copies it into this oper's own
 * state. It then sets the given TextView to one of three string resources chosen by that value.
 * The state field must be set before initShowText runs, and registerType must be present, because
 * switching on a null String throws NullPointerException.
 */
package com.elrivia.ysb.service.viewoper.register;

import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;

public class RegisterSetPasswordViewOper {
    State state;
    String type = "";

    public void initShowText(TextView textView) {
        type = (String) FluxHandler.getState(ContextHandler.currentActivity()).data.get("registerType");
        state.data.put("registerType", type);
        switch (type) {
            case "1":
                textView.setText(ContextHandler.currentActivity().getString(R.string.str_register_add_password));
                break;
            case "2":
                textView.setText(ContextHandler.currentActivity().getString(R.string.str_register_vip_set_password));
                break;
            // Any type other than "1" or "2" gets the set-password text, with a slot for the account's name.
            default:
                textView.setText(ContextHandler.currentActivity().getString(R.string.str_register_name_set_password));
                break;
        }
    }
}
