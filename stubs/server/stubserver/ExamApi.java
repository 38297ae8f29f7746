package stubserver;

/**
 * Stand-in for the backend's routes of question bank, practice, mock exams, daily practice and exams (J27-J31).
 */
final class ExamApi {
    private final SchoolServer server;

    private ExamApi(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server) {
        ExamApi api = new ExamApi(server);
    }
}
