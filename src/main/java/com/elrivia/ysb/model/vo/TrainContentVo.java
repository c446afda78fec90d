package com.elrivia.ysb.model.vo;

/*
 * Description：明医坊--搜索联想词
 */
public class TrainContentVo {
    //搜索联想词码
    public String trainContentCode;
    //搜索联想词描述
    public String trainContentDesc;


}
