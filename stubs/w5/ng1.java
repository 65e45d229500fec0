// Stand-in for the ads SDK's data source (outside code); only its type is used.
package w5;

public interface ng1 {
}
