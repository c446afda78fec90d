/*
 * Shows a routine follow-up visit as a list of index types, each with pictures, and lets the user
 * add pictures to one type and resubmit the visit. constructor() builds the adapter and wires two
 * callbacks: tapping a picture opens PreviewImageActivity, and the add button remembers the type
 * id and offers camera or gallery. mount() fills the adapter from the V17_ROUTINE_VISIT_RESULT
 * operation data. refresh() passes any PHOTO_LIST in state.data to updateVoiceFile. That method
 * uploads the files, appends the new keys to the remembered type, serialises every type and calls
 * httpVisitSubmit, whose non-null result reruns mount(). The shared State sends values to other
 * screens through state.post and holds returned values in state.data.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.doctormyself.IndexTypeVo;
import com.elrivia.ysb.model.vo.meeting.IndexTypeInfoArrVo;
import com.elrivia.ysb.model.vo.meeting.RoutineVisitResultVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.RoutineVisitResultDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.activity.IMVideoRecordActivity;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.UsualFollowUpRootDetailsAdapter;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.UsualFollowUpDetailsViewBundle;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.DownloadProgressDialog;
import com.elrivia.ysb.view.dialog.OpenPrescriptionBottomMenuDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 常规随访
 */
@InjectLayout(R.layout.activity_usual_follow_up_details)
public class UsualFollowUpDetailsActivity extends BaseActivity {
    /**
     * Set by the companion component's fillViewBundle before constructor() runs; it supplies the
     * recyclerView used there.
     */
    ViewBundle<UsualFollowUpDetailsViewBundle> viewBundle;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Shared with the screens opened below: post entries are passed along with goForward, while
     * data holds PHOTO_LIST and the submit payload.
     */
    State state;
    UsualFollowUpRootDetailsAdapter adapter;
    /**
     * Loaded in mount(); a successful upload adds keys to its picture lists in place, so it must
     * be loaded before an upload completes.
     */
    private RoutineVisitResultVo routineVisitResultVo;
    /**
     * Each index type becomes one entry here, and each entry is later serialised with Gson into
     * indexTypeInfoArrStr.
     */
    public List<IndexTypeInfoArrVo> indexTypeInfoArr;
    public List<String> indexTypeInfoArrStr;
    /**
     * Id of the index type whose add button was pressed last; uploaded keys go to the type whose
     * indexTypeId equals it.
     */
    public String clicnIndexType = "";
    DownloadProgressDialog standardDialog;

