package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class LearningSortItemVo implements Serializable {
}
