package com.zenmefen.witpark.server;

import static com.zenmefen.witpark.server.StandInServer.fail;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Account calls: SMS code, register, log in, user info, log out, reset / change password; and the calls of the home
 * screen's start: the version check and the banner.
 */
final class AccountCalls {

    static void register(StandInServer server) {
        Store store = server.store;

        // version check
        server.on("GET", "privilege/version", r -> {
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("newestVersion", store.newestVersion);
            bean.put("forceUpdate", store.forceUpdate);
            bean.put("downloadUrl", server.url() + "witpark.apk");
            bean.put("updateContent", store.updateContent);
            bean.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            bean.put("osType", r.p("osType"));
            return bean;
        });
        // the newest release's APK, at the downloadUrl above
        server.on("GET", "witpark.apk", r -> store.apk);
        // home banner: the adverts held; none is "no data" (the app then shows its bundled images)
        server.on("PUT", "privilege/advertConfig", r -> {
            if (store.adverts.isEmpty()) throw fail(205);
            return Collections.singletonMap("advertConfigList", store.adverts);
        });
        // send an SMS code; operateType 1 registers (a taken phone: 700), 2 resets a password (an unknown phone:
        // 704), 3 is the new phone of a change (a taken phone: 723)
        server.on("POST", "privilege/message", r -> {
            String phone = phone(r.p("phone"));
            boolean taken = store.users.containsKey(phone);
            if (taken && !"2".equals(r.p("operateType"))) throw fail("1".equals(r.p("operateType")) ? 700 : 723);
            if (!taken && "2".equals(r.p("operateType"))) throw fail(704);
            store.sendSms(phone);
            return null;
        });
        // register
        server.on("POST", "privilege/member", r -> {
            String phone = phone(r.p("account"));
            if (store.users.containsKey(phone)) throw fail(700);
            store.checkSms(phone, r.p("smsCode"));
            Store.User user = new Store.User();
            user.memberId = store.nextId();
            user.account = phone;
            user.loginPwd = r.p("loginPwd");
            store.users.put(phone, user);
            return null;
        });
        // log in; account is "phone" or "countryCode|phone"
        server.on("GET", "privilege/member", r -> {
            Store.User user = store.users.get(phone(r.p("account")));
            if (user == null) throw fail(704);
            if (!user.loginPwd.equals(r.p("loginPwd"))) throw fail(709);
            String dkey = server.crypto.newDkey();
            Store.Session session = new Store.Session(user, dkey, server.crypto.desKey(dkey));
            store.sessions.put(session.token, session);
            r.setCookie = "token=" + session.token + "; Path=/";
            return loginBean(session);
        });
        // user info: the session of the cookie, or the one the authCode header names, renewed: a new token and
        // dkey under the same authCode
        server.on("PUT", "privilege/member", r -> {
            Store.Session session = r.session;
            for (Store.Session s : store.sessions.values()) {
                if (session == null && s.authCode.equals(r.authCode)) session = s;
            }
            if (session == null) throw fail(r.authCode != null ? 729 : 708);
            String dkey = server.crypto.newDkey();
            Store.Session renewed = new Store.Session(session.user, dkey, server.crypto.desKey(dkey));
            renewed.authCode = session.authCode;
            store.sessions.remove(session.token);
            store.sessions.put(renewed.token, renewed);
            r.setCookie = "token=" + renewed.token + "; Path=/";
            return loginBean(renewed);
        });
        // log out
        server.on("GET", "member", r -> {
            store.sessions.remove(r.session().token);
            r.setCookie = "token=; Max-Age=0; Path=/";
            return null;
        });
        // reset a forgotten password
        server.on("PATCH", "privilege/member", r -> {
            Store.User user = store.users.get(phone(r.p("account")));
            if (user == null) throw fail(704);
            store.checkSms(user.account, r.p("smsCode"));
            user.loginPwd = r.p("newLoginPwd");
            return null;
        });
        // change the password
        server.on("PATCH", "member", r -> {
            Store.User user = r.user();
            if (!user.loginPwd.equals(r.p("oldLoginPwd"))) throw fail(713);
            if (user.loginPwd.equals(r.p("newLoginPwd"))) throw fail(809);
            user.loginPwd = r.p("newLoginPwd");
            return null;
        });
    }

    /** The phone of an account, which is "phone" or "countryCode|phone". */
    static String phone(String account) {
        return account.substring(account.indexOf('|') + 1);
    }

    static Map<String, String> loginBean(Store.Session session) {
        Store.User user = session.user;
        Map<String, String> bean = new LinkedHashMap<>();
        bean.put("token", session.token);
        bean.put("authCode", session.authCode);
        bean.put("dkey", session.dkey);
        bean.put("account", user.account);
        bean.put("memberId", user.memberId);
        bean.put("nickName", user.nickName);
        bean.put("sex", user.sex);
        bean.put("birthday", user.birthday);
        bean.put("headImg", user.headImg);
        bean.put("countryName", user.countryName);
        bean.put("provinceName", user.provinceName);
        bean.put("cityName", user.cityName);
        bean.put("provinceCode", user.provinceCode);
        bean.put("cityCode", user.cityCode);
        return bean;
    }
}
