// Stand-in for androidx.core.content.res.ResourcesCompat.FontCallback under its R8 name n.s_2; is the real class.
package n;

import androidx.core.content.res.ResourcesCompat;

public abstract class s_2 extends ResourcesCompat.FontCallback {
}
