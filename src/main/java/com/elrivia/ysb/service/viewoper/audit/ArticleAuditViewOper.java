/*
 * Shows or hides the article audit bottom bar according to the operation type stored in state.
 */
package com.elrivia.ysb.service.viewoper.audit;

import android.view.View;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleOperVo;
import com.elrivia.ysb.ui.audit.viewbundle.ArticleAuditViewBundle;

public class ArticleAuditViewOper {

    State state;

    public void init(ArticleAuditViewBundle viewBundle) {
        // A null result leaves the bar as laid out. An operType of "1" shows it, and any other
        // value hides it.
        ArticleOperVo vo = (ArticleOperVo) state.getOperationData("QUERY_ARTICLE_OPER").object();
        if (vo != null) {
            if ("1".equals(vo.getOperType())) {
                viewBundle.pll_bottom.setVisibility(View.VISIBLE);
            } else {
                viewBundle.pll_bottom.setVisibility(View.GONE);
            }
        }
    }
}
