// Stand-in for the services library's signed-in account (outside code); only its type is used.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
}
