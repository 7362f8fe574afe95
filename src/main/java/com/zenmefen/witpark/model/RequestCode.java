/*
 * String constants that callers compare against status codes from the server, plus two keys of a
 * different form at the end.
 */
package com.zenmefen.witpark.model;

public class RequestCode {

    /**
     * 请求成功
     */
    public static final String REQUEST_SUCCESS = "10000";

    /**
     * 系统错误
     */
    public static final String REQUEST_SYSTEM_ERROR = "10003";

    /**
     * 登录态失效
     */
    public static final String REQUEST_LOSE_EFFICACY = "CP0000061";

    /**
     * 检测该手机号是否已在其他设备登录
     */
    public static final String REQUEST_ANOTHER_LOGIN = "CP0000062";


    public static final String REQUEST_NAME_OR_PWD_ERROR = "CP0000063";

    /**
     * 停车场id,会员id均校验不通过
     */
     public static final String REQUEST_CHECK_SITE_ERROR_1 = "CP0000075";

    /**
     * 会员id校验 不通过
     */

    public static final String REQUEST_CHECK_SITE_ERROR_2 = "CP0000076";

    /**
     * 停车场id校验不通过，或者停车场不存在
     */
    public static final String REQUEST_CHECK_SITE_ERROR_3 = "CP0000077";

    /**
     * 停车场暂未开通无人值守功能或者被停用
     */
    public static final String REQUEST_CHECK_SITE_ERROR_4 = "CP0000078";

    /**
     * 新设备登录
     */
    public static final String REQUEST_NEW_FACILITY_LOGIN = "CP0000070";


    /**
     * Unlike the codes above, these two values follow neither the numeric form nor the CP-prefixed
     * form.
     */
    public static final String ERROR_USER_NAME = "MY_USER_NAME";

    public static final String ERROR_PASSWORD = "MY_PASSWORD";
}
