/*
 * Fixed access states for playback, each a user-facing message plus a flag saying whether access
 * is granted. Only ACTIVE sets the flag; every other constant blocks access and gives the reason.
 * Instances compare by message and flag, so a separately built instance with the same text and
 * flag equals the matching constant.
 */
package app.iptv;

public final class ManagedAccess
{
    public static final ManagedAccess PREPARING_GUEST;
    public static final ManagedAccess LOGIN_REQUIRED;
    public static final ManagedAccess DEVICE_UNIDENTIFIED;
    public static final ManagedAccess TRIAL_ENDED;
    public static final ManagedAccess ACCESS_ENDED;
    public static final ManagedAccess VERIFY_FAILED;
    public static final ManagedAccess PROFILE_REQUIRED;
    public static final ManagedAccess STREAM_LIMIT_REACHED;
    public static final ManagedAccess ACTIVE;
    /** The access is being asked for (the account page's status row says so until the answer comes). */
    public static final ManagedAccess CHECKING;
    public final boolean allowed;
    public final String message;
    
    static {
        PREPARING_GUEST = new ManagedAccess("Preparando tu acceso invitado\u2026", false);
        LOGIN_REQUIRED = new ManagedAccess("Inicia sesi\u00f3n en ORBIT para continuar.", false);
        DEVICE_UNIDENTIFIED = new ManagedAccess("No se pudo identificar este dispositivo de forma estable. No se inici\u00f3 una prueba.", false);
        TRIAL_ENDED = new ManagedAccess("Tu prueba de 8 d\u00edas termin\u00f3. Para continuar, elige un plan.", false);
        ACCESS_ENDED = new ManagedAccess("Tu acceso termin\u00f3. Para seguir viendo, entra o crea tu cuenta y elige un plan.", false);
        VERIFY_FAILED = new ManagedAccess("No se pudo verificar tu acceso con ORBIT. Comprueba tu conexi\u00f3n y vuelve a intentarlo; esto no significa que tu prueba haya terminado.", false);
        PROFILE_REQUIRED = new ManagedAccess("Selecciona un perfil de ORBIT para reproducir.", false);
        STREAM_LIMIT_REACHED = new ManagedAccess("Se alcanz\u00f3 el l\u00edmite de reproducciones simult\u00e1neas de tu cuenta.", false);
        ACTIVE = new ManagedAccess("Acceso activo", true);
        CHECKING = new ManagedAccess("Comprobando tu acceso\u2026", false);
    }
    
    public ManagedAccess(final String message, final boolean allowed) {
        this.allowed = allowed;
        this.message = message;
    }
    
    public final String getMessage() {
        return this.message;
    }
    
    /**
     * True for the two states whose message asks the user to choose a plan. Because equals
     * compares values, an equal copy of either constant also counts.
     */
    public final boolean needsPlan() {
        return this.equals(ManagedAccess.TRIAL_ENDED) || this.equals(ManagedAccess.ACCESS_ENDED);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ManagedAccess)) {
            return false;
        }
        final ManagedAccess managedAccess = (ManagedAccess)o;
        if (this.allowed != managedAccess.allowed) {
            return false;
        }
        if (!this.message.equals(managedAccess.message)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The result is 1231 for true or 1237 for false, times 31, plus the message hash. This
        // agrees with equals, which uses the same two fields.
        final int allowed = (this.allowed ? 1231 : 1237) * 31;
        return this.message.hashCode() + allowed;
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("JanManagedAccess(allowed=").append(this.allowed).append(", message=").append(this.message).append(")").toString();
    }
}
