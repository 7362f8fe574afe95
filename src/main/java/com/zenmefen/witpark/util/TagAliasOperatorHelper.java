/*
 * Passes a push-alias request bean to the JPush SDK through one shared instance. The bean's action
 * code picks set or delete. The sequence the caller passes goes to JPush with the request, so the
 * SDK's result can be matched to it.
 */
package com.zenmefen.witpark.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送别名的设置与删除 (JPush). Callers raise sequence before each request, so every request
 * carries its own number.
 */
public class TagAliasOperatorHelper {

    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    /**
     * handleAction does not read this field; only its sequence parameter reaches JPush.
     */
    public static int sequence = 1;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * ACTION_SET binds tagAliasBean.alias to this device, ACTION_DELETE removes the alias; other
     * actions do nothing.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        switch (tagAliasBean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                // Deleting needs no alias, so tagAliasBean.alias is not used here.
                JPushInterface.deleteAlias(context, sequence);
                break;
        }
    }

    /**
     * One request: action, the alias to set, and whether it concerns the alias (callers only
     * make alias requests).
     */
    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
