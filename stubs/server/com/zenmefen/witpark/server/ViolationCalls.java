package com.zenmefen.witpark.server;

import static com.zenmefen.witpark.server.StandInServer.fail;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Traffic violation calls: the query rules of a plate's city (from the seed table RULES), then the violations the
 * traffic authority recorded for the plate (Store.recordViolation), once the engine and frame numbers the rules ask
 * for match the vehicle's. A member makes at most DAILY_QUERIES queries a day.
 */
final class ViolationCalls {

    /**
     * Seed: the query rules by plate prefix, one a line: the prefix, the city's code and name, then for the engine
     * and the frame number the digits asked for at the end ("0": the whole number, "-": not asked for).
     */
    private static final String RULES = """
            京 110100 北京 0 -
            沪 310100 上海 6 -
            浙A 330100 杭州 - 6
            粤A 440100 广州 6 6
            粤B 440300 深圳 6 -
            """;

    static final int DAILY_QUERIES = 10;

    static void register(StandInServer server) {
        Store store = server.store;
        Map<String, String[]> rules = new LinkedHashMap<>();
        for (String line : RULES.split("\n")) {
            String[] words = line.trim().split(" ");
            rules.put(words[0], words);
        }

        // the query rules of the plate's city
        server.on("POST", "member/traffic", r -> {
            r.user();
            String plate = r.p("hphm");
            String[] rule = rules.getOrDefault(plate.substring(0, Math.min(2, plate.length())), rules.get(plate.substring(0, 1)));
            if (rule == null) throw fail(205);
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("hphm", plate);
            bean.put("abbr", rule[0]);
            bean.put("cityCode", rule[1]);
            bean.put("cityName", rule[2]);
            bean.put("engine", rule[3].equals("-") ? "0" : "1");
            bean.put("engineno", rule[3].equals("-") ? "0" : rule[3]);
            bean.put("classa", rule[4].equals("-") ? "0" : "1");
            bean.put("classno", rule[4].equals("-") ? "0" : rule[4]);
            return bean;
        });
        // the plate's violations (hpzl "02" small, "01" large car); 998 when an engine or frame number asked for
        // does not match; 742 past the day's queries
        server.on("PUT", "member/traffic", r -> {
            String key = r.user().memberId + " " + LocalDate.now();
            if (store.trafficQueries.merge(key, 1, Integer::sum) > DAILY_QUERIES) throw fail(742);
            String[] rule = null;
            for (String[] candidate : rules.values()) {
                if (candidate[1].equals(r.p("cityCode")) && r.p("hphm").startsWith(candidate[0])) rule = candidate;
            }
            Store.Vehicle vehicle = store.vehicles.get(r.p("hphm"));
            if (rule == null || vehicle == null || !vehicle.hpzl.equals(r.p("hpzl"))) throw fail(205);
            if (!matches(rule[3], vehicle.engineNo, r.p("engineno")) || !matches(rule[4], vehicle.frameNo, r.p("classno"))) {
                throw fail(998);
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Store.Violation violation : vehicle.violations) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("date", Store.time(violation.date));
                item.put("area", violation.area);
                item.put("act", violation.act);
                item.put("fen", String.valueOf(violation.fen));
                item.put("money", violation.money.toPlainString());
                list.add(item);
            }
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("hphm", r.p("hphm"));
            bean.put("listsJson", StandInServer.GSON.toJson(list));
            return bean;
        });
    }

    /** Whether the number sent is what the rule asks of the vehicle's number: its last digits, or all of it. */
    private static boolean matches(String digits, String number, String sent) {
        if (digits.equals("-")) return true;
        int n = Integer.parseInt(digits);
        return sent != null && number.endsWith(sent) && (n == 0 ? sent.length() == number.length() : sent.length() == n);
    }
}
