// Stand-in for the ads SDK's data source provider (outside code).
package w5;

public interface sf1 {
    ng1 zza_2();
}
