package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for appcompat's AlertDialog (outside code), built on the platform's.
 */
public class b_2 extends AlertDialog {
    public b_2(Context context) {
        super(context);
    }

    /**
     * The builder: title d, message f and positive button g with listener h.
     */
    public static final class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            this.a = new AlertController.b_2(context);
        }

        public b_2 a() {
            b_2 dialog = new b_2(a.a);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            return dialog;
        }
    }
}
