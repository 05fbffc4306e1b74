/*
 * Serializable holder for a single performance level string, read and written through a getter and
 * a setter.
 */
package upgrade.config;

import java.io.Serializable;

public class ClientPerfConfig implements Serializable {
    public String clientPerfLevel;

    public String getClientPerfLevel() {
        return clientPerfLevel;
    }
    public void setClientPerfLevel(String clientPerfLevel) {
        this.clientPerfLevel = clientPerfLevel;
    }
}
