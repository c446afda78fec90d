/*
 * Shows a group-invitation notice with a green call-to-action string appended, and opens the
 * invite detail screen when the text is tapped. The text view is looked up once in the
 * constructor. bindHolder parses the content into MessageDetailsGroupConfirmRevokeVo, appends the
 * localized string, wraps it in an HTML font tag, and sets a click listener that captures the
 * parsed ids. On click the listener first passes a join point to HookAspectWeave, then posts the
 * team and batch ids and navigates.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.im.MessageDetailsGroupConfirmRevokeVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.group.activity.GroupInviteDetailActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;

import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageGroupConfirmViewHolder extends BaseViewHolder {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private TextView contentView;

    static {
        ajc$preClinit();
    }

    // 点击事件的切面连接点
    private static void ajc$preClinit() {
        Factory factory = new Factory("MessageGroupConfirmViewHolder.java", MessageGroupConfirmViewHolder.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.ui.im.viewhlder.MessageGroupConfirmViewHolder$1", "android.view.View", "v", "",
                        "void"), 57);
    }

    public MessageGroupConfirmViewHolder(State state, View itemView) {
        super(state, itemView);
        // The view is found once here, because each holder keeps the same row view.
        contentView = (TextView) itemView.findViewById(R.id.tv_medchat_information_message);
    }

    @Override
    protected void itemStatus() {

    }

    @Override
    public void bindHolder(MessageDetailsVo message, final int position, IMAdapter adapter) {
        final MessageDetailsGroupConfirmRevokeVo confirmRevokeVo = GsonUtil.gsonToBean(message.content, MessageDetailsGroupConfirmRevokeVo.class);
        String str = ContextHandler.currentActivity().getResources().getString(R.string.str_go_confirm);
        // Each bind parses a fresh object, so the suffix never piles up across rebinds.
        confirmRevokeVo.content += str;
        // For non-Chinese locales a space is added before the highlighted string. String.replace
        // wraps every occurrence of that string in the content, not only the appended one.
        if (Locale.getDefault().getLanguage().startsWith("zh")){
            contentView.setText(Html.fromHtml(confirmRevokeVo.content.replace(str, "<font color ='#04be02'>" + str + "</font>")));
        }else {
            contentView.setText(Html.fromHtml(confirmRevokeVo.content.replace(str, "<font color ='#04be02'> " + str + "</font>")));
        }

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The join point is built from the static part prepared in ajc$preClinit, with the
                // listener as this and target and the clicked view as argument.
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // This reassigns the holder's state field, so any later use of state by this
                // holder sees the new object.
                state = new State(ContextHandler.current());
                state.post.put("chatTeamId", confirmRevokeVo.chatTeamId);
                state.post.put("invitedBatchId", confirmRevokeVo.invitedBatchId);
                ContextHandler.goForward(GroupInviteDetailActivity.class, state);
            }
        });
    }


}
