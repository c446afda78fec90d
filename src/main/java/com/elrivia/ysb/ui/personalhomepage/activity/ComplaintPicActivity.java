/*
 * Full-screen preview of one image that reports back whether the user chose to delete it. Mount
 * reads the ImageItemVo from state.data, sizes the image view from the bitmap's dimensions and
 * loads the file through GlideUtil. Both exits write IS_CHANGE into state.post and pass state to
 * ContextHandler.response: the delete button writes true, and the close icon in the title bar
 * writes false.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GlideUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.bundle.ComplaintPicViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_complaint_pic)
public class ComplaintPicActivity extends BaseActivity {

    // join point of the close button's onClick, reported to the click hook
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ViewBundle<ComplaintPicViewBundle> viewBundle;
    State state;

    private int screenWidth;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ComplaintPicActivity.java", ComplaintPicActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.ui.personalhomepage.activity.ComplaintPicActivity$1", "android.view.View", "v",
                        "", "void"), 44);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        // The click is reported to HookAspectWeave before the result is written, so the hook runs
        // ahead of the response.
        viewBundle.getThis().titleBar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
                state.post.put("IS_CHANGE", false);
                ContextHandler.response(state);
            }
        });
    }

    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // 屏幕宽度
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // A missing imageVo gives null, and the later vo.path throws inside the try and is caught;
        // a value of another type throws ClassCastException here, outside the try.
        ImageItemVo vo = (ImageItemVo) state.data.get("imageVo");
        try{
            // 先得到这张图片
            Bitmap bm = BitmapFactory.decodeFile(vo.path);
            // BitmapFactory.decodeFile returns null for a file it cannot decode, so a failed
            // decode throws here and the catch skips both sizing and loading.
            int picWidth = bm.getWidth();
            int picHeight = bm.getHeight();
            ViewGroup.LayoutParams lp = viewBundle.getThis().ivComplaintPic.getLayoutParams();
            // Integer scaling from a 1080 px screen: a 4000x3000 picture becomes 1080x810; a
            // 1000x8000 picture gets height 1080 and width 135, raised to the floor of 1080/5 =
            // 216.
            if (picWidth >= picHeight) {
                // 长图或者方图
                lp.width = screenWidth;
                // 长边设置为屏幕宽度，短边等比例缩放
                lp.height = screenWidth * picHeight / picWidth;
            } else {
                // 竖图
                lp.height = screenWidth;
                // 长边设置为屏幕宽度，短边等比例缩放
                int width = screenWidth * picWidth / picHeight;
                // 设置一个最小宽度为屏幕宽度的1/5
                if (width < screenWidth / 5) {
                    width = screenWidth / 5;
                }
                lp.width = width;
            }
            viewBundle.getThis().ivComplaintPic.setLayoutParams(lp);
            GlideUtil.displayLocalImg(vo.path, viewBundle.getThis().ivComplaintPic, 0, 0, null);
        } catch (Exception e){
        }
    }

    /**
     * Writes true to IS_CHANGE, the counterpart of the close button's false, before responding.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_image_delete)
    void clickCommit(View view) {
        state.post.put("IS_CHANGE", true);
        ContextHandler.response(state);
    }
}
