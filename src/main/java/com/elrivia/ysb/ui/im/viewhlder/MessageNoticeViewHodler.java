/*
 * Shows a topic-notice card in the chat and opens the notice screen on tap. bindHolder parses the
 * message JSON into IMMessageContentVo and re-parses its custom payload as MessageChatNoticeVo. It
 * then looks up the views in init and fills them in operationServices. The vo field it stores is
 * where onItemClick later reads the notice id.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageChatNoticeVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeActivity;

/**
 * @功能 专题通知
 */
public class MessageNoticeViewHodler extends BaseViewHolder {
    private View specialTemplateView;
    private TextView numberTv;
    private TextView nameTv;
    private TextView titleTv;
    private ImageView imageView;
    private View itemView;
    private MessageChatNoticeVo vo;
    private IMMessageContentVo imMessageContentVo;

    public MessageNoticeViewHodler(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {

    }

    @Override
    public void bindHolder(MessageDetailsVo data, int position, IMAdapter adapter) {
        imMessageContentVo = GsonUtil.gsonToBean(data.content, IMMessageContentVo.class);
        vo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageChatNoticeVo.class);
        // init must run before operationServices, which writes into the views it finds.
        init();
        operationServices();
    }

    public void init() {
        specialTemplateView = findViewById(R.id.ll_special_template);
        numberTv = findViewById(R.id.tv_number);
        nameTv = findViewById(R.id.tv_name);
        titleTv = findViewById(R.id.tv_title);
        imageView = findViewById(R.id.radius_image_view);
        itemView = findViewById(R.id.item_view);
    }

    public void operationServices() {
        // The serial-number block appears only when serialNumber is non-empty, with the publisher
        // name formatted into str_publish_name. Otherwise the block is hidden, so a recycled row
        // does not keep an earlier notice's number.
        if (!TextUtils.isEmpty(vo.serialNumber)) {
            specialTemplateView.setVisibility(View.VISIBLE);
            nameTv.setText(ContextHandler.currentActivity().getString(R.string.str_publish_name, vo.publishServName));
            numberTv.setText(vo.serialNumber);
        } else {
            specialTemplateView.setVisibility(View.GONE);
        }
        // Title and template image are set for every notice, with or without a serial number.
        titleTv.setText(vo.noticeTitle);
        ImageLoader.loadPermImg(vo.templateUrl).into(imageView);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // Passes the notice id to SubjectNoticeActivity under FieldContent.noticeId in the
        // holder's state.
        state.post.put(FieldContent.noticeId, vo.noticeId);
        ContextHandler.goForward(SubjectNoticeActivity.class, state);
    }
}
