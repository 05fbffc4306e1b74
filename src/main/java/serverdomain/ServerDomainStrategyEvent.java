package serverdomain;

import com.huawei.hwmsdk.model.result.ServerDomainStrategy;

/** Sticky event: the meeting cloud's server domain strategy changed; it carries the new strategy. */
public class ServerDomainStrategyEvent {
    public final ServerDomainStrategy strategy;

    public ServerDomainStrategyEvent(ServerDomainStrategy strategy) {
        this.strategy = strategy;
    }
}
