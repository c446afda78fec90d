/*
 * Lets the user choose a notice background, either one of the templates passed in under "TYPE" and
 * shown in a two-column grid, or a cropped photo picked through PhotoActivity. The choice travels
 * back through state.post under TEMPLATE_ID and TEMPLATE_URL. mount styles the title bar, prepares
 * the grid and calls getTemplate, which preselects the first template. render binds the list to
 * the grid. chooseBg moves the selection flag when a grid image is tapped. refresh answers at once
 * when a photo list comes back, and btn_next answers with the current selection.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.QueryNoticeTemplateVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.adapter.GridSpacingItemDecoration;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.subjectnotice.adapter.SubjectNoticeTemplateAdapter;
import com.elrivia.ysb.ui.subjectnotice.bundle.SubjectNoticeTemplateViewBundle;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * package:选择学科模板
 */
@InjectLayout(R.layout.activity_subject_affiche_template)
public class SubjectNoticeTemplateActivity extends BaseActivity {


    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<SubjectNoticeTemplateViewBundle> viewBundle;
    State state;
    /**
     * getTemplate replaces this with the incoming list. Each item's type flag marks it as
     * selected, and chooseBg clears any other flagged item before setting a new one.
     */
    private List<QueryNoticeTemplateVo> list = new ArrayList<>();

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        setStatusBarIconGray();
        viewBundle.getThis().titleBar.setLineVisibility(View.INVISIBLE);
        viewBundle.getThis().titleBar.setOnRightIconClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker takes a single image, allows the camera and crops it. The crop box is
                // 360 by 202, and the output is 3600 by 2020, ten times that size with the same
                // ratio.
                PhotoVo photoVo = new PhotoVo();
                photoVo.setMultiMode(false);
                //是否需要裁剪
                photoVo.setCrop(true);
                photoVo.setShowCamera(true);
                //裁剪后的尺寸
                photoVo.setWidth(360);
                photoVo.setHeight(202);
                photoVo.setOutPutX(3600);
                photoVo.setOutPutY(2020);
                state.post.put("PHOTO_VO", photoVo);
                ContextHandler.goForward(PhotoActivity.class, state);
            }
        });
        viewBundle.getThis().recyclerView.setNestedScrollingEnabled(false);
        // The 2 columns here match the span count of 2 that render passes to grid.
        viewBundle.getThis().recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 40, false));
        getTemplate();
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerView, SubjectNoticeTemplateAdapter.class, list, 2);
    }

    void getTemplate() {
        // If "TYPE" is absent, list becomes null, nothing is preselected and no template keys are
        // posted.
        this.list = (List<QueryNoticeTemplateVo>) state.data.get("TYPE");
        // Preselecting the first template means pressing Next without tapping anything answers
        // with that template's id and url.
        if (list != null && list.size() > 0) {
            list.get(0).type = true;
            state.post.put("TEMPLATE_ID", list.get(0).templateId);
            state.post.put("TEMPLATE_URL", list.get(0).templateUrl);
        }
        state.update();

    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // refresh acts only once PHOTO_LIST is present. It expects at least one entry and uses the
        // first path.
        if (state.data.get("PHOTO_LIST") != null) {
            List<ImageItemVo> photoList = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
            // Clearing TEMPLATE_ID and putting the photo path in TEMPLATE_URL marks the result as
            // a custom image rather than a template. The answer goes back immediately, without
            // waiting for btn_next.
            state.post.put("TEMPLATE_ID", null);
            state.post.put("TEMPLATE_URL", photoList.get(0).path);
            ContextHandler.response(state);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.imageView)
    void chooseBg(RecyclerViewAdapter<QueryNoticeTemplateVo> adapter) {
        // Tapping the item that is already flagged returns early, with no redraw and no post.
        // Example: if item 0 is flagged and item 2 is tapped, item 0 is cleared and redrawn, then
        // item 2 is flagged and redrawn and its id and url are posted.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).type) {
                if (i == adapter.position) {
                    return;
                }
                list.get(i).type = false;
                adapter.notifyItemChanged(i);
            }
        }
        // adapter.position and adapter.vo() both refer to the tapped item.
        list.get(adapter.position).type = true;
        adapter.notifyItemChanged(adapter.position);
        state.post.put("TEMPLATE_ID", adapter.vo().templateId);
        state.post.put("TEMPLATE_URL", adapter.vo().templateUrl);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_next)
    void clickComplete(View view) {
        // Answers with whatever TEMPLATE_ID and TEMPLATE_URL were posted last, by getTemplate,
        // chooseBg or the photo path.
        ContextHandler.response(state);
    }

    @Override
    public void systemBarColor() {
        // Uses the same colour that mount gives the title bar's status bar background.
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_f2f2f2));

    }
}
