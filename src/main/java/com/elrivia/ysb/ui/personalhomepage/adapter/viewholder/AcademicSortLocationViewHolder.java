/*
 * Binds one feed item of the location kind. The message content JSON is parsed and custom is
 * converted into MessageWebLocationVo. Its place name and address fill the two text views after
 * the shared header goes to initBaseData. A tap on the location block opens the academic space
 * details when operationInfo is a ZONE operation. In every other case, including a null
 * operationInfo, the raw custom payload goes to AcademicSummaryDetailViewOper.clickItemLocation.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;
import com.elrivia.ysb.service.viewoper.personalhomepage.AcademicSummaryDetailViewOper;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;

/**
 * description: 位置 viewHolder
 */
public class AcademicSortLocationViewHolder extends AcademicSortViewHolder {
    private TextView titleTv;
    private TextView detailTv;
    private View view;

    public AcademicSortLocationViewHolder(View itemView) {
        super(itemView);
        titleTv = itemView.findViewById(R.id.tv_location_title);
        detailTv = itemView.findViewById(R.id.tv_location_detail);
        view = itemView.findViewById(R.id.ll_sort_location);
    }

    @Override
    public void bindViewHolder(MessageDetailsVo mv, int position, SparseArray<String> sparseArray) {
        super.bindViewHolder(mv, position, sparseArray);
        IMMessageContentVo contentVo = GsonUtil.gsonToBean(mv.content, IMMessageContentVo.class);
        MessageWebLocationVo locationVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageWebLocationVo.class);
        initBaseData(contentVo.favourShowInfo.getServIcon(), contentVo.favourShowInfo.getServId(), contentVo.favourShowInfo.getServName(), String.valueOf(contentVo.favourShowInfo.getCreateDateTime()));
        // getLocationInfo() is read for both text views with no null check, so the payload must
        // carry location info or binding throws.
        titleTv.setText(locationVo.getLocationInfo().getPoiname());
        detailTv.setText(locationVo.getLocationInfo().getPoiaddress());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //类型 空间区别于文章
                if (contentVo.operationInfo != null && "ZONE".equals(contentVo.operationInfo.getOperationType())) {
                    state.post.put(FieldContent.servZoneId, contentVo.operationInfo.getOperationId());
                    state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(contentVo.operationInfo.getSourceServId()));
                    ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
                }else {
                    // clickItemLocation receives the unconverted custom object rather than the
                    // already parsed locationVo.
                    new AcademicSummaryDetailViewOper(state).clickItemLocation(contentVo.custom);
                }
            }
        });
    }
}
