package com.zenmefen.witpark.server;

import static com.zenmefen.witpark.server.StandInServer.fail;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Month-card calls: the member's cards, or a plate's cards after a scan (no login); the renewal options of a card's
 * park (205 where it sells none) with the channels that pay them; a renewal, which makes an order for the months
 * bought: the wallet pays it at once and the card's end date moves on (Store.markPaid), WeChat and Alipay leave it
 * unpaid. A visitor renews by WeChat or Alipay only.
 */
final class MonthCardCalls {

    static void register(StandInServer server) {
        Store store = server.store;

        // the member's cards: those of the member's cars
        server.on("GET", "monthCard", r -> {
            Set<String> plates = store.carsOf(r.user()).stream().map(c -> c.carNumber).collect(Collectors.toSet());
            return cards(store, c -> plates.contains(c.carNumber));
        });
        // a plate's cards, after a scan
        server.on("PUT", "privilege/monthCard", r -> cards(store, c -> c.carNumber.equals(r.p("carNumber"))));
        // the renewal options of the park, for a member
        server.on("GET", "monthCardExpenses", r -> {
            r.user();
            return expenses(server, r, "balance", "wxpay", "alipay");
        });
        // the renewal options of the park, for a visitor
        server.on("GET", "privilege/monthCard", r -> expenses(server, r, "wxpay", "alipay"));
        // a member renews a card
        server.on("POST", "monthCard", r -> renew(server, r, r.user().memberId, "balance", "wxpay", "alipay"));
        // a visitor renews a card
        server.on("POST", "privilege/monthCard", r -> renew(server, r, null, "wxpay", "alipay"));
    }

    /** MonthCardBean of the cards that pass; none is "no data". */
    private static Map<String, Object> cards(Store store, Predicate<Store.MonthCard> which) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.MonthCard card : store.monthCards.values()) {
            if (!which.test(card)) continue;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("cardId", card.cardId);
            bean.put("parkId", card.park.parkId);
            bean.put("parkName", card.park.parkName);
            bean.put("carNumber", card.carNumber);
            bean.put("cardStartTime", Store.time(card.cardStartTime));
            bean.put("cardEndTime", Store.time(card.cardEndTime));
            bean.put("status", 1);
            list.add(bean);
        }
        if (list.isEmpty()) throw fail(205);
        list.sort((a, b) -> Integer.compare(Integer.parseInt((String) a.get("cardId")),
                Integer.parseInt((String) b.get("cardId"))));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("serverTime", Store.time(LocalDateTime.now()));
        bean.put("list", list);
        return bean;
    }

    /** MonthCardRenewBean: the months the park sells and their prices (205 if none), and the channels. */
    private static Map<String, Object> expenses(StandInServer server, Req r, String... bankCodes) {
        Store.Park park = r.p("parkId") == null ? null : server.store.parks.get(r.p("parkId"));
        if (park == null || park.monthCards.isEmpty()) throw fail(205);
        List<Map<String, Object>> expenses = new ArrayList<>();
        for (Map.Entry<Integer, BigDecimal> price : park.monthCards.entrySet()) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", park.parkId + "-" + price.getKey());
            bean.put("parkId", park.parkId);
            bean.put("monthNumber", String.valueOf(price.getKey()));
            bean.put("expensesMoney", price.getValue());
            expenses.add(bean);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("serverTime", Store.time(LocalDateTime.now()));
        bean.put("payLogoUrl", server.url() + "logo/");
        bean.put("expenses", expenses);
        bean.put("channels", ParkingCalls.channels(server.store, bankCodes));
        return bean;
    }

    /**
     * An order for buyMonth more months on the card at its park's price (998 if it sells no such term); the wallet
     * pays it at once, WeChat and Alipay get what their apps would take.
     */
    private static Map<String, Object> renew(StandInServer server, Req r, String memberId, String... bankCodes) {
        Store store = server.store;
        Store.MonthCard card = r.p("cardId") == null ? null : store.monthCards.get(r.p("cardId"));
        if (card == null || !card.carNumber.equals(r.p("carNumber")) || !card.park.parkId.equals(r.p("parkId"))) {
            throw fail(906);
        }
        Store.Channel channel = store.channel(r.p("payChannelId"));
        if (!ParkingCalls.offered(store, bankCodes).contains(channel)) throw fail(602);
        BigDecimal price;
        try {
            price = card.park.monthCards.get(Integer.valueOf(r.p("buyMonth")));
        } catch (NumberFormatException e) {
            price = null;
        }
        if (price == null) throw fail(998);
        Store.Renewal renewal = new Store.Renewal();
        renewal.renewalId = store.nextId();
        renewal.card = card;
        renewal.buyMonth = Integer.parseInt(r.p("buyMonth"));
        store.renewals.put(renewal.renewalId, renewal);
        Store.Order order = store.order(memberId, "1", renewal.renewalId, price, channel);
        return ParkingCalls.payOrder(server, order, card.park.parkName);
    }
}
