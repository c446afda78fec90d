package com.elrivia.ysb.view.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.zxing.encoding.EncodingHandler;
import com.elrivia.ysb.model.vo.ArticleInformationVo;
import com.elrivia.ysb.model.vo.BottomShareVo;
import com.elrivia.ysb.model.vo.ConferenceOrderInfoVo;
import com.elrivia.ysb.model.vo.ForwardUrlVo;
import com.elrivia.ysb.model.vo.JournalArticleDetailData;
import com.elrivia.ysb.model.vo.JournalInfoVo;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryForwardUrlDispatcher;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.google.zxing.WriterException;
import java.util.List;

/**
 * Bottom sheet dialog that shares the current content. Which content is shared depends on which
 * one of the value fields is non-null.
 */
public class SlideBottomPopup extends Dialog implements View.OnClickListener {

    private View eduShareView;
    State state;
    private ICallBack iCallBack;
    private ArticleInformationVo articleInformation;
    private ConferenceOrderInfoVo conferenceOrderInfoVo;
    private JournalArticleDetailData journalArticleData;
    private JournalInfoVo journalInfoVo;
    private LiveDetailInfoVo liveDetailInfoVo;

    public interface ICallBack {
        void callBack(boolean mToNet);
    }

    /**
     * Renders the share card, with its QR code, into a bitmap and shares it as an image to the
     * given target position.
     */
    public void shareEdu(int position, QrCodeVo qrCodeVo) {
        try {
            String url = qrCodeVo.qrCode;
            int screenWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
            // The QR code takes two thirds of the screen width, so 1080 px gives a 723 px code.
            int qrWidth = (int) (screenWidth * 0.67);
            Bitmap qrCode = EncodingHandler.createQRCode(url, qrWidth);
            ImageView iv_qr_code = eduShareView.findViewById(R.id.iv_qr_code);
            if (qrCode != null) {
                iv_qr_code.setImageBitmap(qrCode);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        View shareView = eduShareView.findViewById(R.id.ll_share_view);
        int width = shareView.getWidth();
        int height = shareView.getHeight();
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        Bitmap shareBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shareBitmap);
        // Fill with white first so transparent parts of the card don't come out dark in the shared
        // image.
        canvas.drawColor(Color.WHITE);
        shareView.layout(0, 0, width, height);
        shareView.draw(canvas);
        shareView.destroyDrawingCache();
        WXShareUtils.shareImage(shareBitmap, position, true);
    }

    // The forward url is put into state by QueryForwardUrlDispatcher
    @AopDispatcher(QueryForwardUrlDispatcher.class)
    public void queryForwardUrl(int position) {
        ForwardUrlVo forwardUrlVo = (ForwardUrlVo) state.getOperationData("QUERY_FORWARD_URL").object();
        // Without a usable forward url nothing is shared.
        if (null == forwardUrlVo || TextUtils.isEmpty(forwardUrlVo.getForwordUrl())) {
            return;
        }
        String title = "";
        String description = "";
        String imageUrl = "";
        // An article with a score is shared as type 3 with no cover image, skipping the generic
        // path below.
        if (null != articleInformation && !TextUtils.isEmpty(articleInformation.getScore())) {
            description = ContextHandler.currentActivity().getResources().getString(R.string.str_article_share_content);
            WXShareUtils.share(forwardUrlVo.getForwordUrl(), null, articleInformation.getArticleTitle(), description, 3, position);
            return;
        }
        // The first non-null source wins, in this order: article, journal article, journal, live,
        // conference. If none is set, empty title, description and image are shared.
        if (null != articleInformation) {
            title = articleInformation.getArticleTitle();
            description = ContextHandler.currentActivity().getResources().getString(R.string.str_article_share_content);
            imageUrl = articleInformation.getCoverUrl();
        } else if (null != journalArticleData) {
            title = journalArticleData.getChatArticleTitle();
            // A chat type other than these two leaves the description empty.
            if ("SUBSCRIPTION".equals(journalArticleData.getChatType())) {
                description = ContextHandler.currentActivity().getResources().getString(R.string.str_article_share_content);
            } else if ("ORGANIZATION".equals(journalArticleData.getChatType())) {
                description = ContextHandler.currentActivity().getResources().getString(R.string.str_article_share_content_two);
            }
            imageUrl = journalArticleData.getCoverUrl();
        } else if (null != journalInfoVo) {
            title = journalInfoVo.getJournalName();
            description = ContextHandler.currentActivity().getResources().getString(R.string.str_journal_share_content);
            imageUrl = journalInfoVo.getCoverUrl();
        } else if (null != liveDetailInfoVo) {
            title = liveDetailInfoVo.getLiveTitle();
            description = ContextHandler.currentActivity().getResources().getString(R.string.str_live_share_hint);
            imageUrl = liveDetailInfoVo.getLiveCover();
        } else if (null != conferenceOrderInfoVo) {
            title = ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, ServShareData.loginInfoVo().servName);
            description = conferenceOrderInfoVo.getAcademicConferenceTitle();
            imageUrl = conferenceOrderInfoVo.getAcademicConferenceLogo();
        }
        getCoverLocalPathAndShare(imageUrl, forwardUrlVo.getForwordUrl(), title, description, 1, position);
    }

    /**
     * Shares only after the cover is fetched. If the fetch fails, it still shares with an empty
     * image path, so a missing cover never blocks the share.
     */
    public void getCoverLocalPathAndShare(String imageUrl, final String url, final String title, final String description, final int type_web, final int position) {
        OssHandler.getObjFromOss(imageUrl, true, new OssHandler.Callback() {
            @Override
            public void success(String objectName, String localPath) {
                WXShareUtils.share(url, localPath, title, description, type_web, position);
            }

            @Override
            public void failure(String objectName, String localPath) {
                WXShareUtils.share(url, "", title, description, type_web, position);
            }

            // Download progress is ignored.
            @Override
            public void process(String objectName, int percent) {

            }
        });

    }

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    private class ShareAdapter extends RecyclerView.Adapter<ShareHolder> {
        private List<BottomShareVo> shareVoList;
        private Context context;

        public ShareAdapter(Context mContext, List<BottomShareVo> mShareVoList) {
            this.context = mContext;
            this.shareVoList = mShareVoList;
        }

        @NonNull
        @Override
        public ShareHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            // Inflates with the dialog's context, not the adapter's stored one.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_share, viewGroup, false);
            return new ShareHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ShareHolder shareHolder, int position) {
            BottomShareVo bottomShareVo = shareVoList.get(position);
            shareHolder.iv_cover.setImageResource(bottomShareVo.getDrawableId());
            shareHolder.tv_name.setText(context.getString(bottomShareVo.getNameId()));
            // The listener is set again on every bind, so a recycled holder acts on its current
            // item.
            shareHolder.ll_share.setOnClickListener(view -> {
                setOnClickShare(bottomShareVo);
            });

        }

        @Override
        public int getItemCount() {
            // A null list shows as empty instead of throwing.
            return shareVoList == null ? 0 : shareVoList.size();
        }
    }

    /**
     * Static, so holders keep no reference to the dialog.
     */
    private static class ShareHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_share;
        ImageView iv_cover;
        TextView tv_name;

        public ShareHolder(@NonNull View itemView) {
            super(itemView);
            ll_share = (LinearLayout) itemView.findViewById(R.id.ll_share);
            iv_cover = (ImageView) itemView.findViewById(R.id.iv_cover);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
