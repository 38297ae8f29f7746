/*
 * Serves the account routes from the data SchoolServer holds in memory. Handlers read request
 * parameters and look users up in the "users" array by id, phone or user name. SMS codes, tokens,
 * IM accounts and QR sessions are kept as JSON objects in server.data, which state() creates on
 * first use.
 */
package stubserver;

import static stubserver.SchoolServer.answer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the backend's account routes: sign-in by password or SMS code, SMS codes, password
 * reset and change, IM registration and the teacher check. Users come from data.json ("users");
 * the codes sent ("smsCodes", by phone), the sign-in tokens ("tokens") and the IM accounts
 * ("imUsers", by phone) are kept beside them. The app's latest release is "appVersion"; the QR codes web
 * pages show for signing in are "qrSessions".
 */
final class LoginApi {
    private final SchoolServer server;
    private final Random random = new Random();

    private LoginApi(SchoolServer server) {
        this.server = server;
    }

    static void register(SchoolServer server) {
        LoginApi api = new LoginApi(server);
        server.route("GET", "account/loginSmsCode", api::smsSend);
        server.route("GET", "account/checkCode", api::checkCode);
        server.route("POST", "account/loginByAccountAndPwd", api::signIn);
        server.route("POST", "account/loginByTelAndSmsCode", api::signByPhone);
        server.route("PUT", "account/forgetPwd", api::forgetPwd);
        server.route("PUT", "account/changePwd", api::changePwdBySMSCode);
        server.route("POST", "ExamApp/mineControl/changepwd", api::changePwd);
        server.route("POST", "user/regist", api::registerIM);
        server.route("GET", "jiaowu/system/getTerUser", api::isTeacher);
        server.route("GET", "jiaowu/system/UpdateTheApp", api::appUpdate);
        server.route("POST", "ScanCodeLogin/ScanCodeLogin", api::qrLogin);
    }

    private Object smsSend(SchoolServer.Request request) {
        String tel = request.get("tel");
        if (tel == null || !tel.matches("1[3-9]\\d{9}")) {
            return answer(1, "手机号格式不正确");
        }
        // No message is sent. The six-digit code is only stored under the phone number, replacing
        // any earlier one; it is zero-padded, so a draw of 42 gives "000042".
        String code = String.format("%06d", random.nextInt(1000000));
        state("smsCodes").addProperty(tel, code);
        return answer(0, "验证码已发送");
    }

    private Object checkCode(SchoolServer.Request request) {
        return codeMatches(request.get("tel"), request.get("code")) ? answer(0, "验证成功") : answer(1, "验证码错误");
    }

    private Object signIn(SchoolServer.Request request) {
        String account = request.get("account");
        JsonObject user = account == null ? null : findUser(account);
        if (user == null || !user.get("pwd").getAsString().equals(request.get("pwd"))) {
            return signAnswer(null);
        }
        return signAnswer(user);
    }

    private Object signByPhone(SchoolServer.Request request) {
        String tel = request.get("tel");
        if (!codeMatches(tel, request.get("smsCode"))) {
            return answer(1, "验证码错误");
        }
        JsonObject user = findUser(tel);
        if (user == null) {
            return answer(1, "该手机号未注册");
        }
        state("smsCodes").remove(tel);
        return signAnswer(user);
    }

    private Object forgetPwd(SchoolServer.Request request) {
        String tel = request.get("tel");
        JsonObject user = tel == null ? null : findUser(tel);
        if (user == null) {
            return answer(1, "该手机号未注册");
        }
        if (!codeMatches(tel, request.get("smsCode"))) {
            return answer(1, "验证码错误");
        }
        String newPwd = request.get("newPwd");
        if (newPwd == null || newPwd.isEmpty()) {
            return answer(1, "新密码不能为空");
        }
        state("smsCodes").remove(tel);
        user.addProperty("pwd", newPwd);
        return answer(0, "密码修改成功");
    }

    /** The signed-in user (by the token the app sends) changes the password, knowing the old one. */
    private Object changePwdBySMSCode(SchoolServer.Request request) {
        String auth = request.headers.getOrDefault("authorization", "");
        JsonElement id = state("tokens").get(auth.replaceFirst("^Bearer ", ""));
        JsonObject user = id == null ? null : findUser(id.getAsString());
        if (user == null) {
            return answer(1, "登录已失效，请重新登录");
        }
        return setPassword(user, request.get("oldPwd"), request.get("newPwd"));
    }

