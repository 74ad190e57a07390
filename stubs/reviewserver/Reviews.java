package reviewserver;

import static reviewserver.ReviewServer.PASS;

import java.util.Map;

/** Review results, statuses and statistics. */
final class Reviews implements ReviewServer.Area {
    private final ReviewServer server;

    Reviews(ReviewServer server) {
        this.server = server;
    }

    @Override
    public Object answer(String call, Map<String, String> q, String body) {
        return PASS;
    }
}
