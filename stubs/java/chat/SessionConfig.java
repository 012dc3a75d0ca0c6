package chat;

/**
 * Stand-in for the DFD chat SDK's session settings: the organization (tenant) id and the session
 * token sent with every request, which the host app may replace.
 */
public final class SessionConfig {

    private static final String BEARER = "Bearer ";

    private final String tenantId;
    private volatile String token;

    public SessionConfig(String tenantId, String token) {
        this.tenantId = tenantId;
        this.token = normalize(token);
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The bare token: surrounding blanks and a "Bearer " prefix removed; null for a blank token.
     */
    public String normalize(String token) {
        if (token == null) {
            return null;
        }
        String trimmed = token.trim();
        if (trimmed.regionMatches(true, 0, BEARER, 0, BEARER.length())) {
            trimmed = trimmed.substring(BEARER.length()).trim();
        }
        return trimmed.isEmpty() ? null : trimmed;
    }
}
