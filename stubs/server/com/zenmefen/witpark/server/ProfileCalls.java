package com.zenmefen.witpark.server;

import static com.zenmefen.witpark.server.StandInServer.fail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Profile calls: nickname, gender, birthday, avatar (a multipart upload, served back at the headImg URL), province
 * and city from the seed table AREAS, and changing the account's phone.
 */
final class ProfileCalls {

    /** Seed: the provinces and their cities, one province a line: its code and name, then each city's code and name. */
    private static final String AREAS = """
            110000 北京市 110100 北京市
            310000 上海市 310100 上海市
            330000 浙江省 330100 杭州市 330200 宁波市
            430000 湖南省 430100 长沙市 430200 株洲市
            440000 广东省 440100 广州市 440300 深圳市
            """;

    static void register(StandInServer server) {
        Store store = server.store;
        Map<String, String[]> areas = new LinkedHashMap<>();
        for (String line : AREAS.split("\n")) {
            String[] words = line.trim().split(" ");
            areas.put(words[0], words);
        }

        // the provinces, or the cities of one province
        server.on("GET", "privilege/city", r -> {
            String[] province = areas.get(r.p("provinceCode"));
            if (!"CN".equals(r.p("countryCode")) || r.p("provinceCode") != null && province == null) throw fail(205);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("countryCode", "CN");
            List<Map<String, String>> list = new ArrayList<>();
            if (province == null) {
                for (String[] p : areas.values()) list.add(Map.of("provinceId", p[0], "provinceName", p[1]));
                bean.put("provinceList", list);
            } else {
                for (int i = 2; i < province.length; i += 2) {
                    list.add(Map.of("cityId", province[i], "cityName", province[i + 1], "provinceId", province[0]));
                }
                bean.put("provinceCode", province[0]);
                bean.put("cityList", list);
            }
            return bean;
        });
        // the member's province and city, by code
        server.on("POST", "memberExt", r -> {
            Store.User user = r.user();
            String[] province = areas.get(r.p("provinceCode"));
            int city = province == null ? -1 : List.of(province).indexOf(r.p("cityCode"));
            if (!"CN".equals(r.p("countryCode")) || city < 2 || city % 2 != 0) throw fail(712);
            user.countryName = "中国";
            user.provinceCode = province[0];
            user.provinceName = province[1];
            user.cityCode = province[city];
            user.cityName = province[city + 1];
            return null;
        });
        // one of the member's nickname, sex ("1" male, "0" female), birthday (yyyy-MM-dd) or head image URL
        server.on("POST", "member", r -> {
            Store.User user = r.user();
            if (r.p("nickName") != null) {
                user.nickName = r.p("nickName");
            } else if ("1".equals(r.p("sex")) || "0".equals(r.p("sex"))) {
                user.sex = r.p("sex");
            } else if (r.p("birthday") != null) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    format.setLenient(false);
                    format.parse(r.p("birthday"));
                } catch (ParseException e) {
                    throw fail(712);
                }
                user.birthday = r.p("birthday");
            } else if (r.p("headImg") != null) {
                user.headImg = r.p("headImg");
            } else {
                throw fail(712);
            }
            return null;
        });
        // a new head image (multipart part "file"): kept and served back at the headImg URL answered
        server.on("POST", "member/headImgRevise", r -> {
            Store.User user = r.user();
            Req.Part file = r.files.get("file");
            if (file == null) throw fail(712);
            user.headImg = server.keep(file);
            return Collections.singletonMap("headImg", user.headImg);
        });
        // change the account's phone to a new one, with the SMS code sent to it (operateType 3)
        server.on("PUT", "member", r -> {
            Store.User user = r.user();
            String phone = AccountCalls.phone(r.p("phone"));
            if (!user.memberId.equals(r.p("memberId"))) throw fail(810);
            if (store.users.containsKey(phone)) throw fail(723);
            store.checkSms(phone, r.p("smsCode"));
            store.users.remove(user.account);
            user.account = phone;
            store.users.put(phone, user);
            return null;
        });
    }
}
