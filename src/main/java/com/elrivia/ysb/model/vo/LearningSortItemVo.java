package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * One entry of a learning record list (MessageDetailsLearningSort.learningSortArr): kept and sent on as it came, no field is read.
 */
public class LearningSortItemVo implements Serializable {
}
