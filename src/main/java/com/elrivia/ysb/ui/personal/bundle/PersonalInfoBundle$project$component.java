/*
 * Binds a PersonalInfoBundle to an inflated view. fillView casts the target object and looks up
 * four child views by resource id, then stores each in the matching public field. The tag argument
 * is not read.
 */
package com.elrivia.ysb.ui.personal.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class PersonalInfoBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object tag, Object obj, View view) {
        // The cast throws ClassCastException if obj is not a PersonalInfoBundle.
        PersonalInfoBundle tempObj = (PersonalInfoBundle) obj;
        tempObj.ivHead = (ImageView) view.findViewById(R.id.iv_personal_head);
        tempObj.tvName = (TextView) view.findViewById(R.id.tv_name);
        tempObj.tvPhoneNumber = (TextView) view.findViewById(R.id.tv_phone_number);
        tempObj.tvAuthentication = (TextView) view.findViewById(R.id.tv_authentication_state);
    }
}
