package com.elrivia.ysb.service.viewoper.setting;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.service.dispatcher.data.myself.FeedBackDispatcher;
import com.elrivia.ysb.ui.photo.view.PublishPicWordDecoration;
import com.elrivia.ysb.ui.setting.adapter.FeedbackPicAdapter;
import com.elrivia.ysb.ui.setting.bundle.FeedbackViewBundle;
import com.elrivia.ysb.ui.setting.utils.FeedbackItemDragHelperCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈viewOper: the feedback text and up to three pictures (dragged onto the delete area to
 * remove them). Send is enabled once the text is longer than five characters; sending uploads the
 * pictures and submits FEEDBACK_SUBMIT with the text, the pictures' object keys and the type the
 * opening screen posted.
 */
public class FeedbackViewOper {

    /** Default feedback type when the opening screen names none. */
    static final String DEFAULT_TYPE = "FB";
    static final String OSS_DIRECTORY = "doctor/feedback/image/";

    State state;
    FeedbackViewBundle bundle;
    FeedbackPicAdapter adapter;
    /** Set by the text row: more than five characters typed. */
    public boolean isHaveContent = false;
    public String strContent = "";
    private boolean sending = false;

    public void init(FeedbackViewBundle bundle, List<ImageItemVo> imageItemVos) {
        this.bundle = bundle;
        GridLayoutManager layoutManager = new GridLayoutManager(ContextHandler.currentActivity(), 3);
        bundle.recyclerView.setLayoutManager(layoutManager);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new FeedbackItemDragHelperCallback(this));
        itemTouchHelper.attachToRecyclerView(bundle.recyclerView);
        adapter = new FeedbackPicAdapter(ContextHandler.currentActivity(), state, itemTouchHelper, imageItemVos, this);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Pictures take one of the three columns; the text, expand and delete rows a whole row.
                return adapter.getItemViewType(position) == FeedbackPicAdapter.TYPE_PUBLISH_IMAGE ? 1 : 3;
            }
        });
        bundle.recyclerView.addItemDecoration(new PublishPicWordDecoration(ContextHandler.currentActivity(), 3));
        bundle.recyclerView.setAdapter(adapter);
        showDeleteView(false);
        isCanSend(false);
    }

    public void refresh(List<ImageItemVo> imageItemVos) {
        adapter.refreshData(state, imageItemVos);
    }

    public void isCanSend(boolean flag) {
        bundle.titleBar.setRightTextEnabled(flag);
    }

    public void showDeleteView(boolean visible) {
        bundle.llDelete.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void openBasket(boolean isOpen) {
        bundle.tvDelete.setSelected(isOpen);
        bundle.tvDelete.setText(ContextHandler.getApplication().getResources().getString(isOpen ? R.string.str_publish_true : R.string.str_publish_delete));
    }

    public void deletePic() {
        adapter.deleteAcademicPic();
    }

    /** 提交: the text must be longer than five characters; pictures go to OSS first. */
    public void clickSend() {
        // Send stays disabled until then; a tap that still gets here sends nothing.
        if (!isHaveContent || TextUtils.isEmpty(strContent) || strContent.trim().length() <= 5) {
            return;
        }
        if (sending) {
            return;
        }
        sending = true;
        state.data.put("content", strContent.trim());
        Object type = state.data.get(FieldContent.type);
        state.data.put("type", type instanceof String && !TextUtils.isEmpty((String) type) ? type : DEFAULT_TYPE);
        List<String> paths = new ArrayList<>();
        for (ImageItemVo vo : adapter.getImageVos()) {
            if (!TextUtils.isEmpty(vo.path)) {
                paths.add(vo.path);
            }
        }
        if (paths.isEmpty()) {
            state.data.put("objectKeyArr", new String[0]);
            submitFeedback();
            return;
        }
        OssHandler.uploadOss(OSS_DIRECTORY, paths, new OssCallback() {
            @Override
            public void success(String[] objectKeyArr) {
                super.success(objectKeyArr);
                state.data.put("objectKeyArr", objectKeyArr);
                submitFeedback();
            }

            @Override
            public void error() {
                super.error();
                sending = false;
            }
        });
    }

    /** Runs once FEEDBACK_SUBMIT has answered. */
    @AopDispatcher(FeedBackDispatcher.class)
    void submitFeedback() {
        sending = false;
        ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_submit_success));
        finishActivity();
    }

    public void finishActivity() {
        if (adapter != null && adapter.editText != null) {
            KeyBoardUtils.hideSoftInput(ContextHandler.getApplication(), adapter.editText);
        }
        ContextHandler.finish();
    }
}
