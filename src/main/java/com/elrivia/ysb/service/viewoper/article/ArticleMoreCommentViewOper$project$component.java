/*
 * Fills the @InjectService field of ArticleMoreCommentViewOper. autowired creates a new
 * RecyclerLayoutViewOper, assigns it to the field, and then passes both objects to
 * FluxHandler.stateCopy. The assignment has to come first because stateCopy reads the field.
 */
package com.elrivia.ysb.service.viewoper.article;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

@SuppressWarnings("all")
public class ArticleMoreCommentViewOper$project$component implements InjectServiceConstraint<ArticleMoreCommentViewOper> {
	@Override
	public void autowired(final ArticleMoreCommentViewOper instance) {
		instance.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(instance,instance.recyclerLayoutViewOper);
	}
}
