package apiclient;

import api.google.Api;

/**
 * The connection the manager keeps for one API key: its client and how many method invocations
 * it has logged.
 */
public final class ClientConnection<O extends Api.ApiOptions> {
    public final Api.Client client;
    public int loggedInvocations;

    public ClientConnection(Api.Client client) {
        this.client = client;
    }
}
