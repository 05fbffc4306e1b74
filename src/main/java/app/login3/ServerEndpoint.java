/*
 * Groups server host, port (kept as a string), push URL, auth URL and token in public fields;
 * constructor argument order differs from field order.
 */
package app.login3;

public class ServerEndpoint {
    public String authUrl;
    public String pushUrl;
    public String serverHost;
    public String serverPort;
    public String token;

    public ServerEndpoint(String serverHost, String serverPort, String pushUrl, String authUrl, String token) {
        this.serverHost = serverHost;
        this.serverPort = serverPort;
        this.pushUrl = pushUrl;
        this.authUrl = authUrl;
        this.token = token;
    }
}
