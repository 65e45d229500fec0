package com.unlimited.vpn.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VPN engine's state service (a device service, not rebuilt). It opens no tunnel:
 * connect walks CONNECTING, then CONNECTED, or DISABLED with an error for input it can check
 * (an empty gateway, a gateway that does not resolve, a missing password); disconnect walks
 * DISCONNECTING, then DISABLED. Each change is told to the listeners on the main thread.
 */
public class VpnStateService extends Service {
    /**
     * Milliseconds each step takes.
     */
    public static long stepMillis = 200;
    /**
     * The running service, which CharonVpnService hands its profile to.
     */
    public static VpnStateService instance;

    public enum State {
        DISABLED, CONNECTING, CONNECTED, DISCONNECTING
    }

    public enum ErrorState {
        NO_ERROR, AUTH_FAILED, PEER_AUTH_FAILED, LOOKUP_FAILED, UNREACHABLE, GENERIC_ERROR, PASSWORD_MISSING, CERTIFICATE_UNAVAILABLE
    }

    public interface StateListener {
        void stateChanged();
    }

    public class ServiceBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    private final IBinder binder = new ServiceBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<StateListener> listeners = new ArrayList<>();
    private State state = State.DISABLED;
    private ErrorState errorState = ErrorState.NO_ERROR;
    private long connectionID;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void registerListener(StateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(StateListener listener) {
        listeners.remove(listener);
    }

    public State getState() {
        return state;
    }

    public ErrorState getErrorState() {
        return errorState;
    }

    public long getConnectionID() {
        return connectionID;
    }

    /**
     * Connects with the profile (gateway, password, ...); the gateway is resolved off the main thread.
     */
    public void connect(Bundle profile) {
        long id = ++connectionID;
        errorState = ErrorState.NO_ERROR;
        setState(State.CONNECTING);
        String gateway = profile.getString("gateway");
        String password = profile.getString("password");
        new Thread(() -> {
            ErrorState error = ErrorState.NO_ERROR;
            if (TextUtils.isEmpty(password)) {
                error = ErrorState.PASSWORD_MISSING;
            } else if (TextUtils.isEmpty(gateway)) {
                error = ErrorState.LOOKUP_FAILED;
            } else {
                try {
                    InetAddress.getByName(gateway);
                } catch (Exception e) {
                    error = ErrorState.LOOKUP_FAILED;
                }
            }
            ErrorState result = error;
            handler.postDelayed(() -> {
                if (id != connectionID || state != State.CONNECTING) {
                    return;
                }
                if (result != ErrorState.NO_ERROR) {
                    errorState = result;
                    setState(State.DISABLED);
                } else {
                    setState(State.CONNECTED);
                }
            }, stepMillis);
        }).start();
    }

    /**
     * Clears any error and disconnects; when already disconnected the listeners are told once.
     */
    public void disconnect() {
        errorState = ErrorState.NO_ERROR;
        if (state == State.DISABLED) {
            notifyListeners();
            return;
        }
        connectionID++;
        setState(State.DISCONNECTING);
        handler.postDelayed(() -> setState(State.DISABLED), stepMillis);
    }

    private void setState(State newState) {
        state = newState;
        notifyListeners();
    }

    private void notifyListeners() {
        for (StateListener listener : new ArrayList<>(listeners)) {
            listener.stateChanged();
        }
    }
}
