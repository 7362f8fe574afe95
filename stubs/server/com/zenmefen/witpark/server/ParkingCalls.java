package com.zenmefen.witpark.server;

import static com.zenmefen.witpark.server.StandInServer.fail;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Parking calls: the member's parking records (in the park, finished) and a record's detail with its fee; paying a
 * parking or overtime fee, by a member (balance, WeChat, Alipay) or by a visitor after a parking scan (WeChat,
 * Alipay). The wallet pays for real; WeChat and Alipay get an unpaid order and the parameters their app would take,
 * and nothing here reports it paid (only a test's own Store.markPaid does).
 */
final class ParkingCalls {

    static void register(StandInServer server) {
        Store store = server.store;

        // the channels' logos (placeholder art in logo/): <bankCode>.png; password-free pay's _bg.png and _w.png
        for (Store.Channel channel : store.channels) {
            for (String suffix : new String[]{".png", "_bg.png", "_w.png"}) {
                String name = "logo/" + channel.bankCode + suffix;
                if (ParkingCalls.class.getResource(name) != null) {
                    server.on("GET", name, r -> ParkingCalls.class.getResourceAsStream(name).readAllBytes());
                }
            }
        }

        // the member's records, newest first: type "0" cars in a park, "1" finished stays; an empty page: no data
        server.on("GET", "parkRecord", r -> {
            Set<String> plates = store.carsOf(r.user()).stream().map(c -> c.carNumber).collect(Collectors.toSet());
            boolean finished = "1".equals(r.p("type"));
            int size = Integer.parseInt(r.p("pageSize"));
            List<Map<String, Object>> list = store.records.values().stream()
                    .filter(p -> plates.contains(p.carNumber) && (p.outTime != null) == finished)
                    .sorted((a, b) -> b.inTime.compareTo(a.inTime))
                    .skip((Integer.parseInt(r.p("pageNum")) - 1L) * size).limit(size)
                    .map(ParkingCalls::listBean).collect(Collectors.toList());
            if (list.isEmpty()) throw fail(205);
            return Collections.singletonMap("list", list);
        });
        // a record's detail for a member: the member's channels
        server.on("POST", "parkRecord", r -> {
            r.user();
            return detail(server, record(store, r), "balance", "wxpay", "alipay");
        });
        // a member pays a record's fee
        server.on("PUT", "parkingPayment", r -> pay(server, r, r.user().memberId, "balance", "wxpay", "alipay"));
        // a parking scan: the plate's record in the park whose code is tn
        server.on("GET", "privilege/scan", r -> {
            for (Store.ParkingRecord record : store.records.values()) {
                if (record.outTime == null && record.park.parkId.equals(r.p("tn"))
                        && record.carNumber.equals(r.p("carNumber"))) {
                    return Collections.singletonMap("recordId", record.recordId);
                }
            }
            throw fail(205);
        });
        // a record's detail for a visitor
        server.on("POST", "privilege/scan", r -> detail(server, record(store, r), "wxpay", "alipay"));
        // a visitor pays a record's fee
        server.on("PUT", "privilege/scan", r -> pay(server, r, null, "wxpay", "alipay"));
        // the advert of the pay success screen; none is "no data"
        server.on("POST", "privilege/advertConfig", r -> {
            if (store.adverts.isEmpty()) throw fail(205);
            return store.adverts.get(0);
        });
    }

    private static Store.ParkingRecord record(Store store, Req r) {
        Store.ParkingRecord record = r.p("recordId") == null ? null : store.records.get(r.p("recordId"));
        if (record == null) throw fail(205);
        return record;
    }

    private static Map<String, Object> listBean(Store.ParkingRecord record) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("recordId", record.recordId);
        bean.put("carNumber", record.carNumber);
        bean.put("parkId", record.park.parkId);
        bean.put("parkName", record.park.parkName);
        bean.put("inTime", Store.time(record.inTime));
        bean.put("outTime", Store.time(record.outTime));
        bean.put("serverTime", Store.time(LocalDateTime.now()));
        bean.put("payDate", Store.time(record.payDate));
        bean.put("freeLeave", record.park.freeLeave);
        bean.put("realMoney", record.realMoney.toPlainString());
        return bean;
    }

    /** ParkingRecordDetailBean: the record, its fee now, the channels that pay it, and its paid orders. */
    private static Map<String, Object> detail(StandInServer server, Store.ParkingRecord record, String... bankCodes) {
        Store store = server.store;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("recordId", record.recordId);
        bean.put("carNumber", record.carNumber);
        bean.put("inTime", Store.time(record.inTime));
        bean.put("currentTime", Store.time(LocalDateTime.now()));
        bean.put("outTime", Store.time(record.outTime));
        bean.put("payDate", Store.time(record.payDate));
        bean.put("free", record.park.free);
        bean.put("freeLeave", record.park.freeLeave);
        bean.put("parkingCost", store.fee(record).toPlainString());
        bean.put("discountMoney", "0.00");
        bean.put("realMoney", record.realMoney.toPlainString());
        bean.put("payFlag", record.park.payFlag);
        bean.put("parkingFeeRuleStr", record.park.feeRule());
        bean.put("outVoucher", "0");
        bean.put("payLogoUrl", server.url() + "logo/");
        bean.put("channels", channels(store, bankCodes));
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Store.Order order : store.orders.values()) {
            if (record.recordId.equals(order.businessId) && "1".equals(order.payStatus)) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("orderId", order.orderId);
                o.put("orderMoney", order.orderMoney.toPlainString());
                o.put("payDate", Store.time(order.payDate));
                o.put("businessSources", order.businessSources);
                o.put("businessId", order.businessId);
                o.put("payStatus", order.payStatus);
                orders.add(o);
            }
        }
        bean.put("orderList", orders);
        return bean;
    }

    static List<Store.Channel> offered(Store store, String... bankCodes) {
        List<String> codes = List.of(bankCodes);
        return store.channels.stream().filter(c -> codes.contains(c.bankCode)).collect(Collectors.toList());
    }

    /** The beans of the channels with these bank codes. */
    static List<Map<String, Object>> channels(Store store, String... bankCodes) {
        List<Map<String, Object>> channels = new ArrayList<>();
        for (Store.Channel channel : offered(store, bankCodes)) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("payClassId", channel.payClassId);
            c.put("payChannelId", channel.payChannelId);
            c.put("bankCode", channel.bankCode);
            c.put("bankName", channel.bankName);
            c.put("channelCode", channel.bankCode);
            channels.add(c);
        }
        return channels;
    }

    /**
     * An order for the fee the record owes now (a parking fee, or an overtime fee once paid before); txMoney must be
     * that fee. The wallet pays it at once (953 when too low); WeChat and Alipay get what their apps would take.
     */
    private static Map<String, Object> pay(StandInServer server, Req r, String memberId, String... bankCodes) {
        Store store = server.store;
        Store.ParkingRecord record = record(store, r);
        Store.Channel channel = store.channel(r.p("payChannelId"));
        if (!offered(store, bankCodes).contains(channel) || !"0".equals(record.park.payFlag)) throw fail(602);
        BigDecimal fee = store.fee(record);
        if (fee.signum() <= 0 || new BigDecimal(r.p("txMoney")).compareTo(fee) != 0) throw fail(917);
        Store.Order order = store.order(memberId, record.payDate == null ? "2" : "3", record.recordId, fee, channel);
        return payOrder(server, order, record.park.parkName);
    }

    /** Pays the order from the wallet at once (953 when too low), or answers what the WeChat or Alipay app would take. */
    static Map<String, Object> payOrder(StandInServer server, Store.Order order, String subject) {
        Store store = server.store;
        Map<String, Object> answer = new LinkedHashMap<>();
        switch (order.channel.bankCode) {
            case "balance":
                store.payFromWallet(order);
                break;
            case "wxpay":
                Map<String, String> params = new LinkedHashMap<>();
                params.put("partnerid", "1000000001");
                params.put("prepayid", "wx" + order.orderId);
                params.put("noncestr", store.nextId());
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                params.put("packagestr", "Sign=WXPay");
                // The sign is an MD5 of only the order id and amount. WeChat's app SDK instead
                // takes a sign that the merchant's backend works out over all the pay parameters
                // with its API key, so these parameters only fit an app that does not pass them to
                // WeChat.
                params.put("sign", server.crypto.md5(order.orderId + order.orderMoney.toPlainString()));
                answer.put("params", params);
                break;
            default:
                // The order string holds only out_trade_no, total_amount and subject, with no
                // sign. Alipay's app SDK takes a string signed by the merchant's backend instead,
                // so only an app that stops short of calling Alipay can use this one.
                answer.put("orderInfo", "out_trade_no=" + order.orderId + "&total_amount="
                        + order.orderMoney.toPlainString() + "&subject=" + subject);
                break;
        }
        return answer;
    }
}
