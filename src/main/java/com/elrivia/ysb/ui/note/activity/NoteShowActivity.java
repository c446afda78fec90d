/*
 * Displays a saved note as a vertical list of rows. constructor styles the title bar white and
 * starts binding VoiceService. mount calls queryNoteInfo, which hands a closure to
 * DispatcherAspectWeave, so the body queryNoteInfo_aroundBody0 runs only when the aspect invokes
 * it. That body turns the QUERY_FAVORITE_INFO content into list items for NoteShowAdapter and
 * wires the title bar's right icon to NoteViewOper.clickMoreShow. onDestroy unbinds the service
 * and stops any voice playback that is still running.
 */
package com.elrivia.ysb.ui.note.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.vo.QueryFavoriteInfoVo;
import com.elrivia.ysb.service.dispatcher.data.notice.QueryFavoriteInfoDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.service.VoiceService;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.elrivia.ysb.ui.note.adapter.NoteShowAdapter;
import com.elrivia.ysb.ui.note.bundle.NoteShowViewBundle;
import com.elrivia.ysb.ui.note.viewOper.NoteViewOper;
import com.elrivia.ysb.ui.note.vo.NoteEditObjectVo;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_note_show)
public class NoteShowActivity extends BaseActivity {
    /**
     * Built once in the static initializer by ajc$preClinit, then reused as the static part of
     * every join point that queryNoteInfo creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    ViewBundle<NoteShowViewBundle> viewBundle;
    State state;

    @InjectService
    NoteViewOper noteViewOper;

    /**
     * Stays null until the queryNoteInfo body runs. After that, the adapter holds this same list
     * object.
     */
    List<NoteEditObjectVo> list = null;

    static {
        ajc$preClinit();
    }

    // 为 queryNoteInfo 的调度切面准备连接点
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NoteShowActivity.java", NoteShowActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "queryNoteInfo", "com.elrivia.ysb.ui.note.activity.NoteShowActivity", "", "",
                "", "void"), 123);
    }


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setLineVisibility(View.INVISIBLE);
        // Binding is asynchronous, so voiceService stays null until onServiceConnected fires,
        // which may be after mount.
        bindServiceConnection();
    }

    @Override
    public void systemBarColor() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        queryNoteInfo();
    }


    static final void queryNoteInfo_aroundBody0(NoteShowActivity activity, JoinPoint point) {
        // Precondition: state must already hold QUERY_FAVORITE_INFO operation data whose object is
        // a QueryFavoriteInfoVo. Any other type fails the cast.
        QueryFavoriteInfoVo queryFavoriteInfoVo = (QueryFavoriteInfoVo) activity.state.getOperationData("QUERY_FAVORITE_INFO").object();
        activity.list = activity.noteViewOper.noteShowContent2List(queryFavoriteInfoVo.content);
        // The layout manager is set before the adapter, because RecyclerView lays out nothing
        // without one.
        activity.viewBundle.getThis().recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter keeps the voiceService reference it receives here, so a service that
        // connects after this line never reaches the adapter.
        NoteShowAdapter noteShowAdapter = new NoteShowAdapter(activity, activity.list, activity.voiceService);
        activity.viewBundle.getThis().recyclerView.setAdapter(noteShowAdapter);
        IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(queryFavoriteInfoVo.content, IMMessageContentVo.class);
        // Serializing custom back to JSON and parsing it again turns whatever Gson first produced
        // for that field into a MessageDetailsNoteVo.
        messageContentVo.custom = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsNoteVo.class);
        // forwardId is the key that goForward writes the note id under.
        String noteID = (String) activity.state.data.get(FieldContent.forwardId);
        // The listener captures noteID and messageContentVo as they were when the note loaded.
        activity.viewBundle.getThis().titleBar.setOnRightIconClick(v -> {
            activity.noteViewOper.clickMoreShow(noteID, messageContentVo);
        });
    }

    @AopDispatcher(QueryFavoriteInfoDispatcher.class)
    public void queryNoteInfo() {
        // A fresh JoinPoint is made on each call, with this activity as both the this-object and
        // the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The aspect decides whether the body runs at all. The body only executes through
        // NoteShowActivity$AjcClosure1.run.
        weave.aopMethodInvoke(new NoteShowActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    /**
     * 录音播放服务
     */
    public VoiceService voiceService;
    /**
     * The connection is kept in a field so that bindService and unbindService receive the same
     * instance, which unbinding requires.
     */
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtil.testInfo("VoiceService================onServiceConnected");
            //自定义类，继承IBind  返回自定义Service----》起到接取值
            voiceService = ((VoiceService.MyBinder) service).getService();
            LogUtil.testInfo("==============" + voiceService.playId);
        }

        //当Service崩溃了，就走该回调
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // voiceService is not cleared here, so it keeps the reference to the disconnected
            // service.
            LogUtil.testInfo("VoiceService================onServiceDisconnected");

        }
    };

    //将该服务绑定启动
    private void bindServiceConnection() {
        Intent intent1 = new Intent(this, VoiceService.class);
        bindService(intent1, connection, BIND_AUTO_CREATE);
    }

    /**
     * Puts the id under forwardId, removes any favoriteId entry so it is not posted along with it,
     * and then opens this activity with the same state.
     */
    public static void goForward(State state, String id) {
        state.post.put(FieldContent.forwardId, id);
        state.post.remove("favoriteId");
        ContextHandler.goForward(NoteShowActivity.class, state);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same connection instance that was bound in constructor is released here.
        unbindService(connection);
        ChatRowVoicePlayer chatRowVoicePlayer = ChatRowVoicePlayer.getInstance(this);
        if (chatRowVoicePlayer != null) {
            // Playback is stopped, and the float ball notified, only when the player exists and is
            // currently playing.
            if (chatRowVoicePlayer.isPlaying()) {
                chatRowVoicePlayer.stop();
                FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
            }
        }
    }
}
