package com.zenmefen.witpark.server;

import static com.zenmefen.witpark.server.StandInServer.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Message calls: the member's messages, newest first, a page at a time; removing one; the message types the member
 * has switched off, and switching one on or off. The stand-in writes the messages itself (Store.message) where its
 * own work makes one: a member's car enters or leaves a park, a member's order is paid.
 */
final class MessageCalls {

    static void register(StandInServer server) {
        Store store = server.store;

        // a page of the member's messages, newest first; an empty page: no data
        server.on("GET", "message", r -> {
            String memberId = r.user().memberId;
            int size = Integer.parseInt(r.p("pageSize"));
            List<Store.Message> mine = store.messages.stream().filter(m -> m.memberId.equals(memberId))
                    .collect(Collectors.toList());
            Collections.reverse(mine);
            List<Map<String, String>> list = new ArrayList<>();
            for (Store.Message message : mine.stream().skip((Integer.parseInt(r.p("pageNum")) - 1L) * size).limit(size)
                    .collect(Collectors.toList())) {
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("messageId", message.messageId);
                bean.put("messageType", message.messageType);
                bean.put("businessSources", message.businessSources);
                bean.put("businessId", message.businessId);
                bean.put("title", message.title);
                bean.put("content", message.content);
                bean.put("createTime", Store.time(message.createTime));
                list.add(bean);
            }
            if (list.isEmpty()) throw fail(205);
            return Collections.singletonMap("list", list);
        });
        // a message seen and done with (the screen deletes with it): it leaves the member's list
        server.on("POST", "message", r -> {
            String memberId = r.user().memberId;
            if (!store.messages.removeIf(m -> m.memberId.equals(memberId) && m.messageId.equals(r.p("messageId")))) {
                throw fail(205);
            }
            return null;
        });
        // the types ("0" consume, "1" park, "9" system) the member has switched off
        server.on("PATCH", "message", r -> new ArrayList<>(store.mutedTypes.getOrDefault(r.user().memberId, Set.of())));
        // switch a type off (status "0") or on ("1"), as the settings screen sends the new state
        server.on("PUT", "message", r -> {
            String memberId = r.user().memberId;
            String type = r.p("messageType");
            if (!List.of("0", "1", "9").contains(type)) throw fail(720);
            Set<String> muted = store.mutedTypes.computeIfAbsent(memberId, k -> ConcurrentHashMap.newKeySet());
            switch (String.valueOf(r.p("status"))) {
                case "0":
                    muted.add(type);
                    break;
                case "1":
                    muted.remove(type);
                    break;
                default:
                    throw fail(720);
            }
            return null;
        });
    }
}
