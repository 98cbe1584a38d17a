/*
 * Builds form parameters for three toggle-style POST calls and passes each map to KK.Post with the
 * caller's callback. The id and the int type become strings by concatenation, so a null id is sent
 * as the text "null".
 */
package com.dalsavel.app.net;

import com.dalsavel.app.config.Repo;

import java.util.HashMap;
import java.util.Map;

public class Api {

    /**
     * Sends article_id and type to Repo.UserLikeSet; ArticleAdapter passes "1" when the article is
     * not yet liked and "0" when it is.
     */
    public static void dianz(Integer id, String type, DefaultCallBack callBack) {
        Map<String, String> paras = new HashMap<>();
        paras.put("article_id", id + "");
        paras.put("type", type);
        KK.Post(Repo.UserLikeSet, paras, callBack);
    }

    public static void favSet(Integer id, String type, DefaultCallBack callBack) {
        Map<String, String> paras = new HashMap<>();
        paras.put("article_id", id + "");
        paras.put("type", type);
        KK.Post(Repo.FavSet, paras, callBack);
    }

    public static void fanSet(String member_id, int type, DefaultCallBack callBack) {
        Map<String, String> paras = new HashMap<>();
        paras.put("member_id", member_id);
        paras.put("type", type + "");
        KK.Post(Repo.FansSet, paras, callBack);
    }

}
