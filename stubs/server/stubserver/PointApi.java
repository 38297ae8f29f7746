package stubserver;

/**
 * Stand-in for the backend's routes of the points shop: goods, addresses, orders, points history (J57-J59).
 */
final class PointApi {
    private final SchoolServer server;

    private PointApi(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server) {
        PointApi api = new PointApi(server);
    }
}
