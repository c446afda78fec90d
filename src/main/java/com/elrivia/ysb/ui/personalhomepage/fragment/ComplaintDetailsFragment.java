/*
 * Lets the user write a complaint, attach up to nine images and submit it. constructor copies the
 * complaint user and type ids from the current activity's state, then wires the word counter and
 * the activity's commit button. refresh rebuilds imageItemVos from the picker or
 * ComplaintPicActivity results, and clickItem opens one of the two. On commit, any attached images
 * are uploaded to OSS first, then complaintSubmit runs through DispatcherAspectWeave, whose
 * closure ends in complaintSubmitBody.
 */
package com.elrivia.ysb.ui.personalhomepage.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.core.listener.textchange.OnTextAfterTextChangedListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.ComplaintDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.personalhomepage.activity.ComplaintActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.ComplaintPicActivity;
import com.elrivia.ysb.ui.personalhomepage.adapter.ComplaintImageAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.ComplaintDetailsViewBundle;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.Nullable;

/**
 * description: 填写投诉内容fragment
 */
@InjectLayout(R.layout.fragment_complaint_details)
@MarkRefresh
public class ComplaintDetailsFragment extends BaseFragment {
    private static JoinPoint.StaticPart complaintSubmitPart = null;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    ViewBundle<ComplaintDetailsViewBundle> viewBundle;
    private TextView tvCommit;
    /**
     * These are the images shown in the grid. When fewer than nine are real, the last entry is an
     * ImageItemVo with an empty path that acts as the add tile.
     */
    List<ImageItemVo> imageItemVos = new ArrayList<>();
    /**
     * Holds the item last opened in ComplaintPicActivity; refresh removes it when that activity
     * reports IS_CHANGE.
     */
    private ImageItemVo imageItemVo;

    static {
        initJoinPoints();
    }

    /** 创建complaintSubmit执行时的AspectJ连接点描述 */
    private static void initJoinPoints() {
        Factory factory;
        complaintSubmitPart = (factory = new Factory("ComplaintDetailsFragment.java", ComplaintDetailsFragment.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("2", "complaintSubmit",
                "com.elrivia.ysb.ui.personalhomepage.fragment.ComplaintDetailsFragment", "", "", "", "void"), 194);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The activity's complaintUserId is stored here under the key servId, so later readers of
        // this fragment's state must use that key.
        state.data.put("servId", FluxHandler.getState(ContextHandler.currentActivity()).data.get(FieldContent.complaintUserId));
        state.data.put(FieldContent.complaintTypeId, FluxHandler.getState(ContextHandler.currentActivity()).data.get(FieldContent.complaintTypeId));
        viewBundle.getThis().recyclerView.setNestedScrollingEnabled(false);
        //输入字数监听：显示剩余字数（上限500），默认提交按钮不可点击，超过10个字才可提交。
        viewBundle.getThis().etContent.addTextChangedListener(new OnTextAfterTextChangedListener() {
            @Override
            public void customAfterTextChanged(@Nullable String s) {
                // Example: 12 characters show 488 and enable commit, while exactly 10 characters
                // leave it disabled, since the check is strictly greater than 10.
                viewBundle.getThis().tvWordNum.setText(String.valueOf(500 - s.length()));
                // tvCommit is read each time the text changes; it is assigned below, after this
                // listener is registered.
                tvCommit.setEnabled(s.length() > 10);
            }
        });
        ((ComplaintActivity) getActivity()).getTitleBar().setIconLeft(R.drawable.img_why_close);
        tvCommit = ((ComplaintActivity) getActivity()).getCreateBtn();
        tvCommit.setText(R.string.str_commit);
        tvCommit.setEnabled(false);
        tvCommit.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View v) {
                state.data.put("content", viewBundle.getThis().etContent.getText().toString());
                // A size above 1 means at least one real image besides the add tile. One photo
                // plus the tile gives 2 and uploads first, while only the tile gives 1 and submits
                // at once.
                if (imageItemVos.size() > 1) {
                    uploadImg();
                } else complaintSubmit();
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.grid(viewBundle.getThis().recyclerView, ComplaintImageAdapter.class, imageItemVos, 4);
    }

    /**
     * The add tile is removed first and appended again last, so every refresh ends with at most
     * one tile and the displayed count covers real images only.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        /**先清除末尾的空路径占位对象*/
        if (!imageItemVos.isEmpty()
                && TextUtils.isEmpty(imageItemVos.get(imageItemVos.size() - 1).path))
            imageItemVos.remove(imageItemVos.size() - 1);
        /** IS_CHANGE:ComplaintPicActivity返回的信号*/
        Object isChange = FluxHandler.getState(ContextHandler.currentActivity()).data.get("IS_CHANGE");
        if (isChange != null && (boolean) isChange) {
            // remove drops the first element equal to the item recorded by clickItem, and the flag
            // is cleared so later refreshes do not remove again.
            imageItemVos.remove(imageItemVo);
            FluxHandler.getState(ContextHandler.currentActivity()).data.remove("IS_CHANGE");
        } else {
            LogUtil.testInfo("+++++++++ComplaintDetailsFragment.refresh");
            /** 获取跳转相册传参回来的数据，为list<ImageItemVo>*/
            ArrayList<ImageItemVo> imgList = (ArrayList<ImageItemVo>) FluxHandler.getState(ContextHandler.currentActivity()).data.get("PHOTO_LIST");
            // Picked images are appended after the existing ones. On an IS_CHANGE refresh this
            // branch is skipped, so PHOTO_LIST is not read then.
            if (imgList != null && imgList.size() > 0) {
                imageItemVos.addAll(imgList);
            }
            FluxHandler.getState(ContextHandler.currentActivity()).data.remove("PHOTO_LIST");
        }
        viewBundle.getThis().tvPicNum.setText(imageItemVos.size() + "/9");
        // At nine images no tile is added, so clickItem finds no empty last entry and every tap
        // opens the preview.
        if (imageItemVos.size() < 9) imageItemVos.add(new ImageItemVo());
        state.update();
    }

