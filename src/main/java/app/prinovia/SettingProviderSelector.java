/*
 * Routes each menu group request to one of five TripleSource providers, chosen from the current
 * call and conference state, then passes the provider's list through a step of the strategy from
 * ConfUiStrategyFactory. selectProvider remakes the choice on every call, so the same selector
 * gives different menus as the call or conference changes. Providers are created lazily by their
 * getters and can be replaced through setters that return the selector for chaining.
 */
package app.prinovia;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import app.conf.PrivateApiFactory;
import menu.MenuItem;
import java.util.ArrayList;
import java.util.List;
import source.TripleSource;
import conf.ui.strategy.ConfUiStrategyFactory;

public class SettingProviderSelector implements TripleSource {
    /**
     * Each provider field stays null until its getter or setter runs; if a setter stores null, the
     * getter creates its default type again.
     */
    public TripleSource loginProvider;
    public TripleSource guestProvider;
    public TripleSource idleProvider;
    public TripleSource meetingProvider;
    public TripleSource webinarProvider;

    @Override
    public List<MenuItem> getGroup1() {
        if (null != selectProvider()) {
            // Each group goes through its own strategy step: group 1 (toolbar) through appendItems,
            // group 2 (more menu) through removeMainConfOnlyItems, group 3 (settings) through
            // filterMenuItems.
            List<MenuItem> list = selectProvider().getGroup1();
            return ConfUiStrategyFactory.getStrategy().appendItems(list);
        }
        return new ArrayList<>();
    }

    @Override
    public List<MenuItem> getGroup2() {
        if (null != selectProvider()) {
            List<MenuItem> list = selectProvider().getGroup2();
            return ConfUiStrategyFactory.getStrategy().removeMainConfOnlyItems(list);
        }
        return new ArrayList<>();
    }

    @Override
    public List<MenuItem> getGroup3() {
        if (null != selectProvider()) {
            List<MenuItem> list = selectProvider().getGroup3();
            return ConfUiStrategyFactory.getStrategy().filterMenuItems(list);
        }
        return new ArrayList<>();
    }

    /**
     * Lazy getter: the first call stores a BasicSettingsProvider, and later calls return that same
     * instance unless a setter replaces it. The other four getters follow the same pattern with
     * their own types.
     */
    public TripleSource getLoginProvider() {
        if (loginProvider == null) {
            loginProvider = new BasicSettingsProvider();
        }
        return loginProvider;
    }

    public TripleSource getGuestProvider() {
        if (guestProvider == null) {
            guestProvider = new MeetingSettingsProvider();
        }
        return guestProvider;
    }

    public TripleSource getIdleProvider() {
        if (idleProvider == null) {
            idleProvider = new HostSettingsProvider();
        }
        return idleProvider;
    }

    public TripleSource getMeetingProvider() {
        if (meetingProvider == null) {
            meetingProvider = new GuestSettingsProvider();
        }
        return meetingProvider;
    }

    public TripleSource getWebinarProvider() {
        if (webinarProvider == null) {
            webinarProvider = new PrinoViaProvider();
        }
        return webinarProvider;
    }

    /** The in-conference providers, as selectProvider picks them: video (primary), audio (secondary), webinar (tertiary). */
    public TripleSource getPrimarySource() {
        return getMeetingProvider();
    }

    public TripleSource getSecondarySource() {
        return getIdleProvider();
    }

    public TripleSource getTertiarySource() {
        return getWebinarProvider();
    }

    public final TripleSource selectProvider() {
        // All state comes from the call API and the SDK at call time; nothing is stored between
        // selections.
        final boolean inCall = PrivateApiFactory.getCallApi().isInCall();
        final boolean inConf = NativeSDK.getConfMgrApi().isInConf();
        final boolean videoCall = PrivateApiFactory.getCallApi().isVideoCall();
        ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        // Without meeting info the conference is treated as a video conference.
        boolean isVideoConf = true;
        boolean isWebinar = false;
        if (null != meetingInfo) {
            isVideoConf = meetingInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO;
            isWebinar = meetingInfo.getIsWebinar();
        }
        TripleSource provider;
        // A call wins over conference state: a video call gets the guest provider (camera item),
        // an audio call the login provider (turn-to-video item).
        if (inCall) {
            provider = videoCall ? getGuestProvider() : getLoginProvider();
        } else {
            if (!inConf) {
                // Outside both calls and conferences, the guest provider is used, the same one a
                // video call gets.
                provider = getGuestProvider();
            } else {
                // In a conference, video plus webinar gives the webinar provider, video alone the
                // meeting provider, and any other media type the idle provider. For example, a
                // null meetingInfo leaves isVideoConf true and isWebinar false, so the meeting
                // provider is chosen.
                provider = isVideoConf ? isWebinar ? getWebinarProvider() : getMeetingProvider() : getIdleProvider();
            }
        }

        return provider;
    }

    /**
     * Replaces the login provider used by the next selection and returns this so setters can be
     * chained.
     */
    public SettingProviderSelector setLoginProvider(TripleSource provider) {
        loginProvider = provider;
        return this;
    }

    public SettingProviderSelector setGuestProvider(TripleSource provider) {
        guestProvider = provider;
        return this;
    }

    public SettingProviderSelector setIdleProvider(TripleSource provider) {
        idleProvider = provider;
        return this;
    }

    public SettingProviderSelector setMeetingProvider(TripleSource provider) {
        meetingProvider = provider;
        return this;
    }

    public SettingProviderSelector setWebinarProvider(TripleSource provider) {
        webinarProvider = provider;
        return this;
    }
}
