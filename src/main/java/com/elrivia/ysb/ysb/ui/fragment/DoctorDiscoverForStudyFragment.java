/*
 * Shows a paged list of study content with four filter tabs (all, video, file, photo),
 * pull-to-refresh, load-more, likes, and item clicks that open a video or file preview. mount and
 * getData run their bodies through the dispatcher aspect with QueryDiscoverForStudyDispatcher.
 * Those bodies read the "STUDY01_CONTENT_LIST" result and paging from state, append the rows to
 * dataList and bind the recycler. like and cancellike run through the remote aspect, and their
 * bodies update the tapped item only when the result under their operation code reports success.
 * Tab changes and refresh clear dataList and reset the paging offset before calling mount again.
 * Load-more advances the offset and calls getData. All paths share state, paging, dataList and
 * viewBundle, and dataList exists only after constructor has run.
 */
package com.elrivia.ysb.ysb.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.DoctorDiscoverForStudyAdapter;
import com.elrivia.ysb.ui.frameset.bean.CustomJsonStr;
import com.elrivia.ysb.ui.frameset.bean.querystudy.LinkInfoVo;
import com.elrivia.ysb.ui.frameset.bean.querystudy.StudyContentListVo;
import com.elrivia.ysb.ui.frameset.bundle.DoctorDiscoverStudyViewBudle;
import com.elrivia.ysb.ui.frameset.dispatcher.QueryDiscoverForStudyDispatcher;
import com.elrivia.ysb.ui.im.util.GoForwardFilePreviewUtil;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.ysb.ui.work.PostBlogActivity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.fragment_doctor_discover_study)
public class DoctorDiscoverForStudyFragment extends BaseActivity implements OnRefreshListener ,OnLoadmoreListener {
    /**
     * Static descriptions of the four join points for mount, getData, cancellike and like, built
     * once in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    //分页
    PagingEntity paging;

    ViewBundle<DoctorDiscoverStudyViewBudle> viewBundle;
    /**
     * Shared with the aspects: data carries request parameters such as contentType and
     * studyContentId, paging holds a PagingEntity per operation code, and getOperationData returns
     * each operation's result.
     */
    State state;
    @InjectService
    public RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Rows gathered across pages for the current filter; created in constructor, cleared by
     * refresh and by tab changes.
     */
    private List<StudyContentListVo> dataList;
    /**
     * Content filter sent as contentType; null means all types.
     */
    private String requestType;

    static {
        ajc$preClinit();
    }

