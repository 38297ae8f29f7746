package stubserver;

/**
 * Stand-in for the backend's routes of home page, course catalogue, orders and payment, public classes, notices, the planner board (J9-J16).
 */
final class MainApi {
    private final SchoolServer server;

    private MainApi(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server) {
        MainApi api = new MainApi(server);
    }
}
