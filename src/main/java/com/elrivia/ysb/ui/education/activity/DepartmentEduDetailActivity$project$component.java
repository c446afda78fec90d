/*
 * Connects DepartmentEduDetailActivity to the injection framework. It creates the view bundle,
 * attaches click and long-click listeners that forward to the activity's handlers, maps lifecycle
 * stages to the activity's methods, and sets up its view operator. fillViewBundle and autowired
 * have to run before the activity touches viewBundle or viewOper. fillViewEvent needs a root
 * inflated from the layout that getLayoutResId returns. Each callX method returns true only when
 * it invoked an activity method; false means the activity has no method for that stage and nothing
 * was called.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.education.DepartmentEduDetailViewOper;
import com.elrivia.ysb.ui.education.bundle.DepartmentEduDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DepartmentEduDetailActivity$project$component implements InjectLayoutConstraint<DepartmentEduDetailActivity,View>, InjectCycleConstraint<DepartmentEduDetailActivity>,InjectServiceConstraint<DepartmentEduDetailActivity>{

    @Override
    public List fillViewBundle(DepartmentEduDetailActivity target) {
        List viewBundleEntityList = new ArrayList<>();

            DepartmentEduDetailViewBundle DepartmentEduDetailViewBundle0 = new DepartmentEduDetailViewBundle();
            target.viewBundle = new ViewBundle<>(DepartmentEduDetailViewBundle0);
            viewBundleEntityList.add(DepartmentEduDetailViewBundle0);


        return viewBundleEntityList;
    }

    @Override
    public void fillViewEvent(final DepartmentEduDetailActivity target, View root) {
        {
            // The comment tab and its indicator both route to clickIndicator, which tells them
            // apart by view id.
            View view = (View) root.findViewById( com.elrivia.ysb.R.id.tv_comment);
            view.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View view) {
                    target.clickIndicator( view);
                }
            });
        }

        {
            View view = (View) root.findViewById( com.elrivia.ysb.R.id.tv_comment_indicator);
            view.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View view) {
                    target.clickIndicator( view);
                }
            });
        }

        {
            // The grant-points tab and its indicator go to the same handler, which maps them to
            // the right-hand selection.
            View view = (View) root.findViewById( com.elrivia.ysb.R.id.tv_grant_points);
            view.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View view) {
                    target.clickIndicator( view);
                }
            });
        }

        {
            View view = (View) root.findViewById( com.elrivia.ysb.R.id.tv_grant_points_indicator);
            view.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View view) {
                    target.clickIndicator( view);
                }
            });
        }

        {
            View view = (View) root.findViewById( com.elrivia.ysb.R.id.tv_content);
            // A long press, not a click, opens the copy popup; returning true consumes the event
            // so no click is performed afterwards.
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                	  target.clickText( v);
                	  return true;
                }
            });
        }

        {
            // The head, name, comment box, image and file views all share clickShare, which
            // branches on the view id.
            View view = (View) root.findViewById( com.elrivia.ysb.R.id.iv_head);
            view.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View view) {
                    target.clickShare( view);
                }
            });
        }

        {
            View view = (View) root.findViewById( com.elrivia.ysb.R.id.tv_detail_name);
            view.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View view) {
                    target.clickShare( view);
                }
            });
        }

        {
            View view = (View) root.findViewById( com.elrivia.ysb.R.id.ll_comment_content);
            view.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View view) {
                    target.clickShare( view);
                }
            });
        }

        {
            View view = (View) root.findViewById( com.elrivia.ysb.R.id.iv_image);
            view.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View view) {
                    target.clickShare( view);
                }
            });
        }

        {
            View view = (View) root.findViewById( com.elrivia.ysb.R.id.pll_edu_file);
            view.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(View view) {
                    target.clickShare( view);
                }
            });
        }


    }

    /**
     * Runs the activity's CONSTRUCTOR stage and reports true so the caller knows a handler
     * existed.
     */
    public boolean callConstructor(DepartmentEduDetailActivity target) {
         target.constructor(
        );
        return true;
    }

    /**
     * Push, refresh, render and update have no activity method and report false.
     */
    public boolean callPush(DepartmentEduDetailActivity target) {
        return false;
    }

    public boolean callRefresh(DepartmentEduDetailActivity target) {
        return false;
    }

    /**
     * Goes through the activity's mount, which hands its body to the dispatcher aspect instead of
     * running it directly.
     */
    public boolean callMount(DepartmentEduDetailActivity target) {
         target.mount(
        );
        return true;
    }

    public boolean callRender(DepartmentEduDetailActivity target) {
        return false;
    }

    /**
     * The back stage goes to back, which lets a full-screen video consume the press first.
     */
    public boolean callBack(DepartmentEduDetailActivity target) {
        target.back(
        );
        return true;
    }

    public boolean callUpdate(DepartmentEduDetailActivity target) {
        return false;
    }


    @Override
    public void autowired(DepartmentEduDetailActivity target) {
        // Creates a fresh view operator for each activity before FluxHandler.stateCopy runs; it
        // must exist before the constructor stage, because that stage calls viewOper.init.
        target.viewOper = new DepartmentEduDetailViewOper();
        FluxHandler.stateCopy(target,target.viewOper);

    }
    public int getLayoutResId() {
        return  R.layout.activity_department_edu_detail;
    }
}
