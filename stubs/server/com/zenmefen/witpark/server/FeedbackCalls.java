package com.zenmefen.witpark.server;

/**
 * Feedback (用户反馈): the text, up to five photos (multipart parts file1-file5, kept and served back) and an optional
 * contact; kept in Store.feedback, with the member who sent it.
 */
final class FeedbackCalls {

    static void register(StandInServer server) {
        Store store = server.store;

        // feedback
        server.on("POST", "privilege/integralTeasing", r -> {
            Store.Feedback feedback = new Store.Feedback();
            feedback.memberId = r.session == null ? null : r.session.user.memberId;
            feedback.teasingRemark = r.p("teasingRemark");
            feedback.contact = r.p("contact");
            for (int i = 1; i <= 5; i++) {
                if (r.files.containsKey("file" + i)) feedback.photos.add(server.keep(r.files.get("file" + i)));
            }
            store.feedback.add(feedback);
            return null;
        });
    }
}
