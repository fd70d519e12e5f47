/*
 * Kinds of provider failure, each with a fixed Spanish user-facing message that LoadException2
 * uses as its exception message.
 */
package app.iptv;

public enum ProviderErrorKind {
    UNAVAILABLE("No se pudo consultar esta señal. Revisa tu conexión y vuelve a abrir el canal."),
    REJECTED("El servidor de esta señal rechazó la solicitud. Vuelve a intentarlo más tarde."),
    RATE_LIMITED("El servidor de esta señal pide esperar. Vuelve a intentarlo más tarde."),
    /**
     * This is the kind that CdnPeerPatterns.failInvalidConfiguration throws.
     */
    INVALID_CONFIGURATION("La configuración pública de esta señal cambió o no es válida. No se pudo iniciar el canal.");

    public final String message;

    ProviderErrorKind(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }
}