    // join point descriptions for the woven methods
    private static void ajc$preClinit() {
        // Each static part records a method-execution join point with modifiers, name, declaring
        // type, parameter types and names, and return type. Modifier "1" marks public mount and
        // getData, and "0" marks package-private cancellike and like.
        Factory factory = new Factory("DoctorDiscoverForStudyFragment.java", DoctorDiscoverForStudyFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ysb.ui.fragment.DoctorDiscoverForStudyFragment", "",
                "", "", "void"), 136);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getData", "com.elrivia.ysb.ysb.ui.fragment.DoctorDiscoverForStudyFragment",
                "", "", "", "void"), 150);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "cancellike",
                "com.elrivia.ysb.ysb.ui.fragment.DoctorDiscoverForStudyFragment",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 227);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "like", "com.elrivia.ysb.ysb.ui.fragment.DoctorDiscoverForStudyFragment",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 251);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Must be created before any mount body or refresh runs, since those call addAll and clear
        // on it.
        dataList = new ArrayList<>();
        // chooseView starts null, so changeViewStatus sets it to the All tab and colours that tab
        // as selected.
        changeViewStatus(viewBundle.getThis().switch_item_all);
        viewBundle.getThis().refreshLayout.setOnRefreshListener(this);
        viewBundle.getThis().refreshLayout.setOnLoadmoreListener(this);
        viewBundle.getThis().refreshLayout.finishLoadmore();
        // tv_right is looked up inside the title bar's content view; if that id is absent, setText
        // throws.
        TextView tv_right = (TextView) viewBundle.getThis().title_bat.getContentView().findViewById(R.id.tv_right);
        tv_right.setText("发布");
    }


    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Returns to the first page by clearing the gathered rows and zeroing the offset on the
        // PagingEntity that the last mount read from state.paging, then mounts again.
        dataList.clear();
        paging.setOffset(0);
        mount();
        viewBundle.getThis().refreshLayout.finishRefresh();
    }

    @InjectDispatcher(
            event = InjectDispatcher.EventType.CLICK,
            id = {R.id.switch_item_all, R.id.switch_item_video, R.id.switch_item_file, R.id.switch_item_photo})
    public void onClickPlus(View view) {
        // Maps the tapped tab to a content type; All sets null, and any other id keeps the
        // previous value.
        switch (view.getId()) {
            //全部
            case R.id.switch_item_all:
                requestType = null;
                break;
            //视频
            case R.id.switch_item_video:
                requestType = "VIDEO";
                break;
            //图片
            case R.id.switch_item_photo:
                requestType = "IMAGE";
                break;
            //文件
            case R.id.switch_item_file:
                requestType = "FILE";
                break;
            default:
                break;
        }
        // Written to state before mount, so the filter is in place when the dispatcher-backed
        // mount runs.
        state.data.put("contentType", requestType);
        if (dataList != null) {
            dataList.clear();
        }
        // Before the first mount, paging is still null; only the list is cleared and the server's
        // default paging stays in effect.
        if (paging != null) {
            paging.setOffset(0);
            state.paging.put("STUDY01_CONTENT_LIST", paging);
        }
        mount();
        // Highlighting happens after mount, so the tab colour changes even though the list is only
        // rebound inside the mount body.
        changeViewStatus(view);
    }

    /**
     * Greys the tab that was highlighted before and darkens the new one. Example: with All
     * selected, tapping Video turns All to 7f7f7f and Video to 191919. Tapping the current tab
     * returns at once.
     */
    private void changeViewStatus(View view) {
        if (view == chooseView) return;
        if (null == chooseView) {
            chooseView = viewBundle.getThis().switch_item_all;
        } else {
            ((TextView) chooseView).setTextColor(getResources().getColor(R.color.color_7f7f7f));
        }
        chooseView = view;
        ((TextView) chooseView).setTextColor(getResources().getColor(R.color.color_191919));
    }

    /**
     * The tab that is currently highlighted; null until the first changeViewStatus call in
     * constructor.
     */
    private View chooseView;


    /**
     * Takes this response's paging into the paging field for later refresh and load-more. It
     * appends the rows to dataList but binds the recycler with only this response's rows, whereas
     * getData's body binds all of dataList.
     */
    static final void mount_aroundBody0(DoctorDiscoverForStudyFragment fragment, JoinPoint joinPoint) {
        fragment.paging = (PagingEntity) fragment.state.paging.get("STUDY01_CONTENT_LIST");
        List rows = fragment.state.getOperationData("STUDY01_CONTENT_LIST").rows();
        fragment.dataList.addAll(rows);
        fragment.recyclerLayoutViewOper.vertical(fragment.viewBundle.getThis().mRecyclerView, DoctorDiscoverForStudyAdapter.class, rows);
    }

    // the body runs through the dispatcher aspect
    @AopDispatcher(QueryDiscoverForStudyDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // The fragment serves as both this and target. The closure holds [this, joinPoint] in the
        // order AjcClosure1.run indexes them, and the dispatcher aspect decides when the body
        // runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new DoctorDiscoverForStudyFragment$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.lt_more})
        //发布
    void publisher(View v) {
        // Opens PostBlogActivity so the user can publish a new post.
        ContextHandler.goForward(PostBlogActivity.class);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.lt_back})
        //返回
    void lt_back(View v) {
        ContextHandler.finish();
    }



    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.itemVideoCard)
        //视频
    public void click(RecyclerViewAdapter<StudyContentListVo> adapter) {
        // Parses the item's content JSON into CustomJsonStr. The custom block must be present, or
        // every following getter call throws.
        StudyContentListVo vo = adapter.vo();
        Gson gson = new Gson();
        CustomJsonStr customJsonStr = gson.fromJson(vo.getContentJson(), CustomJsonStr.class);
        LogUtil.testDebug("视频===" + customJsonStr.getCustom().toString());
        List<ImageContentVo> list = new ArrayList<ImageContentVo>();
        ImageContentVo contentVo = new ImageContentVo();
        contentVo.setImageObjKey(customJsonStr.getCustom().getCoverObjkey());
        contentVo.setVideoObjkey(customJsonStr.getCustom().getVideoObjkey());
        // Height, width and duration arrive as numeric strings and are truncated. For example,
        // "720.6" gives 720 and "15.9" gives 15 milliseconds or seconds as sent; a null or
        // non-numeric string throws.
        contentVo.setHeight((int) Float.parseFloat(customJsonStr.getCustom().getHeight()));
        contentVo.setWidth((int) Float.parseFloat(customJsonStr.getCustom().getWidth()));
        contentVo.setDuration((long) Double.parseDouble(customJsonStr.getCustom().getDuration()));
        contentVo.setOssType("PERM");
        contentVo.setNowPlayVideo(false);
        //set 循环播放
        contentVo.setCyclicPlay(true);
        list.add(contentVo);
        // The single-item list and position 0 go into FramesetActivity's state, and that same
        // state is handed to PreviewImageActivity, which opens with a bottom slide animation.
        FluxHandler.getState(ContextHandler.getAppointActivity(FramesetActivity.class)).post.put("imageList", list);
        FluxHandler.getState(ContextHandler.getAppointActivity(FramesetActivity.class)).post.put("position", 0);
        ContextHandler.goForward(PreviewImageActivity.class, false, FluxHandler.getState(ContextHandler.getAppointActivity(FramesetActivity.class)));
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_bottom_out);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_likeFlag)
        //点赞
    public void likeclick(RecyclerViewAdapter<StudyContentListVo> adapter) {
        // studyContentId is put into state before like or cancellike runs, so the remote call has
        // the id. A flag of "Y" cancels the like, any other value likes the item, and a null flag
        // throws.
        state.data.put("studyContentId", adapter.vo().getStudyContentId());
        if (adapter.vo().getLikeFlag().equals("Y")) {
            cancellike(adapter);
        } else {
            like(adapter);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.itemFileLayout)
        //显示文件详情页
    public void fileClick(RecyclerViewAdapter<StudyContentListVo> adapter) {
        StudyContentListVo vo = adapter.vo();
        Gson gson = new Gson();
        CustomJsonStr customJsonStr = gson.fromJson(vo.getContentJson(), CustomJsonStr.class);
        MessageDetailsFileVo vo1 = new MessageDetailsFileVo();
        vo1.ossType = customJsonStr.getCustom().getOssType();
        vo1.objectKey = customJsonStr.getCustom().getFileObjkey();
        vo1.fileSize = customJsonStr.getCustom().getFileSize();
        vo1.fileName = customJsonStr.getCustom().getFileName();
        // Takes the text after the last dot as the type. For example, "notes.pdf" gives "pdf". A
        // name with no dot gives lastIndexOf -1, so the whole name is used; a null name throws.
        vo1.fileType = vo1.fileName.substring(vo1.fileName.lastIndexOf(".") + 1, vo1.fileName.length());
        // The content id and the file details reach the preview through FramesetActivity's state.
        FluxHandler.getState(ContextHandler.getAppointActivity(FramesetActivity.class)).post.put("studyContentId", adapter.vo().getStudyContentId());
        GoForwardFilePreviewUtil.filePreview(FluxHandler.getState(ContextHandler.getAppointActivity(FramesetActivity.class)), vo1);
    }

    static final void cancellike_aroundBody4(DoctorDiscoverForStudyFragment fragment, RecyclerViewAdapter<StudyContentListVo> adapter,
            JoinPoint joinPoint) {
        // Acts only when the cancel result exists and operFlag is true; otherwise the item keeps
        // its liked state and its like list is unchanged.
        BaseVo vo = (BaseVo) fragment.state.getOperationData("STUDY06_CONTENT_LIKE_CANCEL");
        if (vo != null && vo.operFlag) {
            adapter.getList().get(adapter.position).setLikeFlag("N");
            // -1 means not found. The first like entry whose servId matches the logged-in doctor's
            // servId is removed; if none matches, only the flag changes to "N".
            int index = -1;
            for (int i = 0; i < adapter.vo().getLikeInfoList().size(); i++) {
                if (ServShareData.doctorLoginInfoVo().servId.equals(adapter.vo().getLikeInfoList().get(i).getServId())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                adapter.vo().getLikeInfoList().remove(index);
            }
            adapter.notifyDataChange();
        }
    }

    // the body runs through the remote aspect
    @AopRemote("STUDY06_CONTENT_LIKE_CANCEL")
    void cancellike(RecyclerViewAdapter<StudyContentListVo> adapter) {
        // The join point carries the adapter as its argument. The closure state order [this,
        // adapter, joinPoint] must match the indexes AjcClosure5.run reads.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, adapter);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(
                new DoctorDiscoverForStudyFragment$AjcClosure5(new Object[]{this, adapter, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void like_aroundBody6(DoctorDiscoverForStudyFragment fragment, RecyclerViewAdapter<StudyContentListVo> adapter,
            JoinPoint joinPoint) {
        // On success, marks the item "Y" and adds a like entry built from doctorServInfo's id,
        // name and icon. cancellike matches entries against doctorLoginInfoVo().servId instead.
        BaseVo vo = (BaseVo) fragment.state.getOperationData("STUDY05_CONTENT_LIKE");
        if (vo != null && vo.operFlag) {
            adapter.getList().get(adapter.position).setLikeFlag("Y");
            adapter.vo().getLikeInfoList().add(new LinkInfoVo(ServShareData.doctorServInfo().getServId(), ServShareData.doctorServInfo().getServName(), ServShareData.doctorServInfo().getServIcon()));
            adapter.notifyDataChange();
        }
    }

    // the body runs through the remote aspect
    @AopRemote("STUDY05_CONTENT_LIKE")
    void like(RecyclerViewAdapter<StudyContentListVo> adapter) {
        // Same pattern as cancellike; AjcClosure7.run reads the state array [this, adapter,
        // joinPoint] by these indexes.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, adapter);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(
                new DoctorDiscoverForStudyFragment$AjcClosure7(new Object[]{this, adapter, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Moves to the next page. For example, offset 0 with limit 10 becomes 10. The paging is
        // stored back under "STUDY01_CONTENT_LIST" before getData so the query sees the new
        // offset.
        paging.setOffset(paging.getOffset() + paging.getLimit());
        state.paging.put("STUDY01_CONTENT_LIST", paging);
        getData();
        viewBundle.getThis().refreshLayout.finishLoadmore();
    }

    /**
     * Appends the new page to dataList and rebinds the recycler with the whole list, so earlier
     * pages stay visible. It also ends the load-more spinner with no delay.
     */
    static final void getData_aroundBody2(DoctorDiscoverForStudyFragment fragment, JoinPoint joinPoint) {
        List rows = fragment.state.getOperationData("STUDY01_CONTENT_LIST").rows();
        LogUtil.testInfo("--------------分页加载显示多少条----------" + rows.size());
        LogUtil.testInfo("--------------这是数据----------" + rows.toString());
        fragment.dataList.addAll(rows);
        LogUtil.testInfo("--------------加上上一页是多少条----------" + fragment.dataList.size());
        fragment.viewBundle.getThis().refreshLayout.finishLoadmore(0);
        fragment.recyclerLayoutViewOper.vertical(fragment.viewBundle.getThis().mRecyclerView, DoctorDiscoverForStudyAdapter.class, fragment.dataList);
    }

    // the body runs through the dispatcher aspect
    @AopDispatcher(QueryDiscoverForStudyDispatcher.class)
    public void getData() {
        // Same dispatcher pattern as mount; the closure state [this, joinPoint] matches the
        // indexes AjcClosure3.run reads.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new DoctorDiscoverForStudyFragment$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
