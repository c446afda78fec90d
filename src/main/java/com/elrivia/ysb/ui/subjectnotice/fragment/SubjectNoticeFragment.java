/*
 * Shows one notice taken from a QueryChatNoticeInfoVo. onCreateView binds to VoiceService and
 * looks up the views. onStart reads the notice from the current activity's flux state under
 * "CONTENT" and passes it to refresh. refresh wires the author link and the list layout, then
 * initBindView fills the header fields and installs the adapter. The notice body arrives as a JSON
 * string of typed entries, and noticeContent2List turns each entry into a SubjectAfficheObjectVo
 * holding a VOICE, FILE, IMAGE or TEXT payload. voiceService is set only in onServiceConnected, so
 * it is null until the binding connects, and the binding is released in onDestroy.
 */
package com.elrivia.ysb.ui.subjectnotice.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.sharedata.CarbonCopyTypeShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.FileContentVo;
import com.elrivia.ysb.model.vo.NoticeImageVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeInfoVo;
import com.elrivia.ysb.model.vo.SubjectAfficheObjectVo;
import com.elrivia.ysb.model.vo.SubjectAfficheVo;
import com.elrivia.ysb.model.vo.TextContentVo;
import com.elrivia.ysb.model.vo.VoiceContentVo;
import com.elrivia.ysb.ui.education.service.VoiceService;
import com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeMedChatDetailActivity;
import com.elrivia.ysb.ui.subjectnotice.adapter.SubjectNoticeShowAdapter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SubjectNoticeFragment extends Fragment {

    // join point of the author click listener, handed to HookAspectWeave
    private static final JoinPoint.StaticPart AUTHOR_CLICK_JOIN_POINT;

    static {
        // Describes the execution of the author listener's onClick once, so each click only has to
        // build a runtime JoinPoint from it before calling HookAspectWeave.
        Factory factory = new Factory("SubjectNoticeFragment.java", SubjectNoticeFragment.class);
        AUTHOR_CLICK_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.ui.subjectnotice.fragment.SubjectNoticeFragment$2", "android.view.View",
                "view", "", "void"), 150);
    }

    private RecyclerView recyclerView;
    private TextView titleTv;
    private View specialTemplateLL;
    private ImageView templateIv;
    private TextView numberTv;
    private TextView nameTv;
    private TextView authorTv;
    private TextView authorTitleTv;
    private TextView timeTv;
    private TextView sendGroupTv;
    /**
     * Set by refresh and read again by the author click listener at click time, so a later refresh
     * also changes which chat that link opens.
     */
    private QueryChatNoticeInfoVo noticeInfoVo;
    /**
     * Flux State of ContextHandler.current(), assigned in onStart; the author click writes chatId
     * and chatName into its post map before navigating with it.
     */
    State state;
    //播放语音
    public VoiceService voiceService;

    /**
     * The cast holds only if VoiceService's binder is a VoiceService.MyBinder;
     * onServiceDisconnected leaves voiceService holding the last service it got.
     */
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtil.testInfo("VoiceService================onServiceConnected");
            voiceService = ((VoiceService.MyBinder) service).getService();
            LogUtil.testInfo("==============" + voiceService.playId);
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtil.testInfo("VoiceService================onServiceDisconnected");
        }

    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Binding is asynchronous with BIND_AUTO_CREATE, so voiceService is still null when this
        // method returns the view.
        bindServiceConnection();
        View view = inflater.inflate(R.layout.fragment_subject_affiche, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        templateIv = (ImageView) view.findViewById(R.id.iv_template);
        titleTv = (TextView) view.findViewById(R.id.tv_title);
        specialTemplateLL = view.findViewById(R.id.ll_special_template);
        numberTv = (TextView) view.findViewById(R.id.tv_number);
        nameTv = (TextView) view.findViewById(R.id.tv_name);
        authorTv = (TextView) view.findViewById(R.id.tv_author_name);
        authorTitleTv = (TextView) view.findViewById(R.id.tv_author_title);
        timeTv = (TextView) view.findViewById(R.id.tv_time);
        sendGroupTv = (TextView) view.findViewById(R.id.tv_send_group);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        state = FluxHandler.getState(ContextHandler.current());
        // Runs on every onStart, so coming back to the fragment rebuilds the adapter; with no
        // "CONTENT" entry the views keep their layout defaults.
        if (FluxHandler.getState(ContextHandler.currentActivity()).data.get("CONTENT") != null)
            refresh((QueryChatNoticeInfoVo) FluxHandler.getState(ContextHandler.currentActivity()).data.get("CONTENT"));
    }

    /**
     * Needs the views from onCreateView to exist, since authorTv and recyclerView are used
     * directly.
     */
    public void refresh(QueryChatNoticeInfoVo noticeInfoVo) {
        this.noticeInfoVo = noticeInfoVo;
        //发布人聊天组，显示聊天
        if (TextUtils.isEmpty(this.noticeInfoVo.chatId) || TextUtils.isEmpty(this.noticeInfoVo.chatName)
                || ServShareData.loginInfoVo().servId.equals(this.noticeInfoVo.chatId)) {
            // The author becomes a plain coloured label when the chat id or name is empty, or when
            // the chat id is the logged-in servId.
            authorTv.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
        } else {
            authorTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The join point records the listener as this and target and the clicked view
                    // as its argument, and the aspect sees it before navigation starts.
                    JoinPoint point = Factory.makeJP(AUTHOR_CLICK_JOIN_POINT, this, this, v);
                    HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                    state.post.put("chatId", SubjectNoticeFragment.this.noticeInfoVo.chatId);
                    state.post.put("chatName", SubjectNoticeFragment.this.noticeInfoVo.chatName);
                    ContextHandler.goForward(SubjectNoticeMedChatDetailActivity.class, state);
                }
            });
        }
        // canScrollVertically returns false and nested scrolling is turned off, so the list never
        // scrolls itself; any vertical scrolling comes from a parent.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);

        initBindView();
    }

    /**
     * Fills the header from noticeInfoVo and builds a new adapter each time, so refresh must have
     * set noticeInfoVo first.
     */
    private void initBindView() {
        //模版背景
        ImageLoader.loadPermImg(noticeInfoVo.templateUrl).into(templateIv);
        //文书编号
        if (!TextUtils.isEmpty(noticeInfoVo.serialNumber)) {
            // A non-empty serialNumber shows the numbered template block with the publisher name
            // formatted into str_publish_name; INVISIBLE in the else branch keeps the block's
            // space in the layout.
            specialTemplateLL.setVisibility(View.VISIBLE);
            nameTv.setText(getActivity().getString(R.string.str_publish_name, noticeInfoVo.publishServName));
            numberTv.setText(noticeInfoVo.serialNumber);
        } else {
            specialTemplateLL.setVisibility(View.INVISIBLE);
        }
        //标题
        titleTv.setText(noticeInfoVo.noticeTitle);
        //作者
        authorTitleTv.setText(noticeInfoVo.publishServDutyDesc + "  ");
        authorTv.setText(noticeInfoVo.publishServName);
        //时间
        timeTv.setText(DateUtil.changeDateString2Show(noticeInfoVo.createDate));
        //发送范围
        CarbonCopyTypeShareData.findName(noticeInfoVo.carbonCopyTypeId, carbonCopyTypeName -> {
            // Runs when CarbonCopyTypeShareData.findName delivers the name, which formats it into
            // str_notice_send_tip.
            sendGroupTv.setText(getActivity().getString(R.string.str_notice_send_tip, carbonCopyTypeName));
        });
        // The adapter gets the parsed entries, the whole notice and this fragment.
        SubjectNoticeShowAdapter subjectNoticeShowAdapter = new SubjectNoticeShowAdapter(getActivity(), noticeContent2List(noticeInfoVo.noticeContent), noticeInfoVo, this);
        recyclerView.setAdapter(subjectNoticeShowAdapter);
    }

    /**
     * Parses in two passes: the outer array is read into generic values, each value is
     * re-serialised and read as a SubjectAfficheVo, and then its content string, itself JSON, is
     * read into the class chosen by type. For example, an array of one entry whose type is "TEXT"
     * and whose content is JSON text gives one SubjectAfficheObjectVo("TEXT", TextContentVo).
     * Entry order is kept.
     */
    private List<SubjectAfficheObjectVo> noticeContent2List(String json) {
        LogUtil.testInfo("==============" + json);
        List<SubjectAfficheObjectVo> result = new ArrayList<>();
        List<SubjectAfficheVo> list = new ArrayList<>();
        // Reading into a raw ArrayList gives Gson's generic values (maps for objects), which is
        // why the loop takes Object and re-serialises each element.
        List<String> list2 = GsonUtil.gsonToBean(json, ArrayList.class);
        for (Object content : list2) {
            list.add(GsonUtil.gsonToBean(GsonUtil.gsonString(content), SubjectAfficheVo.class));
        }
        for (SubjectAfficheVo subjectAfficheVo : list) {
            Class clz = null;
            // Type strings are matched exactly and are case-sensitive.
            switch (subjectAfficheVo.type) {
                case "VOICE":
                    clz = VoiceContentVo.class;
                    break;
                case "FILE":
                    clz = FileContentVo.class;
                    break;
                case "IMAGE":
                    clz = NoticeImageVo.class;
                    break;
                case "TEXT":
                    clz = TextContentVo.class;
                    break;
            }
            Object object1 = GsonUtil.gsonToBean(subjectAfficheVo.content, clz);
            // Each result keeps the type string beside its parsed payload, at the same index as in
            // the JSON array.
            result.add(new SubjectAfficheObjectVo(subjectAfficheVo.type, object1));
        }
        return result;
    }

    private void bindServiceConnection() {
        Intent intent = new Intent(getActivity(), VoiceService.class);
        getActivity().bindService(intent, connection,  Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onCreateView through the same connection object.
        getActivity().unbindService(connection);
    }

}
