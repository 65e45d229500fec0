// Stand-in for the ads SDK's output limit (outside code); only its type is used.
package com.google.android.gms.internal.ads;

public final class OutputLimit {
}
