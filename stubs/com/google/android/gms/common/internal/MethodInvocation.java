// Stand-in for the services library's method invocation telemetry record (outside code).
package com.google.android.gms.common.internal;

public final class MethodInvocation {
    public final int a;
    public final int b;
    public final int c;
    public final long d;
    public final long e;
    public final String f;
    public final String g;
    public final int h;
    public final int i;

    public MethodInvocation(int methodKey, int resultStatusCode, int connectionResultCode, long startTimeMillis, long endTimeMillis,
                            String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
        this.a = methodKey;
        this.b = resultStatusCode;
        this.c = connectionResultCode;
        this.d = startTimeMillis;
        this.e = endTimeMillis;
        this.f = callingModuleId;
        this.g = callingEntryPoint;
        this.h = serviceId;
        this.i = latencyMillis;
    }
}
