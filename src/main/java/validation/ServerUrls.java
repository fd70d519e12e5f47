/*
 * Checks the account server address before a sign-in request is sent: an error message to show,
 * or null when the address can be used.
 */
package validation;

import java.net.URI;

public final class ServerUrls {
    private ServerUrls() {
    }

    public static String validate(String url) {
        if (url == null || url.trim().isEmpty()) {
            return "Configura primero la direcci\u00f3n del servidor";
        }
        try {
            URI uri = new URI(url.trim());
            String scheme = uri.getScheme();
            if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && uri.getHost() != null) {
                return null;
            }
        } catch (Exception e) {
            // falls through to the message below
        }
        return "La direcci\u00f3n del servidor no es v\u00e1lida (usa http:// o https://)";
    }
}
