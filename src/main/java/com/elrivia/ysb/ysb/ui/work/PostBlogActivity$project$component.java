/*
 * Connects PostBlogActivity to the framework's injection interfaces. It reports the layout
 * resource, creates the view bundle, injects the view-operation service, forwards lifecycle stages
 * and binds click handlers. Each cycle method returns true only after calling the activity:
 * constructor, refresh and back do this, while mount, render, push and update return false without
 * calling anything. The activity's constructor reads viewBundle, so fillViewBundle has to have run
 * before callConstructor. fillViewEvent sets one listener per view id, and six of those ids share
 * onClickPlus, which branches on the clicked id.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.frameset.bundle.PostBlogViewBundle;

import java.util.ArrayList;
import java.util.List;

public class PostBlogActivity$project$component implements InjectLayoutConstraint<PostBlogActivity, View>, InjectCycleConstraint<PostBlogActivity>, InjectServiceConstraint<PostBlogActivity> {
    @Override
    public boolean callMount(PostBlogActivity target) {
        // Returning false here, as for render, push and update, reports that the activity has no
        // step for this stage.
        return false;
    }

    @Override
    public boolean callRender(PostBlogActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(PostBlogActivity target) {
        // The activity's constructor builds the image grid through viewBundle, so the bundle must
        // already be filled.
        target.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(PostBlogActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callPush(PostBlogActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(PostBlogActivity target) {
        return false;
    }

    @Override
    public boolean callBack(PostBlogActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(PostBlogActivity target) {
        // A new service object is created for each target; addAble later calls
        // viewOper.showAddDislableDialog, so this must run before any label tap.
        target.viewOper = new LearningManageViewOper();
        // Receives both the activity and the new service.
        FluxHandler.stateCopy(target, target.viewOper);
    }

    @Override
    public List fillViewBundle(PostBlogActivity target) {
        List viewBundles = new ArrayList();
        // Only one bundle is made: the same PostBlogViewBundle instance is wrapped into
        // target.viewBundle and also returned in the list.
        PostBlogViewBundle bundle1 = new PostBlogViewBundle();
        target.viewBundle = new ViewBundle<>(bundle1);
        viewBundles.add(bundle1);
        return viewBundles;
    }

    @Override
    public int getLayoutResId() {
        // Same layout as the @InjectLayout value on the activity.
        return R.layout.activity_postblog;
    }

    @Override
    public void fillViewEvent(final PostBlogActivity target, View view) {
        // Opens the preview of the chosen video.
        view.findViewById(R.id.rl_video_stop).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.onVideoOnClick(view);
            }
        });
        view.findViewById(R.id.lt_location).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.ltLocation(view);
            }
        });
        view.findViewById(R.id.iv_del_lable).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.delAble(view);
            }
        });
        view.findViewById(R.id.createTagEt).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.addAble(view);
            }
        });
        view.findViewById(R.id.iv_file_close).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.delFileOnClick(view);
            }
        });
        // The close button and the video area itself both clear the chosen video through
        // delImageOnClick.
        view.findViewById(R.id.rl_close).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.delImageOnClick(view);
            }
        });
        view.findViewById(R.id.rl_video_rootview).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.delImageOnClick(view);
            }
        });
        // From here on, every id calls onClickPlus, which uses view.getId() to choose between
        // closing, sending and opening a picker.
        view.findViewById(R.id.rlClose).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.onClickPlus(view);
            }
        });
        view.findViewById(R.id.iCloseImg).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.onClickPlus(view);
            }
        });
        view.findViewById(R.id.iSendBtn).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.onClickPlus(view);
            }
        });
        view.findViewById(R.id.chooseImgItem).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.onClickPlus(view);
            }
        });
        view.findViewById(R.id.chooseVideoItem).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.onClickPlus(view);
            }
        });
        view.findViewById(R.id.chooseFileItem).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.onClickPlus(view);
            }
        });
    }
}
