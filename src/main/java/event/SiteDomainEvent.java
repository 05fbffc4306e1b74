package event;

/** Event: the login answered with the site domain the account belongs to. */
public class SiteDomainEvent {
    public final String siteDomain;

    public SiteDomainEvent(String siteDomain) {
        this.siteDomain = siteDomain;
    }
}
