// Stand-in for androidx.credentials.CustomCredential under its R8 name q1.l_2: a credential's type and data.
package q1;

public final class l_2 {
    public final String a;
    public final android.os.Bundle b;

    public l_2(String type, android.os.Bundle data) {
        this.a = type;
        this.b = data;
    }
}
