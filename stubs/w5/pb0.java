// Stand-in for the ads SDK's chained data source (outside code): a head of known length, then the rest.
package w5;

public final class pb0 implements ng1 {
    public final ng1 head;
    public final int headLength;
    public final ng1 rest;

    public pb0(ng1 head, int headLength, ng1 rest) {
        this.head = head;
        this.headLength = headLength;
        this.rest = rest;
    }
}
