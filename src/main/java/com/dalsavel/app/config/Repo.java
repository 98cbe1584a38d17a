/*
 * Builds the server endpoint URLs by plain string concatenation from HOST. The constants are fixed
 * once, when the class is initialized. Setting the system property after Repo is first used
 * therefore does not change them.
 */
package com.dalsavel.app.config;

/**
 * @desc 接口地址；服务器地址取系统属性 dalsavel.server，默认本机
 */
public class Repo {
    /**
     * System.getProperty returns the default only when the property is absent. A value set to some
     * other text is used as given, with no check of its form.
     */
    public static final String HOST = System.getProperty("dalsavel.server", "http://localhost:8090");
    /**
     * API is HOST with /api/ appended. For example, HomeIndex resolves to HOST followed by
     * /api/home/index. HOST should therefore have no trailing slash, or the URL gets a double
     * slash.
     */
    public static final String API = HOST + "/api/";

    public static final String HomeIndex = API + "home/index";
    public static final String CategoryList = API + "category/lists";
    public static final String AppCheck = API + "app/check";
    public static final String checkUpdate = API + "app/update";

    /**
     * Article endpoints and the toggles for likes, flags, favourites and follows. Each one is a
     * URL string only, and the callers supply the request method and parameters.
     */
    public static final String ArticleShow = API + "article/show";
    public static final String ArticleLists = API + "article/lists";
    public static final String ArticleSearch = API + "article/search";
    public static final String ArticlePublish = API + "article/publish";
    public static final String ArticleReport = API + "article/report";
    public static final String FlagAdd = API + "flag/add";
    public static final String UserLikeSet = API + "like/set";
    public static final String UserUnlikeSet = API + "unlike/set";
    public static final String FavSet = API + "fav/set";
    public static final String FansSet = API + "fans/set";

    /**
     * Comment endpoints. A comment is liked through its own path, not through the article like/set
     * path.
     */
    public static final String CommentLists = API + "comment/lists";
    public static final String CommnetAllReply = API + "comment/replies";
    public static final String CommentAdd = API + "comment/add";
    public static final String CommentReply = API + "comment/reply";
    public static final String CommentLike = API + "comment/like";

    /**
     * Member, upload and daily task endpoints. They share the same API prefix as the ones above.
     */
    public static final String MemberInfo = API + "member/info";
    public static final String MemberNickname = API + "member/nickname";
    public static final String MemberEdit = API + "member/edit";
    public static final String Upload = API + "upload";
    public static final String DailyTask = API + "task/daily";
    public static final String TaskExecute = API + "task/execute";
    public static final String MemberArticles = API + "member/articles";
    public static final String MemberDrafts = API + "member/drafts";
    public static final String MemberLikes = API + "member/likes";
    public static final String MemberFavs = API + "member/favs";
    public static final String MemberVisits = API + "member/visits";
    public static final String MemberFans = API + "member/fans";
    public static final String MemberFollows = API + "member/follows";
    public static final String MemberBeans = API + "member/beans";

    /**
     * Unlike the constants, page URLs are built on each call. They sit directly under HOST and
     * skip the /api/ prefix.
     */
    public static String pageAgreement() {
        return HOST + "/page/agreement";
    }

    public static String pagePrivacy() {
        return HOST + "/page/privacy";
    }
}
