/*
 * Connects DoctorIdenficationActivity to the framework's injection interfaces. It creates the
 * activity's view bundle, attaches click listeners to the inflated layout, and forwards lifecycle
 * callbacks to the activity's package-private methods. constructor(), mount() and every click
 * handler read target.viewBundle, so they rely on fillViewBundle having assigned it. Several views
 * share one handler method, and that method branches on the tapped view's id. The push, render and
 * update callbacks call nothing and return false; the other callbacks call their activity method
 * and return true.
 */
package com.elrivia.ysb.ysb.ui.my;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.DoctorIdenficationViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorIdenficationActivity$project$component implements InjectLayoutConstraint<DoctorIdenficationActivity, View>, InjectCycleConstraint<DoctorIdenficationActivity> {
    @Override//view绑定
    public List fillViewBundle(DoctorIdenficationActivity target) {
        // The framework gets a raw List that holds one bundle, the same object that is wrapped and
        // stored on the activity.
        List list = new ArrayList();
        DoctorIdenficationViewBundle viewBundle = new DoctorIdenficationViewBundle();
        // Without this assignment, viewBundle.getThis() in the activity would have no bundle to
        // return.
        target.viewBundle = new ViewBundle(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(final DoctorIdenficationActivity target, View contentView) {
        // Each listener only forwards to the activity, so any behaviour change belongs in the
        // activity method, not here.
        contentView.findViewById(R.id.pll_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.name(v);
            }
        });
        contentView.findViewById(R.id.pll_my_company).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.my_company(v);
            }
        });
        contentView.findViewById(R.id.pll_subject).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.subject(v);
            }
        });
        contentView.findViewById(R.id.pll_duty).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.duty(v);
            }
        });
        // All four delete buttons call tv_del_1, which uses v.getId() to choose the slot to clear:
        // ids ending 1 and 11 clear the certA pair, and 2 and 22 clear the certB pair.
        contentView.findViewById(R.id.tv_del_1).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.tv_del_1(v);
            }
        });
        contentView.findViewById(R.id.tv_del_2).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.tv_del_1(v);
            }
        });
        contentView.findViewById(R.id.tv_del_22).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.tv_del_1(v);
            }
        });
        contentView.findViewById(R.id.tv_del_11).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.tv_del_1(v);
            }
        });
        // The labels and images for the certA pair (1 and 11) go to tv_preview_1. The certB pair
        // (2 and 22) further down goes to tv_preview_2.
        contentView.findViewById(R.id.tv_preview_1).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.tv_preview_1(v);
            }
        });
        contentView.findViewById(R.id.iv_profile_1).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.tv_preview_1(v);
            }
        });
        contentView.findViewById(R.id.tv_preview_11).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.tv_preview_1(v);
            }
        });
        contentView.findViewById(R.id.iv_profile_11).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.tv_preview_1(v);
            }
        });
        contentView.findViewById(R.id.tv_preview_2).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.tv_preview_2(v);
            }
        });
        contentView.findViewById(R.id.iv_profile_2).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.tv_preview_2(v);
            }
        });
        contentView.findViewById(R.id.tv_preview_22).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.tv_preview_2(v);
            }
        });
        contentView.findViewById(R.id.iv_profile_22).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.tv_preview_2(v);
            }
        });
        // The four certificate images and the header row all open the picker through one method,
        // which records the tapped slot in image_type before the picker opens.
        contentView.findViewById(R.id.iv_profile_zhiye2).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.iv_upload_profile_zhiye2(v);
            }
        });
        contentView.findViewById(R.id.iv_profile_zhiye1).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.iv_upload_profile_zhiye2(v);
            }
        });
        contentView.findViewById(R.id.iv_profile_zhiye11).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.iv_upload_profile_zhiye2(v);
            }
        });
        contentView.findViewById(R.id.iv_profile_zhiye22).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.iv_upload_profile_zhiye2(v);
            }
        });
        contentView.findViewById(R.id.pll_head).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.iv_upload_profile_zhiye2(v);
            }
        });
        // submit checks every field and stops at the first missing one, so a tap can end with a
        // toast and no request.
        contentView.findViewById(R.id.btnSubmit).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.submit(v);
            }
        });
    }

    @Override
    public boolean callConstructor(DoctorIdenficationActivity target) {
        // constructor() sets up the title bar through viewBundle, which fillViewBundle filled.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(DoctorIdenficationActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(DoctorIdenficationActivity target) {
        // The activity has no push method, so nothing is forwarded.
        return false;
    }

    @Override
    public boolean callRefresh(DoctorIdenficationActivity target) {
        // refresh() reads the picked photos and selection results that other screens left in
        // state.data.
        target.refresh();
        return true;
    }

    @Override
    public boolean callRender(DoctorIdenficationActivity target) {
        // No render method exists on the activity.
        return false;
    }

    @Override
    public boolean callUpdate(DoctorIdenficationActivity target) {
        // No update method exists on the activity.
        return false;
    }

    @Override
    public boolean callBack(DoctorIdenficationActivity target) {
        // back() closes the screen through ContextHandler.finish().
        target.back();
        return true;
    }

    @Override
    public int getLayoutResId() {
        // This is the same layout as the activity's @InjectLayout. Every id bound in fillViewEvent
        // is looked up in it.
        return R.layout.activity_doctor_idenification;
    }
}
