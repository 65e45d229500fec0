/*
 * On click, opens ServerListActivity from MainActivity with startActivityForResult and request
 * code 3001. The result comes back to MainActivity's onActivityResult tagged with that code.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.free.fast.vpn.unblock.secure.proxy.activity.MainActivity;
import com.free.fast.vpn.unblock.secure.proxy.activity.ServerListActivity;

public final class OpenServersListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenServersListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivityForResult(new Intent(this.activity, ServerListActivity.class), 3001);
    }

}
