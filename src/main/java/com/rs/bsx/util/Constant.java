/*
 * Holds the server addresses for the app's requests as interface constants, so any class can read
 * them as Constant.NAME. Each entry is a full address on one host under the same application path.
 * Most route through index.php with an s= parameter that names a java action. Entries ending in a
 * slash or a key segment such as keywords/ or id/ are prefixes that are finished by appending a
 * value; the rest are requested as they stand or with request parameters.
 */
package com.rs.bsx.util;

public interface Constant {

    /**
     * BASE and PHP spell out the prefix the full addresses share, but no other constant is built
     * from them, so moving the host means editing every entry.
     */
    String BASE = "https://server.example/2300zszhangui/";

    String PHP = "index.php?s=";

    /**
     * Interface fields are implicitly public static final, so these string literals are
     * compile-time constants that the compiler copies into each class that uses them.
     */
    String FLASH = "http://server.example/2300zszhangui/index.php?s=/java/javaFlash";

    String MENU = "http://server.example/2300zszhangui/index.php?s=/java/javaNewsMenu";

    String MENU_SERVE = "http://server.example/2300zszhangui/index.php?s=/java/javaServeMenu";

    String MENU_GONGQIU = "http://server.example/2300zszhangui/index.php?s=/java/javaGongqiuMenu";

    String MENU_QIYE = "http://server.example/2300zszhangui/index.php?s=/java/javaQiyeMenu";

    String MENU_JISHU = "http://server.example/2300zszhangui/index.php?s=/java/javaJishuMenu";

    /**
     * Marked deprecated, so code that uses it still compiles but gets a warning.
     */
    @Deprecated
    String MENU_RENCAI = "http://server.example/2300zszhangui/index.php?s=/java/javaRencaiMenu";

    String INFO = "http://server.example/2300zszhangui/index.php?s=/java/javaAbout";

    String INFOII = "http://server.example/2300zszhangui/index.php?s=/java/javaAboutList";

    /**
     * Uses https, like BASE and POSTTOEMAIL, while most other entries use http.
     */
    String M_LOGIN = "https://server.example/2300zszhangui/index.php?s=/java/javaLogin";

    String M_GUEST = "http://server.example/2300zszhangui/index.php?s=/java/javaGuest";

    String M_REG = "http://server.example/2300zszhangui/index.php?s=/java/javaReg";

    String M_REG_EDIT = "http://server.example/2300zszhangui/index.php?s=/java/javaRegEdit";

    String TEL = "http://server.example/2300zszhangui/index.php?s=/java/javaTel";

    String BRAND = "http://server.example/2300zszhangui/index.php?s=/java/javaBrand";

    String QIYE = "http://server.example/2300zszhangui/index.php?s=/java/javaQiye/";

    /**
     * Keyword prefix: a search string is appended directly, so QIYE_S + "abc" ends in
     * keywords/abc.
     */
    String QIYE_S = "http://server.example/2300zszhangui/index.php?s=/java/javaQiyeSearch/keywords/";

    String FA_QIYE = "http://server.example/2300zszhangui/index.php?s=/java/javaQiyeRelease/";

    /**
     * Ends in the qid/ key segment, so the id is appended directly after it.
     */
    String QI_DETAIL = "http://server.example/2300zszhangui/index.php?s=/java/javaQiyeView/qid/";

    String QIYE_PRO = "http://server.example/2300zszhangui/index.php?s=/java/javaProByQiye/";

    String P_MENU = "http://server.example/2300zszhangui/index.php?s=/java/javaProType";

    String P_MENU_PID = "http://server.example/2300zszhangui/index.php?s=/java/javaProTypeByPid";

    String PRO = "http://server.example/2300zszhangui/index.php?s=/java/javaPro";

    String PRO_HUO_DONG = "http://server.example/2300zszhangui/index.php?s=/java/javaProByHuodong";

    String PRO_S = "http://server.example/2300zszhangui/index.php?s=/java/javaProSearch/keywords/";

    String P_DETAIL = "http://server.example/2300zszhangui/index.php?s=/java/javaProView/id/";

    String P_DETAIL_INFO =  "http://server.example/2300zszhangui/index.php?s=/java/javaProViewInfo/id/";

    String GONG_QIU = "http://server.example/2300zszhangui/index.php?s=/java/javaGongqiu/";

    String GONGQIU_S = "http://server.example/2300zszhangui/index.php?s=/java/javaGongqiuSearch/keywords/";

    String GONG_QIU_HITS = "http://server.example/2300zszhangui/index.php?s=/java/javaGongqiuHits/";

    String MENU_CITY = "http://server.example/2300zszhangui/index.php?s=/java/javaCityMenu";

    String FA_GONGQIU = "http://server.example/2300zszhangui/index.php?s=/java/javaGongqiuRelease";

    String POST = "http://server.example/2300zszhangui/index.php?s=/java/javaPost";

    /**
     * Target of the booking form's post, which sends its fields as request parameters rather than
     * in the path.
     */
    String POSTTOEMAIL = "https://server.example/2300zszhangui/index.php?s=/java/javaPostToEmail";

    String PING = "http://server.example/2300zszhangui/index.php?s=/java/javaReply";

    String GET_PING = "http://server.example/2300zszhangui/index.php?s=/java/javaGetReplyByAid/aid/";

    String GET_POST = "http://server.example/2300zszhangui/index.php?s=/java/javaGetPost";

    String NEWS = "http://server.example/2300zszhangui/index.php?s=/java/javaNews";

    String NEWS_ALL_PID = "http://server.example/2300zszhangui/index.php?s=/java/javaNewsAll";

    String NEWSII = "http://server.example/2300zszhangui/index.php?s=/java/javaNewsAndReply";

    String A_DETAIL = "http://server.example/2300zszhangui/index.php?s=/java/javaNewsView/aid/";

    String A_DETAILII = "http://server.example/2300zszhangui/index.php?s=/java/javaNewsViewForActivity/aid/";

    String UPLOAD_IMAGE = "http://server.example/2300zszhangui/index.php?s=/java/javaAddImage";

    String UPLOAD_PIC = "http://server.example/2300zszhangui/index.php?s=/java/javaAddImageII";

    /**
     * The URL_ entries point at static upload folders rather than index.php actions, and a file
     * name is appended to form an image address.
     */
    String URL_AD = "http://server.example/2300zszhangui/public/upload/ad/";

    String URL_IMAGE = "http://server.example/2300zszhangui/public/images/";

    String URL_PIC = "http://server.example/2300zszhangui/public/pictrues/";

    String CONFIG = "http://server.example/2300zszhangui/index.php?s=/java/javaConfig";

    String PICTURE = "http://server.example/2300zszhangui/index.php?s=/java/javaPicture";

    String CENTER = "http://server.example/2300zszhangui/index.php?s=/java/center";

    String RELEASE_NEWS = "http://server.example/2300zszhangui/index.php?s=/java/javaReleaseNews";

    String RELEASE = "http://server.example/2300zszhangui/index.php?s=/java/javaRelease";

    String AYI = "http://server.example/2300zszhangui/index.php?s=/java/javaAyi";

    /**
     * Holds the same string as URL_IMAGE, so both point to the same folder.
     */
    String qr_code_PATH = "http://server.example/2300zszhangui/public/images/";
}
