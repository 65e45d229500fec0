// Stand-in for the ads SDK's scatter input stream (outside code); only its type is used.
package w5;

public final class zd0 {
}
