/*
 * Serializable record of one feedback report with three parts: description, terminal and user
 * info. The outer object gets its parts through setters. Each nested type takes its values only in
 * its constructor, where null or empty strings are skipped and the field stays null.
 */
package feedback3;

import android.text.TextUtils;

import java.io.Serializable;

public class FeedbackInfo implements Serializable {
    /**
     * Java serialization checks this constant, so changing it makes earlier serialized forms
     * unreadable; the same holds for each nested class.
     */
    public static final long serialVersionUID = 310565859407738574L;

    /**
     * May be null until setDescription is called; the same holds for terminalInfo and userInfo.
     */
    public Description description;

    public TerminalInfo terminalInfo;

    public UserInfo2 userInfo;

    public FeedbackInfo() {
    }

    public Description getDescription() {
        return description;
    }

    public TerminalInfo getTerminalInfo() {
        return terminalInfo;
    }

    public UserInfo2 getUserInfo() {
        return userInfo;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setTerminalInfo(TerminalInfo terminalInfo) {
        this.terminalInfo = terminalInfo;
    }

    public void setUserInfo(UserInfo2 userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Device type and model strings, each null when given empty.
     */
    public static class TerminalInfo implements Serializable {
        public static final long serialVersionUID = 7362895469280455479L;
        public String type;

        public String model;

        public TerminalInfo(String type, String model) {
            // TextUtils.isEmpty treats null and "" the same. Example: new TerminalInfo("", "X")
            // leaves type null and model "X".
            if (!TextUtils.isEmpty(type)) {
                this.type = type;
            }
            if (!TextUtils.isEmpty(model)) {
                this.model = model;
            }
        }

        public String getModel() {
            return model;
        }

        public String getType() {
            return type;
        }
    }


    /**
     * Contact details of the person sending feedback. Any empty argument leaves its field null, so
     * getters can return null.
     */
    public static class UserInfo2 implements Serializable {
        public static final long serialVersionUID = -8410658171669279373L;
        /**
         * 姓名
         */
        public String name;
        /**
         * 账号
         */
        public String account;
        /**
         * 手机号
         */
        public String phone;
        /**
         * 邮箱
         */
        public String email;

        public UserInfo2(String name, String account, String phone, String email) {
            if (!TextUtils.isEmpty(name)) {
                this.name = name;
            }
            if (!TextUtils.isEmpty(account)) {
                this.account = account;
            }
            if (!TextUtils.isEmpty(phone)) {
                this.phone = phone;
            }
            if (!TextUtils.isEmpty(email)) {
                this.email = email;
            }
        }

        public String getAccount() {
            return account;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * Short summary and longer detail text. Empty input stays null, as in the other nested types.
     */
    public static class Description implements Serializable {
        public static final long serialVersionUID = 1618048805104575164L;
        /**
         * 反馈信息简述
         */
        public String summary;
        /**
         * 反馈信息详情
         */
        public String detail;


        public Description(String summary, String detail) {
            if (!TextUtils.isEmpty(summary)) {
                this.summary = summary;
            }
            if (!TextUtils.isEmpty(detail)) {
                this.detail = detail;
            }
        }

        public String getDetail() {
            return detail;
        }

        public String getSummary() {
            return summary;
        }
    }



}
