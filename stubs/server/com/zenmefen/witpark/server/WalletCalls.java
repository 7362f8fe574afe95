package com.zenmefen.witpark.server;

import static com.zenmefen.witpark.server.StandInServer.fail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Wallet and bill calls: the member's wallet (balance, recharge quota, the channels that recharge it) and its
 * statement (the ledger, newest first); a recharge, which makes an unpaid order for WeChat or Alipay (nothing here
 * reports it paid, only a test's own Store.markPaid); the member's paid orders and one order's detail, whose bean
 * follows the order's businessSources (0 recharge, 1 month card, 2 parking, 3 overtime).
 */
final class WalletCalls {

    /** The most one recharge may bring in. */
    static final int QUOTA = 1000;

    static void register(StandInServer server) {
        Store store = server.store;

        // the member's wallet: always open
        server.on("GET", "account", r -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("status", "1");
            bean.put("balance", money(store.balance(r.user().memberId)));
            bean.put("quota", QUOTA);
            bean.put("payLogoUrl", server.url() + "logo/");
            bean.put("channels", ParkingCalls.channels(store, "wxpay", "alipay"));
            return bean;
        });
        // the wallet's movements, newest first, a page at a time; an empty page: no data
        server.on("POST", "account", r -> {
            String memberId = r.user().memberId;
            List<Store.Entry> entries = store.ledger.stream().filter(e -> e.memberId.equals(memberId))
                    .collect(Collectors.toList());
            Collections.reverse(entries);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Entry entry : page(entries, r)) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("orderTime", Store.time(entry.time));
                bean.put("orderMoney", money(entry.amount.abs()));
                bean.put("businessSources", entry.businessSources);
                list.add(bean);
            }
            if (list.isEmpty()) throw fail(205);
            return Collections.singletonMap("list", list);
        });
        // a recharge by WeChat or Alipay, at most QUOTA (921)
        server.on("POST", "member/recharge", r -> {
            String memberId = r.user().memberId;
            Store.Channel channel = store.channel(r.p("payChannelId"));
            if (!ParkingCalls.offered(store, "wxpay", "alipay").contains(channel)) throw fail(602);
            BigDecimal money = amount(r.p("txMoney"));
            if (money.signum() <= 0) throw fail(998);
            if (money.compareTo(BigDecimal.valueOf(QUOTA)) > 0) throw fail(921);
            return ParkingCalls.payOrder(server, store.order(memberId, "0", null, money, channel), "钱包充值");
        });
        // the member's paid orders, newest first, a page at a time; an empty page: no data
        server.on("GET", "order", r -> {
            String memberId = r.user().memberId;
            List<Store.Order> orders = store.orders.values().stream()
                    .filter(o -> memberId.equals(o.memberId) && "1".equals(o.payStatus))
                    .sorted((a, b) -> b.orderTime.compareTo(a.orderTime)).collect(Collectors.toList());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Order order : page(orders, r)) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("orderId", order.orderId);
                bean.put("orderTime", Store.time(order.orderTime));
                bean.put("orderMoney", money(order.orderMoney));
                bean.put("businessSources", order.businessSources);
                list.add(bean);
            }
            if (list.isEmpty()) throw fail(205);
            return Collections.singletonMap("list", list);
        });
        // one of the member's orders, as the detail bean of its businessSources
        server.on("POST", "order", r -> {
            Store.Order order = r.p("orderId") == null ? null : store.orders.get(r.p("orderId"));
            if (order == null || !r.user().memberId.equals(order.memberId)) throw fail(205);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("orderId", order.orderId);
            bean.put("memberId", order.memberId);
            bean.put("bankName", order.channel.bankName);
            switch (order.businessSources) {
                case "0":
                    bean.put("rechargeId", order.orderId);
                    bean.put("rechargeMoney", money(order.orderMoney));
                    bean.put("rechargeStatus", order.payStatus);
                    bean.put("rechargeTime", Store.time(order.payDate));
                    break;
                case "1":
                    Store.Renewal renewal = store.renewals.get(order.businessId);
                    bean.put("carNumber", renewal.card.carNumber);
                    bean.put("parkName", renewal.card.park.parkName);
                    bean.put("buyMonth", renewal.buyMonth);
                    bean.put("realMoney", money(order.orderMoney));
                    bean.put("payDate", Store.time(order.payDate));
                    break;
                default:
                    Store.ParkingRecord record = store.records.get(order.businessId);
                    bean.put("carNumber", record.carNumber);
                    bean.put("parkId", record.park.parkId);
                    bean.put("parkName", record.park.parkName);
                    bean.put("inTime", Store.time(record.inTime));
                    bean.put("payDate", Store.time(order.payDate));
                    bean.put("originalMoney", money(order.orderMoney));
                    bean.put("orderMoney", money(order.orderMoney));
                    bean.put("realMoney", money(order.orderMoney));
                    bean.put("serverTime", Store.time(LocalDateTime.now()));
                    break;
            }
            return bean;
        });
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A money parameter; 998 when it is not a number. */
    static BigDecimal amount(String value) {
        try {
            return new BigDecimal(value);
        } catch (RuntimeException e) {
            throw fail(998);
        }
    }

    /** The page pageNum (from 1) of pageSize items. */
    static <T> List<T> page(List<T> items, Req r) {
        int size = Integer.parseInt(r.p("pageSize"));
        return items.stream().skip((Integer.parseInt(r.p("pageNum")) - 1L) * size).limit(size)
                .collect(Collectors.toList());
    }
}
