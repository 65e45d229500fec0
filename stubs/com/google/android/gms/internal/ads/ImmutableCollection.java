// Stand-in for the ads SDK's immutable collection (outside code).
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public abstract class ImmutableCollection extends AbstractList<Object> {
}