    /**
     * 处理recycleview点击事件
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_normal)
    void clickItem(RecyclerViewAdapter<ImageItemVo> adapter) {
        // The add tile is recognised as the last position with an empty path; a tap anywhere else
        // opens ComplaintPicActivity for that image.
        int count = adapter.getList().size();
        if (adapter.position == count - 1 && TextUtils.isEmpty(adapter.vo().path)) {
            /** 跳转相册*/
            PhotoVo photo = new PhotoVo();
            photo.setCrop(false);//裁剪
            photo.setMultiMode(true);
            photo.setShowCamera(true);
            // The tile's position equals the number of real images. With three photos at 0–2 the
            // tile sits at 3, so the picker allows 9 - 3 = 6 more.
            photo.setSelectLimit(9 - adapter.position);//剩余选择图片张数
            state.post.put("PHOTO_VO", photo);
            ContextHandler.goForward(PhotoActivity.class, state);
        } else {
            state.post.put("imageVo", adapter.vo());
            imageItemVo = adapter.vo();
            ContextHandler.goForward(ComplaintPicActivity.class, state);
        }
    }

    /**
     * 图片上传Oss:将图片路径存在集合、用于oss的入参,并获取objectKey
     */
    private void uploadImg() {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < imageItemVos.size(); i++) {
            // Null paths count as empty, and empty ones, such as the add tile, are left out of the
            // upload.
            String path = imageItemVos.get(i).path != null ? imageItemVos.get(i).path : "";
            if (!TextUtils.isEmpty(path)) paths.add(path);
        }
        String root = "doctor/complaint/image/";
        // Uploads go under the doctor/complaint/image/ prefix. complaintSubmit runs only from
        // success, so a failed upload leaves the screen open with nothing submitted.
        OssHandler.uploadOss(root, paths, new OssCallback() {
            @Override
            public void success(String[] objectKeyArr) {
                super.success(objectKeyArr);
                // The returned object keys go into state.data alongside content before
                // complaintSubmit runs.
                state.data.put("objectKeyArr", objectKeyArr);
                complaintSubmit();
            }

            @Override
            public void error() {
                super.error();
            }
        });
    }

    @AopDispatcher(ComplaintDispatcher.class)
    private void complaintSubmit() {
        // Hands DispatcherAspectWeave a closure holding this fragment and its join point;
        // complaintSubmitBody runs only when that closure's run is called.
        JoinPoint point = Factory.makeJP(complaintSubmitPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ComplaintDetailsFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Shows the success toast and finishes the current context; the fragment and point parameters
     * are not used.
     */
    static final void complaintSubmitBody(ComplaintDetailsFragment fragment, JoinPoint point) {
        ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_complaint_success));
        ContextHandler.finish();
    }
}
