package stubserver;

/**
 * Stand-in for the backend's routes of the community: feeds, posts, comments, likes, topics, follows (J32-J39).
 */
final class ShequApi {
    private final SchoolServer server;

    private ShequApi(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server) {
        ShequApi api = new ShequApi(server);
    }
}
