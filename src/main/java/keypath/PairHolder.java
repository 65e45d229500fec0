package keypath;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import m0.c_2;

import w5.ar2;
import w5.aw1;
import w5.ax1;
import w5.br2;
import w5.bx1;
import w5.dw1;
import w5.gr2;
import w5.h11;
import w5.mz1;
import w5.ng1;
import w5.p01;
import w5.pb0;
import w5.sf1;
import w5.ub0;
import w5.vq2;
import w5.xc1;
import w5.zd0;

public final class PairHolder implements sf1, mz1, br2 {
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Only kind 3 starts with an empty HashMap in first, which getReadOnlyMap relies on.
     */
    public PairHolder(int kind) {
        this.kind = kind;
        if (kind != 3) {
            return;
        }
        first = new HashMap();
    }

    public PairHolder(Object first, Serializable second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public bx1 a(int cookie, zd0 scatterInputStream, int[] lengths) {
        vq2 outputLimit = (vq2) first;
        String mimeTypeHint = (String) second;
        ax1 sharedValue = gr2.j;
        aw1 builder = dw1.o();

        // The condition holds only for i = 0, so the body runs exactly once and reads only
        // lengths[0]; lengths needs at least one element.
        for (int i = 0; Integer.valueOf(i).compareTo(0) <= 0; i++) {
            builder.p(new ar2(cookie, scatterInputStream, i, outputLimit, lengths[i], mimeTypeHint));
        }
        return builder.s();
    }

    public PairHolder(h11 foot, String name) {
        kind = 2;
        second = foot;
        first = name;
    }

    @Override
    public void f(Object message) {
        p01 thrower = (p01) message;

        // The flag is set before the name is passed on.
        thrower.j = true;
        ((h11) second).c.c(((String) first));

    }

    /**
     * Failures are ignored.
     */
    @Override
    public void x(Throwable throwable) {

    }

    /**
     * Only kind 0 compares by value, and only against a c_2. Fields are compared null-safely, so
     * two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof c_2)) {
                    return false;
                }
                c_2 pair = (c_2) obj;

                return (pair.a == first || (pair.a != null && pair.a.equals(first))) && (pair.b == second || (pair.b != null && pair.b.equals(second)));

            default:
                return super.equals(obj);
        }
    }

    /**
     * The first call caches an unmodifiable copy of first in second. Later changes to first are
     * not reflected. Synchronized so concurrent first calls build only one copy.
     */
    public synchronized Map getReadOnlyMap() {
        if (second == null) {
            second = Collections.unmodifiableMap(new HashMap((Map) first));
        }
        return (Map) second;
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                // A null field contributes 0 to the XOR.
                return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "Pair{"
                        + first + " " + second + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public ng1 zza_2() {
        sf1 source = (sf1) this.first;
        // Expects first to hold an sf1 and second a byte array; the array length is passed on as
        // the size.
        byte[] bytes = (byte[]) this.second;
        int v = ub0.v;
        ng1 inner = source.zza_2();
        xc1 wrapped = new xc1(bytes);
        return new pb0(wrapped, bytes.length, inner);
    }


}
