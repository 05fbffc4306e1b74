// Part of the office backend stand-in: logout and closing the account, the help centre (with a plain page for its handbook and FAQ), the policy library and the downloads of shared policy documents, watermark tracing, changing the head image and the password of the logged-in user, and a contact's card.
package office.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static office.server.OfficeServer.str;

final class ProfileHandlers {

    /** The help centre's links and the policy library, from the seed's "profile". */
    static final class Data {
        JsonObject helperCenter;
        List<Policy> policies = new ArrayList<>();
        /** Share record id → who downloaded the shared document, and when. */
        transient Map<String, List<Map<String, Object>>> shareDownloads;
    }

    /** A group of policy documents; clientIds names the apps it is shown in (none: every app). */
    static final class Policy {
        String name;
        Integer type;
        List<String> clientIds = new ArrayList<>();
        List<JsonObject> details = new ArrayList<>();
    }

    private final OfficeServer server;
    private final Store store;

    ProfileHandlers(OfficeServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("POST", "/office/v1/auth/logout", this::logout);
        server.route("POST", "/office/v1/user/unregister", this::unregister);
        server.route("GET", "/office/v1/helpecenter/getHelperCenter", r -> {
            r.user();
            if (store.profile.helperCenter == null) {
                throw OfficeServer.Failure.notFound("未配置帮助中心");
            }
            // The handbook and the FAQ are long pictures the app shows whole: the stand-in serves a plain page for each.
            JsonObject answer = store.profile.helperCenter.deepCopy();
            for (String link : new String[] {"handBookLink", "commonQuestionLink"}) {
                String key = "help-" + link + ".png";
                store.files.computeIfAbsent(key, k -> page());
                answer.addProperty(link, server.fileUrl(key));
            }
            return answer;
        });
        server.route("GET", "/office/v1/policysharing/listVisiblePolicies", this::visiblePolicies);
        server.route("GET", "/office/v1/policy/recordShare", r -> {
            Store.User user = r.user();
            if (store.profile.shareDownloads == null) {
                store.profile.shareDownloads = new LinkedHashMap<>();
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", user.id);
            m.put("time", System.currentTimeMillis());
            store.profile.shareDownloads.computeIfAbsent(r.requireQuery("id"), k -> new ArrayList<>()).add(m);
            return true;
        });
        server.route("GET", "/office/v1/safecenter/getWaterMarkUserInfo", this::waterMarkUser);
        server.route("POST", "/office/v1/headuploadclip/changeHeadImg", this::changeHeadImg);
        server.route("POST", "/office/v1/modifypassword/checkPwd", this::checkPwd);
        server.route("POST", "/office/v1/modifypassword/changePwd", this::changePwd);
        server.route("GET", "/office/v1/personalinformation/getContactPersonInfo", this::contactPersonInfo);
    }

    /** A plain help page: a white PNG, one solid page. */
    private static byte[] page() {
        BufferedImage image = new BufferedImage(750, 1334, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 750, 1334);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The policy groups shown in the app named by clientId (an empty id sees only groups for every app). */
    private Object visiblePolicies(OfficeServer.Request r) {
        r.user();
        String clientId = r.query("clientId");
        List<Map<String, Object>> visible = new ArrayList<>();
        for (Policy p : store.profile.policies) {
            if (!p.clientIds.isEmpty() && !p.clientIds.contains(clientId)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", p.name);
            m.put("type", p.type);
            m.put("details", p.details);
            visible.add(m);
        }
        return visible;
    }

    /** Whose screen carried the watermark number code: name, account, phone and department path. */
    private Object waterMarkUser(OfficeServer.Request r) {
        r.user();
        String code = r.requireQuery("code").trim();
        for (Store.User u : store.users.values()) {
            if (code.equals(u.waterMarkNo)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("fullName", u.fullName);
                m.put("code", u.code);
                m.put("telephone", u.telephone);
                Store.Department d = u.orgId == null ? null : store.departments.get(u.orgId);
                m.put("orgNameLinks", d == null ? null : fullName(d));
                return m;
            }
        }
        throw OfficeServer.Failure.notFound("未找到水印编号对应的用户");
    }

    /** Ends the session of the caller's token; the token is refused afterwards. */
    private Object logout(OfficeServer.Request r) {
        Store.User user = r.user();
        store.sessionsByToken.values().removeIf(s -> s.userId.equals(user.id) && !s.superseded
                && r.header("Authorization").endsWith(s.token));
        store.sessionsByRefresh.values().removeIf(s -> !store.sessionsByToken.containsValue(s));
        return true;
    }

    /** Closes the caller's account: its sessions end and it can no longer log in. */
    private Object unregister(OfficeServer.Request r) {
        Store.User user = r.user();
        store.sessionsByToken.values().removeIf(s -> s.userId.equals(user.id));
        store.sessionsByRefresh.values().removeIf(s -> s.userId.equals(user.id));
        store.users.remove(user.id);
        return true;
    }

    /** The caller's current password (encrypted) is right. */
    /** The caller's new head image: a file uploaded before (/files/key). */
    private Object changeHeadImg(OfficeServer.Request r) {
        Store.User user = r.user();
        String path = str(r.json(), "headImgUrl");
        if (store.uploadedKey(path) == null) {
            throw OfficeServer.Failure.badRequest("头像文件不存在");
        }
        user.headImgUrl = path;
        return true;
    }

    private Object checkPwd(OfficeServer.Request r) {
        Store.User user = r.user();
        String oldPwd = WireCipher.decrypt(str(r.json(), "oldPwd"), "原密码");
        if (!user.password.equals(oldPwd)) {
            throw new OfficeServer.Failure(400, 10004, "原密码错误");
        }
        return true;
    }

    /** Old and new password encrypted; captcha is the last code sent to the caller's phone. */
    private Object changePwd(OfficeServer.Request r) {
        Store.User user = r.user();
        JsonObject body = r.json();
        String oldPwd = WireCipher.decrypt(str(body, "oldPwd"), "原密码");
        if (!user.password.equals(oldPwd)) {
            throw new OfficeServer.Failure(400, 10004, "原密码错误");
        }
        String captcha = str(body, "captcha");
        if (captcha == null || !store.consumeSms(user.telephone, null, captcha)) {
            throw new OfficeServer.Failure(400, 10003, "验证码错误或已过期");
        }
        String newPwd = WireCipher.decrypt(str(body, "newPwd"), "新密码");
        if (newPwd.isEmpty() || newPwd.equals(oldPwd)) {
            throw new OfficeServer.Failure(400, 10005, "新密码不能与原密码相同");
        }
        user.password = newPwd;
        return true;
    }

    /** A colleague's card as GetContactPersonInfoResultParams carries it; mail, duty, telephone encrypted. */
    private Object contactPersonInfo(OfficeServer.Request r) {
        r.user();
        Store.User u = store.user(r.requireQuery("userId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("headImgUrl", u.headImgUrl);
        m.put("telephone", WireCipher.encrypt(u.telephone));
        m.put("mail", WireCipher.encrypt(u.mail));
        // the card's phone and mail rows show only what the colleague has
        m.put("isShowTelephone", u.telephone != null && !u.telephone.isEmpty());
        m.put("isShowMail", u.mail != null && !u.mail.isEmpty());
        Map<String, Object> sex = new LinkedHashMap<>();
        sex.put("value", "2".equals(u.sex) ? 2 : 1);
        sex.put("desc", "2".equals(u.sex) ? "女" : "男");
        m.put("sex", sex);
        m.put("jobTitleName", u.jobName);
        List<Map<String, Object>> orgs = new ArrayList<>();
        Store.Department d = u.orgId == null ? null : store.departments.get(u.orgId);
        if (d != null) {
            Map<String, Object> org = new LinkedHashMap<>();
            org.put("id", d.id);
            org.put("name", d.name);
            org.put("fullOrgName", fullName(d));
            org.put("parentId", d.parentId);
            orgs.add(org);
        }
        m.put("orgList", orgs);
        m.put("duty", WireCipher.encrypt(u.duty));
        m.put("fullName", u.fullName);
        m.put("userRate", u.userRate);
        m.put("isDimission", 0);
        return m;
    }

    /** The department's path from the top, e.g. 总经办/综合管理部. */
    private String fullName(Store.Department d) {
        StringBuilder name = new StringBuilder(d.name);
        for (Store.Department p = store.departments.get(d.parentId); p != null; p = store.departments.get(p.parentId)) {
            name.insert(0, p.name + "/");
        }
        return name.toString();
    }
}
