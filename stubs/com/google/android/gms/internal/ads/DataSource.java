// Stand-in for the ads SDK's data source (outside code); only its type is used.
package com.google.android.gms.internal.ads;

public interface DataSource {
}
