package stubserver;

/**
 * Stand-in for the backend's routes of messages: teachers, groups, notices to confirm, class message board, chat hub (J40-J44).
 */
final class ChatApi {
    private final SchoolServer server;

    private ChatApi(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server) {
        ChatApi api = new ChatApi(server);
    }
}