    private Object changePwd(SchoolServer.Request request) {
        JsonObject user = findUser(String.valueOf(request.get("uId")));
        if (user == null) {
            return answer(1, "用户不存在");
        }
        return setPassword(user, request.get("currentPwd"), request.get("newPwd"));
    }

    private Object registerIM(SchoolServer.Request request) {
        String mobile = request.get("mobile");
        if (mobile == null || mobile.isEmpty()) {
            return answer(1, "手机号不能为空");
        }
        JsonObject account = state("imUsers").getAsJsonObject(mobile);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("uAccid", mobile);
            account.addProperty("uToken", UUID.randomUUID().toString().replace("-", ""));
            account.addProperty("uMobile", mobile);
            state("imUsers").add(mobile, account);
        }
        account.addProperty("uName", request.get("name"));
        account.addProperty("uIcon", request.get("icon"));
        JsonObject answer = answer(0, "注册成功");
        answer.add("data", account);
        return answer;
    }

    /** The teacher flag travels in msg: "true" or "false". */
    private Object isTeacher(SchoolServer.Request request) {
        String mobile = request.get("mobile");
        JsonObject user = mobile == null ? null : findUser(mobile);
        return answer(0, String.valueOf(user != null && user.get("teacher").getAsBoolean()));
    }

    private Object setPassword(JsonObject user, String oldPwd, String newPwd) {
        if (!user.get("pwd").getAsString().equals(oldPwd)) {
            return answer(1, "原密码错误");
        }
        if (newPwd == null || newPwd.isEmpty()) {
            return answer(1, "新密码不能为空");
        }
        user.addProperty("pwd", newPwd);
        return answer(0, "密码修改成功");
    }

    /** Success gives a new token and the user as the app saves it (no password, no teacher flag). */
    private JsonObject signAnswer(JsonObject user) {
        if (user == null) {
            JsonObject answer = answer(1, "用户名或密码错误");
            answer.addProperty("isSuccess", false);
            return answer;
        }
        // Tokens are stored with no expiry, and none of these routes removes them, so a token
        // stays usable by changePwdBySMSCode.
        String token = UUID.randomUUID().toString();
        state("tokens").addProperty(token, user.get("id").getAsString());
        JsonObject saved = user.deepCopy();
        saved.remove("pwd");
        saved.remove("teacher");
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        data.add("user", saved);
        JsonObject answer = answer(0, "登录成功");
        answer.addProperty("isSuccess", true);
        answer.add("data", data);
        return answer;
    }

    private boolean codeMatches(String tel, String code) {
        JsonElement sent = tel == null ? null : state("smsCodes").get(tel);
        return sent != null && sent.getAsString().equals(code);
    }

    /** The user whose id, phone or user name is the given account. */
    private JsonObject findUser(String account) {
        for (JsonElement e : server.data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (account.equals(user.get("id").getAsString()) || account.equals(user.get("tel").getAsString())
                    || account.equals(user.get("userName").getAsString())) {
                return user;
            }
        }
        return null;
    }

    private JsonObject state(String name) {
        if (!server.data.has(name)) {
            server.data.add(name, new JsonObject());
        }
        return server.data.getAsJsonObject(name);
    }

    /**
     * Confirms a QR-code sign-in: the code a web page shows ("qrSessions", code -> the user who confirmed it,
     * "" while pending) is bound to the user who scanned it, once.
     */
    private Object qrLogin(SchoolServer.Request request) {
        JsonObject sessions = state("qrSessions");
        String code = request.get("uuId");
        boolean pending = code != null && sessions.has(code) && sessions.get(code).getAsString().isEmpty();
        if (pending) {
            sessions.addProperty(code, request.get("userID"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", pending);
        return answer;
    }

    /** The latest release of the app. */
    private Object appUpdate(SchoolServer.Request request) {
        JsonObject answer = answer(0, "");
        answer.add("data", server.data.get("appVersion"));
        return answer;
    }
}
