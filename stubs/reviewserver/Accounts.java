package reviewserver;

import static reviewserver.ReviewServer.PASS;

import java.util.Map;

/** Accounts (login/*), paid accounts and storage. */
final class Accounts implements ReviewServer.Area {
    private final ReviewServer server;

    Accounts(ReviewServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String call, Map<String, String> q, String body) {
        return PASS;
    }
}
