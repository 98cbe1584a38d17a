/*
 * Process-wide mutable static state that any code can read or write: the login token, the eye-care
 * and night mode flags, and the units from the home data.
 */
package com.dalsavel.app.config;

import com.dalsavel.app.entity.SubjectItem;

import java.util.ArrayList;
import java.util.List;

public class Consts {
    //登录令牌，随请求头 token 发送
    public static String Token;
    //护眼模式
    public static boolean EYE_CARE = false;
    //夜间模式
    public static boolean NIGHT_MODE = false;
    //首页数据中的单元
    public static List<SubjectItem> units = new ArrayList<>();
}
