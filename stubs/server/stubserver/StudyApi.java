package stubserver;

/**
 * Stand-in for the backend's routes of video lessons, live classes and replays, study records, the study centre, plans, progress, homework, lesson materials (J17-J26).
 */
final class StudyApi {
    private final SchoolServer server;

    private StudyApi(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server) {
        StudyApi api = new StudyApi(server);
    }
}
