/*
 * Renders a shared-content card for favorites, continuing-education items and zone posts, and
 * routes taps on it. bindHolder parses message.content into zoneVo and fills title and body by
 * operating type, then showPhoto picks the thumbnail by the embedded message type. onItemClick
 * reads the same zoneVo, so a tap acts on whatever the last bind parsed.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;

public class MessageZoneViewHolder extends BaseViewHolder {

    private ImageView zoneImage;
    private TextView zoneContent;
    private TextView zoneTitle;
    private TextView zoneIndexSocre;
    private LinearLayout zoneIndexLl;

    private MessageDetailsZoneVo zoneVo;
    private MessageDetailsVo message;
    /**
     * Set only on FAVORITE and ZONE taps: true when the logged-in servId equals the content's
     * source servId.
     */
    private boolean isServ;
    public MessageZoneViewHolder(State state, View view){
        super(state, view);
    }

    @Override
    public void bindHolder(MessageDetailsVo message, int position, IMAdapter adapter) {
        this.message = message;
        zoneVo = GsonUtil.gsonToBean(message.content, MessageDetailsZoneVo.class);
        zoneContent = findViewById(R.id.iv_message_zone_content);
        zoneContent = findViewById(R.id.iv_message_zone_content);
        zoneTitle = findViewById(R.id.iv_message_zone_title);
        zoneImage = findViewById(R.id.iv_message_zone_image);
        zoneIndexSocre = findViewById(R.id.tv_collect_score);
        zoneIndexLl = findViewById(R.id.ll_message_zone_index);

        // When the content does not parse, every view keeps what an earlier bind left in it.
        if(zoneVo!=null){
            // Visibility is reset on each bind because a recycled row may still carry the index
            // layout of an earlier ARTICLE_INDEX card.
            zoneIndexLl.setVisibility(View.GONE);
            zoneImage.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(zoneVo.getOperatingType())){
                switch (zoneVo.getOperatingType()){
                    //如果是收藏
                    case "FAVORITE":
                        zoneContent.setText(zoneVo.getZoneTitle());
                        break;
                    //如果是继续教育
                    case "C_EDU":
                    // D_EDU has no case here, so its title and content stay unchanged, although
                    // onItemClick opens it like C_EDU.
                    zoneTitle.setText(zoneVo.getEduInfoVo().getEduTitle());
                    zoneContent.setText(zoneVo.getContent());
                    break;
                    //如果是圈子资讯
                    case "ZONE":
                        zoneTitle.setText(zoneVo.getZoneTitle());
                        zoneContent.setText(zoneVo.zoneContent);
                        // Article index posts show a parsed score instead of the image; the break
                        // skips the visibility reset below.
                        if ("ARTICLE_INDEX".equals(zoneVo.messageType)) {
                            MessageDetailsArticleVo articleVo = GsonUtil.gsonToBean(zoneVo.getContent(), MessageDetailsArticleVo.class);
                            zoneIndexSocre.setText(articleVo.score);
                            zoneIndexLl.setVisibility(View.VISIBLE);
                            zoneImage.setVisibility(View.GONE);
                            break;
                        }
                        zoneIndexLl.setVisibility(View.GONE);
                        zoneImage.setVisibility(View.VISIBLE);
                    break;
                    default:
                        break;
                }
                showPhoto();
            }else{
                // With no operating type only the body text is set, and it comes from zoneTitle.
                zoneContent.setText(zoneVo.zoneTitle);
                showPhoto();
            }
        }

    }
    void showPhoto(){
        // VOICE and FILE cards show fixed icons chosen from the nested content; every other type
        // loads the first object key as an image.
        switch (zoneVo.getMessageType()){
            case "VOICE":
                MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(zoneVo.getContent(), MessageDetailsVoiceVo.class);
                // EDU_VOICE clips get the blue icon, any other voice type the green one.
                if("EDU_VOICE".equals(voiceVo.getVoiceType())){
                    zoneImage.setImageResource(R.drawable.img_voice_blue_right_angle);
                }else {
                    zoneImage.setImageResource(R.drawable.img_voice_green);
                }
                break;
            case "FILE":
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(zoneVo.getContent(), MessageDetailsFileVo.class);
                zoneImage.setImageResource(FileSizeUtil.getFileRightAngleIcon(fileVo.getFileType()));
                break;
            default:
                if(zoneVo.getObjectKeyArr() != null){
                    if(zoneVo.getObjectKeyArr().size()>0){
                        ImageLoader.loadHeader((String) zoneVo.getObjectKeyArr().get(0)).into(zoneImage);
                    }else {
                        // INVISIBLE rather than GONE keeps the image's space in the card layout.
                        zoneImage.setVisibility(View.INVISIBLE);
                    }
                }else {
                    zoneImage.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // Unparsed content or an empty operating type makes the card inert.
        if(zoneVo == null || TextUtils.isEmpty(zoneVo.getOperatingType())){
            return;
        }
        switch (zoneVo.getOperatingType()){
            //如果是收藏
            case "FAVORITE":
                isServ = ServShareData.loginInfoVo().servId.equals(zoneVo.getSourceServId());
                itemOnClick();
                break;
            //如果是继续教育
            case "C_EDU":
            case "D_EDU":
                // The education id reaches ContinueEduDetailActivity through state.post under
                // FieldContent.eduContentId.
                state.post.put(FieldContent.eduContentId,zoneVo.operatingId);
                ContextHandler.goForward(ContinueEduDetailActivity.class,state);
                break;
            //如果是圈子资讯
            case "ZONE":
                isServ = ServShareData.loginInfoVo().servId.equals(zoneVo.getSourceServId());
                itemOnClick();

                break;
            default:
                // Unknown operating types go straight to itemOnClick with isServ left as an
                // earlier tap set it.
                itemOnClick();
                break;
        }
    }
    void itemOnClick(){

    }
    @Override
    protected void itemStatus() {

    }
}
