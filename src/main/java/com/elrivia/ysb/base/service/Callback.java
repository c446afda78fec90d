package com.elrivia.ysb.base.service;

public interface Callback {

    void parse(String chatId, String snpImg);
}
