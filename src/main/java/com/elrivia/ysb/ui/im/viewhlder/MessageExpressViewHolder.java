/*
 * Renders an expression image in a chat row and opens a preview screen when the row is tapped.
 * bindHolder parses the message content JSON into IMMessageContentVo, turns its custom part back
 * into JSON, and parses that as ExpressionVo, whose URL drives the image load. The parsed
 * ExpressionVo is kept in a field so onItemClick can post its URL and name into the shared State
 * before navigating. A click therefore relies on the row having been bound first.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.ExpressionVo;
import com.elrivia.ysb.ui.im.activity.PreviewExpressionDetailsActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class MessageExpressViewHolder extends BaseViewHolder {

    private RoundedImageView imageView;
    private IMMessageContentVo imMessageContentVo;
    private ExpressionVo expressionVo;

    public MessageExpressViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {
        ProgressBar pb = findViewById(R.id.pb_medchat_progress_bar);
        ImageView stateView = findViewById(R.id.msg_status);
        // Layouts without the progress bar or the status icon skip status handling entirely.
        if (pb == null || stateView == null) {
            return;
        }
        // State 0 hides both views, 1 shows only the status icon, and 2 shows only the progress
        // bar. Any other value leaves both visibilities as they were.
        switch (message.message.sendState) {
            case 0:
                pb.setVisibility(View.GONE);
                stateView.setVisibility(View.GONE);
                break;
            case 1:
                pb.setVisibility(View.GONE);
                stateView.setVisibility(View.VISIBLE);
                break;
            case 2:
                pb.setVisibility(View.VISIBLE);
                stateView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void bindHolder(MessageDetailsVo message, int position, IMAdapter adapter) {
        imMessageContentVo = GsonUtil.gsonToBean(message.content, IMMessageContentVo.class);
        // custom is serialised to a JSON string and parsed again so it can be read as an
        // ExpressionVo.
        expressionVo = (ExpressionVo) GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), ExpressionVo.class);

        imageView = (RoundedImageView) findViewById(R.id.image);
        ImageLoader.loadPermImg(expressionVo.expressionUrl).intoBitmap(imageView);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // These two keys carry the image URL and name to PreviewExpressionDetailsActivity through
        // the state handed to goForward.
        state.post.put("IM_EMOJ_DETAILS_IMAGE", expressionVo.expressionUrl);
        state.post.put("IM_EMOJ_DETAILS_TEXT", expressionVo.expressionName);
        ContextHandler.goForward(PreviewExpressionDetailsActivity.class, state);
    }
}
