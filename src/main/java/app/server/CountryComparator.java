/*
 * Orders CountryBean objects by server count, largest first, by subtracting the first count from
 * the second.
 */
package app.server;

import com.free.fast.vpn.unblock.secure.proxy.data.bean.CountryBean;

import java.util.Comparator;

public final class CountryComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        CountryBean c1 = (CountryBean) o1;
        CountryBean c2 = (CountryBean) o2;
        return c2.getServerCount() - c1.getServerCount();
    }
}
