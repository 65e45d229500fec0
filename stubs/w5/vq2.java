// Stand-in for the ads SDK's output limit (outside code); only its type is used.
package w5;

public final class vq2 {
}
