/*
 * Builds the push-channel PushConfig from a DaldeRa configuration in one fluent chain, copying
 * plain values and strategies straight across and wrapping some handlers in adapter objects. A
 * null configuration gives null.
 */
package confparam;

import app.conference.util.AppUtils;
import app.init.DaldeRa;
import contact.source.ContactSourceHolder;
import contact.source.MeetingContactSource;
import app.listener.ConfEventListener;
import push.ConfMessageListener;
import push.ConfStateListener;
import push.PushConfig;
import source.TripleSource;

public class ConfParamBuilder {

    public static PushConfig buildConfParam(DaldeRa cfg) {
        if (cfg == null) {
            return null;
        }
        PushConfig info = new PushConfig(AppUtils.getApplication());
        // Optional handlers follow one rule: when the matching cfg getter returns null, null is
        // passed; otherwise an anonymous adapter is passed, which is empty for every type except
        // the contact source. The ConfMessageListener is the only adapter created unconditionally.
        info.setAppId(cfg.getAppId())
                .setPrefix(cfg.getLoginDomain())
                .setAccountSetting(cfg.getLoggerHandle() == null ? null : new ConfEventListener() {

                })
                .setBizNotificationHandler(cfg.getBizNotificationHandler())
                .setInComingHandler(cfg.getInComingHandle())
                .setNotificationStrategy(cfg.getNotificationStrategy())
                .setConfStateListener(cfg.getConfStateHandle() == null ? null : new ConfStateListener() {

                })
                .setNetworkConfig(cfg.getServerSettingStrategy())
                .setConfMessageListener(new ConfMessageListener() {

                })
                .setConfigHolder(cfg.getSiteTypeStrategy())
                .setAvailabilityState(cfg.getDeviceStrategyWhenConfAccept())
                .setMeetingContactSource(cfg.getToolBarMenuProxy() == null ? null : new MeetingContactSource() {
                    // Each method re-reads cfg.getToolBarMenuProxy() when called instead of
                    // keeping the proxy from build time, so it forwards to whatever cfg returns at
                    // that moment.
                    @Override
                    public TripleSource getSecondarySource() {
                        return cfg.getToolBarMenuProxy().getSecondarySource();
                    }

                    @Override
                    public TripleSource getPrimarySource() {
                        return cfg.getToolBarMenuProxy().getPrimarySource();
                    }

                    @Override
                    public TripleSource getTertiarySource() {
                        return cfg.getToolBarMenuProxy().getTertiarySource();
                    }
                })
                .setContactSourceHolder(cfg.getSiteListener() == null ? null : new ContactSourceHolder() {

                })
                .setItemSource(cfg.getAudienceMenuStrategy())
                .setGroupSource(cfg.getParticipantMenuStrategy())
                .setResultListener(cfg.getOnMenuItemClickListener())
                .setAuthInfo(cfg.getSiteHandle())
                .setVerbose(cfg.isTestMode())
                .setEnabled(cfg.isOnlyLogin());
        return info;
    }
}
