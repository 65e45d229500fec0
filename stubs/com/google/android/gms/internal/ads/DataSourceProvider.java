// Stand-in for the ads SDK's data source provider (outside code).
package com.google.android.gms.internal.ads;

public interface DataSourceProvider {
    DataSource createDataSource();
}
