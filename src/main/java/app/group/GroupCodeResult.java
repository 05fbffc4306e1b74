/*
 * Closed set of result values for two group lookups, one fetching group info and one fetching a
 * group code URL, each with a success and a failure variant. The base class has only a private
 * constructor and a public one taking a marker. The variants are final nested classes, so
 * consumers can branch on the concrete type with instanceof. Every variant compares and hashes by
 * its single payload field using null-safe equality, so two results carrying equal payloads are
 * interchangeable as map keys or in state comparisons.
 */
package app.group;

import com.privira.ruiyun.api.GroupInfo;
import com.privira.ruiyun.api.UrlInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GroupCodeResult {

    public static final class GetGroupInfoSuccess extends GroupCodeResult {

        public final GroupInfo groupInfo;

        public GetGroupInfoSuccess(GroupInfo groupInfo) {
            // Passes null as the marker; the argument only selects the public constructor, which
            // delegates to the private one.
            super(null);
            this.groupInfo = groupInfo;
        }

        public final GroupInfo getGroupInfo() {
            return this.groupInfo;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity short-cuts to true; otherwise it is equal only to the same variant with an
            // equal groupInfo, and two null payloads also count as equal.
            if (this != obj) {
                return (obj instanceof GetGroupInfoSuccess) && Intrinsics.areEqual(this.groupInfo, ((GetGroupInfoSuccess) obj).groupInfo);
            }
            return true;
        }

        @Override
        public int hashCode() {
            GroupInfo groupInfo = this.groupInfo;
            // A null payload hashes to 0, which is consistent with equals treating two nulls as
            // equal.
            if (groupInfo == null) {
                return 0;
            }
            return groupInfo.hashCode();
        }

        @Override
        public String toString() {
            return "GetGroupInfoSuccess(groupInfo=" + this.groupInfo + ')';
        }
    }

    public static final class GetGroupInfoFail extends GroupCodeResult {

        public final String msg;

        /**
         * Holds the failure text; unlike the group info success variant, this one exposes it only
         * through the public field.
         */
        public GetGroupInfoFail(String msg) {
            super(null);
            this.msg = msg;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof GetGroupInfoFail) && Intrinsics.areEqual(this.msg, ((GetGroupInfoFail) obj).msg);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String msg = this.msg;
            if (msg == null) {
                return 0;
            }
            return msg.hashCode();
        }

        @Override
        public String toString() {
            return "GetGroupInfoFail(msg=" + this.msg + ')';
        }
    }

    public static final class GetGroupCodeSuccess extends GroupCodeResult {

        public final UrlInfo urlInfo;

        /**
         * urlInfo may be null; equals, hashCode and toString all handle that.
         */
        public GetGroupCodeSuccess(UrlInfo urlInfo) {
            super(null);
            this.urlInfo = urlInfo;
        }

        public final UrlInfo getUrlInfo() {
            return this.urlInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof GetGroupCodeSuccess) && Intrinsics.areEqual(this.urlInfo, ((GetGroupCodeSuccess) obj).urlInfo);
            }
            return true;
        }

        @Override
        public int hashCode() {
            UrlInfo urlInfo = this.urlInfo;
            if (urlInfo == null) {
                return 0;
            }
            return urlInfo.hashCode();
        }

        @Override
        public String toString() {
            return "GetGroupCodeSuccess(urlInfo=" + this.urlInfo + ')';
        }
    }

    public static final class GetGroupCodeFail extends GroupCodeResult {

        public final String msg;

        public GetGroupCodeFail(String msg) {
            super(null);
            this.msg = msg;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof GetGroupCodeFail) && Intrinsics.areEqual(this.msg, ((GetGroupCodeFail) obj).msg);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String msg = this.msg;
            if (msg == null) {
                return 0;
            }
            return msg.hashCode();
        }

        @Override
        public String toString() {
            return "GetGroupCodeFail(msg=" + this.msg + ')';
        }
    }

    private GroupCodeResult() {
    }

    /**
     * The marker is ignored and only distinguishes this signature from the private no-argument
     * constructor.
     */
    public GroupCodeResult(DefaultConstructorMarker marker) {
        this();
    }
}
