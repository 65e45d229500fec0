// Stand-in for the services library's account accessor (outside code); only its type is used.
package com.google.android.gms.common.internal;

public interface IAccountAccessor {
}
