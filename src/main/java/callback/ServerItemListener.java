package callback;

import com.free.fast.vpn.unblock.secure.proxy.data.bean.ServerBean;

/**
 * The server list screen, told of a tapped server: a free one is selected at once, a VIP one
 * (already stored as the screen's selected server) goes through the VIP check.
 */
public interface ServerItemListener {
    void selectServer(ServerBean server);

    void checkVipAccess();
}
