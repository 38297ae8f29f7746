package stubserver;

/**
 * Stand-in for the backend's routes of the account area: profile, settings, scores, exam registration, events, scholarship, complaints, single subjects, invoices, push (J45-J56).
 */
final class MineApi {
    private final SchoolServer server;

    private MineApi(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server) {
        MineApi api = new MineApi(server);
    }
}
