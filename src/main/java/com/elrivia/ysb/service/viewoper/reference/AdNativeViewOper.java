/*
 * Parses an ad JSON payload and renders it as a top slot holding one video or audio item, plus a
 * non-scrolling list for the remaining items. json2Bean must run first, since it stores the
 * activity and preview flag that initShowTop and initShowList use for inflation and play
 * reporting. When a top item finishes playing outside preview, playComplete, annotated with
 * AdvertEduLearningDispatcher, passes a closure over its body to DispatcherAspectWeave.
 */
package com.elrivia.ysb.service.viewoper.reference;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AdDetailVo;
import com.elrivia.ysb.model.vo.AdVo;
import com.elrivia.ysb.service.dispatcher.data.reference.AdvertEduLearningDispatcher;
import com.elrivia.ysb.ui.article.adapter.NativeAdAdapter;
import com.elrivia.ysb.ui.article.adapter.TypeAudioItemViewHolder;
import com.elrivia.ysb.ui.article.adapter.TypeVideoItemViewHolder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AdNativeViewOper {

    /**
     * Static description of playComplete's execution, built once by the static initializer.
     * playComplete needs it set before it builds each JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    private Activity activity;
    private TypeAudioItemViewHolder viewHolder;
    private TypeVideoItemViewHolder videoItemViewHolder;
    private AdDetailVo adSetTopVo;

    private boolean isPreview; // 是否为预览页

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AdNativeViewOper.java", AdNativeViewOper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "playComplete", "com.elrivia.ysb.service.viewoper.reference.AdNativeViewOper",
                        "", "", "", "void"), 132);
    }

    public void initShowTop(AdDetailVo adSetTopVo,LinearLayout layoutTop,View line){
        this.adSetTopVo=adSetTopVo;
        View itemView=null;
        // Only the exact strings VIDEO and AUDIO produce a view. Any other type, null included,
        // leaves itemView null, and nothing is added.
        if("VIDEO".equals(adSetTopVo.type)){
            itemView = LayoutInflater.from(activity).inflate(R.layout.item_ad_video, null);
            // The first callback shows the divider line when the item reports false and hides it
            // when it reports true. The second reports a finished play only outside preview mode.
            videoItemViewHolder=new TypeVideoItemViewHolder(itemView,null, isShowLine -> line.setVisibility(isShowLine?View.GONE:View.VISIBLE), () -> {
                if(!isPreview) {
                    playComplete();
                }
            });
            videoItemViewHolder.bindViewHolder(adSetTopVo);
        }else if("AUDIO".equals(adSetTopVo.type)){
            itemView = LayoutInflater.from(activity).inflate(R.layout.item_ad_audio, null);
            viewHolder=new TypeAudioItemViewHolder(itemView,null, isShowLine -> line.setVisibility(isShowLine?View.GONE:View.VISIBLE), () -> {
                if(!isPreview) {
                    playComplete();
                }
            });
            viewHolder.bindViewHolder(adSetTopVo);
        }
        if(itemView!=null){
            layoutTop.addView(itemView);
        }
    }

    public void refreshTop(){
        // Rebinds whichever top holders earlier initShowTop calls created, using the latest
        // adSetTopVo; before any such call it does nothing.
        if(videoItemViewHolder!=null&&adSetTopVo!=null){
            videoItemViewHolder.bindViewHolder(adSetTopVo);
        }
        if (viewHolder!=null&&adSetTopVo!=null) {
            viewHolder.bindViewHolder(adSetTopVo);
        }
    }

    public void initShowList(RecyclerView rlv_ad, View lineBottom, List<AdDetailVo> adInfo){
        // Vertical scrolling is switched off, so the list itself never scrolls vertically inside
        // its parent.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_ad.setLayoutManager(layoutManager);
        // The adapter's callback hides lineBottom when it reports true, the same rule the top slot
        // uses.
        NativeAdAdapter adAdapter = new NativeAdAdapter(activity, adInfo, isShowLine -> lineBottom.setVisibility(isShowLine?View.GONE:View.VISIBLE));
        rlv_ad.setAdapter(adAdapter);
    }

    public AdVo json2Bean(Activity activity,String adContent, boolean isPreview){
        this.activity=activity;
        this.isPreview=isPreview;
        if (!TextUtils.isEmpty(adContent)) {
            // Strips surrounding whitespace and every newline and tab before parsing, including
            // any inside string values.
            String adJson = adContent.trim().replaceAll("\n", "").replaceAll("\t", "");
            AdVo adVo = GsonUtil.gsonToBean(adJson, AdVo.class);
            // adSetTop must be non-null and adInfo a mutable list here. The title entry goes in at
            // index 0, so it comes before every parsed item.
            if (adVo.adSetTop.showAdvertTitle) {//添加广告主title
                AdDetailVo mainTop = new AdDetailVo();
                mainTop.advertTitle = adVo.adSetTop.advertTitle;
                mainTop.type = "TITLE";
                adVo.adInfo.add(0, mainTop);
            }
            return  adVo;
        }
        // Null or empty content returns null, but activity and isPreview have still been updated.
        return null;
    }

    /**
     * 广告播放完成接口
     */
    @AopDispatcher(AdvertEduLearningDispatcher.class)
    void playComplete() {
        // Builds the join point from ajc$tjp_0, with this as both the this object and the target.
        // It then hands DispatcherAspectWeave the closure, whose run calls
        // playComplete_aroundBody0.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new AdNativeViewOper$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * The body has no statements, so any effect of playComplete comes from the aspect's handling
     * of the call.
     */
    static final void playComplete_aroundBody0(AdNativeViewOper oper, JoinPoint joinPoint) {
    }

}
