/*
 * Binds AcademicSpaceShareActivity to the framework's layout and lifecycle hooks. It has no
 * service constraint, so nothing is injected into the activity. The framework gets the layout id
 * here, builds and assigns the view bundle, and attaches three click listeners. Only the
 * constructor and back hooks forward to the activity and return true. The remaining hooks return
 * false.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicSpaceShareViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AcademicSpaceShareActivity$project$component implements InjectLayoutConstraint<AcademicSpaceShareActivity, View>,
        InjectCycleConstraint<AcademicSpaceShareActivity> {
    @Override
    public boolean callConstructor(AcademicSpaceShareActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(AcademicSpaceShareActivity target) {
        // Mount has no handler here. The QR code is loaded from the activity's constructor through
        // getQrCode.
        return false;
    }

    @Override
    public boolean callPush(AcademicSpaceShareActivity target) {
        return false;
    }

    @Override
    public boolean callRender(AcademicSpaceShareActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(AcademicSpaceShareActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(AcademicSpaceShareActivity target) {
        return false;
    }

    @Override
    public boolean callBack(AcademicSpaceShareActivity target) {
        target.back();
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_academic_space_share;
    }

    @Override
    public List fillViewBundle(AcademicSpaceShareActivity target) {
        List viewBundleList = new ArrayList<>();
        AcademicSpaceShareViewBundle academicSpaceShareViewBundle = new AcademicSpaceShareViewBundle();
        // The constructor styles the title bar and getQrCode_aroundBody0 sets the image, both
        // through viewBundle.getThis(), so both need this assignment to have been made.
        target.viewBundle = new ViewBundle<>(academicSpaceShareViewBundle);
        viewBundleList.add(academicSpaceShareViewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(final AcademicSpaceShareActivity target, View rootView) {
        // The save text, the WeChat friend option and the friend-circle option all route to one
        // click method, which tells them apart by view id.
        rootView.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.click(view);
            }
        });

        rootView.findViewById(R.id.ll_wechat).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.click(view);
            }
        });

        rootView.findViewById(R.id.ll_friend_circle).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.click(view);
            }
        });

    }
}
