package com.zenmefen.witpark.server;

import static com.zenmefen.witpark.server.StandInServer.fail;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Points calls: the member's balance and tasks, the daily sign-in, and what earned points. A task's state comes from
 * what the member has done here (signed in today, bound a car, paid a parking fee, sent feedback, has a certified
 * car, filled in the profile); a one-off task's points are credited the first time a call finds it done. Sharing
 * (103) is never done: nothing tells the stand-in of a share.
 */
final class IntegralCalls {

    /** Seed: the tasks, one a line: id, points, name, remark. */
    private static final String TASKS = """
            100 5 每日签到 每天签到可获得5积分
            101 20 绑定车辆 首次绑定车辆可获得20积分
            102 10 在线缴费 首次在线缴纳停车费可获得10积分
            103 5 分享好友 分享给好友可获得5积分
            104 10 用户反馈 提交意见反馈可获得10积分
            105 30 车辆认证 完成车辆认证可获得30积分
            106 20 完善资料 完善昵称、性别、生日和所在城市可获得20积分
            """;

    static void register(StandInServer server) {
        Store store = server.store;
        List<String[]> tasks = new ArrayList<>();
        for (String line : TASKS.split("\n")) tasks.add(line.trim().split(" "));

        // the balance and the tasks, with their state ("0" to do, "1" done)
        server.on("PUT", "integral", r -> {
            Store.User user = r.user();
            settle(store, user, tasks);
            List<Map<String, String>> list = new ArrayList<>();
            for (String[] task : tasks) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("integralId", task[0]);
                item.put("status", done(store, user, task[0]) ? "1" : "0");
                item.put("integralName", task[2]);
                item.put("integralRemark", task[3]);
                item.put("integralValue", task[1]);
                item.put("totalAmount", String.valueOf(store.points.stream()
                        .filter(e -> e.memberId.equals(user.memberId) && e.integralId.equals(task[0])).mapToInt(e -> e.value).sum()));
                item.put("allowedFunction", "0");
                list.add(item);
            }
            Map<String, Object> bean = amounts(store, user);
            bean.put("availableList", list);
            return bean;
        });
        // the daily sign-in: the sign-in task's points, once a day (738 after)
        server.on("GET", "integralSign", r -> {
            Store.User user = r.user();
            if (done(store, user, "100")) throw fail(738);
            String[] task = tasks.get(0);
            Store.PointsEntry entry = store.earn(user.memberId, task[0], task[2], Integer.parseInt(task[1]));
            Map<String, Object> bean = amounts(store, user);
            bean.put("getValue", String.valueOf(entry.value));
            return bean;
        });
        // what earned the member points, newest first, with the balance
        server.on("POST", "integral", r -> {
            Store.User user = r.user();
            settle(store, user, tasks);
            List<Map<String, String>> list = new ArrayList<>();
            for (Store.PointsEntry entry : store.points) {
                if (!entry.memberId.equals(user.memberId)) continue;
                Map<String, String> item = new LinkedHashMap<>();
                item.put("integralId", entry.integralId);
                item.put("integralName", entry.integralName);
                item.put("getValue", String.valueOf(entry.value));
                item.put("credateTime", Store.time(entry.time));
                list.add(0, item);
            }
            Map<String, Object> bean = amounts(store, user);
            bean.put("availableLineList", list);
            return bean;
        });
    }

    private static Map<String, Object> amounts(Store store, Store.User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("availableTotalAmount", String.valueOf(store.pointsOf(user.memberId)));
        bean.put("couponsTotalAmount", "0");
        return bean;
    }

    /** Credits each one-off task done and not yet credited. */
    private static void settle(Store store, Store.User user, List<String[]> tasks) {
        for (String[] task : tasks) {
            if (!task[0].equals("100") && done(store, user, task[0]) && store.points.stream()
                    .noneMatch(e -> e.memberId.equals(user.memberId) && e.integralId.equals(task[0]))) {
                store.earn(user.memberId, task[0], task[2], Integer.parseInt(task[1]));
            }
        }
    }

    /** Whether the member has done the task (the sign-in: today). */
    private static boolean done(Store store, Store.User user, String integralId) {
        String id = user.memberId;
        switch (integralId) {
            case "100":
                return store.points.stream().anyMatch(e -> e.memberId.equals(id) && e.integralId.equals("100")
                        && e.time.toLocalDate().equals(LocalDate.now()));
            case "101":
                return !store.carsOf(user).isEmpty();
            case "102":
                return store.orders.values().stream().anyMatch(o -> id.equals(o.memberId) && "1".equals(o.payStatus)
                        && ("2".equals(o.businessSources) || "3".equals(o.businessSources)));
            case "104":
                return store.feedback.stream().anyMatch(f -> id.equals(f.memberId));
            case "105":
                return store.carsOf(user).stream().anyMatch(c -> "1".equals(c.carIdcardStatus));
            case "106":
                return !user.nickName.isEmpty() && !user.sex.isEmpty() && !user.birthday.isEmpty() && !user.cityCode.isEmpty();
            default:
                return false;
        }
    }
}