    /**
     * Component构造器
     */
    @InjectCycle(CycleType.CONSTRUCTOR)
    public void constructor() {
        indexTypeInfoArr = new ArrayList<>();
        indexTypeInfoArrStr = new ArrayList<>();
        standardDialog = new DownloadProgressDialog(ContextHandler.currentActivity());
        // The layout manager is set before the adapter so the list can be measured once data
        // arrives.
        viewBundle.getThis().recyclerView.setLayoutManager(new LinearLayoutManager(ContextHandler.currentActivity()));
        // Starts without a list; mount() supplies indexTypeList.
        adapter = new UsualFollowUpRootDetailsAdapter(null);
        viewBundle.getThis().recyclerView.setAdapter(adapter);
        adapter.setItemClick(new UsualFollowUpRootDetailsAdapter.onItemClick() {
            @Override
            public void itemClick(String iuType, int position, int childPosition, IndexTypeVo indexTypeVo, RecyclerView childRecycler) {
                List<ImageContentVo> imageVos = new ArrayList<>();
                // Builds one ImageContentVo for each entry, blank ones included, so indices stay
                // aligned with the picture list; only non-blank keys get an object key and the
                // PERM type.
                for (int i = 0; i < indexTypeVo.indexTypePicList.size(); i++) {
                    ImageContentVo imageContentVo = new ImageContentVo();
                    if(!TextUtils.isEmpty(indexTypeVo.indexTypePicList.get(i))){
                        imageContentVo.setImageObjKey(indexTypeVo.indexTypePicList.get(i));
                        imageContentVo.setOssType("PERM");
                    }
                    imageVos.add(imageContentVo);
                }
                state.post.put("imageList", imageVos);
                // The child list has one item before the pictures, so child position 3 opens image
                // index 2.
                state.post.put("position", childPosition - 1);
                Map<Integer, ImageAnimDataVo> map = new HashMap<>();

                // Child positions 1..n map to image indices 0..n-1; only views currently laid out
                // get animation data, so pictures scrolled off screen have no entry in the map.
                for (int i = 1; i <= indexTypeVo.indexTypePicList.size(); i++) {
                    if (childRecycler.getLayoutManager().findViewByPosition(i) != null)
                        map.put(i - 1, new ImageAnimDataVo(ContextHandler.currentActivity(), childRecycler.getLayoutManager().findViewByPosition(i)));
                }
                state.post.put("IMAGE_ANIM_DATA", map);

                ContextHandler.goForward(PreviewImageActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
            }

            @Override
            public void addClick(String id) {
                // Recorded before the dialog opens so the later upload callback knows which index
                // type receives the new pictures.
                clicnIndexType = id;
                List<MoreItemVo> mTestData = new ArrayList<>();
                mTestData.add(new MoreItemVo("拍照", "TAKE_PICTURE"));
                mTestData.add(new MoreItemVo("相册", "gallery"));
                OpenPrescriptionBottomMenuDialog dialog = new OpenPrescriptionBottomMenuDialog(ContextHandler.currentActivity());
                // The dialog is initialised and autowired before items and the listener are set
                // and before initView and show.
                FluxHandler.initialize(dialog);
                ServiceHandler.INSTANCE.autowired(dialog);
                dialog.setItemVos(mTestData);
                dialog.setOnItemClickListener((pos, itemVo1) -> {
                    switch (itemVo1.getType()) {
                        case "TAKE_PICTURE":
                            // The recorder is opened in camera-only mode.
                            state.post.put(FieldContent.isOnlyCamera, true);
                            ContextHandler.goForward(IMVideoRecordActivity.class, state);
                            break;
                        case "gallery":
                            PhotoVo photoVo2 = new PhotoVo();
                            Boolean NEED_ANIMATION = true;
                            Boolean PHOTO_SHOW_VIDEO = true;
                            String GalleryType = "IMAGE";
                            Boolean PHOTO_ONLY_SELECT_ONE_TYPES = false;
                            // Gallery picks are marked TEMP, unlike the PERM keys shown in
                            // previews.
                            String OSS_TYPE = "TEMP";
                            state.post.put("PHOTO_VO", photoVo2);
                            state.post.put("NEED_ANIMATION", NEED_ANIMATION);
                            state.post.put("PHOTO_SHOW_VIDEO", PHOTO_SHOW_VIDEO);
                            state.post.put("GalleryType", GalleryType);
                            state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", PHOTO_ONLY_SELECT_ONE_TYPES);
                            state.post.put("OSS_TYPE", OSS_TYPE);
                            ContextHandler.goForward(PhotoActivity.class, state);
                            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                            break;
                    }
                });
                dialog.initView(ContextHandler.currentActivity());
                dialog.show();
            }
        });
    }

    /**
     * 绑定数据
     */
    @AopDispatcher(RoutineVisitResultDispatcher.class)
    @InjectCycle(CycleType.MOUNT)
    public void mount() {
        // The operation result is cast directly; when it is null the adapter keeps its previous
        // list.
        routineVisitResultVo = (RoutineVisitResultVo) state.getOperationData("V17_ROUTINE_VISIT_RESULT").object();
        if (routineVisitResultVo != null) {
            adapter.setList(routineVisitResultVo.indexTypeList);
            adapter.notifyData();
        }
    }

    /**
     * 页面更新视图
     */
    @InjectCycle(CycleType.REFRESH)
    public void refresh() {
        if (state.data.get("PHOTO_LIST") != null) {
            updateVoiceFile((List<ImageItemVo>) state.data.get("PHOTO_LIST"));
            // The entry is removed after use so a later refresh does not upload and submit the
            // same photos again.
            state.data.remove("PHOTO_LIST");
        }
    }

    /**
     * 上传所选图片，完成后提交随访结果
     *
     * @param paths 所选图片
     */
    private void updateVoiceFile(List<ImageItemVo> paths) {
        List<String> pathArrays = new ArrayList<>();
        List<String> objectKeyPath = new ArrayList<>();
        for (ImageItemVo imageItemVo : paths) {
            pathArrays.add(imageItemVo.getPath());
        }
        // With an empty list, no dialog is shown and nothing is uploaded or submitted.
        if (pathArrays.size() > 0) {
            standardDialog.setMessage(getString(R.string.str_upload_record_hint_two, 0));
            // The dialog cannot be cancelled while the upload runs; success or error dismisses it.
            standardDialog.isCancelable(false);
            standardDialog.show();
            // Files go under the path registered for CASE_SOURCE.
            OssHandler.uploadOssNoDialog(OssPathKeyDataShareData.getOssPath("CASE_SOURCE"), pathArrays, new OssCallback() {
                @Override
                public void success(String[] objectKeys) {
                    super.success(objectKeys);
                }

                @Override
                public void success(String[] objectKeys, String[] endpoints) {
                    super.success(objectKeys, endpoints);
                    if (standardDialog != null && standardDialog.isShowing()) {
                        standardDialog.dismiss();
                    }
                    for (int i = 0; i < objectKeys.length; i++) {
                        objectKeyPath.add("\"" + objectKeys[i] + "\"");
                    }
                    // Keys are appended to every index type whose id matches clicnIndexType, so
                    // that type's picture list grows by the upload.
                    for (int i = 0; i < routineVisitResultVo.indexTypeList.size(); i++) {
                        if (routineVisitResultVo.indexTypeList.get(i).indexTypeId.equals(clicnIndexType)) {
                            routineVisitResultVo.indexTypeList.get(i).indexTypePicList.addAll(Arrays.asList(objectKeys));
                        }
                    }
                    // 每次提交都基于当前完整列表重新生成
                    indexTypeInfoArr.clear();
                    indexTypeInfoArrStr.clear();
                    // Each type's keys are quoted and joined by List.toString, so keys a and b
                    // give ["a", "b"] in feedbackPicList.
                    for (int i = 0; i < routineVisitResultVo.indexTypeList.size(); i++) {
                        IndexTypeInfoArrVo indexTypeInfoArrVo = new IndexTypeInfoArrVo();
                        List<String> mList = new ArrayList<>();
                        for (int j = 0; j < routineVisitResultVo.indexTypeList.get(i).indexTypePicList.size(); j++) {
                            mList.add("\"" + routineVisitResultVo.indexTypeList.get(i).indexTypePicList.get(j) + "\"");
                        }
                        indexTypeInfoArrVo.feedbackPicList = mList.toString();
                        indexTypeInfoArrVo.indexTypeId = routineVisitResultVo.indexTypeList.get(i).indexTypeId;
                        indexTypeInfoArr.add(indexTypeInfoArrVo);
                    }
                    for (int i = 0; i < indexTypeInfoArr.size(); i++) {
                        // Each entry is serialised on its own, and the list's toString then joins
                        // the JSON objects as [{...}, {...}] under indexTypeInfoArr.
                        indexTypeInfoArrStr.add(GsonUtil.gsonString(indexTypeInfoArr.get(i)));
                    }
                    state.data.put("indexTypeInfoArr", indexTypeInfoArrStr.toString());
                    // Submitted only after the payload is in state.data.
                    httpVisitSubmit();

                }

                @Override
                public void progress(final int currentSize) {
                    super.progress(currentSize);
                    try {
                        // Android views may only be changed on the main thread, so the text update
                        // is posted there; currentSize fills the same hint string used when the
                        // upload started.
                        ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                standardDialog.setMessage(ContextHandler.currentActivity().getString(R.string.str_upload_record_hint_two, currentSize));
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void error() {
                    // On error the dialog is closed, nothing is submitted and the visit data is
                    // left unchanged.
                    super.error();
                    if (standardDialog != null && standardDialog.isShowing()) {
                        standardDialog.dismiss();
                    }
                }
            });
        }
    }
    /**
     * The id matches the companion's mapping for httpVisitSubmit, which is marked as intercepted.
     */
    @AopRemote("V36_ROUTINE_VISIT_SUBMIT")
    public void httpVisitSubmit() {
        // A non-null response reruns mount(), reloading the list from the V17 data.
        BaseVo baseVo = (BaseVo) state.getOperationData("V36_ROUTINE_VISIT_SUBMIT");
        if (baseVo != null) {
            mount();
        }
    }

    @InjectCycle(CycleType.BACK)
    public void back() {
        // Finishes the screen when the back phase runs.
        ContextHandler.finish();
    }
}
