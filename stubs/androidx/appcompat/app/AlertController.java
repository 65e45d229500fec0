package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for appcompat's alert controller (outside code): only its parameters are used.
 */
public final class AlertController {
    public static final class b_2 {
        public final Context a;
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
